/*
 * Subclasses implement handleCorruption, given the CorruptionException; tag and target are plain
 * mutable fields that stay null until assigned.
 */
package app.support;

import androidx.datastore.core.CorruptionException;

/**
 * Decides what data replaces a store's data when it is found corrupt. The same type is an ad
 * SDK's error log handler (registered in a HostContainer's registry): the tag and target its log
 * lines go under.
 */
public abstract class ErrorHandler {
    public String tag;
    public Object target;

    public abstract Object handleCorruption(CorruptionException corruptionException);
}

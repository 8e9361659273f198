package app.support;

import androidx.datastore.core.CorruptionException;

/** Decides what data replaces a store's data when it is found corrupt. */
public interface ErrorHandler {
    Object handleCorruption(CorruptionException corruptionException);
}

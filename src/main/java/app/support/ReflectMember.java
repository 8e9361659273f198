/*
 * Base for wrappers that expose an underlying java.lang.reflect Member.
 */
package app.support;

import java.lang.reflect.Member;

/**
 * A reflected Java member (field, method or constructor).
 */
public abstract class ReflectMember {
    public abstract Member getMember();
}

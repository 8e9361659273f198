package app.support;

/** A member whose annotations are resolved. */
public interface MemberMatch {
}

package app.support;

/**
 * The member name a DataRepository lookup narrows by.
 */
public interface MemberName {
}

package app.support;

/**
 * The members a ResolvedType gives access to.
 */
public interface MemberScope {
}

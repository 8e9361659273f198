/*
 * Holds the MemberMatch it was resolved for and adds nothing else to Annotation.
 */
package app.support;

/** An annotation of a member, resolved from what a class file declares. */
public final class ResolvedAnnotation implements Annotation {
    public final MemberMatch member;

    public ResolvedAnnotation(MemberMatch member) {
        this.member = member;
    }
}

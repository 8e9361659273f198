/*
 * Holds one renderer that turns a member into its String.valueOf text, so a null member renders as
 * "null".
 */
package app.support;

import kotlin.jvm.functions.Function1;

/** Renders members for messages. */
public final class MemberRenderers {
    /** A member as its description. */
    public static final Function1 DESCRIPTION = String::valueOf;

    private MemberRenderers() {
    }
}

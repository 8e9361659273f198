/*
 * Holds five shared Key constants, each made once by Key.of from a fixed name string when the
 * class initializes.
 */
package app.support;

public abstract class DeprecationKeys {
    public static final Key MESSAGE = Key.of("message");
    public static final Key REPLACE_WITH = Key.of("replaceWith");
    public static final Key LEVEL = Key.of("level");
    public static final Key EXPRESSION = Key.of("expression");
    public static final Key IMPORTS = Key.of("imports");
}

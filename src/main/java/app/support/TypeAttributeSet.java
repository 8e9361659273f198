package app.support;

/**
 * The attributes a type is rebuilt with (BasicType.replaceAttributes).
 */
public final class TypeAttributeSet extends TypeAttributes {
}

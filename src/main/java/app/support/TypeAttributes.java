package app.support;

/**
 * The attributes a type carries.
 */
public class TypeAttributes {
}

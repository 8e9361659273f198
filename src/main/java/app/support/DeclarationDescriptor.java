package app.support;

/**
 * The declaration a TypeConstructor stands for.
 */
public interface DeclarationDescriptor {
}

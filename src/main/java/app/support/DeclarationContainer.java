package app.support;

/** A declaration that contains others. */
public interface DeclarationContainer {
}

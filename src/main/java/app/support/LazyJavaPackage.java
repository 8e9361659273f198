/*
 * Holds only the package's FqNameRef; nothing here loads the package's contents.
 */
package app.support;

/** A Java package read lazily. */
public final class LazyJavaPackage {
    public final FqNameRef javaPackage;

    public LazyJavaPackage(FqNameRef javaPackage) {
        this.javaPackage = javaPackage;
    }
}

/*
 * Three final integers set once; the constructor accepts any values, negatives included, without
 * checking.
 */
package app.support;

/** A major.minor.patch version. */
public final class VersionTriple {
    public final int major;
    public final int minor;
    public final int patch;

    public VersionTriple(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}

/*
 * Wraps one progress value so that two events carrying the same value compare equal and share a
 * hash.
 */
package app.support;

/** A progress state of a LINE FIVE progress layout; equal states draw the same. */
public final class ProgressEvent extends ViewStyle {
    public final float progress;

    public ProgressEvent(float progress) {
        super(progress);
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProgressEvent && ((ProgressEvent) other).progress == this.progress;
    }

    @Override
    public int hashCode() {
        // Hashes the float's bit pattern, so the hash depends on progress alone.
        return Float.floatToIntBits(this.progress);
    }
}

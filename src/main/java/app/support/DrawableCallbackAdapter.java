/*
 * A Drawable.Callback that routes a drawable's requests in one of two ways, chosen at
 * construction. With kind 0 the owner is a Drawable, and invalidate, schedule and unschedule
 * requests go to its own invalidateSelf, scheduleSelf and unscheduleSelf. With any other kind the
 * owner is a Runnable that runs on each invalidation, and scheduling requests are ignored.
 */
package app.support;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    /**
     * Only 0 is checked explicitly, and every other value takes the Runnable path. The owner must
     * match the chosen kind, or the casts throw ClassCastException.
     */
    public final int callbackKind;
    public final Object owner;

    public DrawableCallbackAdapter(Object obj, int i) {
        this.callbackKind = i;
        this.owner = obj;
    }

    private final void cancelAction(Drawable drawable, Runnable runnable) {
    }

    private final void scheduleAction(Drawable drawable, Runnable runnable, long j) {
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.callbackKind) {
            case 0:
                ((Drawable) this.owner).invalidateSelf();
                return;
            default:
                ((Runnable) this.owner).run();
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        switch (this.callbackKind) {
            case 0:
                ((Drawable) this.owner).scheduleSelf(runnable, j);
                return;
            default:
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.callbackKind) {
            case 0:
                ((Drawable) this.owner).unscheduleSelf(runnable);
                return;
            default:
                return;
        }
    }
}

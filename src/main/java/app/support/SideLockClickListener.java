/*
 * Handles a click in an IkmASideLock activity in one of two ways, chosen by which constructor
 * built it: the argument order sets kind 0 or 1. Both read the target class and tag from shared
 * Ref.ObjectRef holders at click time, so values set after construction are used. Both pick
 * openActivityDirectly when the user state's value is true and openActivity otherwise.
 */
package app.support;

import android.view.View;

import com.dortalor.android.sdk.activity.IkmASideLock;
import kotlin.jvm.internal.Ref;

public final class SideLockClickListener implements View.OnClickListener {
    public final IkmASideLock activity;
    public final boolean finishOnClick;
    public final UserState premium;
    public final Ref.ObjectRef targetClass;
    public final Ref.ObjectRef targetTag;
    public final int kind;

    public SideLockClickListener(boolean finishOnClick, IkmASideLock activity, UserState premium, Ref.ObjectRef targetClass, Ref.ObjectRef targetTag) {
        this.kind = 0;
        this.finishOnClick = finishOnClick;
        this.activity = activity;
        this.premium = premium;
        this.targetClass = targetClass;
        this.targetTag = targetTag;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Ref.ObjectRef tagHolder = this.targetTag;
                Ref.ObjectRef classHolder = this.targetClass;
                IkmASideLock sideLock = this.activity;
                UserState userState = this.premium;
                // Kind 0: finishing takes priority, so with finishOnClick set the activity just
                // finishes and nothing is opened.
                if (this.finishOnClick) {
                    sideLock.finish();
                    return;
                } else if (userState.value) {
                    sideLock.openActivityDirectly((Class) classHolder.element, (String) tagHolder.element);
                    return;
                } else {
                    sideLock.openActivity((Class) classHolder.element, (String) tagHolder.element);
                    return;
                }
            }
            default: {
                Ref.ObjectRef tagHolder = this.targetTag;
                Ref.ObjectRef classHolder = this.targetClass;
                IkmASideLock sideLock = this.activity;
                UserState userState = this.premium;
                // Kind 1 reverses the flag's role: it opens the target only when finishOnClick is
                // true and does nothing otherwise.
                if (this.finishOnClick) {
                    if (userState.value) {
                        sideLock.openActivityDirectly((Class) classHolder.element, (String) tagHolder.element);
                        return;
                    } else {
                        sideLock.openActivity((Class) classHolder.element, (String) tagHolder.element);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    public SideLockClickListener(boolean finishOnClick, UserState premium, IkmASideLock activity, Ref.ObjectRef targetClass, Ref.ObjectRef targetTag) {
        this.kind = 1;
        this.finishOnClick = finishOnClick;
        this.premium = premium;
        this.activity = activity;
        this.targetClass = targetClass;
        this.targetTag = targetTag;
    }
}

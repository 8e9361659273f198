package app.support;

import android.view.View;

import com.dortalor.android.sdk.activity.IkmASideLock;

/**
 * Kind 0, from the first constructor, finishes when finishOnClick is set and opens the target
 * otherwise; kind 1 opens only when finishOnClick is set.
 */
public final class SideLockClickListener implements View.OnClickListener {
    public final IkmASideLock activity;
    public final boolean finishOnClick;
    public final UserState premium;
    public final AdResultHolder targetClass;
    public final AdResultHolder targetTag;
    public final int kind;

    public SideLockClickListener(boolean finishOnClick, IkmASideLock activity, UserState premium, AdResultHolder targetClass, AdResultHolder targetTag) {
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
                AdResultHolder tagHolder = this.targetTag;
                AdResultHolder classHolder = this.targetClass;
                IkmASideLock sideLock = this.activity;
                UserState userState = this.premium;
                // Finishing takes priority over opening the target class.
                if (this.finishOnClick) {
                    sideLock.finish();
                    return;
                } else if (userState.value) {
                    sideLock.openActivityDirectly((Class) classHolder.value, (String) tagHolder.value);
                    return;
                } else {
                    sideLock.openActivity((Class) classHolder.value, (String) tagHolder.value);
                    return;
                }
            }
            default: {
                AdResultHolder tagHolder = this.targetTag;
                AdResultHolder classHolder = this.targetClass;
                IkmASideLock sideLock = this.activity;
                UserState userState = this.premium;
                // For kind 1 the flag enables opening instead of finishing; when it is false a
                // click does nothing.
                if (this.finishOnClick) {
                    if (userState.value) {
                        sideLock.openActivityDirectly((Class) classHolder.value, (String) tagHolder.value);
                        return;
                    } else {
                        sideLock.openActivity((Class) classHolder.value, (String) tagHolder.value);
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * The swapped order of premium and activity is what tells this constructor apart and selects
     * kind 1.
     */
    public SideLockClickListener(boolean finishOnClick, UserState premium, IkmASideLock activity, AdResultHolder targetClass, AdResultHolder targetTag) {
        this.kind = 1;
        this.finishOnClick = finishOnClick;
        this.premium = premium;
        this.activity = activity;
        this.targetClass = targetClass;
        this.targetTag = targetTag;
    }
}

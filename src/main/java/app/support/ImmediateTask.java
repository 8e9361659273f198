/*
 * A Runnable that calls one of three static operations on the stored S0, chosen by the constructor
 * integer. Values 0 and 1 pick the two K0 methods, and any other value calls S0.e.
 */
package app.support;

import com.inmobi.media.K0;
import com.inmobi.media.S0;

public final class ImmediateTask implements Runnable {
    public final int switchingField;
    public final S0 target;

    public ImmediateTask(S0 s0, int i) {
        this.switchingField = i;
        this.target = s0;
    }

    @Override
    public final void run() {
        switch (this.switchingField) {
            case 0:
                K0.a(this.target);
                return;
            case 1:
                K0.b(this.target);
                return;
            default:
                S0.e(this.target);
                return;
        }
    }
}

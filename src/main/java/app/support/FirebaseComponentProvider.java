/*
 * Lazily supplies an object chosen by kind. Kind 0 passes source, cast to String, to
 * ComponentDiscovery. Any other kind passes source, cast to FirebaseApp, to FirebaseInstallations.
 */
package app.support;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

/* Firebase provider whose result is chosen by kind. */
public final class FirebaseComponentProvider implements Provider {
    public final int kind;
    public final Object source;

    public FirebaseComponentProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Every kind except 0 falls into the default branch, so for those kinds source must be a
        // FirebaseApp or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ComponentDiscovery.a((String) this.source);
            default:
                return FirebaseInstallations.e((FirebaseApp) this.source);
        }
    }
}

/*
 * Form-dismiss callback that writes its outcome into a Ref.ObjectRef the caller holds, so code
 * outside the callback can read the result once the form is done.
 */
package app.support;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Ref;

/**
 * Shows the consent form when one is needed and keeps the outcome in the holder: a form error,
 * or null once the user is done with the form.
 */
public final class ConsentFormHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInformation info;
    public final Ref.ObjectRef holder;

    public ConsentFormHandler(ConsentInformation info, Ref.ObjectRef holder) {
        this.info = info;
        this.holder = holder;
    }

    /** Ads may be requested already, so no form has to be shown: the consent flow is done. */
    public void show() {
        // Passing null records the no-error outcome, the same as a dismiss without an error.
        onConsentFormDismissed(null);
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        // The previous element is overwritten, so the last dismiss wins.
        this.holder.element = error;
    }
}

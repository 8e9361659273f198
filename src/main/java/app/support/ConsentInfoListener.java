package app.support;

import com.google.android.ump.ConsentInformation;

/** Told when the consent information was updated. */
public interface ConsentInfoListener extends ConsentInformation.OnConsentInfoUpdateSuccessListener {
}

package app.support

import com.google.android.gms.internal.consent_sdk.zzbo
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters

/** UMP's consent state, as the SDK's CMP steps read it (canRequestAds). */
typealias ConsentInfo = ConsentInformation

/** The same consent state under its obfuscated name. */
typealias ud0 = ConsentInformation

/** The parameters of a consent info update. */
typealias ConsentRequestParams = ConsentRequestParameters

/** UMP's consent form loader. */
typealias ConsentHelper = zzbo

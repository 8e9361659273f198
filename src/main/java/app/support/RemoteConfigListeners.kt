package app.support

import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener

/** Kind 13 (the remote config's listener holder): the listeners told how each fetch ended. */
@Suppress("UNCHECKED_CAST")
val Visitor.listeners: MutableList<IKFirebaseRemoteConfigListener>
    get() = holder as MutableList<IKFirebaseRemoteConfigListener>

/** The work after a fetch ended: the holder's settings are read again. */
suspend fun onRemoteConfigComplete(holder: Visitor) = holder.loadSettingsMap()

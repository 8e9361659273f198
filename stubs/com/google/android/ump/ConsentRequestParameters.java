// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not on Maven
// Central): the parameters of a consent info update.
package com.google.android.ump;

public final class ConsentRequestParameters {
}

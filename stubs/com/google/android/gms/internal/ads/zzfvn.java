// Stand-in for an internal type of Google Mobile Ads (not on Maven Central), under the name the code uses:
// the message handed to a file write task. The code reads no member of it.
package com.google.android.gms.internal.ads;

public interface zzfvn {
}

// Stand-in for an internal type of Google Mobile Ads (not on Maven Central), under the name the code uses:
// the serializer handed to a file write task, which writes a value to the file's stream.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.OutputStream;

public interface zzfvn {
    void writeTo(Object value, OutputStream output) throws IOException;
}

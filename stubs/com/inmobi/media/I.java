// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central), under the name the code calls:
// a task of the SDK (see F); it holds nothing in this build.
package com.inmobi.media;

public final class I {
}

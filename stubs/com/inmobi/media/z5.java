// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central), under the name the code calls:
// the target of a background load (see sf); it holds nothing in this build.
package com.inmobi.media;

public final class z5 {
}

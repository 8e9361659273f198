// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central): an ad state (see E6).
package com.inmobi.media;

public final class f2 {
}

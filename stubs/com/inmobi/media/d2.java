// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central): an ad unit (see H7).
package com.inmobi.media;

public final class d2 {
}

// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central): a listener (see D9).
package com.inmobi.media;

public final class Q8 {
}

// Stand-in for an internal class of the InMobi ads SDK (not on Maven Central): an event (see D9).
package com.inmobi.media;

public final class T8 {
}

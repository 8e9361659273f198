/*
 * Keeps a period's sample queue array and its extractor holder together; both references are fixed
 * once built, and the array is held as given.
 */
package app.support;

/** A progressive media period: its sample queues and the holder of its extractor. */
public final class MediaLoaderPeriod {
    public final SampleBuffer[] sampleQueues;
    public final ExtractorHolder extractorHolder;

    public MediaLoaderPeriod(SampleBuffer[] sampleQueues, ExtractorHolder extractorHolder) {
        this.sampleQueues = sampleQueues;
        this.extractorHolder = extractorHolder;
    }
}

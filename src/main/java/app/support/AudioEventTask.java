/*
 * A runnable that forwards an audio event, tagged with its kind, to the analytics of the
 * listener's player.
 */
package app.support;

/** Reports an audio track event to the player's analytics (kind 2: a track was initialized). */
public final class AudioEventTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final AudioTrackInfo info;
    public final int kind;

    public AudioEventTask(AudioEventDispatcher dispatcher, AudioTrackInfo info, int kind) {
        this.dispatcher = dispatcher;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        AnalyticsDispatcher analytics = this.dispatcher.listener.player.analytics;
        // The event time is built from the queue tracker's reading period, and the event is sent
        // under id 1031 with an EventInvoker for this kind.
        analytics.sendEvent(analytics.createEventTime(analytics.queueTracker.readingPeriod), 1031, new EventInvoker(this.kind));
    }
}

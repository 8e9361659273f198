/*
 * A Runnable that, when run, sends one analytics event through the analytics collector of the
 * player reached via its dispatcher's listener. Each constructor fixes an event code, and run
 * switches on that code to pick the event number, the event time and the payload. The first four
 * constructors hard-code their code and keep none of their other arguments.
 */
package app.support;

public final class ListenerEventTask implements Runnable {
    /**
     * Dispatcher whose listener's player supplies the analytics collector each time run is called.
     */
    public final VideoEventDispatcher owner;
    /**
     * Chooses the branch in run and never changes after construction.
     */
    public final int eventCode;

    public ListenerEventTask(VideoEventDispatcher tripper, androidx.media3.common.b delay, DecoderReuseInfo looper) {
        this.eventCode = 5;
        this.owner = tripper;
    }

    public ListenerEventTask(VideoEventDispatcher tripper, long j, int i) {
        this.eventCode = 2;
        this.owner = tripper;
    }

    public ListenerEventTask(VideoEventDispatcher tripper, int i, long j) {
        this.eventCode = 1;
        this.owner = tripper;
    }

    public ListenerEventTask(VideoEventDispatcher tripper, String tracker, long clock, long monotonicClock) {
        this.eventCode = 0;
        this.owner = tripper;
    }

    /**
     * The only constructor that takes the code directly, so cases 3, 4 and the default branch are
     * reached only through it.
     */
    public ListenerEventTask(VideoEventDispatcher tripper, Object owner, int eventCode) {
        this.eventCode = eventCode;
        this.owner = tripper;
    }

    @Override
    public final void run() {
        VideoEventDispatcher tripper = this.owner;
        // For example, code 1 sends event 1018 and code 5 sends event 1017.
        switch (this.eventCode) {
            case 0:
                int i = PlatformUtil.SDK_INT;
                AnalyticsDispatcher analyticsListener = tripper.listener.player.analyticsCollector;
                analyticsListener.sendEvent(analyticsListener.readingPeriodEventTime(), 1016, new VideoAnalyticsEvent(13));
                break;
            case 1:
                int i2 = PlatformUtil.SDK_INT;
                AnalyticsDispatcher analyticsListener2 = tripper.listener.player.analyticsCollector;
                // Codes 1 and 2 take their event time from the tracker's playing period; every
                // other branch uses the reading-period event time.
                analyticsListener2.sendEvent(analyticsListener2.eventTime(analyticsListener2.periodTracker.playingPeriod), 1018, new VideoAnalyticsEvent(1));
                break;
            case 2:
                int i3 = PlatformUtil.SDK_INT;
                AnalyticsDispatcher analyticsListener3 = tripper.listener.player.analyticsCollector;
                analyticsListener3.sendEvent(analyticsListener3.eventTime(analyticsListener3.periodTracker.playingPeriod), 1021, new VideoAnalyticsEvent(5));
                break;
            case 3:
                int i4 = PlatformUtil.SDK_INT;
                AnalyticsDispatcher analyticsListener4 = tripper.listener.player.analyticsCollector;
                // Case 3 alone sends an AnalyticsEvent rather than a VideoAnalyticsEvent.
                analyticsListener4.sendEvent(analyticsListener4.readingPeriodEventTime(), 1030, new AnalyticsEvent(22));
                break;
            case 4:
                int i5 = PlatformUtil.SDK_INT;
                PlayerCore player = tripper.listener.player;
                // Throws NullPointerException here if the listener has no player, before the
                // collector is read.
                player.getClass();
                AnalyticsDispatcher analyticsListener5 = player.analyticsCollector;
                analyticsListener5.sendEvent(analyticsListener5.readingPeriodEventTime(), 1015, new VideoAnalyticsEvent(11));
                break;
            case 5:
                int i6 = PlatformUtil.SDK_INT;
                PlayerCore player2 = tripper.listener.player;
                player2.getClass();
                AnalyticsDispatcher analyticsListener6 = player2.analyticsCollector;
                analyticsListener6.sendEvent(analyticsListener6.readingPeriodEventTime(), 1017, new VideoAnalyticsEvent(8));
                break;
            // Catches every code outside 0 to 5, such as -1 or 6, and sends event 1019.
            default:
                int i7 = PlatformUtil.SDK_INT;
                AnalyticsDispatcher analyticsListener7 = tripper.listener.player.analyticsCollector;
                analyticsListener7.sendEvent(analyticsListener7.readingPeriodEventTime(), 1019, new VideoAnalyticsEvent(0));
                break;
        }
    }
}

/*
 * Runs posted work that prepares one of a ResizableView's two media views and adds it to the
 * view's frame container. The index picks the view: 0 uses postView, and any other value uses
 * midView. If preparing or adding throws, the exception is wrapped in a PlaybackError tagged with
 * the matching event type. That error goes to the view's event handler together with the player's
 * current position.
 */
package app.support;

import android.widget.FrameLayout;

public final class ResizableViewRunnable implements Runnable {
    public final ResizableView owner;
    public final int index;

    public ResizableViewRunnable(ResizableView view, int index) {
        this.index = index;
        this.owner =view;
    }

    @Override
    public final void run() {
        switch (this.index){
            case 0:
                ResizableView view = this.owner;
                // getClass() is used only to raise a NullPointerException if the owner is null.
                view.getClass();
                try {
                    ((ResizableMediaView) view.postView).prepare();
                    FrameLayout container = (FrameLayout) view.container;
                    container.addView((ResizableMediaView) view.postView);
                } catch (Exception e) {

                    PlaybackError error = new PlaybackError(
                            ResizeEventType. RESIZABLE_FULL_SCREEN_SHOW_POST_VIEW,
                            null,
                            e);
                    ViewEventHandler adsManager2 = (ViewEventHandler) view.eventHandler;
                    // The error is reported rather than rethrown, so the container is left without
                    // the view but the exception does not escape run().
                    adsManager2.reportError(adsManager2.player.getCurrentPositionMs(), error);
                }
                break;
            default:
                ResizableView view1 = this.owner;
                view1.getClass();
                try {
                    ((ResizableMediaView) view1.midView).prepare();
                    FrameLayout container = (FrameLayout) view1.container;
                    container.addView((ResizableMediaView) view1.midView);
                } catch (Exception e) {

                    PlaybackError error2 = new PlaybackError(
                            ResizeEventType.RESIZABLE_FULL_SCREEN_SHOW_MID_VIEW,
                            null,
                            e);
                    ViewEventHandler adsManager2 = (ViewEventHandler) view1.eventHandler;
                    adsManager2.reportError(adsManager2.player.getCurrentPositionMs(), error2);
                }
                break;
        }

    }

}

/*
 * Forwards MediaCodec frame-rendered callbacks to a FrameReleaseHelper. The kind chosen at
 * construction decides whether the owner is cast to VideoSink (0) or to PlaybackError (any other
 * value). The cast result is otherwise unused, and both branches forward in the same way. Below
 * API 30, the presentation time is posted to the helper's handler at the front of its queue; from
 * API 30 on, the helper handles it directly inside the callback.
 */
package app.support;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.Util;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {

    public final FrameReleaseHelper frameReleaser;
    public final FrameRenderTarget owner;
    public final int kind;

    public FrameRenderedListener(FrameRenderTarget owner, FrameReleaseHelper frameReleaser, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.frameReleaser = frameReleaser;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {

        switch (this.kind){
            case 0: {
                VideoSink videoSink = ( VideoSink ) this.owner;
                // Together with the cast, this throws if the owner is null or is not a VideoSink.
                videoSink.getClass();
                FrameReleaseHelper releaser = this.frameReleaser;
                releaser.getClass();
                if (Util.SDK_INT < 30) {
                    // The timestamp is split into its high and low 32 bits.
                    Handler handler = releaser.handler;
                    // The message's what is 0, arg1 carries the high 32 bits and arg2 the low 32
                    // bits. The long is rebuilt by shifting arg1 left by 32 and OR-ing in arg2
                    // masked to 32 bits.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                } else {
                    releaser.handleFrameRendered(presentationTimeUs);
                }

                break;
            }
            default: {
                PlaybackError playbackError = (PlaybackError ) this.owner;
                playbackError.getClass();
                FrameReleaseHelper releaser = this.frameReleaser;
                releaser.getClass();
                if (Util.SDK_INT < 30) {
                    Handler handler = releaser.handler;
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                } else {
                    releaser.handleFrameRendered(presentationTimeUs);
                }

                break;
            }
        }

    }

}

package app.support;

/** Frame render target that renders video frames directly. */
public interface VideoSink extends FrameRenderTarget {
}

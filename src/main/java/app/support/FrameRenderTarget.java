package app.support;

/** Codec adapter whose rendered frames a FrameRenderedListener reports. */
public interface FrameRenderTarget {
}

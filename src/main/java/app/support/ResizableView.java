/*
 * Four untyped public slots that stay null until a caller assigns them.
 */
package app.support;

/** A resizable full-screen ad: its post and mid views, their container and event handler. */
public class ResizableView {
    public Object postView;
    public Object midView;
    public Object container;
    public Object eventHandler;
}

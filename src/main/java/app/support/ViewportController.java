package app.support;

public interface ViewportController {
    /**
     * Pool created once for the interface, with the capacity argument set to 16.
     */
    public static final ObjectPool sharedPool = new ObjectPool(16);

    void bind(ViewportItem viewportItem);

    void finish();

    ViewportTrack openTrack(int index, int type);
}

/*
 * Carries one ad response together with its config, placement and metadata, and running it only
 * appends the task to its host's loaded list, so the list grows in run order. That list is a plain
 * ArrayList with no lock, so every run has to happen on one thread, such as by posting the task to
 * host.handler.
 */
package app.support;

/** Takes a loaded ad response on the loader's thread and hands it to the placement's listener. */
public final class LoadTask implements Runnable {
    public final LoaderHost host;
    public final AdLoaderConfig config;
    public final ProgressStyle response;
    public final AdPlacement placement;
    public final AdMetaData metaData;

    public LoadTask(LoaderHost host, AdLoaderConfig config, ProgressStyle response, AdPlacement placement, AdMetaData metaData) {
        this.host = host;
        this.config = config;
        this.response = response;
        this.placement = placement;
        this.metaData = metaData;
    }

    @Override
    public void run() {
        this.host.loaded.add(this);
    }
}

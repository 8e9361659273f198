/*
 * Collects encoded child elements into content, keyed by name and kept in insertion order. A
 * subclass's buildMap then turns them into one element for consumer.
 */
package app.support;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A TreeWriter that gathers its elements in content (in insertion order) and builds one element
 * from them for consumer.
 */
public abstract class TreeEncoderBase extends TreeWriter {
    public final ElementConsumer consumer;
    public final int flags;
    public final Map content = new LinkedHashMap();

    public TreeEncoderBase(TreeFormat format, ElementConsumer consumer, int flags) {
        super(format);
        this.consumer = consumer;
        this.flags = flags;
    }

    public abstract TreeElement buildMap();
}

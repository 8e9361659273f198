/*
 * Carries the serializer registry that writers reach through their format.
 */
package app.support;

/**
 * The format a tree is encoded in, with its serializer registry.
 */
public final class TreeFormat {
    public final SerializerRegistry registry;

    public TreeFormat(SerializerRegistry registry) {
        this.registry = registry;
    }
}

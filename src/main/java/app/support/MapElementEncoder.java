/*
 * Builds an object element from a stream of elements that arrive as key, value pairs. Each pair is
 * stored in the inherited content map in arrival order. The expectingKey toggle and the held
 * pendingKey carry state between calls, and buildMap wraps the collected map once the pairs are
 * in.
 */
package app.support;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MapElementEncoder extends TreeEncoderBase {
    /**
     * Starts true, so the first element is always read as a key; it flips after each key and after
     * each value.
     */
    public boolean expectingKey;
    public String pendingKey;

    public MapElementEncoder(TreeFormat format, ElementConsumer consumer, int flags) {
        super(format, consumer, flags);
        this.expectingKey = true;
    }

    @Override
    public final TreeElement buildMap() {
        return new ObjectElement((LinkedHashMap) this.content);
    }

    // Elements alternate: a primitive key first, then its value
    @Override
    public final void putElement(TreeElement element, String key) {
        // A primitive key is kept as its content text. Object and array keys are rejected with a
        // key-kind error, and any other element kind fails the exhaustive match.
        if (this.expectingKey) {
            if (element instanceof PrimitiveElement) {
                this.pendingKey = ((PrimitiveElement) element).content();
                this.expectingKey = false;
                return;
            } else if (element instanceof ObjectElement) {
                throw ResultUtils.keyKindError(ObjectElementType.descriptor);
            } else {
                if (element instanceof ArrayElement) {
                    throw ResultUtils.keyKindError(ArrayElementType.descriptor);
                }
                throw new NoWhenBranchMatchedException();
            }
        }
        Map map = (LinkedHashMap) this.content;
        String str = this.pendingKey;
        if (str != null) {
            // A repeated key replaces its earlier value but keeps its first position, so
            // "a",1,"a",2 yields {a=2}.
            map.put(str, element);
            this.expectingKey = true;
            return;
        }
        // Reached only when a value arrives while pendingKey is null, and fails with an
        // uninitialized-property error naming tag.
        Intrinsics.throwUninitializedPropertyAccessException("tag");
        throw null;
    }
}

/*
 * A Function1 for View clicks: invoke casts owner to TopicAdapter and item to TopicItem, so other
 * types throw ClassCastException.
 */
package app.support;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The click on an item of a list; kind tells the lists apart. Kind 8 is a prompt card of a
 * TopicAdapter: its prompt goes to the adapter's onItemClick.
 */
public final class ItemClickAction implements Function1<View, Unit> {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemClickAction(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        // The listener is read at click time, so a listener set on the adapter after this action
        // was built is still used.
        Function1<? super TopicItem, Unit> onItemClick = ((TopicAdapter) owner).onItemClick;
        // With no listener, the click does nothing but still returns Unit.
        if (onItemClick != null) {
            onItemClick.invoke((TopicItem) item);
        }
        return Unit.INSTANCE;
    }
}

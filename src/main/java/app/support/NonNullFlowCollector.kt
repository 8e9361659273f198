package app.support

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a flow of holders into a flow of single items. The filter argument is never used here.
 */
public class NonNullFlowCollector(
    val delegate: FlowCollector<Item>,
    val filter: ItemFilter,
) : FlowCollector<ItemsHolder> {

    // Forwards the first non-null entry of the holder, if there is one.
    public override suspend fun emit(value: ItemsHolder) {
        // A first non-null entry that is not an Item is dropped, and later entries are not
        // checked.
        val item: Item? = value.items.firstOrNull { it != null } as? Item
        if (item != null) {
            delegate.emit(item)
        }
    }

}

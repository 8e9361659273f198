/*
 * Base adapter over the very list passed in, which it holds and changes rather than copies. The
 * subclass makes and binds rows. A bind that carries payloads hands each payload to
 * onBindItemPayload instead of doing a full bind.
 */
package app.support

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over items of type T whose rows are VH holders of VB bindings: a subclass makes
 * the holder and binds an item into it; a payload bind may update a row in part.
 */
abstract class BaseItemAdapter<T, VB : ViewDataBinding, VH : RecyclerView.ViewHolder>(
    val items: MutableList<T>
) : RecyclerView.Adapter<VH>() {

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onBindViewHolder(holder: VH, item: T, position: Int)

    abstract fun onBindItemPayload(holder: VH, item: T, position: Int, payload: Any)

    /** Shows list in place of the current items. */
    fun setData(list: List<T>) {
        // items is cleared before list is copied in, so passing items itself leaves the adapter
        // empty.
        items.clear()
        items.addAll(list)
        // Every row is rebound, because the change is not described item by item.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = createItemViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, items[position], position)

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind. Otherwise each payload is applied to the same
        // row in order.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach { onBindItemPayload(holder, items[position], position, it) }
        }
    }
}

/*
 * Base adapter with two modes. Built with a config, it acts as a ListAdapter whose row count
 * follows the submitted list. Built with no arguments, it uses chatConfig and counts rows from
 * items. In both modes a row is made by wrapping the subclass's binding from onCreateBinding in a
 * BindingHolder. It is bound by passing that binding and items[position] to the three-argument
 * onBindViewHolder.
 */
package app.support

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * How a chat list compares its rows when a new list is submitted.
 */
typealias AdapterConfig = AsyncDifferConfig<Any>

/**
 * Base of the app's lists whose rows are data-binding layouts. A chat list is a ListAdapter fed
 * with submitList; a list made without a config keeps its rows in items instead, and makes and
 * binds them through onCreateBinding and onBindViewHolder(binding, item, position).
 */
abstract class BaseChatAdapter private constructor(config: AdapterConfig, private val keepsItems: Boolean) :
    ListAdapter<Any, RecyclerView.ViewHolder>(config) {
    constructor(config: AdapterConfig) : this(config, false)

    // In this mode rows come from items, so a caller fills items and notifies the adapter itself.
    constructor() : this(chatConfig, true)

    @JvmField
    val items = ArrayList<Any?>()

    // attachToRoot is false because RecyclerView attaches the row view itself.
    fun inflateDataBinding(parent: ViewGroup, layoutId: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)

    // Throws by default, so a subclass whose rows are made here must override it.
    open fun onCreateBinding(parent: ViewGroup, viewType: Int): RecyclerViewHolder =
        throw UnsupportedOperationException("onCreateBinding")

    open fun onBindViewHolder(binding: RecyclerViewHolder, item: Any?, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(onCreateBinding(parent, viewType))

    // The cast holds because every holder comes from onCreateViewHolder, which always makes a
    // BindingHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder((holder as BindingHolder).binding, items[position], position)

    // The count source depends on the constructor used: items.size for the no-argument adapter,
    // the submitted list's size otherwise.
    override fun getItemCount(): Int = if (keepsItems) items.size else super.getItemCount()

    /** The holder of one row's binding, in a list that keeps its rows in items. */
    class BindingHolder(val binding: RecyclerViewHolder) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The chat's messages change in place (a reply fills in its slot), so a row is the same row
         * as long as it is the same message, and is always bound again.
         */
        @JvmField
        val chatConfig: AdapterConfig = AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<Any>() {
            // Uses identity, not equals: a message edited in place still matches its old row,
            // while two equal but separate messages stay separate rows.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem

            // Always false, so DiffUtil reports every kept row as changed and rebinds it on each
            // submitted list.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = false

            /** Any payload: the row is bound again in its own holder, so a reply that types goes on typing. */
            override fun getChangePayload(oldItem: Any, newItem: Any): Any = true
        }).build()
    }
}

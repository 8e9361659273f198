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
 * Base of the chat lists: a ListAdapter whose rows are data-binding layouts.
 */
abstract class BaseChatAdapter(config: AdapterConfig) : ListAdapter<Any, RecyclerView.ViewHolder>(config) {
    fun inflateDataBinding(parent: ViewGroup, layoutId: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)

    companion object {
        /**
         * The chat's messages change in place (a reply fills in its slot), so a row is the same row
         * as long as it is the same message, and is always bound again.
         */
        @JvmField
        val chatConfig: AdapterConfig = AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = false
        }).build()
    }
}

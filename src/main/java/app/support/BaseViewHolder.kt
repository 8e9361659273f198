package app.support

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of the app's lists: keeps the row's binding, whose root is the row view.
 */
open class BaseViewHolder<VB : ViewDataBinding>(@JvmField val binding: VB) : RecyclerView.ViewHolder(binding.root)

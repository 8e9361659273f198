/*
 * Base bottom sheet that inflates its data-binding layout in onCreateView and returns the
 * binding's root as the sheet's view.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets drawn from a data-binding layout ([getLayoutId]); [binding] is set
 * from onCreateView on.
 */
abstract class BaseBottomSheetDialog<VB : ViewDataBinding> : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and never cleared; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(isCancelable)
    }
}

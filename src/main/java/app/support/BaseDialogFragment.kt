/*
 * Base dialog that shows the binding createBinding makes and lets bindViews set it up once the
 * view exists. The binding is dropped when the view is destroyed.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** Base of the app's dialogs: shows the binding that createBinding makes, then bindViews sets it up. */
abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment() {
    var binding: VB? = null

    abstract fun createBinding(): ViewDataBinding

    abstract fun bindViews()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast is unchecked, so a binding of another type is not caught here but only where it
        // is used as VB.
        binding = createBinding() as VB
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog fragment can outlive its view, so clearing the binding lets the old view tree
        // be collected. binding is null outside the span from onCreateView to onDestroyView.
        binding = null
    }
}

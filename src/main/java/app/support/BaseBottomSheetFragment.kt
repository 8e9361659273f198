/*
 * Base bottom sheet whose subclass creates its binding when the view is requested. After that,
 * populateViews fills the views in once the view exists.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets that make their own binding ([createBinding]) and then fill it in
 * ([populateViews]).
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /** The sheet's layout, or -1 when [createBinding] inflates it. */
    abstract fun getLayoutId(): Int

    abstract fun createBinding(): VB

    /** The sheet's title, or -1 for none. */
    abstract fun getTitleId(): Int

    abstract fun populateViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the binding and the view are both in place when the
        // subclass fills them.
        populateViews()
    }
}

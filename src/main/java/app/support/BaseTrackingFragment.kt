package app.support

import androidx.databinding.ViewDataBinding

/** A screen that is tracked by name when it is shown. */
abstract class BaseTrackingFragment<VB : ViewDataBinding> : BaseFragment<VB>() {
    /** The name the screen is tracked by. */
    open var getTrackingClassName: String = ""
}

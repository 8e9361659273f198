package app.support

import androidx.databinding.ViewDataBinding

/** A screen that is tracked by name when it is shown. */
abstract class BaseTrackingFragment<VB : ViewDataBinding> : BaseFragment<VB>() {
    open var trackingClassName: String? = null
}

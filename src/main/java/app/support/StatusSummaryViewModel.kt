package app.support

import androidx.lifecycle.ViewModel

/** The status dialog's state holder; the dialog shows only its arguments. */
class StatusSummaryViewModel : ViewModel()

package app.support

/** A dialog fragment that a click dismisses. */
typealias DismissibleDialogFragment = androidx.fragment.app.DialogFragment

/** A bottom sheet dialog that a click dismisses. */
typealias SheetDialog = androidx.fragment.app.DialogFragment

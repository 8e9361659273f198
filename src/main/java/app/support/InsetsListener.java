/*
 * Callback that receives a view, its insets and the padding captured when insets were first
 * applied.
 */
package app.support;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Applies window insets to a view, given the padding the view started with. */
public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, InsetsPadding initialPadding);
}

package app.support;

import android.view.View;

/**
 * Callback that receives a view with its insets and returns the insets to apply.
 */
public interface WindowInsetsListener {
    ViewInsets onApplyWindowInsets(View view, ViewInsets viewInsets);
}

/*
 * Callback interface that receives a view and its insets and returns a WindowInsetsCompat.
 */
package app.support;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat viewInsets);
}

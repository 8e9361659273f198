/*
 * Keeps one final reference to a TextView so the code that refreshes it can reach it later.
 */
package app.support;

import android.widget.TextView;

/** Holds a text view to refresh. */
public final class TextViewHolder {
    public final TextView view;

    public TextViewHolder(TextView view) {
        this.view = view;
    }
}

package app.support;

import androidx.viewbinding.ViewBinding;

/** A binding that a list row or an ad slot is built from: its root view is what gets shown. */
public interface RecyclerViewHolder extends ViewBinding {
}

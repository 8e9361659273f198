package app.support;

import androidx.lifecycle.ViewModelStoreOwner;

/** The owner of the view models of a screen. */
public interface ResultValue extends ViewModelStoreOwner {
}

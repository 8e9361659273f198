package app.support;

import androidx.lifecycle.ViewModelStoreOwner;

/** A screen that owns view models. */
public interface ViewModelOwner extends ViewModelStoreOwner {
}

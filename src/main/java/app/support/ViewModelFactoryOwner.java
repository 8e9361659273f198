package app.support;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/** A screen that has a default factory for its view models. */
public interface ViewModelFactoryOwner extends HasDefaultViewModelProviderFactory {
}

package app.support

/** Where view models are kept. */
typealias ModelStore = androidx.lifecycle.ViewModelStore

/** Makes view models. */
typealias ModelFactory = androidx.lifecycle.ViewModelProvider.Factory

/** What a view model factory is handed besides the class. */
typealias ModelExtras = androidx.lifecycle.viewmodel.CreationExtras

/** A screen's view model. */
typealias ScreenModel = androidx.lifecycle.ViewModel

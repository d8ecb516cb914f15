package app.ui.helpers

/** A lazy value for one thread (the main thread of the views and view models that use it). */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

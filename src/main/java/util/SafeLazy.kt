package util

/** A lazy value that is computed once, under a lock, whichever thread reads it first. */
fun <T> safeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

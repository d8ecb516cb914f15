package app.productlist

import app.beauty.SortOption

/**
 * Default no-op implementation of a one-arg consumer.
 */
object SortOptionNoOpConsumer : (SortOption) -> Unit {
    /**
     * Accepts any SortOption and does nothing, for places that require a callback.
     */
    override fun invoke(value: SortOption) {
        // No-op.
    }
}

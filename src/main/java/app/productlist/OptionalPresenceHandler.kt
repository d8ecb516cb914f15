package app.productlist

import app.di5.Option

/**
 * Emits on the owner's share-click relay when the optional holds a value.
 */
class OptionalPresenceHandler(
    private val owner: BeautyProductDetailViewModel
) : Function1<Option<*>, Unit> {
    override fun invoke(optional: Option<*>) {
        // When getOrNull gives null, nothing is emitted.
        if (optional.getOrNull() != null) {
            owner.shareClicks.accept(Unit)
        }
    }
}

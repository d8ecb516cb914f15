package app.ui.adapters

/**
 * Emits Unit on the owner's see-all relay.
 */
class UnitEmitLambda(private val owner: ReviewsAdapter) : Function0<kotlin.Unit> {

    /**
     * Emits on every call; repeated calls are not merged here.
     */
    override fun invoke() {
        owner.seeAllRelay.emit(kotlin.Unit)
    }

}

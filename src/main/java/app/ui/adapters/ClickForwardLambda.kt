package app.ui.adapters

/**
 * Forwards each pair unchanged to the owner's selection relay.
 */
class ClickForwardLambda(private val owner: BottomSheetAdapter) : Function1<Pair<Any, Any>, kotlin.Unit> {

    override fun invoke(it: Pair<Any, Any>) {
        owner.selectionRelay.relay.accept(it)
    }

}

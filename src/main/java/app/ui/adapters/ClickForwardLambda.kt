/*
 * Forwards each pair it is invoked with to the owner adapter's selectionRelay by calling accept on
 * that relay's relay.
 */
package app.ui.adapters

import app.productlist.model.ListControlType

class ClickForwardLambda(private val owner: BottomSheetAdapter) : Function1<Pair<String, ListControlType>, kotlin.Unit> {

    override fun invoke(it: Pair<String, ListControlType>) {
        owner.selectionRelay.relay.accept(it)
    }

}

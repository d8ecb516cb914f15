/*
 * Forwards a numeric event value, converted to Int, to the owner's page-index relay.
 */
package account.ui.handlers

class IntEventForwarder(private val owner: OrderHistoryAdapter) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        owner.pageIndexRelay.accept((param as Number).toInt())
    }
}

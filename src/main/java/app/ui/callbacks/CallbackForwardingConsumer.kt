package app.ui.callbacks

import io.reactivex.functions.Consumer

/**
 * Rx consumer that forwards every received item to [callback].
 */
class CallbackForwardingConsumer(
    private val callback: (Any?) -> Unit,
    private val type: Int // 0 when used by RedeemPCOPointsFragment, otherwise ReviewsImageModalFragment.
) : Consumer<Any?> {
    /**
     * Both type values invoke callback with the item as received, including null.
     */
    override fun accept(item: Any?) =
        when(type){
            0-> callback.invoke(item)
            else-> callback.invoke(item)
        }
}

/*
 * Adapts a Kotlin handler function to an RxJava Consumer so it can be passed to subscribe, and
 * every accepted item, null included, is handed to the handler unchanged.
 */
package pharmacy.ui.callbacks

import io.reactivex.functions.Consumer

// Shared by several subscriptions; the selector only tells them apart, each one passes the value on to the handler
class CallbackConsumer(val handler: (Any?) -> Unit, val selector: Int) : Consumer<Any?> {
    override fun accept(obj: Any?) {
        // Every branch, and the else for any selector outside 0 to 28 such as -1 or 40, makes the
        // same call, so the selector never changes which handler runs or what it receives.
        when (selector) {
            0 -> handler(obj)
            1 -> handler(obj)
            2 -> handler(obj)
            3 -> handler(obj)
            4 -> handler(obj)
            5 -> handler(obj)
            6 -> handler(obj)
            7 -> handler(obj)
            8 -> handler(obj)
            9 -> handler(obj)
            10 -> handler(obj)
            11 -> handler(obj)
            12 -> handler(obj)
            13 -> handler(obj)
            14 -> handler(obj)
            15 -> handler(obj)
            16 -> handler(obj)
            17 -> handler(obj)
            18 -> handler(obj)
            19 -> handler(obj)
            20 -> handler(obj)
            21 -> handler(obj)
            22 -> handler(obj)
            23 -> handler(obj)
            24 -> handler(obj)
            25 -> handler(obj)
            26 -> handler(obj)
            27 -> handler(obj)
            28 -> handler(obj)
            else -> handler(obj)
        }
    }
}

package pharmacy.ui.callbacks

import io.reactivex.functions.Consumer

/**
 * kind plays no part in accept, and every result goes to handler.
 */
class FragmentResultConsumer<T>(
    val handler: (T) -> Unit,
    val kind: Int
) : Consumer<T> {

    // Every kind of caller forwards the value to its handler unchanged
    override fun accept(result: T) {
        handler(result)
    }
}

/*
 * Adapts a Kotlin function to an RxJava Consumer by passing each received value straight to that
 * function.
 */
package pharmacy.ui.callbacks

import io.reactivex.functions.Consumer

class FragmentResultDispatcher<T>(
    private val callback: (T) -> Unit,
    private val index: Int
) : Consumer<T> {
    override fun accept(t: T) {
        // Both branches make the same call, so the index has no effect on what happens.
        when (index) {
            in 0..28 -> {
                callback(t)
            }
            else -> {
                callback(t)
            }
        }
    }
}

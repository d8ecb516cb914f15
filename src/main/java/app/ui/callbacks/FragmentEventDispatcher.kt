package app.ui.callbacks

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

// Shared by several fragments; kind only tells the call sites apart, every kind forwards to handler
class FragmentEventDispatcher(
    private val handler: (Any?) -> Any?,
    private val kind: Int
) : Consumer<Any?>, Predicate<Any?> {
    override fun accept(t: Any?) { handler(t) }
    /**
     * Used as a Predicate, handler must return a Boolean, and any other result, null included,
     * throws.
     */
    override fun test(t: Any): Boolean = handler(t) as Boolean
}

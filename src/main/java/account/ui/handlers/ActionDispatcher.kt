package account.ui.handlers

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

/**
 * Adapts a Kotlin function to RxJava's Consumer and Predicate; every variant forwards to [target].
 */
class ActionDispatcher(val target: (Any?) -> Any?, private val switchId: Int) : Consumer<Any?>, Predicate<Any?> {
    override fun accept(it: Any?) {
        target(it)
    }

    /**
     * target must return a non-null Boolean here, or the cast throws.
     */
    override fun test(it: Any) = target(it) as Boolean
}

/*
 * Adapts a CheckoutStepThreeResultHandler into a lifecycle Observer whose onChanged passes each
 * value to the callback. Equality and hash code follow the wrapped function, so two observers
 * wrapping the same callback compare equal.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val callback: CheckoutStepThreeResultHandler
) : Observer<Any?>, FunctionAdapter {
    final override val functionDelegate: Function<*>
        get() {
            return this.callback
        }

    /**
     * Only another Observer that is also a FunctionAdapter can be equal; any other object returns
     * false.
     */
    final override fun equals(`other`: Any?): Boolean {
        if (
            `other` is Observer<*>
            && `other` is FunctionAdapter
        ) {
            return this.functionDelegate == `other`.functionDelegate
        }
        return false
    }

    final override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onChanged(value: Any?) {
        (this.callback as (Any?) -> Any?).invoke(value)
    }
}

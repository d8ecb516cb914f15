/*
 * Wraps a function as a LiveData Observer and passes every changed value to it.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(@JvmField val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Two adapters are equal when they wrap equal functions, so an observer can be removed using a
     * fresh wrapper of the same function. hashCode follows the function to stay consistent with
     * this.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return function.equals(other.getFunctionDelegate())
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

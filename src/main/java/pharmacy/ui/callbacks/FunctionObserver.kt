package pharmacy.ui.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData observer that wraps an observer function.
 * This allows LiveData changes to be observed via a lambda.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate() = function

    /**
     * Two wrappers around the same function compare equal, so a new wrapper can match an observer
     * that is already registered.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    /**
     * Hashes the function alone so it stays consistent with equals.
     */
    override fun hashCode() = function.hashCode()
}

/*
 * Wraps a Boolean-returning function as an AppBarConfiguration navigate-up listener. Equality and
 * hash code follow the wrapped function, so two adapters around the same function compare equal.
 */
package app.onboarding

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class NavigateUpListenerAdapter(private val function: () -> Boolean) :
    AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onNavigateUp(): Boolean = function()

    override fun equals(other: Any?): Boolean {
        var equal = false
        if (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter) {
            equal = function == other.getFunctionDelegate()
        }
        return equal
    }

    override fun hashCode(): Int = function.hashCode()
}

/*
 * Wraps a no-argument function as a navigate-up listener whose result is the function's return
 * value cast to Boolean. Equality and hashing follow the wrapped function, so two wrappers around
 * the same function compare equal.
 */
package app.onboarding

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class FunctionListenerWrapper(val function: Function0<*>) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onNavigateUp(): Boolean {
        return function.invoke() as Boolean
    }

    override fun equals(other: Any?): Boolean {
        return other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

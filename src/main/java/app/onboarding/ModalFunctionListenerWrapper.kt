/*
 * Wraps the modal activity's supplier as a navigate-up listener that returns the supplier's result
 * cast to Boolean. Because equals compares only delegates, it also equals any other navigate-up
 * listener and FunctionAdapter that wraps the same function.
 */
package app.onboarding

import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class ModalFunctionListenerWrapper(function: ModalActivity.FalseSupplier) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    val function: Function0<*> = function

    override fun onNavigateUp(): Boolean {
        return function.invoke() as Boolean
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

/*
 * Sends each throwable to the view model's navigation handler as CrashData, tagged with
 * AccountViewModel's class name and its enclosing-method name when there is one.
 */
package app.activityresult

import app.crash.CrashData

class ErrorReporter(val viewModel: AccountViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable): Unit {
        viewModel.navigationHandler.invoke(CrashData(it, AccountViewModel::class.java.name, AccountViewModel::class.java.enclosingMethod?.name))
    }

}

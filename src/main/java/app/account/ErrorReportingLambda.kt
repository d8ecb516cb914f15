/*
 * Forwards a throwable to the notification preferences view model as crash data, tagged with that
 * view model's class name.
 */
package app.account

import app.crash.CrashData

private class ErrorReportingLambda(
    private val viewModel: NotificationPreferencesViewModel // reports general errors
) : (Throwable) -> Unit {
    /**
     * Each throwable produces one onItemSelected call on the held view model.
     */
    override fun invoke(throwable: Throwable) {
        viewModel.onItemSelected(
            CrashData(
                throwable = throwable,
                errorType = NotificationPreferencesViewModel::class.java.name,
                fromType = NotificationPreferencesViewModel::class.java.enclosingMethod?.name
            )
        )
    }
}

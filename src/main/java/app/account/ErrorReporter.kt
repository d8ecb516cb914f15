/*
 * Passes any Throwable to the owner's navigationHandler, wrapped in CrashData labelled with
 * NotificationSettingsViewModel's class name.
 */
package app.account

import app.crash.CrashData

class ErrorReporter(
	private val owner: NotificationSettingsViewModel
) : (Throwable) -> Unit {
	override fun invoke(it: Throwable) {
		owner.navigationHandler(
			CrashData(
				throwable = it,
				className = NotificationSettingsViewModel::class.java.name,
				methodName = NotificationSettingsViewModel::class.java.enclosingMethod?.name
			)
		)
	}
}

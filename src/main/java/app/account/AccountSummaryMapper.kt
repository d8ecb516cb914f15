/*
 * Converts alert data into an alert patch, which may be null.
 */
package app.account

import kotlin.jvm.internal.Lambda

object AccountSummaryMapper : Lambda<AlertPatch?>(1), (AlertData) -> AlertPatch? {
    override fun invoke(it: AlertData) = it.toAlertPatch()
}

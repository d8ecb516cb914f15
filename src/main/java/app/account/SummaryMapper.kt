/*
 * Converts alert data into an alert patch through AlertPatchMapper.toAlertPatch.
 */
package app.account

import app.mapping.AlertPatchMapper
import app.alerts.AlertData

object SummaryMapper : (AlertData) -> Any {
    override fun invoke(item: AlertData): Any {
        return AlertPatchMapper.toAlertPatch(item)
    }
}

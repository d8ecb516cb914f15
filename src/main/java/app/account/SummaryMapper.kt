package app.account

import app.mapping.AlertPatchMapper
import app.alerts.AlertData2

object SummaryMapper : (AlertData2) -> Any {
    override fun invoke(item: AlertData2): Any {
        // Converts each alert into its patch form through AlertPatchMapper.
        return AlertPatchMapper.toAlertPatch(item)
    }
}

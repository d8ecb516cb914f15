package app.account

import app.alerts.AlertData2

object NonEmptyTextFilter : (AlertData2) -> Boolean {
    override fun invoke(data: AlertData2): Boolean {
        // Keeps only alerts with a non-empty id; an empty id drops the alert.
        return data.id.isNotEmpty()
    }
}

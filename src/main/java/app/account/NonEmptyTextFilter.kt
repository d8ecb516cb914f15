/*
 * Accepts alert data only when its id has at least one character.
 */
package app.account

import app.alerts.AlertData

object NonEmptyTextFilter : (AlertData) -> Boolean {
    override fun invoke(data: AlertData): Boolean {
        return data.id.isNotEmpty()
    }
}

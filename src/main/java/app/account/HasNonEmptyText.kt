package app.account

import app.alerts.AlertData

/**
 * Accepts alert data only when its id is a non-empty string.
 */
private val HasNonEmptyText = { it: AlertData -> it.id.isNotEmpty() }

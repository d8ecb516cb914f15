package app.account

import account.menu.PcoMember

/**
 * Converts the member's id field to its string form.
 */
private val ValueToStringMapper = { id: PcoMember -> "${id.id}" }

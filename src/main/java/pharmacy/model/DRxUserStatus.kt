/*
 * Immutable value pairing a user id with a status string and a permanent-lock flag.
 */
package pharmacy.model

data class DRxUserStatus(val status: String, val userId: String, val permanentlyLocked: Boolean)

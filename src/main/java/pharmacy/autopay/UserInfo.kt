/*
 * Pairs a user's display name with its initials.
 */
package pharmacy.autopay

data class UserInfo(
		val userName: String,
		val userNameInitials: String
)

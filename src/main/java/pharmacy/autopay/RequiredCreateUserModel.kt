/*
 * Carries the name, birth date, email and security answer for user creation.
 */
package pharmacy.autopay

data class RequiredCreateUserModel(
		val firstName: String,
		val lastName: String,
		val dob: String,
		val email: String,
		val securityQuestion: String,
		val securityAnswer: String
)

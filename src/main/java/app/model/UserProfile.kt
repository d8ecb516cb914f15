/*
 * Holds a user's profile; the email is the only field typed as non-null.
 */
package app.model

data class UserProfile(
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val pcid: String?,
    val isMfaActive:Boolean?
)

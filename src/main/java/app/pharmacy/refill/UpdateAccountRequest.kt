package app.pharmacy.refill

import app.di5.Option

/** The pharmacy profile's first step: the fields that it asks for. */
data class RequiredAccountFields(
    val firstName: String,
    val lastName: String,
    val birthdate: String,
    val email: String,
    val securityQuestion: String,
    val securityAnswer: String
)

/** The first step's preferences: the session's token, the notifications and refills chosen, the language. */
data class AccountPreferences(
    val idToken: String,
    val marketingEmail: Boolean,
    val autoRefill: Boolean,
    val emailNotifications: Boolean,
    val smsNotifications: Boolean,
    val phoneNumber: Option<String>,
    val language: String
)

/** The pharmacy profile that the first step creates. */
data class UpdateAccountRequest(val required: RequiredAccountFields, val preferences: AccountPreferences)

/*
 * Groups seven values passed together; only phoneNumber and language may be null.
 */
package pharmacy.autopay

data class OptionalCreateUserModel(
    val phoneNumber: String?,
    val emailChecked: Boolean,
    val smsChecked: Boolean,
    val globalAutoFill: Boolean,
    val idToken: String,
    val remindMe: Boolean,
    val language: String?
)

package auth

/**
 * The language of the sign-in pages and of the pay-with-points content: [value] is the language
 * code that the sign-in service is sent.
 */
enum class AuthLanguage(val value: String) {
    ENGLISH("en"),
    FRENCH("fr"),
}

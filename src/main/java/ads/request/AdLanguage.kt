package ads.request

/**
 * The language of an ad request; [code] is sent as the "lang" targeting key.
 */
enum class AdLanguage(val code: String) {
    ENGLISH("en"),
    FRENCH("fr"),
}

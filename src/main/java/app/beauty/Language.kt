package app.beauty

/**
 * Fields are var, so an instance can change after it is created.
 */
data class Language(
    var active: Boolean,
    var isoCode: String,
    var name: String,
    // Language name as it appears in that language.
    var nativeName: String
)

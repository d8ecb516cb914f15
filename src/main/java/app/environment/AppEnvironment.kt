package app.environment

import api.Environments

/**
 * The app's language (English or French, from the device's locale) and the back-end environment
 * it runs against.
 */
class AppEnvironment {

    enum class Locale(val value: String) {
        EN("en"),
        FR("fr")
    }

    fun currentLocale(): Locale = current()

    fun currentLanguage(): Locale = currentLocale()

    val isEnglish: Boolean get() = currentLocale() == Locale.EN

    val isFrench: Boolean get() = currentLocale() == Locale.FR

    /** The language code, "en" or "fr". */
    val language: String get() = currentLocale().value

    fun currentEnvironment(): Environments = Environments.current()

    val isProduction: Boolean get() = currentEnvironment() == Environments.PROD

    companion object {
        /** French when the device's language is French, else English. */
        @JvmStatic
        fun current(): Locale =
            if (java.util.Locale.getDefault().language == Locale.FR.value) Locale.FR else Locale.EN
    }
}

package api

/**
 * The back-end environments the app can run against. Every one of them takes its base URL from
 * the app's environment setting: the system property [BASE_URL_SETTING] when it is given (the
 * stand-in server sets it while it runs, and the start command and the tests point it at this
 * machine), else the service's own host ([DEFAULT_BASE_URL] for the app's back end).
 */
enum class Environments {
    NONPROD,
    DEV,
    PROD;

    /** The base URL of this environment's services, ending in "/". */
    fun endpoint(): String = baseUrl()

    fun baseUrl(serviceHost: String = DEFAULT_BASE_URL): String = configuredBaseUrl() ?: serviceHost

    companion object {
        const val BASE_URL_SETTING = "standin.baseUrl"
        const val DEFAULT_BASE_URL = "https://api.store.example/"

        /** The base URL that the setting gives, ending in "/", or null when none is given. */
        @JvmStatic
        fun configuredBaseUrl(): String? = System.getProperty(BASE_URL_SETTING)
            ?.takeIf { it.isNotBlank() }
            ?.let { if (it.endsWith("/")) it else "$it/" }

        /** The environment the app runs against. */
        @JvmStatic
        fun current(): Environments = PROD
    }
}

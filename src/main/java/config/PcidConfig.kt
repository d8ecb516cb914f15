package config

/** The sign-in service's settings that the app's own token requests use. */
object PcidConfig {
    /** The scope that every token request asks for. */
    const val SCOPE = "openid"
}

package sso.config

import api.Environments

/** The sign-in service's environments, under the app's environment names, each at its base URL. */
enum class PcidEnv {
    NONPROD,
    DEV,
    PROD;

    val baseUrl: String get() = Environments.valueOf(name).baseUrl()
}

package com.allelin.sdui.sdk.insiders.api

import api.Environments

/**
 * Where the insiders, home page, flyer and browse services of each [ApiEnvironment] live, and the
 * API key they take. Every one takes its base URL from the app's environment setting when it is
 * given (the stand-in server sets it), else the service's own host. No key is known here: a
 * debug setting's key (serverConfig.apiKey) is sent when one is given.
 */
internal enum class Environment(private val host: String, val headerKey: String) {
    PRODUCTION("https://api.store.example/", ""),
    SIT("https://api.store.example/", ""),
    LOWER("https://api.store.example/", "");

    val baseUrl: String get() = Environments.configuredBaseUrl() ?: host
}

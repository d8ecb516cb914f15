package com.allelin.sdui.sdk.core.network

/**
 * The back-end environment that the SDK's services are called in.
 */
enum class ApiEnvironment {
    PRODUCTION,
    SIT,
    LOWER
}

/*
 * Builds a user-agent string on first request from the app version, device name, build code, SDK
 * level and Android release, then returns that cached string.
 */
package app.useragent

import android.os.Build

class UserAgentProvider(
    private val deviceName: String?,
    private val versionCode: String,
    private val appVersion: String?
) {

    /**
     * The default Kotlin lazy is synchronized, so the string is computed at most once even across
     * threads.
     */
    private val userAgent = lazy {
        val sdkInt = Build.VERSION.SDK_INT
        val androidVersion = Build.VERSION.RELEASE
        // A null deviceName or appVersion appears as the text "null". Any character outside
        // printable ASCII 0x20 to 0x7E, except tab, becomes a space; for example, 'é' (0xE9) is
        // replaced with ' '.
        val appName = "example-app"
        "$appName/$appVersion-helios-mobile-m2 ($deviceName; build:$versionCode; SDK:$sdkInt; Android:$androidVersion)"
            .map { if (it.code in 0x20 until 0x7F || it == '\t') it else ' ' }
            .joinToString("")
    }

    fun getUserAgent(): String {
        return userAgent.value
    }
}

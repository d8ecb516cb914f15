/*
 * Named SDK version labels. setVersion changes the shared enum constant itself, so every caller
 * sees the new value.
 */
package com.selverel.mfemakeupkit.utils

enum class SdkVersion(private var version: String) {
    version33("v3.3"),
    version35("v3.5");

    fun setVersion(version: String) {
        this.version = version
    }

    fun getVersion(): String {
        return this.version
    }
}

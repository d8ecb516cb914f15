package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

/**
 * A custom name/value pair.
 *
 * @param name The name of the pair.
 * @param value The value of the pair.
 */
@JsonClass(generateAdapter = true)
class CustomKeyValuePairs(
    val name: String?,
    val value: String?,
) {
    override fun toString(): String = "CustomKeyValuePairs(name=$name, value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomKeyValuePairs) return false
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Kotlin's hashCode on a null reference gives 0. Two all-null pairs hash to 31 * 0 + 0 = 0,
     * which agrees with equals.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}

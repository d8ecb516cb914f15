package com.allelin.shoppersdrugmart.app.network

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Replace is always a PatchOperation<Any>, and op is "replace" unless given.
 */
sealed class PatchOperation<ValueType> {
    /**
     * A request to update the value of a resource.
     */
    @JsonClass(generateAdapter = true)
    data class Replace(val value: Any, val path: String, val op: String = "replace") : PatchOperation<Any>(), Serializable
}

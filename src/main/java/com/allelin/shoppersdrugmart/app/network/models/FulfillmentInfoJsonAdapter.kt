/*
 * Parses and writes FulfillmentInfo, and uses its default storeId when the key is absent. fromJson
 * records which constructor parameters it saw in a bitmask. It then calls either the plain
 * constructor or Kotlin's default-arguments constructor, which is found by reflection and cached
 * in constructorRef.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FulfillmentInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FulfillmentInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "storeId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "storeId")

    @Volatile
    private var constructorRef: Constructor<FulfillmentInfo>? = null

    override fun toString(): String {
        // 37 = 21 for the prefix + 15 for FulfillmentInfo + 1 for the closing parenthesis.
        return buildString(37) { append("GeneratedJsonAdapter(").append("FulfillmentInfo").append(')') }
    }

    override fun fromJson(reader: JsonReader): FulfillmentInfo {
        var storeId: String? = null

        reader.beginObject()
        // All bits start set, meaning every parameter still needs its default; bit 0 belongs to
        // storeId.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // storeId
                    val initialValue = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected rather than replaced by the default,
                    // because storeId is non-null.
                    if (initialValue == null) {
                        throw Util.unexpectedNull("storeId", "storeId", reader)
                    }
                    storeId = initialValue
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"storeId":"7"} clears bit 0, giving 0xfffffffe, so the plain constructor runs.
        // {} leaves -1, so the reflective path runs and storeId gets its empty-string default.
        return if (mask0 == 0xfffffffe.toInt()) {
            FulfillmentInfo(
                storeId = storeId as String,
            )
        } else {
            // Missing properties fall back to the constructor defaults
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: FulfillmentInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                storeId,
                mask0,
                /* DefaultConstructorMarker */null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FulfillmentInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeId")
        stringAdapter.toJson(writer, value_.storeId)
        writer.endObject()
    }
}

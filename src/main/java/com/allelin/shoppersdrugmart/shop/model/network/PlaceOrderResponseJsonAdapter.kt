/*
 * Reads and writes PlaceOrderResponse JSON objects, where code is required and guid and
 * totalOptimumPoints are optional. fromJson records in a bit mask which optional keys appeared.
 * When both appeared it calls the plain constructor; otherwise it calls the synthetic Kotlin
 * constructor that applies parameter defaults. That constructor is found by reflection on first
 * need and cached in constructorRef for later calls.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceOrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceOrderResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "guid",
            "totalOptimumPoints")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "guid")
    /**
     * Volatile so a constructor cached by one thread is visible to readers on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PlaceOrderResponse>? = null

    override fun fromJson(reader: JsonReader): PlaceOrderResponse {
        reader.beginObject()
        var code: String? = null
        var guid: String? = null
        var totalOptimumPoints: String? = null
        // All bits start set, which means use the default. Bit 0x2 is cleared when guid appears
        // and bit 0x4 when totalOptimumPoints does, even if the JSON value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)

                1 -> {
                    guid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    totalOptimumPoints = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 0x2 and 0x4 cleared, so this branch runs only when both
        // optional keys were present. Example: with only guid present the mask is 0xfffffffd, and
        // the else branch runs.
        return if (mask0 == 0xfffffff9.toInt()) {
            PlaceOrderResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                guid = guid,
                totalOptimumPoints = totalOptimumPoints
            )
        } else {
            // The parameter types are the three strings, the int mask and the marker. In the
            // example above, the still-set bit 0x4 makes the constructor use the default for
            // totalOptimumPoints.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: PlaceOrderResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) .also {
                this.constructorRef = it }
            localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                guid,
                totalOptimumPoints,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PlaceOrderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("guid")
        nullableStringAdapter.toJson(writer, value.guid)
        writer.name("totalOptimumPoints")
        nullableStringAdapter.toJson(writer, value.totalOptimumPoints)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(PlaceOrderResponse)") }
}

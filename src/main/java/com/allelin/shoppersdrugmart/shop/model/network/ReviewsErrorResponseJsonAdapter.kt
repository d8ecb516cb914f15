/*
 * Reads and writes ReviewsErrorResponse in the same way as the vote response adapter, but with two
 * optional fields. A bit mask records which keys appeared. When both did, the primary constructor
 * is used; otherwise a defaults constructor is found by reflection, cached, and invoked with the
 * mask. Unknown keys are skipped, and writing always emits both keys.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewsErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewsErrorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status_code", "message")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<ReviewsErrorResponse>? = null

    override fun fromJson(reader: JsonReader): ReviewsErrorResponse {
        var statusCode: Int? = null
        var message: String? = null
        // Each property read clears its bit; unset bits tell the default constructor which defaults to apply
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here is accepted and still clears the bit, since the key was
                // present.
                0 -> { statusCode = nullableIntAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { message = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, which means both keys were read.
        if (mask == -4) {
            return ReviewsErrorResponse(statusCode = statusCode, message = message)
        }
        val ctor = constructorRef ?: ReviewsErrorResponse::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // If only status_code was read, the mask is -3 with bit 1 set, so message takes its
        // default of null.
        return ctor.newInstance(statusCode, message, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ReviewsErrorResponse?) {
        // Null input is rejected here; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status_code")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(ReviewsErrorResponse)") }
}

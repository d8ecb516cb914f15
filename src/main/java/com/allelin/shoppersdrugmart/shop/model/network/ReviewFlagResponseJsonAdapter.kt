/*
 * Converts ReviewFlagResponse to and from JSON with Moshi. fromJson records in a bitmask which of
 * the two keys were present. When both were present, it calls the primary constructor directly;
 * otherwise, it calls Kotlin's default-argument constructor via reflection, so absent properties
 * get their declared defaults. toJson always writes both keys.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewFlagResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewFlagResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status_code", "interaction_data")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    private val nullableInteractionDataAdapter: JsonAdapter<InteractionData?> =
        moshi.adapter(InteractionData::class.java, emptySet(), "interactionData")

    /**
     * Caches the reflected constructor; volatile makes a stored value visible across threads, and
     * a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReviewFlagResponse>? = null

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(ReviewFlagResponse)") }
    }

    override fun fromJson(reader: JsonReader): ReviewFlagResponse {
        reader.beginObject()
        var statusCode: Int? = null
        var interactionData: InteractionData? = null
        // Bits still set mark properties absent from the JSON; those take their constructor defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 0 marks status_code as present even when its value is null.
                    mask = mask and 1.inv()
                }
                1 -> {
                    interactionData = nullableInteractionDataAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, so this path means both keys were present.
        if (mask == -4) {
            return ReviewFlagResponse(statusCode = statusCode, interactionData = interactionData)
        }
        var constructor = constructorRef
        if (constructor == null) {
            // Looks up the constructor taking both properties, an int bitmask and a marker
            // parameter; it is looked up once and reused.
            constructor = ReviewFlagResponse::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                InteractionData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }
        // Passes the mask so that a set bit selects the default: for example, if only status_code
        // is present the mask is -2, which keeps bit 1, so interactionData takes its default.
        return constructor.newInstance(statusCode, interactionData, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ReviewFlagResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status_code")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("interaction_data")
        nullableInteractionDataAdapter.toJson(writer, value_.interactionData)
        writer.endObject()
    }
}

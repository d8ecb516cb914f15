/*
 * Reads and writes ReviewVoteResponse, where every field is optional and nullable. fromJson
 * records in a bit mask which of the three keys appeared. When all three appeared it calls the
 * primary constructor directly; otherwise it calls the class's defaults-aware constructor by
 * reflection and caches that constructor in a volatile field. toJson writes all three keys every
 * time, including explicit nulls.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewVoteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewVoteResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("interaction_data", "message", "status_code")
    private val nullableInteractionDataAdapter: JsonAdapter<InteractionData?> = moshi.adapter(InteractionData::class.java, emptySet(), "interactionData")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    /**
     * This is volatile so that a constructor looked up on one thread is visible to the others, and
     * a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReviewVoteResponse>? = null

    override fun fromJson(reader: JsonReader): ReviewVoteResponse {
        var interactionData: InteractionData? = null
        var message: String? = null
        var statusCode: Int? = null
        // Each property read clears its bit; unset bits tell the default constructor which defaults to apply
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { interactionData = nullableInteractionDataAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { message = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { statusCode = nullableIntAdapter.fromJson(reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -8 means bits 0, 1 and 2 are all cleared: applying ~1, ~2 and ~4 to -1 leaves
        // ...11111000. So every field was present and no defaults are needed.
        if (mask == -8) {
            return ReviewVoteResponse(interactionData = interactionData, message = message, statusCode = statusCode)
        }
        // For example, if only message was read the mask is -3, so bits 0 and 2 stay set and this
        // constructor fills interactionData and statusCode with their defaults.
        val ctor = constructorRef ?: ReviewVoteResponse::class.java.getDeclaredConstructor(
            InteractionData::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter that sets this constructor's signature
        // apart.
        return ctor.newInstance(interactionData, message, statusCode, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ReviewVoteResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("interaction_data")
        nullableInteractionDataAdapter.toJson(writer, value_.interactionData)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status_code")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(ReviewVoteResponse)") }
}

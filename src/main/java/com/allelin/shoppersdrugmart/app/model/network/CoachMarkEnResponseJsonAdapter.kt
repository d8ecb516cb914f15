/*
 * Reads and writes CoachMarkEnResponse as a JSON object of four string members. While reading, a
 * bitmask records which members appeared. With all four present, the constructor is called
 * directly; otherwise the constructor that takes the mask is invoked by reflection, so absent
 * members get their empty-string defaults. Explicit JSON nulls are rejected even though defaults
 * exist, and writing always emits all four strings.
 */
package com.allelin.shoppersdrugmart.app.model.network

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

public class CoachMarkEnResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoachMarkEnResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "message",
        "ctaLabel",
        "imagePath",
    )

    /**
     * A single String adapter serves all four members because each has the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    @Volatile
    private var constructorRef: Constructor<CoachMarkEnResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CoachMarkEnResponse)"

    override fun fromJson(reader: JsonReader): CoachMarkEnResponse {
        var title: String? = null
        var message: String? = null
        var ctaLabel: String? = null
        var imagePath: String? = null
        // Starts with every bit set. Each member clears its own bit: bit 0 for title, 1 for
        // message, 2 for ctaLabel and 3 for imagePath. A bit still set means that parameter takes
        // its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A JSON null throws here instead of falling back to the empty-string default.
                    if (title == null) {
                        throw unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw unexpectedNull("message", "message", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    ctaLabel = stringAdapter.fromJson(reader)
                    if (ctaLabel == null) {
                        throw unexpectedNull("ctaLabel", "ctaLabel", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    imagePath = stringAdapter.fromJson(reader)
                    if (imagePath == null) {
                        throw unexpectedNull("imagePath", "imagePath", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only title and message are present, bits 2 and 3 stay set and mask0 is
        // 0xfffffffc, so the reflective path runs and ctaLabel and imagePath become empty strings.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters except the default mask and marker primitives were set, call the
            // constructor directly
            @Suppress("UNCHECKED_CAST")
            return CoachMarkEnResponse(
                title = title as String,
                message = message as String,
                ctaLabel = ctaLabel as String,
                imagePath = imagePath as String,
            )
        }
        // Reflectively invoke the synthetic defaults constructor (lazily looked up)
        val localConstructor: Constructor<CoachMarkEnResponse> = this.constructorRef ?: CoachMarkEnResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the looked-up signature: the four strings (null for absent members),
        // then the mask, then a null marker argument.
        return localConstructor.newInstance(
            title,
            message,
            ctaLabel,
            imagePath,
            mask0,
            null,
        )
    }

    /**
     * Rejects a null value; otherwise every member is written, including empty strings that came
     * from defaults.
     */
    override fun toJson(writer: JsonWriter, value_: CoachMarkEnResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.name("ctaLabel")
        stringAdapter.toJson(writer, value_.ctaLabel)

        writer.name("imagePath")
        stringAdapter.toJson(writer, value_.imagePath)
        writer.endObject()
    }
}

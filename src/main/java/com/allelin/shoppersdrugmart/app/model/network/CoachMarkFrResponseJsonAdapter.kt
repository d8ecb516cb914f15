/*
 * Converts CoachMarkFrResponse to and from a JSON object with four string keys. fromJson reads the
 * keys in any order into nullable locals and records each one seen by clearing a bit in mask0. It
 * then calls the plain constructor when all four arrived, or a reflective constructor that fills
 * the rest with their declared defaults. toJson writes all four keys back in a fixed order.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CoachMarkFrResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoachMarkFrResponse>() {
    /**
     * selectName returns each key's index in this list, so the order here must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "ctaLabel",
            "imagePath")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * The reflective constructor is looked up once and reused; concurrent first calls may each
     * look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CoachMarkFrResponse>? = null

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(CoachMarkFrResponse)")
    }

    public override fun fromJson(reader: JsonReader): CoachMarkFrResponse {
        var title: String? = null
        var message: String? = null
        var ctaLabel: String? = null
        var imagePath: String? = null
        // A cleared bit marks a parameter that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws even though the property has a default; only an
                    // absent key falls back to the default.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    // If a key appears twice, the later value overwrites the earlier one, and the
                    // bit stays cleared.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    ctaLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaLabel",
                            "ctaLabel", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    imagePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imagePath",
                            "imagePath", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
 // Unknown keys are skipped together with their values, so extra server fields do not break
 // parsing.
 reader.skipName()
 reader.skipValue()
}
            }
        }
        reader.endObject()
        // Clearing bits 0 through 3 from -1 leaves -16, so this holds only when every key was
        // read. For example, reading just title and message leaves -4.
        if (mask0 == -16) {
            // Every parameter was present, so the constructor can be called directly
            return CoachMarkFrResponse(
                title = title as String,
                message = message as String,
                ctaLabel = ctaLabel as String,
                imagePath = imagePath as String,
            )
        }
        // Missing parameters are filled with their defaults by the synthetic constructor
        val localConstructor: Constructor<CoachMarkFrResponse> = this.constructorRef
                ?: CoachMarkFrResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor which parameters take their defaults, so the null
        // locals passed for missing keys are ignored; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(title, message, ctaLabel, imagePath, mask0, null)
    }

    /**
     * Every property is written, including ones still holding defaults, so a round trip always
     * yields all four keys.
     */
    public override fun toJson(writer: JsonWriter, value_: CoachMarkFrResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

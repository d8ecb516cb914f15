/*
 * Reads and writes CallToAction JSON through Moshi. fromJson matches the keys text, url and action
 * and records in a bitmask which ones appeared. When all three appeared it calls the primary
 * constructor; otherwise it calls a reflected defaults constructor, cached in constructorRef, so
 * that absent fields keep their declared defaults. toJson writes all three keys in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallToActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallToAction>() {
    /**
     * Filled lazily on the first partial object; two threads racing may each look it up, and
     * either stored result works.
     */
    @Volatile
    private var constructorRef: Constructor<CallToAction>? = null

    /**
     * The key order here sets the indexes 0, 1 and 2 that selectName returns to the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url", "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "ctaUrl"
    )

    private val nullableCustomActionAdapter: JsonAdapter<CustomAction?> =
        moshi.adapter(
            CustomAction::class.java,
            emptySet(),
            "action"
        )

    override fun fromJson(reader: JsonReader): CallToAction {
        var text: String? = null
        var ctaUrl: String? = null
        var action: CustomAction? = null
        // bits stay set for fields absent from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for text throws instead of falling back to the default
                    // empty string.
                    text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "text",
                            "text",
                            reader
                        )
                    mask = mask and 1.inv()
                }
                1 -> {
                    ctaUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    action = nullableCustomActionAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Keys outside the three options are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, which happens only when all three keys were
        // read, e.g. -1 and ~1 and ~2 and ~4 = -8.
        if (mask == -8) {
            // The cast holds because this branch needs bit 0 cleared, and that happens only after
            // a non-null text read.
            return CallToAction(text as String, ctaUrl, action)
        }
        // absent fields take the constructor defaults through the synthetic default constructor
        val constructor = constructorRef ?: CallToAction::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            CustomAction::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Bits still set in mask select the defaults. For example, JSON with only url gives mask
        // -3, so text becomes "" and action becomes null. The trailing null fills the marker
        // parameter.
        return constructor.newInstance(text, ctaUrl, action, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CallToAction?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.ctaUrl)
        writer.name("action")
        nullableCustomActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("CallToAction").append(')')
        }
}

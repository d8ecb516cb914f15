/*
 * Converts Headline objects to and from JSON objects with Moshi, one field at a time. fromJson
 * matches each key against a fixed name table and passes its value to a shared String adapter or
 * to the CallToAction adapter. Along the way it records in a bit mask which defaulted fields were
 * seen. When all six defaulted fields appear, it calls the constructor directly. Otherwise it
 * passes the mask to Kotlin's synthetic defaults constructor, which is found by reflection once
 * and then cached. toJson writes all seven keys in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.headergroup.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import com.allelin.sdui.sdk.uicomponent.data.CallToAction

import java.lang.reflect.Constructor

/**
 * JsonAdapter for [Headline].
 */
@Suppress("unused")
public class HeadlineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Headline>() {
    /**
     * The order of these names fixes the index that selectName returns, so it must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "alignment",
        "callToAction", "variantId", "colour", "headerType", "markdown")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "headlineText")

    private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
        moshi.adapter(CallToAction::class.java, emptySet(), "callToAction")

    /**
     * Looked up lazily on the first object that lacks a defaulted field; volatile so other threads
     * see the cached value, though concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Headline>? = null

    override fun fromJson(reader: JsonReader): Headline {
        var headlineText: String? = null
        var alignment: String? = null
        var callToAction: CallToAction? = null
        var variantId: String? = null
        var colour: String? = null
        var headerType: String? = null
        var markdown: String? = null
        // Starts with every bit set; bits 1 to 6 are cleared as alignment through markdown are
        // read, and any bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped with their values, so extra fields do
            // not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // headlineText has no default, so bit 0 is never cleared, and a missing "text" key
                // just leaves it null.
                0 -> headlineText = nullableStringAdapter.fromJson(reader)
                1 -> {
                    alignment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    callToAction = nullableCallToActionAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    variantId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    colour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    headerType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    markdown = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()

        // 0xffffff81 is -1 with bits 1 to 6 cleared, meaning every defaulted field was present.
        if (mask0 == 0xffffff81.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            return Headline(
                headlineText = headlineText,
                alignment = alignment,
                callToAction = callToAction,
                variantId = variantId,
                colour = colour,
                headerType = headerType,
                markdown = markdown
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Headline> = this.constructorRef ?:
            Headline::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                CallToAction::class.java, String::class.java, String::class.java ,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, with only "text" and "alignment" read, mask0 is 0xfffffffd, so
            // callToAction through markdown take their defaults, which are null.
            val result = localConstructor.newInstance(
                headlineText,
                alignment,
                callToAction,
                variantId,
                colour,
                headerType,
                markdown,
                mask0, // Mask indicating which arguments are absent
                null // DefaultConstructorMarker
            )
            return result
        }
    }

    /**
     * Writes every key, null or not; whether null values appear in the output is left to the
     * writer's null serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: Headline?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.headlineText)
        writer.name("alignment")
        nullableStringAdapter.toJson(writer, value_.alignment)
        writer.name("callToAction")
        nullableCallToActionAdapter.toJson(writer, value_.callToAction)
        writer.name("variantId")
        nullableStringAdapter.toJson(writer, value_.variantId)
        writer.name("colour")
        nullableStringAdapter.toJson(writer, value_.colour)
        writer.name("headerType")
        nullableStringAdapter.toJson(writer, value_.headerType)
        writer.name("markdown")
        nullableStringAdapter.toJson(writer, value_.markdown)
        writer.endObject()
    }

    /**
     * Return a string representation of [HeadlineJsonAdapter].
     */
    override fun toString(): String = "GeneratedJsonAdapter(Headline)"
}

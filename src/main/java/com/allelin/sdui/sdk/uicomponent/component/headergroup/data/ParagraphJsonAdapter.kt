/*
 * Reads and writes Paragraph as a JSON object keyed text, icon, alignment, variantId, colour and
 * markdown, using string, boolean and nullable string adapters taken from the Moshi instance.
 * fromJson accepts keys in any order, skips unknown ones, and records in a bit mask which
 * defaulted fields appeared. When all of them appeared it calls the primary constructor; otherwise
 * it looks up, caches and calls Kotlin's defaults constructor with that mask so absent fields get
 * their declared defaults. toJson writes all six keys in a fixed order and rejects a null value.
 */
package com.allelin.sdui.sdk.uicomponent.component.headergroup.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ParagraphJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Paragraph>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "icon", "alignment",
        "variantId", "colour", "markdown")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "paragraphText")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "icon")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "alignment")

    /**
     * The initial capacity of 31 equals the length of the returned text,
     * GeneratedJsonAdapter(Paragraph).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Paragraph").append(')')
    }

    /**
     * Filled on first use and read without locking, so two threads may both do the lookup and each
     * store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Paragraph>? = null

    override fun fromJson(reader: JsonReader): Paragraph {
        var paragraphText: String? = null
        // Starts as false, not true, but when icon is absent its mask bit stays set and the
        // defaults constructor uses the declared true instead.
        var icon: Boolean? = false
        var alignment: String? = null
        var variantId: String? = null
        var colour: String? = null
        var markdown: String? = null
        // Starting from -1 sets every bit, and a set bit tells the defaults constructor to use the
        // default for that parameter; bits 1 to 5 belong to icon through markdown.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader from treating it as the next
                    // name.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for text fails here, while a missing text fails later
                    // at construction.
                    paragraphText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paragraphText", "text", reader)
                }
                1 -> {
                    icon = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    alignment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    variantId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    colour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    markdown = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // With all five defaulted keys present, mask0 is -1 with bits 1 to 5 cleared, which is
        // 0xffffffc1; if, say, only text and icon came in, mask0 is 0xfffffffd and the reflective
        // path runs.
        if (mask0 == 0xffffffc1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Paragraph(
                paragraphText = paragraphText ?: throw Util.missingProperty("paragraphText", "text", reader),
                icon = icon!!,
                alignment = alignment,
                variantId = variantId,
                colour = colour,
                markdown = markdown
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: kotlin.run {
            // This list must match the defaults constructor signature exactly: the six properties,
            // with icon as primitive boolean, then the Int mask and the marker type.
            val constructorProperties = arrayOf<Class<*>?>(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            Paragraph::class.java.getDeclaredConstructor(*constructorProperties)
                .apply {
                    this@ParagraphJsonAdapter.constructorRef = this
                }
            }
        // The final null fills the marker parameter, and mask0 selects which of the passed values
        // are replaced by defaults.
        return localConstructor.newInstance(
            paragraphText ?: throw Util.missingProperty("paragraphText", "text", reader),
            icon,
            alignment,
            variantId,
            colour,
            markdown,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Paragraph?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable fields are passed to the nullable adapter even when null, so whether those keys
        // appear in the output depends on the writer's null handling.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.paragraphText)
        writer.name("icon")
        booleanAdapter.toJson(writer, value_.icon)
        writer.name("alignment")
        nullableStringAdapter.toJson(writer, value_.alignment)
        writer.name("variantId")
        nullableStringAdapter.toJson(writer, value_.variantId)
        writer.name("colour")
        nullableStringAdapter.toJson(writer, value_.colour)
        writer.name("markdown")
        nullableStringAdapter.toJson(writer, value_.markdown)
        writer.endObject()
    }
}

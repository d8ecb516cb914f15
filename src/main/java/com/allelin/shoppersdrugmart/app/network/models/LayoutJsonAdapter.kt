/*
 * Converts Layout to and from JSON, where typeId is optional with a default and sections is
 * required. Reading records in a bit mask whether typeId appeared. When it did, the normal
 * constructor is called; otherwise a reflective constructor that takes the mask lets Kotlin fill
 * in the declared default. That constructor is looked up on first need and kept in a volatile
 * field for later reads.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LayoutJsonAdapter(moshi: Moshi) : JsonAdapter<Layout>() {

    /** Cached synthetic defaults constructor of [Layout]. */
    @Volatile
    private var constructorRef: Constructor<Layout>? = null

    /** [JsonReader.Options] for the adapted object's properties. */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "typeId", "sections"
    )

    /** [JsonAdapter] for property `typeId`. */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "typeId"
        )

    /** [JsonAdapter] for property `sections`. */
    private val sectionsAdapter: JsonAdapter<Sections> =
        moshi.adapter(
            Sections::class.java,
            emptySet(),
            "sections"
        )

    override fun fromJson(reader: JsonReader): Layout = reader.run {
        /** The optional properties for construction. */
        var typeId: String? = null
        /** The required properties for construction. */
        var sections: Sections? = null
        // Bit 0 is cleared once typeId has been read; a set bit means "use the default".
        var mask = -1

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                0 -> {
                    typeId = nullableStringAdapter.fromJson(this)
                    // 1.inv() is -2, so -1 and -2 gives -2. An explicit JSON null also clears the
                    // bit and is passed through as null rather than replaced by the default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    sections = sectionsAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull(
                            "sections", "sections", this
                        )
                }
            }
        }
        endObject()
        // -2 means every defaultable field was supplied, so the plain constructor suffices; the
        // only other value reachable here is -1, when typeId never appeared.
        if (mask == -2) {
            Layout(
                typeId = typeId,
                sections = sections ?: throw Util.missingProperty("sections",
                    "sections", this)
            )
        } else {
            // Defaults are needed, so go through the synthetic defaults constructor.
            val localConstructor: Constructor<Layout> = constructorRef
                ?: Layout::class.java.getDeclaredConstructor(
                    String::class.java,
                    Sections::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Arguments follow the constructor's parameter list: typeId, sections, the mask whose
            // set bit 0 tells Kotlin to use typeId's default, and a null marker. A missing
            // sections key still throws before the call.
            localConstructor.newInstance(
                typeId,
                sections ?: throw Util.missingProperty("sections",
                    "sections", this),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Layout?) {
        if (value == null)
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        writer.run {
            beginObject()
            name("typeId")
            nullableStringAdapter.toJson(this, value.typeId)
            name("sections")
            sectionsAdapter.toJson(this, value.sections)
            endObject()
        }
    }

    /**
     * The capacity 28 is the length of the appended text.
     */
    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Layout)") }
}

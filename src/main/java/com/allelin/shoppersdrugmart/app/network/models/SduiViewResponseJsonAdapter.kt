/*
 * Converts SduiViewResponse to and from JSON objects with the keys id, headline, theme and layout,
 * handing each value to an adapter taken from the given Moshi instance. fromJson accepts keys in
 * any order, ignores unknown ones and records in a bit mask which of the first three keys
 * appeared. When all three appeared it calls the plain constructor; otherwise it calls a
 * reflective constructor that takes the mask, so the missing values take their defaults. That
 * reflective constructor is looked up on first need and cached for later calls, while toJson
 * writes the four fields in a fixed order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SduiViewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SduiViewResponse>() {
    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads racing here
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SduiViewResponse>? = null

    /**
     * Position in this list is the index selectName returns: 0 id, 1 headline, 2 theme, 3 layout,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "headline", "theme", "layout")

    /**
     * One nullable String adapter serves both id and headline.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableThemeAdapter: JsonAdapter<Theme?> = moshi.adapter(Theme::class.java, emptySet(), "theme")

    /**
     * Non-null adapter: a JSON null for layout is rejected in the read loop instead of being
     * stored.
     */
    private val layoutAdapter: JsonAdapter<Layout> = moshi.adapter(Layout::class.java, emptySet(), "layout")

    override fun fromJson(reader: JsonReader): SduiViewResponse {
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1
        // str holds id and str2 holds headline.
        var str: String? = null
        var str2: String? = null
        var theme: Theme? = null
        var layout: Layout? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped along with their values, so extra keys never fail
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    str = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    str2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    theme = nullableThemeAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                // layout clears no mask bit because it has no default; its absence is caught only
                // after the object ends.
                3 -> layout = layoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout", "layout", reader)
            }
        }
        reader.endObject()
        // -8 means bits 1, 2 and 4 were all cleared (-1 & ~1 & ~2 & ~4 = -8). If only id and
        // layout arrive, mask is -1 & ~1 = -2, so the reflective path runs.
        if (mask == -8) {
            return SduiViewResponse(
                str,
                str2,
                theme,
                layout ?: throw Util.missingProperty("layout", "layout", reader)
            )
        }
        // The lookup signature adds an int mask and a marker parameter after the four fields.
        val localConstructor: Constructor<SduiViewResponse> = constructorRef
            ?: SduiViewResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Theme::class.java,
                Layout::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Bits still set in mask make those parameters take their declared defaults; the trailing
        // null fills the marker slot.
        return localConstructor.newInstance(
            str,
            str2,
            theme,
            layout ?: throw Util.missingProperty("layout", "layout", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SduiViewResponse?) {
        // Null is rejected here, so a nullable field of this type needs a nullSafe wrapper around
        // this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("theme")
        nullableThemeAdapter.toJson(writer, value_.theme)
        writer.name("layout")
        layoutAdapter.toJson(writer, value_.layout)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SduiViewResponse)"
    }
}

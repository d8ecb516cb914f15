/*
 * Reads and writes HirPriceDisclaimerData and maps the JSON key productSummaryCountText to the
 * title property. Both properties are optional with empty-string defaults. fromJson clears a bit
 * in localMask for each key it sees. Unless both keys were present, it builds the object through
 * the cached reflective defaults constructor. A key that is present with a JSON null value stores
 * null rather than the default, because its bit is still cleared.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HirPriceDisclaimerDataJsonAdapter(moshi: Moshi) : JsonAdapter<HirPriceDisclaimerData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productSummaryCountText", "disclaimerText")
    /**
     * One nullable String adapter serves both properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<HirPriceDisclaimerData>? = null

    public override fun fromJson(reader: JsonReader): HirPriceDisclaimerData {
        // Cleared bits mark optional properties that were present in the JSON.
        var localMask = -1
        reader.beginObject()
        var title: String? = null
        var disclaimerText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Bit 0 stands for title (parameter 0) and bit 1 for disclaimerText, so
                    // 0xfffffffe and 0xfffffffd clear them.
                    localMask = localMask and 0xfffffffe.toInt()
                }
                1 -> {
                    disclaimerText = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys appeared. For
        // {"disclaimerText":"x"} the mask ends as 0xfffffffd. Bit 0 stays set, so the defaults
        // constructor gives title an empty string.
        if (localMask == 0xfffffffc.toInt()) {
            return HirPriceDisclaimerData(
                    title = title,
                    disclaimerText = disclaimerText
            )
        } else {
            // Missing optional properties are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<HirPriceDisclaimerData>? = this.constructorRef
            val localConstructor1: Constructor<HirPriceDisclaimerData> = if (localConstructor == null) {
                // The signature is the two Strings, the int mask, then the marker type. It is
                // looked up on first need and kept in constructorRef.
                val constructor = HirPriceDisclaimerData::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                constructor
            } else {
                localConstructor
            }
            // The trailing null fills the marker parameter, and the mask decides which of the two
            // values are replaced by defaults.
            return localConstructor1.newInstance(title, disclaimerText, localMask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: HirPriceDisclaimerData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The property title is written under its JSON name, matching what fromJson reads.
        writer.name("productSummaryCountText")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("disclaimerText")
        nullableStringAdapter.toJson(writer, value_.disclaimerText)
        writer.endObject()
    }

    /**
     * Capacity 44 equals the length of GeneratedJsonAdapter(HirPriceDisclaimerData).
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("HirPriceDisclaimerData")
        append(')')
    }
}

/*
 * Reads and writes ExploreMore as a JSON object with a single "url" key, passing the value through
 * Moshi's nullable String adapter. During fromJson, a bit mask records whether url appeared. When
 * it did, the primary constructor is called directly. Otherwise the synthetic defaults constructor
 * is looked up by reflection once, cached, and used so the Kotlin default applies.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExploreMoreJsonAdapter(moshi: Moshi) : JsonAdapter<ExploreMore>() {
    private val options = JsonReader.Options.of("url")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "url")

    @Volatile private var constructorRef: Constructor<ExploreMore>? = null
    override fun fromJson(reader: JsonReader): ExploreMore {
        var url: String? = null
        // The mask starts with all bits set, and clearing bit 0 (and -2) marks url as supplied, so
        // -2 means no defaults are needed.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, both name and value, so parsing continues with the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }
            }
        }
        reader.endObject()
        return if (mask == -2) {
            ExploreMore(url)
        } else {
            val constructorRef = this.constructorRef
                ?: ExploreMore::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // A mask of -1 keeps bit 0 set, telling the defaults constructor to substitute the
            // declared default for url.
            constructorRef.newInstance(url, mask, null)

        }
    }

    override fun toJson(writer: JsonWriter, value_: ExploreMore?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(ExploreMore)") }
}

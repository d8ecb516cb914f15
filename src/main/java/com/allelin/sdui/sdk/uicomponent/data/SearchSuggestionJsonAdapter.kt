/*
 * Reads and writes SearchSuggestion as a JSON object with optional "text" and "url" string fields.
 * fromJson matches each key against options and decodes known values through one shared nullable
 * string adapter. It skips unknown keys and records in a bitmask which fields appeared, and that
 * mask picks how the object is built. toJson needs a non-null value and writes both names every
 * time.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchSuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSuggestion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    /**
     * Caches Kotlin's default-argument constructor, looked up the first time a partial object is
     * read and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<SearchSuggestion>? = null

    override fun toString(): String = buildString(
        capacity = 38,
        builderAction = {
            this.append("GeneratedJsonAdapter(SearchSuggestion)")
        }
    )

    override fun fromJson(reader: JsonReader): SearchSuggestion {
        reader.beginObject()
        var text: String? = null
        var url: String? = null
        // Each set bit marks a field that was absent and should take its default. Reading "text"
        // clears bit 0 and reading "url" clears bit 1, even when the JSON value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("LocalVariableName")
        if (mask0 == -4) {
            return SearchSuggestion(text, url)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchSuggestion> =
                this.constructorRef ?: SearchSuggestion::class.java.getDeclaredConstructor(
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                text,
                url,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchSuggestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}

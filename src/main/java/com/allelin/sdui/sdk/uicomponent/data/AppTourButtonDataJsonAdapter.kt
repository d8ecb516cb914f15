/*
 * Converts AppTourButtonData to and from a JSON object with one "title" key. Reading records in a
 * bit mask whether "title" appeared. If it did, the normal constructor runs. If not, the Kotlin
 * default-arguments constructor is found by reflection once, cached, and given the mask so that
 * title's default applies.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppTourButtonDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppTourButtonData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<AppTourButtonData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AppTourButtonData)"

    override fun fromJson(
        reader: JsonReader
    ): AppTourButtonData {
        var title: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, unlike an absent key, which takes the
                    // default path.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    // Clears bit 0 to mark title as given: -1 and 0xFFFFFFFE gives 0xFFFFFFFE, the
                    // value tested after the loop.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask == 0xFFFFFFFE.toInt()) {
            AppTourButtonData(
                title = title as String
            )
        } else {
            val localConstructor: Constructor<AppTourButtonData> = this.constructorRef ?:
                AppTourButtonData::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Title is null here, but bit 0 is still set, so the constructor uses the default. The
            // last null fills the marker parameter.
            localConstructor.newInstance(
                title,
                mask,
                null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppTourButtonData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}

/*
 * Converts SizeList to and from JSON with Moshi by reading and writing its single app key. A
 * one-bit mask records whether that key appeared. That choice sends parsing to the primary
 * constructor when the key was present, or to a cached reflective defaults constructor when it was
 * absent.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SizeListJsonAdapter(moshi: Moshi) : JsonAdapter<SizeList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("app")

    private val listOfAdSizeAdapter: JsonAdapter<List<AdSize>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdSize::class.java), emptySet(), "app")

    @Volatile
    private var constructorRef: Constructor<SizeList>? = null

    override fun fromJson(reader: JsonReader): SizeList {
        var app: List<AdSize>? = null
        // A cleared bit marks that "app" was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for app throws, and only an absent key falls back to the
                    // default; setting mask to -2 clears bit 0 outright because no other bit
                    // exists.
                    app = listOfAdSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
                    mask = -2
                }
            }
        }
        reader.endObject()
        // mask is -2 only after app was read, which also guarantees app is non-null for the cast;
        // otherwise mask stays -1 and the defaults constructor substitutes the declared
        // emptyList().
        if (mask == -2) {
            return SizeList(app as List<AdSize>)
        }
        // A missing field takes its default through the synthetic defaults constructor
        val localConstructor = constructorRef ?: SizeList::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The null app argument is ignored because bit 0 of mask is set, and the final null fills
        // the marker parameter.
        return localConstructor.newInstance(app, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: SizeList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app")
        listOfAdSizeAdapter.toJson(writer, value_.app)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"SizeList"})"
    }
}

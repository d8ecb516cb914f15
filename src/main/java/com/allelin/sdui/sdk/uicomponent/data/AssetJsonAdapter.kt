/*
 * Converts Asset to and from a JSON object with four optional string keys, any of which may be
 * absent or null. Reading records in mask0 which keys appeared, using one bit per constructor
 * parameter in declaration order. When all four keys appeared, the normal constructor runs.
 * Otherwise the Kotlin default-arguments constructor is looked up by reflection once, cached in
 * constructorRef, and handed the mask so that absent parameters take their defaults.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Asset>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("mimeType", "type", "url", "altText")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "mimeType")

    @Volatile
    private var constructorRef: Constructor<Asset>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Asset)"

    override fun fromJson(
        reader: JsonReader
    ): Asset {
        var mimeType: String? = null
        var type: String? = null
        var url: String? = null
        var altText: String? = null
        // Starts with all bits set, meaning every parameter uses its default until its key is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mimeType = nullableStringAdapter.fromJson(reader)
                    // Bits 0 to 3 map to mimeType, type, url and altText. Each branch clears its
                    // own bit, and an explicit null still counts as given.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    altText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means bits 0 to 3 were all cleared, so no default is needed.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            Asset(
                mimeType = mimeType,
                type = type,
                url = url,
                altText = altText
            )
        } else {
            val localConstructor: Constructor<Asset> = this.constructorRef ?:
                Asset::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, if only "url" was read, mask0 is -1 and 0xFFFFFFFB, which is
            // 0xFFFFFFFB. Bits 0, 1 and 3 stay set, so mimeType, type and altText take their
            // defaults.
            localConstructor.newInstance(
                mimeType,
                type,
                url,
                altText,
                mask0,
                null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Asset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mimeType")
        // Null properties are passed on to the nullable adapter rather than skipped here.
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.endObject()
    }
}

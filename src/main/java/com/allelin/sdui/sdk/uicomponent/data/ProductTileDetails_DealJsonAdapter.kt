/*
 * Reads and writes ProductTileDetails.Deal as a JSON object of five optional strings. fromJson
 * clears one mask bit per key it meets. It then calls the primary constructor when all five were
 * read, or else a cached reflected defaults constructor that supplies defaults for the rest.
 * toJson writes all five keys back.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductTileDetails_DealJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductTileDetails.Deal>() {
    @Volatile
    private var constructorRef: Constructor<ProductTileDetails.Deal>? = null

    /**
     * The index of each key is both its when branch and its mask bit, 0–4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "points", "name",
            "expiryDate")

    /**
     * All five properties are String?, so this one adapter reads and writes every field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * No property is required, so nothing here throws for a missing key. An absent key keeps its
     * bit set and gets the default. A key present with JSON null clears its bit and passes null,
     * which overrides the default.
     */
    override fun fromJson(reader: JsonReader): ProductTileDetails.Deal {
        reader.beginObject()
        var type: String? = null
        var text: String? = null
        var points: String? = null
        var name: String? = null
        var expiryDate: String? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON.
        var mask0 = -1
        // A repeated key overwrites the earlier value; its bit is already cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    points = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    expiryDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // −32 is the inverse of 0x1F: all five low bits cleared. Example: only type and text read
        // gives −1 and −2 and −3, which is −4, so the slow path runs.
        if (mask0 == -32) {
            // Every parameter was read, so the primary constructor is called directly.
            return ProductTileDetails.Deal(
                type = type,
                text = text,
                points = points,
                name = name,
                expiryDate = expiryDate
            )
        }
        // The lookup types are the five String slots, the primitive Int mask and the marker class,
        // in the order the constructor declares them.
        val localConstructor: Constructor<ProductTileDetails.Deal> = this.constructorRef
                ?: ProductTileDetails.Deal::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // For mask −4, bits 2–4 stay set, so points, name and expiryDate take their defaults, and
        // the nulls passed for them are ignored.
        return localConstructor.newInstance(
            type,
            text,
            points,
            name,
            expiryDate,
            mask0,
            null
        )
    }

    /**
     * A null Deal is rejected; wrapping with nullSafe is needed. Otherwise each of the five keys
     * is written, null values included subject to the writer's serializeNulls.
     */
    override fun toJson(writer: JsonWriter, value_: ProductTileDetails.Deal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("points")
        nullableStringAdapter.toJson(writer, value_.points)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, value_.expiryDate)
        writer.endObject()
    }

    /**
     * The capacity 45 is exactly the length of "GeneratedJsonAdapter(ProductTileDetails.Deal)".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ProductTileDetails.Deal")
        append(')')
    }
}

/*
 * Converts MediaDisplayInfo to and from a JSON object with three optional, nullable keys:
 * adUnitType, adSizes and placementTarget. Moshi finds this class by its TypeJsonAdapter name for
 * types marked @JsonClass(generateAdapter = true), and passes in its own instance. The constructor
 * builds the string and string-list adapters from that instance, and fromJson and toJson both use
 * them.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MediaDisplayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MediaDisplayInfo>() {

    /**
     * Key order fixes the indices that selectName returns in fromJson, so reordering these names
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("adUnitType", "adSizes", "placementTarget"))
    /**
     * One string adapter serves both adUnitType and placementTarget.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adUnitType")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, *arrayOf(String::class.java)),
            emptySet(),
            "adSizes"
        )

    /**
     * A key absent from the object leaves its property null. A repeated key keeps its last value,
     * and an empty object yields three nulls.
     */
    override fun fromJson(reader: JsonReader): MediaDisplayInfo {
        reader.beginObject()
        var adUnitType: String? = null
        var adSizes: List<String>? = null
        var placementTarget: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> adUnitType = this.nullableStringAdapter.fromJson(reader)
                1 -> adSizes = this.nullableListOfStringAdapter.fromJson(reader)
                2 -> placementTarget = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed as name and value together, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MediaDisplayInfo(adUnitType, adSizes, placementTarget)
    }

    override fun toJson(writer: JsonWriter, value_: MediaDisplayInfo?) {
        // A null value cannot be written here; callers who need a JSON null must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adUnitType")
        nullableStringAdapter.toJson(writer, value_.adUnitType)
        writer.name("adSizes")
        nullableListOfStringAdapter.toJson(writer, value_.adSizes)
        writer.name("placementTarget")
        nullableStringAdapter.toJson(writer, value_.placementTarget)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 38 is the exact length of the label.
        val stringBuilder: StringBuilder = StringBuilder(38)
        stringBuilder.append("GeneratedJsonAdapter(MediaDisplayInfo)")
        val sb: String = stringBuilder.toString()
        return sb
    }
}

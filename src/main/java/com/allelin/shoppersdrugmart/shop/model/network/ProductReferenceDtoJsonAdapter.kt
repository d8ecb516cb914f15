/*
 * Reads and writes ProductReferenceDto as a JSON object through Moshi. Keys are matched by
 * position in a fixed options list and passed to shared per-type adapters. Unknown keys are
 * skipped, and missing keys leave their fields null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductReferenceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductReferenceDto>() {
    /**
     * selectName returns the index in this list, from 0 for description to 4 for target.
     * Reordering the list requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("description", "preselected", "quantity", "referenceType", "target"))
    /**
     * One string adapter serves description, referenceType and target.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    private val nullableIntAdapter: JsonAdapter<Int?>

    /**
     * The adapters are looked up once from moshi at construction, with no qualifier annotations.
     */
    init {
        var annotations: Set<Annotation> = emptySet()
        nullableStringAdapter = moshi.adapter(String::class.java, annotations, "description")
        annotations = emptySet()
        // javaObjectType requests the boxed Boolean, and later the boxed Integer, so a JSON null
        // can be read as a Kotlin null.
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, annotations, "preselected")
        annotations = emptySet()
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, annotations, "quantity")
    }

    override fun fromJson(reader: JsonReader): ProductReferenceDto {
        reader.beginObject()
        // Every field starts null, so absent keys stay null. A key that appears twice keeps its
        // last value.
        var description: String? = null
        var preselected: Boolean? = null
        var quantity: Int? = null
        var referenceType: String? = null
        var target: String? = null
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    description = nullableStringAdapter.fromJson(reader)

                }

                1 -> {
                    preselected = nullableBooleanAdapter.fromJson(reader)

                }

                2 -> {
                    quantity = nullableIntAdapter.fromJson(reader)

                }

                3 -> {
                    referenceType = nullableStringAdapter.fromJson(reader)

                }

                4 -> {
                    target = nullableStringAdapter.fromJson(reader)

                }

            }
        }
        reader.endObject()
        return ProductReferenceDto(description, preselected, quantity, referenceType, target)
    }

    override fun toJson(writer: JsonWriter, value_: ProductReferenceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // The five names are always written in the same fixed order, each followed by its
            // value through the matching adapter.
            writer.beginObject()
            writer.name("description")
            nullableStringAdapter.toJson(writer, value_.description)
            writer.name("preselected")
            nullableBooleanAdapter.toJson(writer, value_.preselected)
            writer.name("quantity")
            nullableIntAdapter.toJson(writer, value_.quantity)
            writer.name("referenceType")
            nullableStringAdapter.toJson(writer, value_.referenceType)
            writer.name("target")
            nullableStringAdapter.toJson(writer, value_.target)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // An initial capacity of 41 equals the length of the built text: 20 + 1 + 19 + 1
        // characters.
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter").append("(").append("ProductReferenceDto").append(")")
        val string = sb.toString()
        return string
    }
}

/*
 * Converts VariantDetailsDto to and from JSON with Moshi, where all six properties are optional
 * strings handled by one shared nullable String adapter. fromJson fills local variables by
 * matching each key against a name table, skips keys it does not know, and lets a repeated key
 * overwrite the earlier value. It builds the DTO once the object closes, so missing keys simply
 * give null properties. toJson writes all six keys in table order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VariantDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VariantDetailsDto>() {
    /**
     * Table order fixes the branch numbers in fromJson: colorCode is 0 and variantType is 5, so
     * any edit here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("colorCode", "editorialColor", "size", "swatchImage",
            "uom", "variantType")

    /**
     * Created with the colorCode label but reused for every field, since all six share the String?
     * type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "colorCode")

    /**
     * 39 equals the appended text's length: 21 for the prefix, 17 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(VariantDetailsDto)") }

    override fun fromJson(reader: JsonReader): VariantDetailsDto {
        reader.beginObject()

        var colorCode: String? = null
        var editorialColor: String? = null
        var size: String? = null
        var swatchImage: String? = null
        var uom: String? = null
        var variantType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> colorCode = nullableStringAdapter.fromJson(reader)
                1 -> editorialColor = nullableStringAdapter.fromJson(reader)
                2 -> size = nullableStringAdapter.fromJson(reader)
                3 -> swatchImage = nullableStringAdapter.fromJson(reader)
                4 -> uom = nullableStringAdapter.fromJson(reader)
                5 -> variantType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Arguments are positional and must follow the constructor's order.
        return VariantDetailsDto(colorCode, editorialColor, size, swatchImage, uom, variantType)
    }

    override fun toJson(writer: JsonWriter, value_: VariantDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("colorCode")
        nullableStringAdapter.toJson(writer, value_.colorCode)

        writer.name("editorialColor")
        nullableStringAdapter.toJson(writer, value_.editorialColor)

        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)

        writer.name("swatchImage")
        nullableStringAdapter.toJson(writer, value_.swatchImage)

        writer.name("uom")
        nullableStringAdapter.toJson(writer, value_.uom)

        writer.name("variantType")
        nullableStringAdapter.toJson(writer, value_.variantType)

        writer.endObject()
    }
}

/*
 * Reads and writes BeautySubCategoriesResponse as a JSON object with one subCategories key.
 * Reading matches each key against the options table. The subCategories value goes to a Moshi list
 * adapter for BeautySubCategoryResponse elements, and any other key is skipped with its value. A
 * missing key and a JSON null both leave the list null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BeautySubCategoriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeautySubCategoriesResponse>() {

    /**
     * selectName returns index 0 for subCategories and -1 when no entry matches, which decides the
     * when branch below.
     */
    private val options = JsonReader.Options.of("subCategories")
    private val nullableListOfBeautySubCategoryResponseAdapter =
        moshi.adapter<List<BeautySubCategoryResponse>?>(
            Types.newParameterizedType(
                List::class.java,
                BeautySubCategoryResponse::class.java
            ), emptySet(),
            "subCategories"
        )


    override fun fromJson(reader: JsonReader): BeautySubCategoriesResponse? {
        reader.beginObject()

        var subCategories: List<BeautySubCategoryResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // `subCategories` field.
                0 -> {
                    // If the key is repeated, the later value overwrites the earlier one, so the
                    // last one wins.
                    subCategories = nullableListOfBeautySubCategoryResponseAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        return BeautySubCategoriesResponse(
            subCategories = subCategories
        )
    }


    override fun toJson(
        writer: JsonWriter,
        value_: BeautySubCategoriesResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("subCategories")
        nullableListOfBeautySubCategoryResponseAdapter.toJson(writer, value_.subCategories)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(BeautySubCategoriesResponse)") }
}

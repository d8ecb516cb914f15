/*
 * Reads and writes ProductRecommendationsResponse as a JSON object through Moshi. The constructor
 * builds one table of key names and one delegate adapter per value type, and each field of that
 * type shares it. fromJson matches keys against the table by index, and toJson writes the same
 * keys in the same order. No field is required on read, and every field is written on write, nulls
 * included.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductRecommendationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductRecommendationsResponse>() {
    /**
     * Index order here must match the when branches in fromJson, so moving a name shifts which
     * local variable its value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileName", "profileVersion", "products",
        "tags", "usePCID", "totalRecommended", "totalAvailable", "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "profileName")

    private val nullableListOfNullableProductDtoAdapter:
            JsonAdapter<List<ProductDto?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDto::class.java), emptySet(), "products")

    private val nullableTagsAdapter: JsonAdapter<Tags?> =
        moshi.adapter(Tags::class.java, emptySet(), "tags")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(java.lang.Boolean::class.java, emptySet(), "usePcId")

    /**
     * One Int adapter serves totalRecommended, totalAvailable and count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(java.lang.Integer::class.java, emptySet(), "totalRecommended")

    override fun fromJson(reader: JsonReader): ProductRecommendationsResponse {
        reader.beginObject()
        var profileName: String? = null
        var profileVersion: String? = null
        var products: List<ProductDto?>? = null
        var tags: Tags? = null
        var usePcId: Boolean? = null
        var totalRecommended: Int? = null
        var totalAvailable: Int? = null
        var count: Int? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key not listed there;
            // for example, usePCID gives 4 and goes to usePcId.
            when (reader.selectName(options)) {
                0 -> profileName = nullableStringAdapter.fromJson(reader)
                1 -> profileVersion = nullableStringAdapter.fromJson(reader)
                2 -> products = nullableListOfNullableProductDtoAdapter.fromJson(reader)
                3 -> tags = nullableTagsAdapter.fromJson(reader)
                4 -> usePcId = nullableBooleanAdapter.fromJson(reader)
                5 -> totalRecommended = nullableIntAdapter.fromJson(reader)
                6 -> totalAvailable = nullableIntAdapter.fromJson(reader)
                7 -> count = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed and dropped, so extra fields in the reply don't
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON keeps its null starting value.
        return ProductRecommendationsResponse(
            profileName = profileName,
            profileVersion = profileVersion,
            products = products,
            tags = tags,
            usePcId = usePcId,
            totalRecommended = totalRecommended,
            totalAvailable = totalAvailable,
            count = count
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductRecommendationsResponse?) {
        // Only a non-null response can be written here; a null throws instead of emitting JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileName")
        nullableStringAdapter.toJson(writer, value_.profileName)
        writer.name("profileVersion")
        nullableStringAdapter.toJson(writer, value_.profileVersion)
        writer.name("products")
        nullableListOfNullableProductDtoAdapter.toJson(writer, value_.products)
        writer.name("tags")
        nullableTagsAdapter.toJson(writer, value_.tags)
        // Written under the wire name usePCID rather than the property name, so the output reads
        // back through the same options table.
        writer.name("usePCID")
        nullableBooleanAdapter.toJson(writer, value_.usePcId)
        writer.name("totalRecommended")
        nullableIntAdapter.toJson(writer, value_.totalRecommended)
        writer.name("totalAvailable")
        nullableIntAdapter.toJson(writer, value_.totalAvailable)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductRecommendationsResponse)"
}

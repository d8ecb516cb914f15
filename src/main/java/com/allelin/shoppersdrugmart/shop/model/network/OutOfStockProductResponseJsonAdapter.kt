/*
 * Reads and writes OutOfStockProductResponse as a JSON object through Moshi, using delegate
 * adapters looked up once per value type when the adapter is constructed. fromJson gathers fields
 * into nullable locals as keys arrive in any order, and checks the eight required fields only
 * after the object closes. toJson emits all ten keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class OutOfStockProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutOfStockProductResponse>() {
    /**
     * Key table for selectName; a key's index here is its branch number in fromJson's when, so
     * reordering these names requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "baseOptimumPoints", "bonusOptimumPoints", "brandName", "code", "images",
        "isFavouriteProduct", "name", "sample", "url", "productType"
    )

    /**
     * Reused for both point fields; the field name passed here is only a label and does not limit
     * the adapter to that field.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "baseOptimumPoints")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "brandName")

    /**
     * Built from the parameterized List<ImageResponse> type, so each element goes through Moshi's
     * adapter for ImageResponse.
     */
    private val nullableListOfImageResponseAdapter: JsonAdapter<List<ImageResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ImageResponse::class.java
            ), emptySet(), "images"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isFavouriteProduct")

    /**
     * Nullable String adapter, used only for productType so that a JSON null is accepted there.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productType")

    public override fun toString(): String {
        // The capacity of 47 equals the length of the appended text.
        return buildString(47) { append("GeneratedJsonAdapter(OutOfStockProductResponse)") }
    }

    public override fun fromJson(reader: JsonReader): OutOfStockProductResponse {
        reader.beginObject()
        // Locals start null so that, after the loop, null means the key never appeared; a repeated
        // key simply overwrites the earlier value.
        var baseOptimumPoints: Int? = null
        var bonusOptimumPoints: Int? = null
        var brandName: String? = null
        var code: String? = null
        var images: List<ImageResponse>? = null
        var isFavouriteProduct: Boolean? = null
        var name: String? = null
        var sample: Boolean? = null
        var url: String? = null
        var productType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull;
                    // for example baseOptimumPoints: null throws at once, while omitting the key
                    // fails later in missingProperty.
                    baseOptimumPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "baseOptimumPoints", "baseOptimumPoints", reader
                    )
                }
                1 -> {
                    bonusOptimumPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bonusOptimumPoints", "bonusOptimumPoints", reader
                    )
                }
                2 -> {
                    brandName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "brandName", "brandName", reader
                    )
                }
                3 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                // No null check: a null or absent images key leaves the local null, and the model
                // gets a null list.
                4 -> images = nullableListOfImageResponseAdapter.fromJson(reader)
                5 -> {
                    isFavouriteProduct = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFavouriteProduct", "isFavouriteProduct", reader
                    )
                }
                6 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                7 -> {
                    sample = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sample", "sample", reader)
                }
                8 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                9 -> productType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required locals are unwrapped in declaration order with missingProperty as the fallback;
        // for JSON lacking both code and url, the code check runs first and throws, while the
        // nullable fields pass through as read.
        return OutOfStockProductResponse(
            baseOptimumPoints = baseOptimumPoints ?: throw Util.missingProperty("baseOptimumPoints", "baseOptimumPoints", reader),
            bonusOptimumPoints = bonusOptimumPoints ?: throw Util.missingProperty("bonusOptimumPoints", "bonusOptimumPoints", reader),
            brandName = brandName ?: throw Util.missingProperty("brandName", "brandName", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            images = images,
            isFavouriteProduct = isFavouriteProduct ?: throw Util.missingProperty("isFavouriteProduct", "isFavouriteProduct", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            sample = sample ?: throw Util.missingProperty("sample", "sample", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            productType = productType,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OutOfStockProductResponse?) {
        // A null value is rejected rather than written as JSON null; the message points callers to
        // nullSafe() for that.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Keys follow the options order, including images and productType when null; how a null
        // value appears depends on the writer's settings.
        writer.beginObject()
        writer.name("baseOptimumPoints")
        intAdapter.toJson(writer, value_.baseOptimumPoints)
        writer.name("bonusOptimumPoints")
        intAdapter.toJson(writer, value_.bonusOptimumPoints)
        writer.name("brandName")
        stringAdapter.toJson(writer, value_.brandName)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("images")
        nullableListOfImageResponseAdapter.toJson(writer, value_.images)
        writer.name("isFavouriteProduct")
        booleanAdapter.toJson(writer, value_.isFavouriteProduct)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("sample")
        booleanAdapter.toJson(writer, value_.sample)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.endObject()
    }
}

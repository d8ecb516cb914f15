package com.allelin.shoppersdrugmart.shop.model.network

import bs.JsonAdapter
import bs.JsonReader
import bs.JsonWriter
import bs.Moshi
import bs.Types

import ds.Util

class OutOfStockProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutOfStockProductResponse>() {
    /**
     * Option indices 0 to 9 follow this name order and match the when branches in fromJson.
     * Reordering names without renumbering the branches fills the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "baseOptimumPoints", "bonusOptimumPoints", "brandName", "code", "images",
        "isFavouriteProduct", "name", "sample", "url", "productType"
    )

    /**
     * Shared by both Int fields; each required field checks separately for a null result.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "baseOptimumPoints")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "brandName")

    /**
     * Nullable because images may be missing or null, unlike the other list-free fields.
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

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productType")

    public override fun toString(): String {
        // Capacity 47 is the exact length of the fixed text: 20 + 1 + 25 + 1.
        return buildString(47) { append("GeneratedJsonAdapter(OutOfStockProductResponse)") }
    }

    public override fun fromJson(reader: JsonReader): OutOfStockProductResponse {
        reader.b()
        // Every slot starts null so a required key that never appears can be detected after the
        // loop.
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
            when (reader.E(options)) {
                -1 -> {
                    reader.I()
                    reader.s()
                }
                // If a key repeats, the last value read overwrites earlier ones.
                0 -> {
                    // An explicit null for a required field throws here, before the missing-field
                    // check after the loop.
                    baseOptimumPoints = intAdapter.fromJson(reader) ?: throw Util.m(
                        "baseOptimumPoints", "baseOptimumPoints", reader
                    )
                }
                1 -> {
                    bonusOptimumPoints = intAdapter.fromJson(reader) ?: throw Util.m(
                        "bonusOptimumPoints", "bonusOptimumPoints", reader
                    )
                }
                2 -> {
                    brandName = stringAdapter.fromJson(reader) ?: throw Util.m(
                        "brandName", "brandName", reader
                    )
                }
                3 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.m("code", "code", reader)
                }
                // images and productType take null without throwing.
                4 -> images = nullableListOfImageResponseAdapter.fromJson(reader)
                5 -> {
                    isFavouriteProduct = booleanAdapter.fromJson(reader) ?: throw Util.m(
                        "isFavouriteProduct", "isFavouriteProduct", reader
                    )
                }
                6 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.m("name", "name", reader)
                }
                7 -> {
                    sample = booleanAdapter.fromJson(reader) ?: throw Util.m("sample", "sample", reader)
                }
                8 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.m("url", "url", reader)
                }
                9 -> productType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.d()
        // Any required field still null here was never present and throws; images and productType
        // simply stay null.
        return OutOfStockProductResponse(
            baseOptimumPoints = baseOptimumPoints ?: throw Util.g("baseOptimumPoints", "baseOptimumPoints", reader),
            bonusOptimumPoints = bonusOptimumPoints ?: throw Util.g("bonusOptimumPoints", "bonusOptimumPoints", reader),
            brandName = brandName ?: throw Util.g("brandName", "brandName", reader),
            code = code ?: throw Util.g("code", "code", reader),
            images = images,
            isFavouriteProduct = isFavouriteProduct ?: throw Util.g("isFavouriteProduct", "isFavouriteProduct", reader),
            name = name ?: throw Util.g("name", "name", reader),
            sample = sample ?: throw Util.g("sample", "sample", reader),
            url = url ?: throw Util.g("url", "url", reader),
            productType = productType,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OutOfStockProductResponse?) {
        // Only a non-null value can be written; the field order below matches options.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.b()
        writer.i("baseOptimumPoints")
        intAdapter.toJson(writer, value_.baseOptimumPoints)
        writer.i("bonusOptimumPoints")
        intAdapter.toJson(writer, value_.bonusOptimumPoints)
        writer.i("brandName")
        stringAdapter.toJson(writer, value_.brandName)
        writer.i("code")
        stringAdapter.toJson(writer, value_.code)
        writer.i("images")
        nullableListOfImageResponseAdapter.toJson(writer, value_.images)
        writer.i("isFavouriteProduct")
        booleanAdapter.toJson(writer, value_.isFavouriteProduct)
        writer.i("name")
        stringAdapter.toJson(writer, value_.name)
        writer.i("sample")
        booleanAdapter.toJson(writer, value_.sample)
        writer.i("url")
        stringAdapter.toJson(writer, value_.url)
        writer.i("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.f()
    }
}

/*
 * Converts ProductResponse to and from JSON with Moshi, handing each property to a per-type
 * adapter that is built once in the constructor and reused on every call. fromJson collects fields
 * into local variables in whatever order the keys arrive, then builds the response. It fails if
 * bonusOptimumPoints, code, baseProduct or images is null or absent. toJson writes all fourteen
 * names in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProductResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductResponse>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson match on those indices. For example, "price" is 7 and "productType" is 13.
     * Inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bonusOptimumPoints",
        "brandName",
        "code",
        "baseProduct",
        "images",
        "isFavouriteProduct",
        "name",
        "price",
        "size",
        "specialPrice",
        "editorialColor",
        "maxOrderQuantity",
        "pwpThresholdPrice",
        "productType",
    )

    /**
     * The third argument names the property for Moshi's error reporting. It is a primitive int
     * adapter, unlike nullableIntAdapter below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "bonusOptimumPoints",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "brandName",
    )

    /**
     * Shared by code and baseProduct, which are the two required string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    /**
     * The parameterized List type is built through Types so that Moshi can find an adapter for the
     * ImageResponse elements.
     */
    private val listOfImageResponseAdapter: JsonAdapter<List<ImageResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ImageResponse::class.java,
            ),
            emptySet(),
            "images",
        )

    /**
     * The boxed Boolean type lets JSON null map to a Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isFavouriteProduct",
    )

    /**
     * One adapter serves price, specialPrice and pwpThresholdPrice.
     */
    private val nullablePriceResponseAdapter: JsonAdapter<PriceResponse?> =
        moshi.adapter(
            PriceResponse::class.java,
            emptySet(),
            "price",
        )

    /**
     * Boxed Int, so maxOrderQuantity may be null, while bonusOptimumPoints uses the primitive
     * intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "maxOrderQuantity",
    )

    public override fun fromJson(reader: JsonReader): ProductResponse {
        // Every local starts as null. After the loop, null means a required key never appeared, or
        // that an optional key was absent or null.
        var bonusOptimumPoints: Int? = null
        var brandName: String? = null
        var code: String? = null
        var baseProduct: String? = null
        var images: List<ImageResponse>? = null
        var isFavouriteProduct: Boolean? = null
        var name: String? = null
        var price: PriceResponse? = null
        var size: String? = null
        var specialPrice: PriceResponse? = null
        var editorialColor: String? = null
        var maxOrderQuantity: Int? = null
        var pwpThresholdPrice: PriceResponse? = null
        var productType: String? = null
         reader.beginObject()
        // If a key repeats, each later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For names not in options, both the name and its value are skipped so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field throws unexpectedNull at once. An
                    // absent key instead fails later with missingProperty.
                    bonusOptimumPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "bonusOptimumPoints", "bonusOptimumPoints", reader)
                }
                1 -> brandName = nullableStringAdapter.fromJson(reader)
                2 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                }
                3 -> {
                    baseProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "baseProduct", "baseProduct", reader)
                }
                4 -> {
                    images = listOfImageResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("images", "images", reader)
                }
                5 -> isFavouriteProduct = nullableBooleanAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> price = nullablePriceResponseAdapter.fromJson(reader)
                8 -> size = nullableStringAdapter.fromJson(reader)
                9 -> specialPrice = nullablePriceResponseAdapter.fromJson(reader)
                10 -> editorialColor = nullableStringAdapter.fromJson(reader)
                11 -> maxOrderQuantity = nullableIntAdapter.fromJson(reader)
                12 -> pwpThresholdPrice = nullablePriceResponseAdapter.fromJson(reader)
                13 -> productType = nullableStringAdapter.fromJson(reader)
            }
        }
         reader.endObject()
        // Required fields are checked after endObject. For example,
        // {"code":"A","baseProduct":"B","images":[]} reaches this point with bonusOptimumPoints
        // still null, so missingProperty is thrown for bonusOptimumPoints.
        return ProductResponse(
            bonusOptimumPoints = bonusOptimumPoints ?: throw Util.missingProperty(
              "bonusOptimumPoints", "bonusOptimumPoints", reader),
            brandName = brandName,
            code = code ?: throw Util.missingProperty("code", "code", reader),
            baseProduct = baseProduct ?: throw Util.missingProperty("baseProduct", "baseProduct",
                reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
            isFavouriteProduct = isFavouriteProduct,
            name = name,
            price = price,
            size = size,
            specialPrice = specialPrice,
            editorialColor = editorialColor,
            maxOrderQuantity = maxOrderQuantity,
            pwpThresholdPrice = pwpThresholdPrice,
            productType = productType,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProductResponse?) {
        // A null value is rejected here. Writing a nullable ProductResponse needs the adapter
        // wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each nullable property is still passed to its adapter even when it is null.
        writer.beginObject()
        writer.name("bonusOptimumPoints")
        intAdapter.toJson(writer, value_.bonusOptimumPoints)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("baseProduct")
        stringAdapter.toJson(writer, value_.baseProduct)
        writer.name("images")
        listOfImageResponseAdapter.toJson(writer, value_.images)
        writer.name("isFavouriteProduct")
        nullableBooleanAdapter.toJson(writer, value_.isFavouriteProduct)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price")
        nullablePriceResponseAdapter.toJson(writer, value_.price)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("specialPrice")
        nullablePriceResponseAdapter.toJson(writer, value_.specialPrice)
        writer.name("editorialColor")
        nullableStringAdapter.toJson(writer, value_.editorialColor)
        writer.name("maxOrderQuantity")
        nullableIntAdapter.toJson(writer, value_.maxOrderQuantity)
        writer.name("pwpThresholdPrice")
        nullablePriceResponseAdapter.toJson(writer, value_.pwpThresholdPrice)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.endObject()
    }

    /**
     * The capacity of 37 equals the length of the appended text: 20 for GeneratedJsonAdapter, 15
     * for ProductResponse and 2 for the parentheses.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(ProductResponse)")
    }
}

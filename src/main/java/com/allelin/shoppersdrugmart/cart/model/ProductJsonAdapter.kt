/*
 * Converts Product to and from JSON objects with Moshi. Property names are matched through the
 * options table, whose positions line up with the branches in fromJson. Each value is handed to a
 * delegate adapter that is looked up from Moshi once at construction and reused for every field of
 * that type. Reading collects values into nullable locals and then builds the Product, throwing
 * when a required property is null or absent. toJson writes the fourteen properties in declaration
 * order and requires a non-null Product.
 */
package com.allelin.shoppersdrugmart.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {
    /**
     * Index i here is branch number i in fromJson, so inserting or reordering names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bonusOptimumPoints",
        "brandName",
        "code",
        "baseProduct",
        "images",
        "isFavourite",
        "name",
        "price",
        "size",
        "specialPrice",
        "editorialColor",
        "maxOrderQuantity",
        "pwpThresholdPrice",
        "productType"
    )

    /**
     * The last argument only labels the lookup, so each adapter serves every field of its type:
     * stringAdapter, though labelled brandName, also reads code, baseProduct and name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "bonusOptimumPoints"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "brandName"
    )

    private val listOfImageAdapter: JsonAdapter<List<Image>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Image::class.java),
        emptySet(),
        "images"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isFavourite"
    )

    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(
        Price::class.java,
        emptySet(),
        "price"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "size"
    )

    /**
     * This uses the boxed Integer type so a missing quantity can be represented as null, unlike
     * the primitive type used for intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "maxOrderQuantity"
    )

    override fun fromJson(reader: JsonReader): Product {
        reader.beginObject()

        // Every local starts null. For required properties an explicit JSON null throws inside the
        // loop, so null after the loop means the key never appeared.
        var bonusOptimumPoints: Int? = null
        var brandName: String? = null
        var code: String? = null
        var baseProduct: String? = null
        var images: List<Image>? = null
        var isFavourite: Boolean? = null
        var name: String? = null
        var price: Price? = null
        var size: String? = null
        var specialPrice: Price? = null
        var editorialColor: String? = null
        var maxOrderQuantity: Int? = null
        var pwpThresholdPrice: Price? = null
        var productType: String? = null

        while (reader.hasNext()) {
            // selectName yields the matching options index, or -1 for an unknown name. If a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property fails at once with the property name and
                    // reader path, rather than waiting for the missing-property check after the
                    // loop.
                    bonusOptimumPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bonusOptimumPoints", "bonusOptimumPoints", reader
                    )
                }
                1 -> {
                    brandName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "brandName", "brandName", reader
                    )
                }
                2 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code", "code", reader
                    )
                }
                3 -> {
                    baseProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "baseProduct", "baseProduct", reader
                    )
                }
                4 -> {
                    images = listOfImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "images", "images", reader
                    )
                }
                5 -> {
                    isFavourite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFavourite", "isFavourite", reader
                    )
                }
                6 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                }
                7 -> {
                    // Optional properties accept null, so an absent key and an explicit null both
                    // leave the field null.
                    price = nullablePriceAdapter.fromJson(reader)
                }
                8 -> {
                    size = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    specialPrice = nullablePriceAdapter.fromJson(reader)
                }
                10 -> {
                    editorialColor = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    maxOrderQuantity = nullableIntAdapter.fromJson(reader)
                }
                12 -> {
                    pwpThresholdPrice = nullablePriceAdapter.fromJson(reader)
                }
                13 -> {
                    productType = nullableStringAdapter.fromJson(reader)
                }
            }
        }

        // Consumes the closing brace; the loop has already read every name, so the reader is
        // positioned at it.
        reader.endObject()

        // Required values are checked in argument order, so the first missing one is reported: for
        // {"brandName":"x"} the error names bonusOptimumPoints. Optional fields pass through
        // unchanged.
        return Product(
            bonusOptimumPoints = bonusOptimumPoints
                ?: throw Util.missingProperty("bonusOptimumPoints", "bonusOptimumPoints", reader),
            brandName = brandName
                ?: throw Util.missingProperty("brandName", "brandName", reader),
            code = code
                ?: throw Util.missingProperty("code", "code", reader),
            baseProduct = baseProduct
                ?: throw Util.missingProperty("baseProduct", "baseProduct", reader),
            images = images
                ?: throw Util.missingProperty("images", "images", reader),
            isFavourite = isFavourite
                ?: throw Util.missingProperty("isFavourite", "isFavourite", reader),
            name = name
                ?: throw Util.missingProperty("name", "name", reader),
            price = price,
            size = size,
            specialPrice = specialPrice,
            editorialColor = editorialColor,
            maxOrderQuantity = maxOrderQuantity,
            pwpThresholdPrice = pwpThresholdPrice,
            productType = productType
        )
    }

    override fun toJson(
        writer: JsonWriter,
        product: Product?
    ) {
        // A null Product is rejected; callers that need to write null must wrap this adapter with
        // nullSafe(), as the message says.
        product ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("bonusOptimumPoints")
        intAdapter.toJson(writer, product.bonusOptimumPoints)

        writer.name("brandName")
        stringAdapter.toJson(writer, product.brandName)

        writer.name("code")
        stringAdapter.toJson(writer, product.code)

        writer.name("baseProduct")
        stringAdapter.toJson(writer, product.baseProduct)

        writer.name("images")
        listOfImageAdapter.toJson(writer, product.images)

        writer.name("isFavourite")
        booleanAdapter.toJson(writer, product.isFavourite)

        writer.name("name")
        stringAdapter.toJson(writer, product.name)

        // Whether a null price appears as null or is left out depends on the writer's
        // serializeNulls setting.
        writer.name("price")
        nullablePriceAdapter.toJson(writer, product.price)

        writer.name("size")
        nullableStringAdapter.toJson(writer, product.size)

        writer.name("specialPrice")
        nullablePriceAdapter.toJson(writer, product.specialPrice)

        writer.name("editorialColor")
        nullableStringAdapter.toJson(writer, product.editorialColor)

        writer.name("maxOrderQuantity")
        nullableIntAdapter.toJson(writer, product.maxOrderQuantity)

        writer.name("pwpThresholdPrice")
        nullablePriceAdapter.toJson(writer, product.pwpThresholdPrice)

        writer.name("productType")
        nullableStringAdapter.toJson(writer, product.productType)

        writer.endObject()
    }

    /**
     * Labels the adapter when it is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Product)"
}

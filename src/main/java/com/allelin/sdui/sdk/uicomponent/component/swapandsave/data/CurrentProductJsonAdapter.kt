/*
 * Reads and writes CurrentProduct as a JSON object with Moshi, sharing one nullable String adapter
 * across the seven text fields and using a List<ImageAsset> adapter for productImage. fromJson
 * records in a bit mask whether productImage appeared. If it did, fromJson calls the plain
 * constructor; if not, it calls a reflective defaults constructor so the declared emptyList()
 * default applies. That constructor is looked up on first need and cached in constructorRef.
 * toJson writes all eight names in declaration order.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class CurrentProductJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentProduct>() {

    /**
     * Positions in this table are the indexes matched in fromJson's when, so reordering names
     * means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productItemId",
        "productIdentifier",
        "headline",
        "productImage",
        "productText",
        "productBrand",
        "pricingText",
        "unitText",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "productItemId",
    )

    private val nullableListOfImageAssetAdapter = moshi.adapter<List<ImageAsset>?>(
        Types.newParameterizedType(List::class.java, ImageAsset::class.java),
        emptySet(),
        "productImage",
    )

    @Volatile
    private var constructorRef: Constructor<CurrentProduct>? = null

    override fun fromJson(reader: JsonReader): CurrentProduct {
        var productItemId: String? = null
        var productIdentifier: String? = null
        var headline: String? = null
        var productImage: List<ImageAsset>? = null
        var productText: String? = null
        var productBrand: String? = null
        var pricingText: String? = null
        var unitText: String? = null

        // A set bit n means parameter n was not read and should take its default. Only bit 3
        // (value 8, productImage) is ever cleared.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productItemId = nullableStringAdapter.fromJson(reader)
                1 -> productIdentifier = nullableStringAdapter.fromJson(reader)
                2 -> headline = nullableStringAdapter.fromJson(reader)
                3 -> {
                    productImage = nullableListOfImageAssetAdapter.fromJson(reader)
                    // Clears bit 3: all ones with the 8 bit removed gives -9.
                    mask0 = mask0 and -9
                }
                4 -> productText = nullableStringAdapter.fromJson(reader)
                5 -> productBrand = nullableStringAdapter.fromJson(reader)
                6 -> pricingText = nullableStringAdapter.fromJson(reader)
                7 -> unitText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of -9 means productImage was present, so every argument is known and the plain
        // constructor works. If the JSON gave null for productImage, the field stays null rather
        // than becoming an empty list.
        if (mask0 == -9) {
            return CurrentProduct(
                productItemId,
                productIdentifier,
                headline,
                productImage,
                productText,
                productBrand,
                pricingText,
                unitText,
            )
        }

        // Otherwise mask0 is still -1. Kotlin's defaults constructor takes the eight values plus
        // an Int mask and a marker, and bit 3 of the mask tells it to put emptyList() in place of
        // productImage.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = CurrentProduct::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { this.constructorRef = it }
        }

        // The final null fills the marker parameter. productImage is passed as null here, but the
        // default replaces it because its mask bit is set.
        return constructorRef.newInstance(
            productItemId, // arg 0
            productIdentifier, // arg 1
            headline, // arg 2
            productImage, // arg 3
            productText, // arg 4
            productBrand, // arg 5
            pricingText, // arg 6
            unitText, // arg 7
            mask0, // arg 8
            null,
        )
    }

    /**
     * A null value is refused; wrap this adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: CurrentProduct?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("productItemId")
        nullableStringAdapter.toJson(writer, value.productItemId)
        writer.name("productIdentifier")
        nullableStringAdapter.toJson(writer, value.productIdentifier)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("productImage")
        nullableListOfImageAssetAdapter.toJson(writer, value.productImage)
        writer.name("productText")
        nullableStringAdapter.toJson(writer, value.productText)
        writer.name("productBrand")
        nullableStringAdapter.toJson(writer, value.productBrand)
        writer.name("pricingText")
        nullableStringAdapter.toJson(writer, value.pricingText)
        writer.name("unitText")
        nullableStringAdapter.toJson(writer, value.unitText)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CurrentProduct").append(')')
    }
}

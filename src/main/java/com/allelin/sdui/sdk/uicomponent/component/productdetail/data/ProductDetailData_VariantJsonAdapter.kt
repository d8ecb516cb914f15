/*
 * Converts a ProductDetailData.Variant to and from a JSON object holding a required, non-null
 * "swatches" list and an optional "sizeChartUrl" object. Each value is delegated to the Swatch and
 * SizeChartUrl adapters that Moshi provides. fromJson tracks in a bit mask which keys appeared. It
 * uses the ordinary constructor when both keys did, and otherwise the cached, reflectively found
 * defaults constructor. toJson writes both keys.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProductDetailData_VariantJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailData.Variant>() {
    private val options: JsonReader.Options = JsonReader.Options.of("swatches", "sizeChartUrl")

    /**
     * This is non-nullable, unlike the list adapter inside Swatch, because a null list is an error
     * for a variant.
     */
    private val listOfSwatchAdapter: JsonAdapter<List<ProductDetailData.Swatch>> =
        moshi.adapter(Types.newParameterizedType(
                MutableList::class.java, ProductDetailData.Swatch::class.java), emptySet(), "swatches")

    private val nullableSizeChartUrlAdapter: JsonAdapter<ProductDetailData.SizeChartUrl?> =
        moshi.adapter(ProductDetailData.SizeChartUrl::class.java, emptySet(), "sizeChartUrl")

    /**
     * Volatile cache; concurrent first calls may each look up the constructor and store the same
     * result.
     */
    @Volatile
    private var constructorRef: Constructor<ProductDetailData.Variant>? = null

    /**
     * The capacity of 47 is 21 characters for the prefix, 25 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("ProductDetailData.Variant")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): ProductDetailData.Variant {
        var swatches: List<ProductDetailData.Swatch>? = null
        var sizeChartUrl: ProductDetailData.SizeChartUrl? = null
        // Bit 0x1 stands for swatches and 0x2 for sizeChartUrl; a bit is cleared when its key is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for swatches fails here, while an absent key is left
                    // to the constructor's default.
                    swatches = listOfSwatchAdapter.fromJson(reader)
                    if (swatches == null) throw Util.unexpectedNull("swatches",
                            "swatches", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // An explicit null clears bit 0x2, so null is stored instead of the default.
                    sizeChartUrl = nullableSizeChartUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both keys appeared; {"swatches":[]} alone leaves 0xfffffffe, so the
        // reflective branch runs and sizeChartUrl takes its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductDetailData.Variant(
                swatches = swatches as List<ProductDetailData.Swatch>,
                sizeChartUrl = sizeChartUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor with a DefaultConstructorMarker as the last param
            val localConstructorRef = constructorRef
            // The types must match the constructor's declaration order; MutableList::class.java is
            // java.util.List, the erased type of the swatches parameter.
            val constructorToUse = localConstructorRef ?: ProductDetailData.Variant::class.java.getDeclaredConstructor(MutableList::class.java,
                    ProductDetailData.SizeChartUrl::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // An absent swatches is passed as null with bit 0x1 set, so the constructor
            // substitutes its default; the trailing null fills the marker slot.
            return constructorToUse.newInstance(
                swatches,
                sizeChartUrl,
                mask0,
                null
            )
        }
    }

    /**
     * Null input is refused; wrapping with nullSafe is needed to write a null variant.
     */
    public override fun toJson(writer: JsonWriter, value_: ProductDetailData.Variant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("swatches")
        listOfSwatchAdapter.toJson(writer, value_.swatches)
        writer.name("sizeChartUrl")
        nullableSizeChartUrlAdapter.toJson(writer, value_.sizeChartUrl)
        writer.endObject()
    }
}

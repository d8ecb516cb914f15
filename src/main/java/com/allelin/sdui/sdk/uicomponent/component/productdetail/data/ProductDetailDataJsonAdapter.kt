/*
 * Converts JSON objects with the keys detailPanelType, imageGalleryType and productDetail to and
 * from ProductDetailData, with Moshi supplying the string and nested ProductDetails adapters.
 * fromJson reads the keys in any order into locals and clears one bit of an int mask for each key
 * it sees. When all three keys appeared, it calls the primary constructor directly; otherwise it
 * uses a cached reflective handle to Kotlin's default-argument constructor, which supplies the
 * absent values. toJson writes the three keys back in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailData>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson and
     * the mask bit each one clears depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "detailPanelType",
            "imageGalleryType",
            "productDetail",
        )

    /**
     * One string adapter serves both string keys; the key passed last only labels the lookup in
     * Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "detailPanelType",
        )

    private val productDetailsAdapter: JsonAdapter<ProductDetailData.ProductDetails> =
        moshi.adapter(
            ProductDetailData.ProductDetails::class.java,
            emptySet(),
            "productDetail",
        )

    @Volatile
    private var constructorRef: Constructor<ProductDetailData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailData)"

    override fun fromJson(reader: JsonReader): ProductDetailData {
        var detailPanelType: String? = null
        var imageGalleryType: String? = null
        var productDetail: ProductDetailData.ProductDetails? = null
        // All bits start set; bits 0, 1 and 2 are cleared when detailPanelType, imageGalleryType
        // and productDetail are read. A JSON null for any of them throws rather than clearing a
        // bit.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) throw Util.unexpectedNull(
                        "detailPanelType",
                        "detailPanelType",
                        reader,
                    )
                    detailPanelType = _v
                    mask = mask and 1.inv()
                }
                1 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) throw Util.unexpectedNull(
                        "imageGalleryType",
                        "imageGalleryType",
                        reader,
                    )
                    imageGalleryType = _v
                    mask = mask and 2.inv()
                }
                2 -> {
                    val _v = productDetailsAdapter.fromJson(reader)
                    if (_v == null) throw Util.unexpectedNull(
                        "productDetail",
                        "productDetail",
                        reader,
                    )
                    productDetail = _v
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are consumed as name and value so the loop stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is ~7, meaning all three low bits are cleared, so every local was assigned and the
        // casts cannot meet null. Example: if only detailPanelType is present, the mask is -1 and
        // ~1 = -2, which fails this test.
        if (mask == -8) {
            return ProductDetailData(
                detailPanelType = detailPanelType as String,
                imageGalleryType = imageGalleryType as String,
                productDetail = productDetail as ProductDetailData.ProductDetails,
            )
        }

        // Some fields are missing: the synthetic defaults constructor fills in those whose bit is still set in mask.
        val localConstructor: Constructor<ProductDetailData> =
            this.constructorRef ?: ProductDetailData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ProductDetailData.ProductDetails::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Absent fields are passed as null. With mask -2, bits 1 and 2 stay set, so
        // imageGalleryType and productDetail take their declared defaults; the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            detailPanelType,
            imageGalleryType,
            productDetail,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("detailPanelType")
        stringAdapter.toJson(writer, value_.detailPanelType)
        writer.name("imageGalleryType")
        stringAdapter.toJson(writer, value_.imageGalleryType)
        writer.name("productDetail")
        productDetailsAdapter.toJson(writer, value_.productDetail)
        writer.endObject()
    }
}

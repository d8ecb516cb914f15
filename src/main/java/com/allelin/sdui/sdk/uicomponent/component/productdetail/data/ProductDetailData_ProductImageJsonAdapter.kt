/*
 * Maps a JSON image object with four optional string keys to ProductDetailData.ProductImage and
 * back. fromJson records in a bit mask which keys were present. When all four appeared, it calls
 * the named-argument constructor. Otherwise it calls the cached default-arguments constructor, so
 * absent keys take their declared defaults. toJson always emits all four names in options order.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailData_ProductImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailData.ProductImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url",
        "altText", "headline", "caption")

    /**
     * One nullable String delegate serves all four properties, so any of them may be JSON null or
     * absent without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<ProductDetailData.ProductImage>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ProductDetailData.ProductImage").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetailData.ProductImage {
        var url: String? = null
        var altText: String? = null
        var headline: String? = null
        var caption: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    altText = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 is -1 with bits 0 through 3 cleared, meaning all four keys were seen; a body
        // holding only "url" leaves 0xFFFFFFFE and takes the reflective path.
        if (mask == 0xFFFFFFF0.toInt()) {
            return ProductDetailData.ProductImage(
                url = url,
                altText = altText,
                headline = headline,
                caption = caption
            )
        } else {
            val localConstructor: Constructor<ProductDetailData.ProductImage> =
                this.constructorRef
                    ?: ProductDetailData.ProductImage::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Set bits in mask select defaults for the missing properties, while keys present as
            // JSON null have their bits cleared and stay null; the trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(url, altText, headline, caption, mask, null)
        }
    }

    /**
     * Throws on a null image; null property values go to the nullable delegate, and the writer's
     * serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetailData.ProductImage?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }
}

/*
 * Maps JSON objects with keys text and url to and from ProductDetailData.BrandInfo. text is
 * required in every path and throws when it is absent or null, while url may be null. Only url has
 * a mask bit, so an absent url key sends construction through the cached default-argument
 * constructor, whereas an explicit JSON null builds directly with url = null.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailData_BrandInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailData.BrandInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "text",
            "url",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )

    @Volatile
    private var constructorRef: Constructor<ProductDetailData.BrandInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailData.BrandInfo)"

    override fun fromJson(reader: JsonReader): ProductDetailData.BrandInfo {
        var text: String? = null
        var url: String? = null
        // Bit 1 (value 2) tracks whether the url key appeared; text has no bit and is checked for
        // null at construction instead.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader,
                    )
                    text = _v
                }
                1 -> {
                    // A JSON null is accepted here and still clears the bit, so the key counts as
                    // present.
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -3 is ~2, meaning url was seen. Example: {"text":"A"} leaves the mask at -1 and falls
        // through, while {"text":"A","url":null} gives -3 and returns here.
        if (mask == -3) {
            return ProductDetailData.BrandInfo(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                url = url,
            )
        }

        // Some fields are missing: the synthetic defaults constructor fills in those whose bit is still set in mask.
        val localConstructor: Constructor<ProductDetailData.BrandInfo> =
            this.constructorRef
                ?: ProductDetailData.BrandInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

        // When the mask is -1, url's bit is still set, so the url parameter receives its declared
        // default in place of the null passed.
        return localConstructor.newInstance(
            text ?: throw Util.missingProperty("text", "text", reader),
            url,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailData.BrandInfo?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("url")
        // Whether a null url is written as null or omitted follows the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}

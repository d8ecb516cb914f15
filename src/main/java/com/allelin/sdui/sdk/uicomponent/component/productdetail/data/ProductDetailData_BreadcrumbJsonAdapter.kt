/*
 * Maps JSON objects with keys text, url and categoryCode to and from ProductDetailData.Breadcrumb.
 * text is required and must not be null, while url and categoryCode are nullable and each owns a
 * mask bit. fromJson builds directly when both optional keys appeared; otherwise it goes through
 * the cached default-argument constructor to fill the missing ones. toJson writes all three keys
 * in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailData_BreadcrumbJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailData.Breadcrumb>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "text",
            "url",
            "categoryCode",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text",
        )

    /**
     * Shared by url and categoryCode, whose values may be null, unlike text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )

    @Volatile
    private var constructorRef: Constructor<ProductDetailData.Breadcrumb>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailData.Breadcrumb)"

    override fun fromJson(reader: JsonReader): ProductDetailData.Breadcrumb {
        var text: String? = null
        var url: String? = null
        var categoryCode: String? = null
        // Bits 1 (value 2) and 2 (value 4) record url and categoryCode; text has no bit, so bit 0
        // is never cleared.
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
                    // Even a JSON null clears the bit, marking the key as present.
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    categoryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -7 is ~6, meaning both optional keys appeared. Example: text and url alone give -1 and
        // ~2 = -3, so categoryCode, still flagged by bit 2, is filled by its default below.
        if (mask == -7) {
            return ProductDetailData.Breadcrumb(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                url = url,
                categoryCode = categoryCode,
            )
        }

        // Some fields are missing: the synthetic defaults constructor fills in those whose bit is still set in mask.
        val localConstructor: Constructor<ProductDetailData.Breadcrumb> =
            this.constructorRef
                ?: ProductDetailData.Breadcrumb::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

        // text is checked while the arguments are evaluated, so a missing text throws
        // missingProperty before any instance is created.
        return localConstructor.newInstance(
            text ?: throw Util.missingProperty("text", "text", reader),
            url,
            categoryCode,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailData.Breadcrumb?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, value_.categoryCode)
        writer.endObject()
    }
}

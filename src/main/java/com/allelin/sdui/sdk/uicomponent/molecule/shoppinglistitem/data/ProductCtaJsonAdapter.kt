/*
 * Reads and writes ProductCta as a JSON object with "text" and "url" members. fromJson records in
 * a bitmask which members it has read. When both arrive it calls the plain constructor. Otherwise
 * it passes the mask to Kotlin's defaults constructor, which is looked up by reflection once and
 * cached in constructorRef, so missing members get their declared defaults. toJson always writes
 * both members in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

internal class ProductCtaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductCta>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is text and 1 is url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "text"
    )

    @Volatile
    private var constructorRef: Constructor<ProductCta>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductCta)"

    override fun fromJson(reader: JsonReader): ProductCta {
        var text: String? = null
        var url: String? = null
        // All bits start set, and a bit is cleared when its member is read; bits still set
        // afterwards mean that parameter takes its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 has bits 0 and 1 cleared, so both members were read. If only text came, mask is -2
        // and url takes its default empty string.
        if (mask == -4) return ProductCta(
            text = text as String,
            url = url as String
        )
        return constructorRef__init__(text, url, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ProductCta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    private fun constructorRef__init__(
        text: String?,
        url: String?,
        mask: Int,
        marker: DefaultConstructorMarker?,
    ): ProductCta {
        val localConstructor: Constructor<ProductCta> = if (constructorRef == null) {
            ProductCta::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }
        } else constructorRef!!

        return localConstructor.newInstance(
            text,
            url,
            mask,
            marker
        )
    }
}

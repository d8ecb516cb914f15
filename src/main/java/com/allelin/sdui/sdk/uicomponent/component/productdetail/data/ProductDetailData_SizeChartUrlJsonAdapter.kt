/*
 * Converts a ProductDetailData.SizeChartUrl to and from a JSON object whose "text" and "url"
 * strings may each be null or absent. fromJson records in a bit mask which keys appeared. When
 * both did, it calls the ordinary constructor; otherwise it calls Kotlin's synthetic defaults
 * constructor, which is looked up once by reflection and cached, so that absent keys take the
 * class's declared defaults. toJson always writes both keys.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProductDetailData_SizeChartUrlJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailData.SizeChartUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Marked volatile so that a constructor found on one thread is seen by the others; two threads
     * racing on first use may each look it up and store equivalent results.
     */
    @Volatile
    private var constructorRef: Constructor<ProductDetailData.SizeChartUrl>? = null

    /**
     * The capacity of 52 is 21 characters for the prefix, 30 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("ProductDetailData.SizeChartUrl")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): ProductDetailData.SizeChartUrl {
        var text: String? = null
        var url: String? = null
        // Starts with every bit set; bit 0x1 stands for text and 0x2 for url, and a bit is cleared
        // whenever its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is stored instead of the
                    // class default.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with the low two bits cleared, meaning both keys were seen; {"url":"x"}
        // leaves 0xfffffffd and takes the reflective path, where the set bit 0x1 makes the
        // constructor use text's default.
        if (mask0 == 0xfffffffc.toInt()) {
            return ProductDetailData.SizeChartUrl(
                text = text,
                url = url
            )
        } else {
            val localConstructorRef = constructorRef
            val constructorToUse = localConstructorRef ?: ProductDetailData.SizeChartUrl::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the DefaultConstructorMarker slot.
            return constructorToUse.newInstance(
                text,
                url,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ProductDetailData.SizeChartUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}

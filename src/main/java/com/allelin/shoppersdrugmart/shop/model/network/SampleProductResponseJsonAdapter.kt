/*
 * Reads and writes SampleProductResponse JSON with Moshi's streaming API. code and images are
 * required and non-null, while brandName and name may be absent or null. fromJson fills locals
 * from matched keys and skips unknown ones. It checks the required keys only after the closing
 * brace. toJson writes all four keys in declaration order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SampleProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SampleProductResponse>() {

    /**
     * Indexes 0 to 3 here must line up with the when branches in fromJson; changing the order of
     * one without the other assigns values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brandName", "code", "images", "name")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "brandName")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * Built from a parameterized List<ImageResponse> type so that Moshi resolves an element
     * adapter for ImageResponse; an empty JSON array decodes to an empty list.
     */
    private val listOfImageResponseAdapter: JsonAdapter<List<ImageResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageResponse::class.java), kotlin.collections.emptySet(), "images")

    override fun fromJson(reader: JsonReader): SampleProductResponse {
        var brandName: String? = null
        var code: String? = null
        var images: List<ImageResponse>? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> brandName = nullableStringAdapter.fromJson(reader)
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                // A null images value fails immediately, while an empty array is accepted.
                2 -> images = listOfImageResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("images", "images", reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing code is reported before missing images because the constructor arguments are
        // evaluated in this order.
        return SampleProductResponse(
            brandName = brandName,
            code = code ?: throw Util.missingProperty("code", "code", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: SampleProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("images")
        listOfImageResponseAdapter.toJson(writer, value_.images)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the
        // parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("SampleProductResponse").append(')')
        }
    }
}

/*
 * Reads and writes InlineImageData as a JSON object with the keys mobileImage, backgroundColor and
 * caption, handing each value to an adapter obtained from the Moshi instance. fromJson records in
 * a bit mask which optional keys appeared. It then calls the primary constructor if both were
 * present, or the cached synthetic defaults constructor otherwise. mobileImage has no default, so
 * a missing or null value throws on every path.
 */
package com.allelin.sdui.sdk.uicomponent.component.inlineimage.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData

import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [InlineImageData].
 */
class InlineImageDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InlineImageData>() {
    /**
     * The order of the names sets the indices selectName returns: 0 for mobileImage, 1 for
     * backgroundColor and 2 for caption.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("mobileImage", "backgroundColor", "caption")

    private val imageDataAdapter: JsonAdapter<ImageData> =
        moshi.adapter<ImageData>(ImageData::class.java, emptySet(), "mobileImage")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "backgroundColor")

    private val nullableCaptionAdapter: JsonAdapter<Caption?> =
        moshi.adapter<Caption?>(Caption::class.java, emptySet(), "caption")

    @Volatile
    private var constructorRef: Constructor<InlineImageData>? = null

    override fun toString() = "GeneratedJsonAdapter(${"InlineImageData"})"

    override fun fromJson(reader: JsonReader): InlineImageData {
        var mobileImage: ImageData? = null
        var backgroundColor: String? = null
        var caption: Caption? = null
        // Only bits 1 and 2 are used, for backgroundColor and caption; mobileImage has no default
        // and so has no bit.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    mobileImage = imageDataAdapter.fromJson(reader)
                    // An explicit JSON null for the required image fails here at once, rather than
                    // at construction.
                    mobileImage
                        ?: throw Util.unexpectedNull(
                            "mobileImage",
                            "mobileImage",
                            reader,
                        )
                }

                1 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    caption = nullableCaptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        val `result`: InlineImageData
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were seen. For
        // example, JSON with only mobileImage and caption leaves mask0 at 0xfffffffb and takes the
        // reflective branch, where bit 1 makes backgroundColor default to null.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with default values were present, so call the constructor directly
            @Suppress("UNCHECKED_CAST")
            result =
                InlineImageData(
                    mobileImage = mobileImage
                        ?: throw Util.missingProperty(
                            "mobileImage",
                            "mobileImage",
                            reader,
                        ),
                    backgroundColor = backgroundColor,
                    caption = caption,
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor (which applies default values)
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types must match the synthetic constructor: the three fields, then
                // the int mask, then the marker class. The constructor is looked up on first need
                // and kept in constructorRef.
                localConstructor = InlineImageData::class.java.getDeclaredConstructor(
                    /* p1 = */ ImageData::class.java,
                    /* p2 = */ String::class.java,
                    /* p3 = */ Caption::class.java,
                    /* p4 = */ Int::class.javaPrimitiveType,
                    /* p5 = */ Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = localConstructor
            }
            // A missing mobileImage key throws missingProperty here, just as in the direct branch;
            // the trailing null fills the marker parameter.
            result = localConstructor.newInstance(
                /* p1 = */ mobileImage
                    ?: throw Util.missingProperty(
                        "mobileImage",
                        "mobileImage",
                        reader,
                    ),
                /* p2 = */ backgroundColor,
                /* p3 = */ caption,
                /* p4 = */ mask0,
                /* p5 = */ null,
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, `value`: InlineImageData?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, with values serialized by the same adapters used for
        // reading.
        writer.beginObject()
        writer.name("mobileImage")
        imageDataAdapter.toJson(writer, `value`.mobileImage)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, `value`.backgroundColor)
        writer.name("caption")
        nullableCaptionAdapter.toJson(writer, `value`.caption)
        writer.endObject()
    }
}

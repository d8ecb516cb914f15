/*
 * Converts LogoHeaderData to and from JSON with the keys image, accessibilityLabel and
 * isClickEnabled. fromJson rejects explicit nulls, tracks present keys in a bit mask, and falls
 * back to a cached default-argument constructor when any key is missing. toJson always writes all
 * three keys.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogoHeaderDataJsonAdapter(moshi: Moshi) : JsonAdapter<LogoHeaderData>() {

    private val options =
        JsonReader.Options.of("image", "accessibilityLabel", "isClickEnabled")

    /**
     * Built from the parameterized List<Image> type so Moshi returns a collection adapter that
     * hands each element to Image's adapter.
     */
    private val listOfImageAdapter: JsonAdapter<List<Image>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Image::class.java),
            emptySet(),
            "image"
        )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "accessibilityLabel")

    /**
     * Uses the primitive boolean type; fromJson still returns a nullable Boolean, which is checked
     * below.
     */
    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isClickEnabled")

    @Volatile
    private var constructorRef: Constructor<LogoHeaderData>? = null

    override fun fromJson(reader: JsonReader): LogoHeaderData {
        var constructorRef: Constructor<LogoHeaderData>? = this.constructorRef
        reader.beginObject()
        // Starts as false, not null: when the key is missing this value still goes to the
        // reflective constructor's primitive boolean slot, where a null would make newInstance
        // throw.
        var isClickEnabled: Boolean? = false
        var image: List<Image>? = null
        var accessibilityLabel: String? = null
        var mask = -1
        while (reader.hasNext()) {
            val typeIndex = reader.selectName(options)
            // The nested checks act as a when over 0, 1 and 2, with -1 meaning an unknown key
            // whose name and value are skipped.
            if (typeIndex != -1) {
                if (typeIndex != 0) {
                    if (typeIndex != 1) {
                        if (typeIndex != 2) {
                            continue
                        }
                        isClickEnabled = this.booleanAdapter.fromJson(
                            reader
                        )
                            ?: throw Util.unexpectedNull(
                                "isClickEnabled",
                                "isClickEnabled",
                                reader
                            )
                        // -5, -3 and -2 clear bits 2, 1 and 0 for isClickEnabled,
                        // accessibilityLabel and image.
                        mask = mask and -5
                    } else {
                        accessibilityLabel = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "accessibilityLabel",
                                "accessibilityLabel",
                                reader
                            )
                        mask = mask and -3
                    }
                } else {
                    image = this.listOfImageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)
                    mask = mask and -2
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared, so each value was read non-null and the !! checks
        // cannot fail.
        if (mask == -8) {
            return LogoHeaderData(image!!, accessibilityLabel!!, isClickEnabled!!)
        }
        if (constructorRef == null) {
            // With only image in the JSON, mask is -2, leaving bits 1 and 2 set, so the
            // constructor applies the defaults "" and false and ignores the null
            // accessibilityLabel passed in.
            constructorRef = LogoHeaderData::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }
        return constructorRef.newInstance(image, accessibilityLabel, isClickEnabled, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: LogoHeaderData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        this.listOfImageAdapter.toJson(
            writer,
            value_.image
        )
        writer.name("accessibilityLabel")
        this.stringAdapter.toJson(writer, value_.accessibilityLabel)
        writer.name("isClickEnabled")
        this.booleanAdapter.toJson(
            writer,
            java.lang.Boolean.valueOf(value_.isClickEnabled)
        )
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) { append("GeneratedJsonAdapter(").append("LogoHeaderData").append(")") }
    }
}

/*
 * Converts HorizontalCardData to and from JSON using the wire keys rather than the property names.
 * Reading walks the object once, fills locals and clears one mask bit per key seen, while writing
 * follows the same key order. Image and call-to-action values go through adapters taken from the
 * given Moshi. When a key is missing, the reflective default-argument constructor is looked up
 * once, cached and used so Kotlin defaults fill the gaps.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [HorizontalCardData]
 */
class HorizontalCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<HorizontalCardData>() {
    /**
     * Order fixes the indices returned by selectName: 0 is "image" through 7 is "title", each
     * matching the bit cleared for it in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image", "displayText1",
        "displayText2", "backgroundColor", "callToAction", "contentId",
        "contentType", "title"
    )
    private val nullableHorizontalCardImageAdapter: JsonAdapter<HorizontalCardImage?> =
        moshi.adapter(HorizontalCardImage::class.java, emptySet(), "image")
    /**
     * Shared by title, backgroundColor, contentId, contentType and contentName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "title"
    )
    /**
     * Reads the non-null subtitle; a JSON null arrives here as null and fromJson then throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "subtitle"
    )
    private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
        moshi.adapter(CallToAction::class.java, emptySet(), "callToAction")

    /**
     * Found by reflection on the first read that lacks a key, then reused; volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<HorizontalCardData>? = null

    override fun fromJson(reader: JsonReader): HorizontalCardData {
        reader.beginObject()
        // Starts with all bits set and each key clears its own, so a bit left set marks a property
        // to default. All eight keys present leave -1 with the low eight bits cleared, which is
        // -256.
        var mask0 = -1
        var image: HorizontalCardImage? = null
        var title: String? = null
        var subtitle: String? = null
        var backgroundColor: String? = null
        var callToAction: CallToAction? = null
        var contentId: String? = null
        var contentType: String? = null
        var contentName: String? = null
        // Keys may come in any order; a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    image = nullableHorizontalCardImageAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // An explicit null under "displayText2" fails here, while an absent key lets
                    // subtitle default to "".
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subtitle",
                        "displayText2",
                        reader
                    )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    callToAction = nullableCallToActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    contentName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Every property was present, so no defaults are needed
        if (mask0 == -256) {
            // The cast holds: bit 2 is cleared only after case 2 stored a non-null subtitle.
            return HorizontalCardData(
                image = image,
                title = title,
                subtitle = subtitle as String,
                backgroundColor = backgroundColor,
                callToAction = callToAction,
                contentId = contentId,
                contentType = contentType,
                contentName = contentName
            )
        }
        // Missing properties take their defaults through the synthetic constructor
        val localConstructor: Constructor<HorizontalCardData> = this.constructorRef
            ?: HorizontalCardData::class.java.getDeclaredConstructor(
                HorizontalCardImage::class.java, String::class.java, String::class.java, String::class.java,
                CallToAction::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask0 make the constructor use defaults, ignoring the nulls passed for those
        // arguments; the last null fills the marker parameter. With only "image" and
        // "displayText2" present, mask0 is -1 & ~1 & ~4 = -6, so every other property takes its
        // default.
        return localConstructor.newInstance(
            image,
            title,
            subtitle,
            backgroundColor,
            callToAction,
            contentId,
            contentType,
            contentName,
            mask0,
            null
        )
    }

    /**
     * Writes the properties under their wire keys, title as "displayText1", subtitle as
     * "displayText2" and contentName as "title", matching what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: HorizontalCardData?) {
        // A null card throws instead of becoming JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableHorizontalCardImageAdapter.toJson(
            writer, value_.image
        )
        writer.name("displayText1")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("displayText2")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("callToAction")
        nullableCallToActionAdapter.toJson(writer, value_.callToAction)
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value_.contentId)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("title")
        nullableStringAdapter.toJson(
            writer, value_.contentName
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HorizontalCardData)"
    }
}

/*
 * Converts InfoCard objects to and from JSON with Moshi, passing each field to a type-specific
 * adapter taken from the supplied Moshi instance. Reading gathers fields into locals and keeps a
 * bitmask of which optional fields appeared. It then builds the card with the plain constructor,
 * or with a cached reflective constructor that applies Kotlin defaults when any optional field was
 * absent. Writing emits all seven fields in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InfoCardJsonAdapter(moshi: Moshi) : JsonAdapter<InfoCard>() {

    /**
     * Each name's position is the index that selectName returns and the when branches in fromJson
     * match on, so reordering this list would send values to the wrong fields.
     */
    private val options = JsonReader.Options.of("contentId", "image", "headline", "subHeadline", "headlineTextColor", "callToAction", "disclaimer")

    /**
     * headline and subHeadline share stringAdapter, while contentId, headlineTextColor and
     * disclaimer share nullableStringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentId")
    private val nullableImageDataAdapter: JsonAdapter<ImageData?> = moshi.adapter(ImageData::class.java, emptySet(), "image")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "headline")
    private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> = moshi.adapter(CallToAction::class.java, emptySet(), "callToAction")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("InfoCard").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<InfoCard>? = null

    override fun fromJson(reader: JsonReader): InfoCard? {
        var contentId: String? = null
        var image: ImageData? = null
        var headline: String? = null
        var subHeadline: String? = null
        var headlineTextColor: String? = null
        var callToAction: CallToAction? = null
        var disclaimer: String? = null

        // All bits start set, meaning the field was not seen; each optional field clears its own
        // bit (contentId bit 0, image 1, headlineTextColor 4, callToAction 5, disclaimer 6).
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the property's default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    image = nullableImageDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    headline = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here; a key that is missing
                    // entirely fails later, at construction.
                    if (headline == null) {
                        throw Util.unexpectedNull(
                            "headline",
                            "headline",
                            reader
                        )
                    }
                }
                3 -> {
                    subHeadline = stringAdapter.fromJson(reader)
                    if (subHeadline == null) {
                        throw Util.unexpectedNull(
                            "subHeadline",
                            "subHeadline",
                            reader
                        )
                    }
                }
                4 -> {
                    headlineTextColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    callToAction = nullableCallToActionAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    disclaimer = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0, 1, 4, 5 and 6 cleared is -1 - (1+2+16+32+64) = -116, so this path runs
        // only when every optional key was present.
        if (mask == -116) {
            return InfoCard(
                contentId = contentId,
                image = image,
                headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
                subHeadline = subHeadline ?: throw Util.missingProperty("subHeadline", "subHeadline", reader),
                headlineTextColor = headlineTextColor,
                callToAction = callToAction,
                disclaimer = disclaimer
            )
        }

        // Example: JSON with only headline, subHeadline and image gives mask -1 & ~2 = -3, so this
        // path runs and bits 0, 4, 5 and 6 tell the defaults constructor to use default values for
        // those four fields.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = InfoCard::class.java.getDeclaredConstructor(
                String::class.java,
                ImageData::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                CallToAction::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }

        // The trailing null fills the DefaultConstructorMarker parameter; mask goes in the Int
        // slot before it.
        return constructorRef.newInstance(
            contentId,
            image,
            headline ?: throw Util.missingProperty("headline", "headline", reader),
            subHeadline ?: throw Util.missingProperty("subHeadline", "subHeadline", reader),
            headlineTextColor,
            callToAction,
            disclaimer,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InfoCard?) {
        // A null card throws here; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property name is written, even for null values, and the order matches the options
        // list.
        writer.beginObject()
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value_.contentId)
        writer.name("image")
        nullableImageDataAdapter.toJson(writer, value_.image)
        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("subHeadline")
        stringAdapter.toJson(writer, value_.subHeadline)
        writer.name("headlineTextColor")
        nullableStringAdapter.toJson(writer, value_.headlineTextColor)
        writer.name("callToAction")
        nullableCallToActionAdapter.toJson(writer, value_.callToAction)
        writer.name("disclaimer")
        nullableStringAdapter.toJson(writer, value_.disclaimer)
        writer.endObject()
    }
}

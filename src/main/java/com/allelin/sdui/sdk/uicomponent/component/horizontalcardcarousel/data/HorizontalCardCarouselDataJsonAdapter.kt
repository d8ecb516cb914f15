/*
 * Reads and writes HorizontalCardCarouselData as a JSON object, in the style of a Moshi generated
 * adapter. Decoding matches keys against a fixed option table, reads each value with a per-type
 * delegate adapter, and records in a bit mask which fields were seen. If every field appeared, it
 * calls the normal constructor. Otherwise it calls the Kotlin default-arguments constructor,
 * looked up by reflection and cached, so absent fields take their declared defaults.
 */
package com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.data

import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.data.HorizontalCardData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HorizontalCardCarouselDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HorizontalCardCarouselData>() {
    /**
     * Option indexes 0 to 4 are the branch numbers in fromJson, so reordering this list changes
     * which field each value lands in.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "headline",
            "displayText1",
            "callToAction",
            "horizontalCards",
            "title",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "headline",
        )

    private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
        moshi.adapter(
            CallToAction::class.java,
            emptySet(),
            "callToAction",
        )

    private val listOfHorizontalCardDataAdapter: JsonAdapter<List<HorizontalCardData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HorizontalCardData::class.java),
            emptySet(),
            "horizontalCardList",
        )

    override fun fromJson(reader: JsonReader): HorizontalCardCarouselData {
        var headline: String? = null
        var subtitle: String? = null
        var callToAction: CallToAction? = null
        var horizontalCardList: List<HorizontalCardData>? = null
        var componentName: String? = null

        // All bits start set and each field read clears its own bit, so a bit still set afterwards
        // marks a field that was absent and should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still counts as present and clears the bit.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    callToAction = nullableCallToActionAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // The card list is non-nullable, so a JSON null here throws rather than
                    // falling back to the empty default.
                    horizontalCardList = listOfHorizontalCardDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "horizontalCardList",
                            "horizontalCards",
                            reader,
                        )
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    componentName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                -1 -> {
                    // selectName returns -1 for a key missing from the table, so both the name and
                    // the value are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning all five keys appeared;
        // horizontalCardList is then non-null because branch 3 throws on null.
        return if (mask0 == -32) {
            HorizontalCardCarouselData(
                headline = headline,
                subtitle = subtitle,
                callToAction = callToAction,
                horizontalCardList = horizontalCardList!!,
                componentName = componentName,
            )
        } else {
            // Example: JSON with only headline leaves mask0 at -2, so bits 1 to 4 tell the
            // synthetic constructor to apply defaults for subtitle, callToAction, an empty card
            // list and componentName.
            val constructor =
                this.constructorRef ?: HorizontalCardCarouselData::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        CallToAction::class.java,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
            // Values passed for absent fields are replaced by their defaults; the trailing null
            // fills the marker parameter.
            constructor.newInstance(
                headline,
                subtitle,
                callToAction,
                horizontalCardList,
                componentName,
                mask0,
                null,
            )
        }
    }

    /**
     * Caches the reflected constructor so later decodes skip the lookup; volatile makes a stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<HorizontalCardCarouselData>? = null

    override fun toJson(
        writer: JsonWriter,
        value: HorizontalCardCarouselData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in option-table order, each JSON name paired with its renamed property,
        // so fromJson can read the output back.
        writer.beginObject()
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("displayText1")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("callToAction")
        nullableCallToActionAdapter.toJson(writer, value.callToAction)
        writer.name("horizontalCards")
        listOfHorizontalCardDataAdapter.toJson(writer, value.horizontalCardList)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.componentName)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("HorizontalCardCarouselData").append(')')
    }
}

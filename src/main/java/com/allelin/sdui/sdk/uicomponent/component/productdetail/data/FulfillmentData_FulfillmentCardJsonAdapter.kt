/*
 * Reads and writes one fulfillment card as a JSON object with ten keys. While reading, each known
 * key is parsed into a nullable local. After the object closes, the three required strings
 * (headline, status and standardText) are checked, and any other key may be left out. The card
 * constructor then derives its enum statuses from the raw strings. Writing sends only the ten
 * constructor fields, so the derived enums never reach JSON and are rebuilt on every read.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FulfillmentData_FulfillmentCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FulfillmentData.FulfillmentCard>() {
    /**
     * Index positions 0 to 9 match the when branches in fromJson one for one, so this list and
     * those branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "headline",
            "desktopImage",
            "mobileImage",
            "tabletImage",
            "status",
            "statusIcon",
            "statusText",
            "standardText",
            "callToAction",
            "additionalInfo",
        )

    /**
     * One non-null String adapter is shared by headline, status and standardText, even though it
     * was requested under the "headline" field name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "headline",
        )

    /**
     * Shared by desktopImage, mobileImage and tabletImage.
     */
    private val nullableImageDataAdapter: JsonAdapter<ImageData?> =
        moshi.adapter(
            ImageData::class.java,
            emptySet(),
            "desktopImage",
        )

    /**
     * Shared by statusIcon, statusText and additionalInfo, and all of them may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "statusIcon",
        )

    private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
        moshi.adapter(
            CallToAction::class.java,
            emptySet(),
            "callToAction",
        )

    /**
     * 53 is the exact length: 21 characters of prefix, 31 for "FulfillmentData.FulfillmentCard",
     * and 1 for ')'.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("FulfillmentData.FulfillmentCard").append(')')
    }

    override fun fromJson(reader: JsonReader): FulfillmentData.FulfillmentCard {
        // Every local starts as null, so after the loop a required field that is still null means
        // its key never appeared.
        var headline: String? = null
        var desktopImage: ImageData? = null
        var mobileImage: ImageData? = null
        var tabletImage: ImageData? = null
        var status: String? = null
        var statusIcon: String? = null
        var statusText: String? = null
        var standardText: String? = null
        var callToAction: CallToAction? = null
        var additionalInfo: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value fails at once with unexpectedNull. A key
                // that is absent is caught later by missingProperty.
                0 -> headline = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "headline", "headline", reader
                    )
                // Optional fields take a JSON null as a plain null. If a key is repeated, the
                // later value overwrites the earlier one.
                1 -> desktopImage = nullableImageDataAdapter.fromJson(reader)
                2 -> mobileImage = nullableImageDataAdapter.fromJson(reader)
                3 -> tabletImage = nullableImageDataAdapter.fromJson(reader)
                // Any string is accepted for status here. A value that matches no
                // FulfillmentStatus name becomes NONE later, when the card is constructed.
                4 -> status = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "status", "status", reader
                    )
                5 -> statusIcon = nullableStringAdapter.fromJson(reader)
                6 -> statusText = nullableStringAdapter.fromJson(reader)
                7 -> standardText = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "standardText", "standardText", reader
                    )
                8 -> callToAction = nullableCallToActionAdapter.fromJson(reader)
                9 -> additionalInfo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their whole values, including nested objects, are consumed
                    // so that parsing can continue with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"headline":"A","status":"error","standardText":"B"} builds a card whose
        // images, icon and call to action are null. It derives fulfillmentStatus ERROR and
        // fulfillmentIconStatus NONE.
        return FulfillmentData.FulfillmentCard(
            headline = headline ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "headline", "headline", reader
            ),
            desktopImage = desktopImage,
            mobileImage = mobileImage,
            tabletImage = tabletImage,
            status = status ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "status", "status", reader
            ),
            statusIcon = statusIcon,
            statusText = statusText,
            standardText = standardText ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "standardText", "standardText", reader
            ),
            callToAction = callToAction,
            additionalInfo = additionalInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: FulfillmentData.FulfillmentCard?) {
        // Like the parent adapter, this one refuses null and expects callers to use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list. fulfillmentStatus and
        // fulfillmentIconStatus are not written, because they are recomputed from status and
        // statusIcon.
        writer.beginObject()
        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("desktopImage")
        nullableImageDataAdapter.toJson(writer, value_.desktopImage)
        writer.name("mobileImage")
        nullableImageDataAdapter.toJson(writer, value_.mobileImage)
        writer.name("tabletImage")
        nullableImageDataAdapter.toJson(writer, value_.tabletImage)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("statusIcon")
        nullableStringAdapter.toJson(writer, value_.statusIcon)
        writer.name("statusText")
        nullableStringAdapter.toJson(writer, value_.statusText)
        writer.name("standardText")
        stringAdapter.toJson(writer, value_.standardText)
        writer.name("callToAction")
        nullableCallToActionAdapter.toJson(writer, value_.callToAction)
        writer.name("additionalInfo")
        nullableStringAdapter.toJson(writer, value_.additionalInfo)
        writer.endObject()
    }
}

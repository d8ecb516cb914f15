/*
 * Reads and writes ButtonData as a JSON object with Moshi, handing each field to an adapter for
 * its type taken from the supplied Moshi instance. fromJson walks the object's keys and matches
 * them against a fixed name table. It fails when variantId is null or absent. toJson writes all
 * three names in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ButtonDataJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonData>() {

    /**
     * selectName returns the position of a matched key in this table, so cases 0, 1 and 2 in
     * fromJson must stay in line with the order of these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayText",
        "variantId",
        "callToAction",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "displayText",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "variantId",
    )

    private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> = moshi.adapter(
        CallToAction::class.java,
        emptySet(),
        "callToAction",
    )

    /**
     * Unknown keys are skipped. If a key repeats, the last value read wins, because each case
     * simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): ButtonData {
        var displayText: String? = null
        var variantId: String? = null
        var callToAction: CallToAction? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayText = nullableStringAdapter.fromJson(reader)
                // A JSON null for variantId is rejected here, while a missing variantId key is
                // caught only after the loop, when the constructor arguments are built.
                1 -> variantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "variantId",
                    "variantId",
                    reader,
                )

                2 -> callToAction = nullableCallToActionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ButtonData(
            displayText,
            variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
            callToAction,
        )
    }

    override fun toJson(writer: JsonWriter, value: ButtonData?) {
        // A null value is refused rather than written as JSON null. Callers that need to write
        // null wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("displayText")
        nullableStringAdapter.toJson(writer, value.displayText)
        writer.name("variantId")
        stringAdapter.toJson(writer, value.variantId)
        writer.name("callToAction")
        nullableCallToActionAdapter.toJson(writer, value.callToAction)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ButtonData").append(')')
    }
}

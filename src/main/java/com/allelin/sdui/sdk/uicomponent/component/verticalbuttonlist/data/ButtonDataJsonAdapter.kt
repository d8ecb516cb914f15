/*
 * Reads and writes ButtonData as a JSON object with Moshi. fromJson walks the object's fields by
 * name and hands each value to a per-field adapter taken from the Moshi instance at construction.
 * Once the object ends, it builds the ButtonData. toJson writes all three fields back in a fixed
 * order.
 */
package com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.allelin.sdui.sdk.uicomponent.data.CallToAction

import com.squareup.moshi.internal.Util

internal class ButtonDataJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonData>() {

    /**
     * selectName returns the index of a matched name: 0 for displayText, 1 for variantId, 2 for
     * callToAction, and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("displayText", "variantId", "callToAction")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayText")

    /**
     * This is the same String type as the displayText adapter; the elvis checks in fromJson keep
     * variantId non-null, not this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "variantId")

    private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
        moshi.adapter(CallToAction::class.java, emptySet(), "callToAction")

    override fun fromJson(reader: JsonReader): ButtonData {
        reader.beginObject()
        var displayText: String? = null
        var variantId: String? = null
        var callToAction: CallToAction? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayText = nullableStringAdapter.fromJson(reader)
                // A variantId that is present but null fails at once with unexpectedNull, while
                // displayText and callToAction accept null.
                1 -> variantId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("variantId", "variantId", reader)
                2 -> callToAction = nullableCallToActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A variantId never seen in the object fails here with missingProperty. For example,
        // {"displayText":"OK"} throws, while an object with only variantId gives null label and
        // call to action.
        return ButtonData(
            displayText = displayText,
            variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
            callToAction = callToAction
        )
    }

    override fun toJson(writer: JsonWriter, value_: ButtonData?) {
        // Null values are rejected here, so nullable buttons must be written through the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayText")
        nullableStringAdapter.toJson(writer, value_.displayText)
        writer.name("variantId")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("callToAction")
        nullableCallToActionAdapter.toJson(writer, value_.callToAction)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ButtonData" + ")"
    }
}

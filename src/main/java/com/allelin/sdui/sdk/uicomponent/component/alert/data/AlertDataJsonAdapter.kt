/*
 * Reads and writes AlertData as a JSON object with seven named fields through Moshi. fromJson
 * matches each name against options by index, passes the value to an adapter for that type, and
 * clears one bit of a mask for each field it sees. If every field appeared, it calls the normal
 * constructor. Otherwise it hands the mask to a defaults-aware constructor, which is looked up
 * once by reflection and cached in constructorRef. toJson writes the same seven names in the same
 * order.
 */
package com.allelin.sdui.sdk.uicomponent.component.alert.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertData>() {

    /**
     * Volatile so that a constructor cached by one thread is visible to others; concurrent first
     * calls may each look it up, and each finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AlertData>? = null

    /**
     * The position of each name here is the branch number selectName returns in fromJson, so
     * reordering the names means reordering the when branches and the mask bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alertType",
        "alertTitle", "alertText", "alertDetails", "materialIcon", "hasCloseButton",
        "callToAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "alertType")


    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "hasCloseButton")

    private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
        moshi.adapter(CallToAction::class.java, emptySet(), "callToAction")



    override fun fromJson(reader: JsonReader): AlertData {

        var hasCloseButton: Boolean = false
        var alertType: String? = null
        var alertTitle: String? = null
        var alertText: String? = null
        var alertDetails: String? = null
        var materialIcon: String? = null
        var callToAction: CallToAction? = null
        // Each bit is cleared once the matching field has been read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    alertType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    alertTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    alertText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    alertDetails = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    materialIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // A JSON null for this field is rejected with an error naming the field, not
                    // replaced by the false default.
                    hasCloseButton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasCloseButton", "hasCloseButton", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    callToAction = nullableCallToActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all seven low bits of -1 leaves 0xFFFFFF80, which is -128 as an Int, so this
        // branch runs only when every field was present, even if some were JSON null.
        if (mask0 == -128) {
            return AlertData(
                alertType = alertType,
                alertTitle = alertTitle,
                alertText = alertText,
                alertDetails = alertDetails,
                materialIcon = materialIcon,
                hasCloseButton = hasCloseButton,
                callToAction = callToAction
            )
        }
        // Some fields were absent: let the defaults constructor fill them in
        val localConstructor: Constructor<AlertData> = this.constructorRef
            ?: AlertData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, CallToAction::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A bit still set tells the constructor to use that parameter's default. For example,
        // input with only alertTitle gives mask0 = -3, so alertType and every other field take
        // their defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            alertType, alertTitle, alertText, alertDetails, materialIcon,
            hasCloseButton, callToAction, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlertData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, null ones included; whether a null value appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("alertType")
        nullableStringAdapter.toJson(writer, value_.alertType)
        writer.name("alertTitle")
        nullableStringAdapter.toJson(writer, value_.alertTitle)
        writer.name("alertText")
        nullableStringAdapter.toJson(writer, value_.alertText)
        writer.name("alertDetails")
        nullableStringAdapter.toJson(writer, value_.alertDetails)
        writer.name("materialIcon")
        nullableStringAdapter.toJson(writer, value_.materialIcon)
        writer.name("hasCloseButton")
        booleanAdapter.toJson(writer, value_.hasCloseButton)
        writer.name("callToAction")
        nullableCallToActionAdapter.toJson(writer, value_.callToAction)
        writer.endObject()
    }

    /**
     * Fixed text naming the model, used when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AlertData)"
    }

}

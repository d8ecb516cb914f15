/*
 * Converts ReviewRefillSptResponse to and from a JSON object with Moshi. fromJson reads the
 * object's keys once, matches each one against options by index and passes its value to the
 * adapter built for that field's type. It builds the data class only after endObject. toJson
 * writes all six keys back in a fixed order through the same adapters. prescriptions is the only
 * field that fails when it is absent or null.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ReviewRefillSptResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReviewRefillSptResponse>() {
    /**
     * selectName returns positions in this list, so the order must match the when branches in
     * fromJson: 0 is prescriptions, 5 is pickupWindowSlots, and a key that matches nothing yields
     * -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "prescriptions",
                "isEligibleForHighPriority",
                "highPriorityHours",
                "nextRefillDueDateValue",
                "daysToHold",
                "pickupWindowSlots",
            )

    private val listOfConfirmFillPrescriptionResponseAdapter: JsonAdapter<List<ConfirmFillPrescriptionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ConfirmFillPrescriptionResponse::class.java),
            emptySet(),
            "prescriptions",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEligibleForHighPriority")

    /**
     * This one adapter reads and writes all three Int? fields, and a JSON null comes back as null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "highPriorityHours")

    private val nullableListOfPickupWindowSlotAdapter: JsonAdapter<List<PickupWindowSlot>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PickupWindowSlot::class.java),
            emptySet(),
            "pickupWindowSlots",
        )

    override fun fromJson(reader: JsonReader): ReviewRefillSptResponse? {
        // Every local starts null, so a key missing from the JSON leaves its field null; only
        // prescriptions is checked for this after the loop.
        var prescriptions: List<ConfirmFillPrescriptionResponse>? = null
        var isEligibleForHighPriority: Boolean? = null
        var highPriorityHours: Int? = null
        var nextRefillDueDateValue: Int? = null
        var daysToHold: Int? = null
        var pickupWindowSlots: List<PickupWindowSlot>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, because each branch just assigns again.
            when (reader.selectName(options)) {
                // An explicit JSON null for prescriptions fails here at once with the reader's
                // path, unlike the optional fields below.
                0 ->
                    prescriptions =
                        listOfConfirmFillPrescriptionResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("prescriptions", "prescriptions", reader)

                1 -> isEligibleForHighPriority = nullableBooleanAdapter.fromJson(reader)
                2 -> highPriorityHours = nullableIntAdapter.fromJson(reader)
                3 -> nextRefillDueDateValue = nullableIntAdapter.fromJson(reader)
                4 -> daysToHold = nullableIntAdapter.fromJson(reader)
                5 -> pickupWindowSlots = nullableListOfPickupWindowSlotAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This runs after endObject, so a missing prescriptions key is reported only after the
        // whole object is consumed; for example, {"daysToHold":3} sets daysToHold and then throws
        // here.
        return ReviewRefillSptResponse(
            prescriptions =
                prescriptions ?: throw Util.missingProperty("prescriptions", "prescriptions", reader),
            isEligibleForHighPriority = isEligibleForHighPriority,
            highPriorityHours = highPriorityHours,
            nextRefillDueDateValue = nextRefillDueDateValue,
            daysToHold = daysToHold,
            pickupWindowSlots = pickupWindowSlots,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ReviewRefillSptResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("prescriptions")
        listOfConfirmFillPrescriptionResponseAdapter.toJson(writer, value_.prescriptions)

        // Nullable fields always get their name written, but the writer drops a name followed by
        // null unless serializeNulls is enabled.
        writer.name("isEligibleForHighPriority")
        nullableBooleanAdapter.toJson(writer, value_.isEligibleForHighPriority)

        writer.name("highPriorityHours")
        nullableIntAdapter.toJson(writer, value_.highPriorityHours)

        writer.name("nextRefillDueDateValue")
        nullableIntAdapter.toJson(writer, value_.nextRefillDueDateValue)

        writer.name("daysToHold")
        nullableIntAdapter.toJson(writer, value_.daysToHold)

        writer.name("pickupWindowSlots")
        nullableListOfPickupWindowSlotAdapter.toJson(writer, value_.pickupWindowSlots)
        writer.endObject()
    }

    /**
     * The capacity of 45 equals the appended text's length: 21 characters for the prefix and open
     * parenthesis, 23 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(ReviewRefillSptResponse)") }
}

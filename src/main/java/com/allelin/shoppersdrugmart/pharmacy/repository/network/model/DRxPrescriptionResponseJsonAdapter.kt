/*
 * Converts between JSON objects and DRxPrescriptionResponse using Moshi. At construction it looks
 * up one delegate adapter per value type from the Moshi instance. fromJson matches each key
 * against the options table, stores decoded values in local nullable variables, then builds the
 * response once the object closes. toJson writes all twenty-one properties in one fixed order.
 * Unknown keys are skipped. The thirteen required properties reject both an explicit JSON null and
 * an absent key, while chemicalName, brandName, din, nextAutoFillDate, lastFillDate, nextFillDate,
 * direction and dosageForm accept either as null.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only in the field initializers to resolve delegate adapters; the
 * class keeps no reference to it.
 */
class DRxPrescriptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DRxPrescriptionResponse>() {

    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order. For example, "storeId" is third, selectName returns 2, and the storeId
     * branch handles it. Inserting or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "status",
        "storeId",
        "chemicalName",
        "brandName",
        "prescriptionNumber",
        "refillQuantity",
        "numFillsLeft",
        "din",
        "remainingQuantity",
        "isAutoFillOn",
        "isAutoFillEligible",
        "nextAutoFillDate",
        "prescriberName",
        "lastFillDate",
        "nextFillDate",
        "direction",
        "isReminderOn",
        "isReminderEnabled",
        "dosageForm",
        "archived"
    )

    /**
     * Shared by id and prescriberName. Moshi's built-in String adapter returns null for a JSON
     * null, which fromJson then rejects for these required fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The nested status object is decoded by whatever adapter Moshi resolves for
     * DRxPrescriptionStatusResponse.
     */
    private val dRxPrescriptionStatusResponseAdapter: JsonAdapter<DRxPrescriptionStatusResponse> =
        moshi.adapter(
            DRxPrescriptionStatusResponse::class.java,
            emptySet(),
            "status"
        )

    /**
     * Looked up with the primitive int type and reused for storeId, prescriptionNumber,
     * refillQuantity, numFillsLeft and remainingQuantity.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "storeId")

    /**
     * Same String type as stringAdapter, but declared nullable so a JSON null stays null for the
     * optional text fields instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "chemicalName")

    /**
     * Shared by all five flags: isAutoFillOn, isAutoFillEligible, isReminderOn, isReminderEnabled
     * and archived.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAutoFillOn")

    override fun fromJson(reader: JsonReader): DRxPrescriptionResponse {
        // Every local starts as null, so after the loop a required field that is still null is
        // known to have been absent from the JSON.
        var id: String? = null
        var status: DRxPrescriptionStatusResponse? = null
        var storeId: Int? = null
        var chemicalName: String? = null
        var brandName: String? = null
        var prescriptionNumber: Int? = null
        var refillQuantity: Int? = null
        var numFillsLeft: Int? = null
        var din: String? = null
        var remainingQuantity: Int? = null
        var isAutoFillOn: Boolean? = null
        var isAutoFillEligible: Boolean? = null
        var nextAutoFillDate: String? = null
        var prescriberName: String? = null
        var lastFillDate: String? = null
        var nextFillDate: String? = null
        var direction: String? = null
        var isReminderOn: Boolean? = null
        var isReminderEnabled: Boolean? = null
        var dosageForm: String? = null
        var archived: Boolean? = null

        // Keys may arrive in any order. A repeated key simply overwrites the earlier value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for an unrecognised key. Consuming both the name and
                    // its whole value, even a nested object or array, keeps the reader aligned on
                    // the next key, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key that is present but null throws here, reported at the reader's
                // current path, rather than later as missing.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> status =
                    dRxPrescriptionStatusResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader
                    )
                2 -> storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "storeId",
                    "storeId",
                    reader
                )
                // Optional field: a JSON null and an absent key both leave chemicalName null.
                3 -> chemicalName = nullableStringAdapter.fromJson(reader)
                4 -> brandName = nullableStringAdapter.fromJson(reader)
                5 -> prescriptionNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "prescriptionNumber",
                    "prescriptionNumber",
                    reader
                )
                6 -> refillQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "refillQuantity",
                    "refillQuantity",
                    reader
                )
                7 -> numFillsLeft = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "numFillsLeft",
                    "numFillsLeft",
                    reader
                )
                8 -> din = nullableStringAdapter.fromJson(reader)
                9 -> remainingQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "remainingQuantity",
                    "remainingQuantity",
                    reader
                )
                10 -> isAutoFillOn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isAutoFillOn",
                    "isAutoFillOn",
                    reader
                )
                11 -> isAutoFillEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isAutoFillEligible",
                    "isAutoFillEligible",
                    reader
                )
                12 -> nextAutoFillDate = nullableStringAdapter.fromJson(reader)
                13 -> prescriberName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "prescriberName",
                    "prescriberName",
                    reader
                )
                14 -> lastFillDate = nullableStringAdapter.fromJson(reader)
                15 -> nextFillDate = nullableStringAdapter.fromJson(reader)
                16 -> direction = nullableStringAdapter.fromJson(reader)
                17 -> isReminderOn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isReminderOn",
                    "isReminderOn",
                    reader
                )
                18 -> isReminderEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isReminderEnabled",
                    "isReminderEnabled",
                    reader
                )
                19 -> dosageForm = nullableStringAdapter.fromJson(reader)
                20 -> archived = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "archived",
                    "archived",
                    reader
                )
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object for the
        // caller.
        reader.endObject()
        // Any required local still null here was never present, so missingProperty throws. For
        // example, a body without "archived" fails even if every other key is valid.
        return DRxPrescriptionResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
            chemicalName = chemicalName,
            brandName = brandName,
            prescriptionNumber = prescriptionNumber ?: throw Util.missingProperty(
                "prescriptionNumber",
                "prescriptionNumber",
                reader
            ),
            refillQuantity = refillQuantity ?: throw Util.missingProperty(
                "refillQuantity",
                "refillQuantity",
                reader
            ),
            numFillsLeft = numFillsLeft ?: throw Util.missingProperty(
                "numFillsLeft",
                "numFillsLeft",
                reader
            ),
            din = din,
            remainingQuantity = remainingQuantity ?: throw Util.missingProperty(
                "remainingQuantity",
                "remainingQuantity",
                reader
            ),
            isAutoFillOn = isAutoFillOn ?: throw Util.missingProperty("isAutoFillOn", "isAutoFillOn", reader),
            isAutoFillEligible = isAutoFillEligible ?: throw Util.missingProperty(
                "isAutoFillEligible",
                "isAutoFillEligible",
                reader
            ),
            nextAutoFillDate = nextAutoFillDate,
            prescriberName = prescriberName ?: throw Util.missingProperty(
                "prescriberName",
                "prescriberName",
                reader
            ),
            lastFillDate = lastFillDate,
            nextFillDate = nextFillDate,
            direction = direction,
            isReminderOn = isReminderOn ?: throw Util.missingProperty(
                "isReminderOn",
                "isReminderOn",
                reader
            ),
            isReminderEnabled = isReminderEnabled ?: throw Util.missingProperty(
                "isReminderEnabled",
                "isReminderEnabled",
                reader
            ),
            dosageForm = dosageForm,
            archived = archived ?: throw Util.missingProperty("archived", "archived", reader)
        )
    }

    /**
     * Properties are written in the same order as the options table, with the nullable ones going
     * through nullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: DRxPrescriptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        dRxPrescriptionStatusResponseAdapter.toJson(writer, value_.status)
        writer.name("storeId")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("chemicalName")
        nullableStringAdapter.toJson(writer, value_.chemicalName)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("prescriptionNumber")
        intAdapter.toJson(writer, value_.prescriptionNumber)
        writer.name("refillQuantity")
        intAdapter.toJson(writer, value_.refillQuantity)
        writer.name("numFillsLeft")
        intAdapter.toJson(writer, value_.numFillsLeft)
        writer.name("din")
        nullableStringAdapter.toJson(writer, value_.din)
        writer.name("remainingQuantity")
        intAdapter.toJson(writer, value_.remainingQuantity)
        writer.name("isAutoFillOn")
        booleanAdapter.toJson(writer, value_.isAutoFillOn)
        writer.name("isAutoFillEligible")
        booleanAdapter.toJson(writer, value_.isAutoFillEligible)
        writer.name("nextAutoFillDate")
        nullableStringAdapter.toJson(writer, value_.nextAutoFillDate)
        writer.name("prescriberName")
        stringAdapter.toJson(writer, value_.prescriberName)
        writer.name("lastFillDate")
        nullableStringAdapter.toJson(writer, value_.lastFillDate)
        writer.name("nextFillDate")
        nullableStringAdapter.toJson(writer, value_.nextFillDate)
        writer.name("direction")
        nullableStringAdapter.toJson(writer, value_.direction)
        writer.name("isReminderOn")
        booleanAdapter.toJson(writer, value_.isReminderOn)
        writer.name("isReminderEnabled")
        booleanAdapter.toJson(writer, value_.isReminderEnabled)
        writer.name("dosageForm")
        nullableStringAdapter.toJson(writer, value_.dosageForm)
        writer.name("archived")
        booleanAdapter.toJson(writer, value_.archived)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type; 45 is only the builder's initial capacity.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("DRxPrescriptionResponse").append(')')
        }
}

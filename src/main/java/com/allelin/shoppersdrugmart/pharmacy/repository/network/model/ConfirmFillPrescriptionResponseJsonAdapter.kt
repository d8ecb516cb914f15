/*
 * Reads and writes ConfirmFillPrescriptionResponse as JSON. Because
 * isRequestedBeforeRenewalThreshold has a default value, fromJson records in a bit mask whether
 * that key appeared. If it appeared, the primary constructor is called directly. If not, Kotlin's
 * synthetic defaults constructor is looked up by reflection once, cached in constructorRef, and
 * called with the mask so that Kotlin fills in the default. prescriptionNumber is required and
 * throws when it is null or absent.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class ConfirmFillPrescriptionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmFillPrescriptionResponse>() {

    private val options = JsonReader.Options.of(
        "prescriptionNumber",
        "isRequestedBeforeRenewalThreshold"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "prescriptionNumber"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isRequestedBeforeRenewalThreshold"
    )

    /**
     * Volatile, so a constructor looked up on one thread is visible to the others. Two threads
     * racing may both look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<ConfirmFillPrescriptionResponse>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(ConfirmFillPrescriptionResponse)"

    override fun fromJson(reader: JsonReader): ConfirmFillPrescriptionResponse {
        var prescriptionNumber: Int? = null
        var isRequestedBeforeRenewalThreshold: Boolean? = null

        // Set bits mark constructor parameters that fall back to their default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once. An absent key is reported by missingProperty
                // after the loop.
                0 -> prescriptionNumber = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "prescriptionNumber",
                        "prescriptionNumber",
                        reader
                    )
                1 -> {
                    isRequestedBeforeRenewalThreshold = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 1 (value 2), so -1 becomes -3. This marks the second parameter as
                    // supplied, even when the supplied value is a JSON null.
                    mask = mask.and(2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means the one defaultable parameter was given, so the plain constructor works.
        // Otherwise the mask is still -1, meaning the key was absent.
        if (mask == -3) {
            return ConfirmFillPrescriptionResponse(
                prescriptionNumber = prescriptionNumber ?: throw missingProperty(
                    "prescriptionNumber",
                    "prescriptionNumber",
                    reader
                ),
                isRequestedBeforeRenewalThreshold = isRequestedBeforeRenewalThreshold
            )
        } else {
            // These parameter types match the synthetic constructor: the two declared parameters,
            // an int for the mask, and the marker type.
            val localConstructor = (constructorRef
                ?: ConfirmFillPrescriptionResponse::class.java.getDeclaredConstructor(
                    Integer.TYPE,
                    Boolean::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                })
            // With bit 1 set in the mask, the constructor ignores the null passed for
            // isRequestedBeforeRenewalThreshold and uses the declared default. The trailing null
            // fills the marker slot.
            return localConstructor.newInstance(
                prescriptionNumber ?: throw missingProperty(
                    "prescriptionNumber",
                    "prescriptionNumber",
                    reader
                ),
                isRequestedBeforeRenewalThreshold,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ConfirmFillPrescriptionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prescriptionNumber")
        intAdapter.toJson(writer, value.prescriptionNumber)
        writer.name("isRequestedBeforeRenewalThreshold")
        nullableBooleanAdapter.toJson(writer, value.isRequestedBeforeRenewalThreshold)
        writer.endObject()
    }
}

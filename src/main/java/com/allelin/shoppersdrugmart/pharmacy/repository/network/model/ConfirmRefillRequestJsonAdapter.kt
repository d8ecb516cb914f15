/*
 * Converts ConfirmRefillRequest objects to and from JSON with Moshi, using one child adapter per
 * field type built from the given Moshi instance. fromJson reads keys in any order into locals,
 * then builds the object. toJson writes the five keys in a fixed order. When channelType is
 * absent, the object is built through a reflected default-arguments constructor, cached in
 * constructorRef, so the class default applies.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfirmRefillRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmRefillRequest>() {

    /**
     * Volatile so a constructor stored by one thread is seen by others; a race only makes the
     * lookup run twice.
     */
    @Volatile
    private var constructorRef: Constructor<ConfirmRefillRequest>? = null

    /**
     * selectName returns a key's index in this list, so this order fixes the numbers in fromJson's
     * when branches; an unknown key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "prescriptions",
        "pickupWindow",
        "phoneNumber",
        "channelType",
        "email",
    )

    private val listOfPrescriptionDataRequestAdapter: JsonAdapter<List<PrescriptionDataRequest>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            PrescriptionDataRequest::class.java,
        ),
        emptySet(),
        "prescriptions",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "pickupWindow",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phoneNumber",
    )
    /**
     * Also used for email; both fields reject a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "channelType",
    )

    override fun fromJson(reader: JsonReader): ConfirmRefillRequest {
        reader.beginObject()
        // A required field still null after the loop means its key never appeared, which becomes a
        // missingProperty error.
        var prescriptionList: List<PrescriptionDataRequest>? = null
        var pickUpWindow: Int? = null
        var phoneNumber: String? = null
        var channelType: String? = null
        var email: String? = null
        // Each set bit marks a constructor parameter that still needs its default value
        var mask = -1

        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their whole value, nested content included, so
                    // extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    prescriptionList = listOfPrescriptionDataRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "prescriptions",
                        "prescriptions",
                        reader,
                    )
                }

                1 -> {
                    pickUpWindow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pickupWindow",
                        "pickupWindow",
                        reader,
                    )
                }

                2 -> {
                    // The only field that accepts a JSON null or an absent key; either way it
                    // stays null.
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    channelType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("channelType", "channelType", reader)
                    // Clears bit 3 (value 8), the slot of channelType as the fourth constructor
                    // parameter, to record that it was read; -1 becomes -9.
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                }
            }
        }
        reader.endObject()
        // The mask is -9 only when channelType was read, so the plain constructor can be called,
        // and the cast cannot fail because that branch set a non-null string.
        if (mask == 0xfffffff7.toInt()) {
            return ConfirmRefillRequest(
                prescriptionList ?: throw Util.missingProperty(
                    "prescriptions",
                    "prescriptions",
                    reader,
                ),
                pickUpWindow ?: throw Util.missingProperty(
                    "pickupWindow",
                    "pickupWindow",
                    reader,
                ),
                phoneNumber,
                channelType as String,
                email ?: throw Util.missingProperty("email", "email", reader),
            )
        }
        // Fall back to the synthetic constructor so the default channel type is applied
        val localConstructor: Constructor<ConfirmRefillRequest> = this.constructorRef
            ?: ConfirmRefillRequest::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Reached when channelType was absent, so mask is still -1 with bit 3 set and the
        // synthetic constructor fills in the default; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            prescriptionList ?: throw Util.missingProperty(
                "prescriptions",
                "prescriptions",
                reader,
            ),
            pickUpWindow ?: throw Util.missingProperty(
                "pickupWindow",
                "pickupWindow",
                reader,
            ),
            phoneNumber,
            channelType,
            email ?: throw Util.missingProperty("email", "email", reader),
            mask,
            null,
        )
    }

    /**
     * A null value throws rather than writing JSON null, so callers need a nullSafe wrapper for
     * that.
     */
    override fun toJson(writer: JsonWriter, value: ConfirmRefillRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prescriptions")
        listOfPrescriptionDataRequestAdapter.toJson(
            writer,
            value.prescriptions,
        )
        writer.name("pickupWindow")
        intAdapter.toJson(writer, value.pickupWindow)
        writer.name("phoneNumber")
        // A null phone number is passed to the nullable adapter rather than skipped here.
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("channelType")
        stringAdapter.toJson(writer, value.channelType)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    /**
     * 42 is the text's length: 21 for the prefix with its bracket, 20 for the class name, 1 for
     * the closing bracket.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(ConfirmRefillRequest)")
    }
}

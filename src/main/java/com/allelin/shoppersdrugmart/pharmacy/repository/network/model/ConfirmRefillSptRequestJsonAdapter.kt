/*
 * Converts ConfirmRefillSptRequest to and from a JSON object with Moshi, handing each of the five
 * fields to an adapter taken from the Moshi instance at construction. fromJson reads keys in any
 * order into nullable locals, skips unknown keys and rejects explicit nulls. It then builds the
 * object one of two ways: through the primary constructor when channelType was present, or, when
 * it was absent, through the reflective defaults constructor driven by the bitmask mask0. toJson
 * writes all five fields in a fixed order, and the reflective constructor is cached in
 * constructorRef after its first lookup.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfirmRefillSptRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmRefillSptRequest>() {

    /**
     * Key order here fixes the indexes that selectName returns: 0 for prescriptions through 4 for
     * pickupWindowSlot, and -1 for any key not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "prescriptions", "channelType", "isHighPriorityRequest", "highPriorityHours",
        "pickupWindowSlot"
    )

    /**
     * MutableList::class.java is java.util.List, so this asks Moshi for an adapter of
     * List<PrescriptionDataRequest>; the last argument names the field for error messages.
     */
    private val listOfPrescriptionDataRequestAdapter: JsonAdapter<List<PrescriptionDataRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                PrescriptionDataRequest::class.java
            ),
            emptySet(), "prescriptions"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "channelType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        kotlin.Boolean::class.java,
        emptySet(), "isHighPriorityRequest"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "highPriorityHours"
    )

    private val pickupWindowSlotAdapter: JsonAdapter<PickupWindowSlot> =
        moshi.adapter(
            PickupWindowSlot::class.java,
            emptySet(), "pickupWindowSlot"
        )

    @Volatile
    private var constructorRef: Constructor<ConfirmRefillSptRequest>? = null

    override fun fromJson(reader: JsonReader): ConfirmRefillSptRequest {
        var prescriptions: List<PrescriptionDataRequest>? = null
        var channelType: String? = null
        var highPriorityHours: Int? = null
        // A set bit i tells the defaults constructor to use parameter i's default. Starting at -1
        // sets every bit, and only bit 1, for channelType, is ever cleared.
        var mask0 = -1
        var isHighPriorityRequest: Boolean? = null
        var pickupWindowSlot: PickupWindowSlot? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, and continue moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // A JSON null here throws at once. A repeated key overwrites the earlier value, so
                // the last one wins.
                0 -> prescriptions =
                    listOfPrescriptionDataRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "prescriptions", "prescriptions", reader
                        )
                1 -> {
                    channelType = stringAdapter.fromJson(reader)
                    if (channelType == null) {
                        throw Util.unexpectedNull(
                            "channelType", "channelType", reader
                        )
                    }
                    // Clearing bit 1 marks channelType as supplied: -1 and 0xfffffffd gives -3,
                    // the value tested after the loop. A null channelType throws above before
                    // reaching this, so it never clears the bit.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> isHighPriorityRequest = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isHighPriorityRequest", "isHighPriorityRequest", reader
                    )
                3 -> highPriorityHours = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "highPriorityHours", "highPriorityHours", reader
                    )
                4 -> pickupWindowSlot = pickupWindowSlotAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "pickupWindowSlot", "pickupWindowSlot", reader
                    )
            }
        }
        reader.endObject()
        // channelType was read, so no default value is needed
        if (mask0 == -3) {
            // Taken when channelType was present, so every value goes straight to the primary
            // constructor. Missing required keys throw missingProperty in argument order, so an
            // empty object reports prescriptions.
            @Suppress("UNCHECKED_CAST")
            return ConfirmRefillSptRequest(
                prescriptions = prescriptions ?: throw Util.missingProperty(
                    "prescriptions", "prescriptions", reader
                ),
                channelType = channelType as String,
                isHighPriorityRequest = isHighPriorityRequest ?: throw Util.missingProperty(
                    "isHighPriorityRequest", "isHighPriorityRequest", reader
                ),
                highPriorityHours = highPriorityHours ?: throw Util.missingProperty(
                    "highPriorityHours", "highPriorityHours", reader
                ), pickupWindowSlot = pickupWindowSlot ?: throw Util.missingProperty(
                    "pickupWindowSlot", "pickupWindowSlot", reader
                )
            )
        } else {
            // Taken when channelType was absent and mask0 is still -1. The lookup lists the five
            // parameter types followed by the int mask and the marker type, and must match that
            // constructor exactly.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ConfirmRefillSptRequest> =
                this.constructorRef
                    ?: ConfirmRefillSptRequest::class.java.getDeclaredConstructor(
                        MutableList::class.java,
                        String::class.java,
                        kotlin.Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        PickupWindowSlot::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also { this.constructorRef = it }
            // channelType is passed as null here, and because bit 1 of mask0 is still set the
            // class fills in its own default for it. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                prescriptions ?: throw Util.missingProperty(
                    "prescriptions",
                    "prescriptions",
                    reader
                ),
                channelType,
                isHighPriorityRequest ?: throw Util.missingProperty(
                    "isHighPriorityRequest", "isHighPriorityRequest", reader
                ),
                highPriorityHours ?: throw Util.missingProperty(
                    "highPriorityHours", "highPriorityHours", reader
                ),
                pickupWindowSlot ?: throw Util.missingProperty(
                    "pickupWindowSlot", "pickupWindowSlot", reader
                ),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ConfirmRefillSptRequest?
    ) {
        // A null value is rejected instead of written as JSON null; callers that want a null
        // written must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, in the same order as options.
        writer.beginObject()
        writer.name("prescriptions")
        listOfPrescriptionDataRequestAdapter.toJson(writer, value.prescriptions)
        writer.name("channelType")
        stringAdapter.toJson(writer, value.channelType)
        writer.name("isHighPriorityRequest")
        booleanAdapter.toJson(writer, value.isHighPriorityRequest)
        writer.name("highPriorityHours")
        intAdapter.toJson(writer, value.highPriorityHours)
        writer.name("pickupWindowSlot")
        pickupWindowSlotAdapter.toJson(writer, value.pickupWindowSlot)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(ConfirmRefillSptRequest)") }
    }
}

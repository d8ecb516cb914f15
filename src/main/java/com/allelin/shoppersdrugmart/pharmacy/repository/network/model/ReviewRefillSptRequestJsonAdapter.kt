/*
 * Converts ReviewRefillSptRequest to and from a JSON object keyed prescriptions and channelType.
 * fromJson collects both fields and tracks in a mask whether channelType appeared. It then calls
 * the primary constructor, or, when channelType is absent, the cached reflective default-argument
 * constructor so the field takes its default of MOBILE_APP. toJson always writes both keys.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ReviewRefillSptRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewRefillSptRequest>() {
    /**
     * Filled on the first parse that lacks channelType and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<ReviewRefillSptRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "prescriptions",
        "channelType"
    )

    /**
     * The parameterized List type lets moshi pick an element adapter for PrescriptionDataRequest,
     * which List::class alone would not identify.
     */
    private val listOfPrescriptionDataRequestAdapter: JsonAdapter<List<PrescriptionDataRequest>> = moshi.adapter<List<PrescriptionDataRequest>>(Types.newParameterizedType(List::class.java, PrescriptionDataRequest::class.java), emptySet(), "prescriptions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "channelType")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReviewRefillSptRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ReviewRefillSptRequest {
        var prescriptions: List<PrescriptionDataRequest>? = null
        var channelType: String? = null
        // Bit 1 (value 2) stands for channelType; -1 with that bit cleared is -3, so after the
        // loop the mask is either -1 or -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> prescriptions = listOfPrescriptionDataRequestAdapter.fromJson(reader) ?:
                    throw unexpectedNull("prescriptions", "prescriptions", reader)

                // Unlike coPatientId in PutPatient, an explicit null channelType is an error, not
                // a request for the default.
                1 -> {
                    channelType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "channelType", "channelType", reader
                    )
                    // channelType was present, so its default is not needed
                    mask0 = mask0 and (1 shl 1).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means channelType was read, which only happens after a non-null value was stored, so
        // the cast below cannot fail.
        if (mask0 == -3) {
            return ReviewRefillSptRequest(
                prescriptions = prescriptions ?: throw missingProperty("prescriptions", "prescriptions", reader),
                channelType = channelType as String
            )
        } else {
            // Let the synthetic constructor fill in the defaults of missing properties
            val localConstructor: Constructor<ReviewRefillSptRequest> = this.constructorRef
                ?: ReviewRefillSptRequest::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Reached when channelType was absent: it goes in as null with bit 1 still set, so the
            // constructor supplies MOBILE_APP. Example: {"prescriptions":[]} yields channelType
            // MOBILE_APP.
            return localConstructor.newInstance(
                prescriptions ?: throw missingProperty("prescriptions", "prescriptions", reader),
                channelType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReviewRefillSptRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prescriptions")
        listOfPrescriptionDataRequestAdapter.toJson(writer, value_.prescriptions)
        writer.name("channelType")
        // channelType is never null, so the output always carries it, including a value that was
        // defaulted on read.
        stringAdapter.toJson(writer, value_.channelType)
        writer.endObject()
    }
}

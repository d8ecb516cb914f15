/*
 * Converts ConsentToPushNotificationPurpose to and from JSON with Moshi, using one sub-adapter per
 * field, each fetched once when the adapter is built. fromJson matches keys against a fixed name
 * table and records in a bit mask whether expiryDate was present. When it was, the constructor is
 * called directly; otherwise a default-argument constructor is looked up by reflection and cached
 * in constructorRef.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for ConsentToPushNotificationPurpose
 * */
class ConsentToPushNotificationPurposeJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentToPushNotificationPurpose>() {
    /**
     * Indexes here are the selectName results used by the when branches in fromJson, so reordering
     * this list requires matching changes there.
     */
    private val options = JsonReader.Options.of("name", "expiryDate", "purposeUse", "status")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "expiryDate")
    private val listOfConsentToPushNotificationPurposeUseAdapter =
        moshi.adapter<List<ConsentToPushNotificationPurposeUse>>(
            Types.newParameterizedType(List::class.java, ConsentToPushNotificationPurposeUse::class.java),
            emptySet(),
            "purposeUse"
        )
    private val consentToPushNotificationPurposeStatusAdapter =
        moshi.adapter<ConsentToPushNotificationPurposeStatus>(
            ConsentToPushNotificationPurposeStatus::class.java,
            emptySet(),
            "status"
        )

    /**
     * Set on the first fromJson call that needs it and reused after that; volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ConsentToPushNotificationPurpose>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ConsentToPushNotificationPurpose)"
    }

    override fun fromJson(reader: JsonReader): ConsentToPushNotificationPurpose {
        reader.beginObject()
        // Constructor default mask: a set bit asks for that parameter's default, and -1 has every
        // bit set.
        var index = -1
        var name: String? = null
        var expiryDate: String? = null
        var purposeUse: List<ConsentToPushNotificationPurposeUse>? = null
        var status: ConsentToPushNotificationPurposeStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull; an absent key fails after
                // the loop with missingProperty.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> {
                    expiryDate = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (value 2) for expiryDate, turning -1 into -3; this runs even
                    // for an explicit null, which is then passed instead of the default.
                    index = -3
                }
                2 -> purposeUse = listOfConsentToPushNotificationPurposeUseAdapter
                    .fromJson(reader) ?: throw Util.unexpectedNull("purposeUse", "purposeUse", reader)
                3 -> status = consentToPushNotificationPurposeStatusAdapter
                    .fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        // Only expiryDate alters the mask, so -3 means every parameter was read from the JSON.
        if (index == -3) {
            return ConsentToPushNotificationPurpose(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                expiryDate = expiryDate,
                purposeUse = purposeUse ?: throw Util.missingProperty("purposeUse", "purposeUse", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader)
            )
        }
        // The field types followed by the Int mask and the marker type that Kotlin appends to
        // default-argument constructors.
        val constructorRef = this.constructorRef ?: ConsentToPushNotificationPurpose::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, List::class.java,
            ConsentToPushNotificationPurposeStatus::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // With mask -1 the constructor fills in expiryDate's default; the trailing null occupies
        // the marker slot.
        return constructorRef.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            expiryDate,
            purposeUse ?: throw Util.missingProperty("purposeUse", "purposeUse", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            index,
            null
        )
    }

    /**
     * Writes the four fields in fixed order; a null expiryDate is written or dropped according to
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ConsentToPushNotificationPurpose?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, value_.expiryDate)
        writer.name("purposeUse")
        listOfConsentToPushNotificationPurposeUseAdapter.toJson(writer, value_.purposeUse)
        writer.name("status")
        consentToPushNotificationPurposeStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}

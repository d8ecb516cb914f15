/*
 * Converts ConsentToPushNotificationsRequest to and from JSON with Moshi, with one sub-adapter per
 * field built once from the Moshi instance. fromJson records in a bit mask whether optionalData
 * appeared: if so, the primary constructor is called; otherwise a reflectively found
 * default-argument constructor, cached in constructorRef, lets optionalData take its declared
 * default of null. purposes and customPayload are required in both paths.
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
 * JsonAdapter for ConsentToPushNotificationsRequest
 * */
class ConsentToPushNotificationsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConsentToPushNotificationsRequest>() {
    /**
     * Index 0 is purposes, 1 is customPayload and 2 is optionalData, as selectName returns them to
     * the when in fromJson.
     */
    private val options = JsonReader.Options.of("purposes", "customPayload", "optionalData")

    private val listOfConsentToPushNotificationPurposeAdapter =
        moshi.adapter<List<ConsentToPushNotificationPurpose>>(
            Types.newParameterizedType(List::class.java, ConsentToPushNotificationPurpose::class.java),
            emptySet(),
            "purposes"
        )

    private val consentToPushNotificationCustomPayloadAdapter =
        moshi.adapter<ConsentToPushNotificationCustomPayload>(
            ConsentToPushNotificationCustomPayload::class.java,
            emptySet(),
            "customPayload"
        )

    private val nullableConsentToPushNotificationOptionalDataAdapter =
        moshi.adapter<ConsentToPushNotificationOptionalData?>(
            ConsentToPushNotificationOptionalData::class.java,
            emptySet(),
            "optionalData"
        )

    /**
     * Looked up on the first object without optionalData and reused after that; volatile so a
     * stored reference is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ConsentToPushNotificationsRequest>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ConsentToPushNotificationsRequest)"
    }

    override fun fromJson(reader: JsonReader): ConsentToPushNotificationsRequest {
        reader.beginObject()
        // Default mask where a set bit requests that parameter's default; -1 requests defaults for
        // all, though only optionalData has one.
        var index = -1
        var purposes: List<ConsentToPushNotificationPurpose>? = null
        var customPayload: ConsentToPushNotificationCustomPayload? = null
        var optionalData: ConsentToPushNotificationOptionalData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Null values for required fields throw unexpectedNull immediately; absent keys
                // throw missingProperty when the object is built.
                0 -> purposes = listOfConsentToPushNotificationPurposeAdapter
                    .fromJson(reader) ?: throw Util.unexpectedNull("purposes", "purposes", reader)
                1 -> customPayload = consentToPushNotificationCustomPayloadAdapter
                    .fromJson(reader) ?: throw Util.unexpectedNull("customPayload", "customPayload", reader)
                2 -> {
                    optionalData = nullableConsentToPushNotificationOptionalDataAdapter.fromJson(reader)
                    // Clears bit 2 (value 4) for optionalData, so -1 becomes -5. An explicit null
                    // also lands here, giving the same null the default would.
                    index = -5
                }
            }
        }
        reader.endObject()
        // Only optionalData alters the mask, so -5 means every parameter came from the JSON.
        if (index == -5) {
            return ConsentToPushNotificationsRequest(
                purposes = purposes ?: throw Util.missingProperty(
                    "purposes", "purposes", reader
                ),
                customPayload = customPayload ?: throw Util.missingProperty(
                    "customPayload", "customPayload", reader
                ),
                optionalData = optionalData
            )
        }
        // Parameter types of the default-argument constructor: the three fields, the Int mask,
        // then the marker type.
        val constructorRef = this.constructorRef ?: ConsentToPushNotificationsRequest::class.java
            .getDeclaredConstructor(
                List::class.java, ConsentToPushNotificationCustomPayload::class.java,
                ConsentToPushNotificationOptionalData::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { this.constructorRef = it }

        // Mask -1 gives optionalData its default null; the final null fills the marker slot.
        return constructorRef.newInstance(
            purposes ?: throw Util.missingProperty("purposes", "purposes", reader),
            customPayload ?: throw Util.missingProperty("customPayload", "customPayload", reader),
            optionalData,
            index,
            null
        )
    }

    /**
     * Writes the three fields in fixed order; a null optionalData is emitted or omitted according
     * to the writer's serializeNulls setting, and a null value_ throws.
     */
    override fun toJson(writer: JsonWriter, value_: ConsentToPushNotificationsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purposes")
        listOfConsentToPushNotificationPurposeAdapter.toJson(writer, value_.purposes)
        writer.name("customPayload")
        consentToPushNotificationCustomPayloadAdapter.toJson(writer, value_.customPayload)
        writer.name("optionalData")
        nullableConsentToPushNotificationOptionalDataAdapter.toJson(writer, value_.optionalData)
        writer.endObject()
    }
}

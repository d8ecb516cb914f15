/*
 * Reads and writes the push-notification consent payload as a JSON object using Moshi. fromJson
 * matches each key against the options table and stores its value. For each of the seven nullable
 * fields it also clears one bit in mask when that key appears. If every key was seen, it calls the
 * primary constructor directly. Otherwise it calls the Kotlin default-argument constructor through
 * reflection, cached in constructorRef, so absent fields take their declared defaults. toJson
 * writes all eight keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE (Kotlin Moshi).
 *
 * @see ConsentToPushNotificationCustomPayload
 */
class ConsentToPushNotificationCustomPayloadJsonAdapter
  (moshi: Moshi) : JsonAdapter<ConsentToPushNotificationCustomPayload>() {

  // Key order matters: selectName returns the index into this list, and those indexes are the when
  // branches in fromJson. Unmatched keys give -1.
  private val options: JsonReader.Options = JsonReader.Options.of(
    "consentType", "channel", "shortCode", "messageText", "lobId", "metadata",
    "deletionRequestDate", "profileAnonymizationDate",
  )

  // Non-null adapter for the required consentType. A JSON null read through it becomes an
  // unexpectedNull error in fromJson.
  private val consentToPushNotificationCustomPayloadConsentTypeAdapter:
      JsonAdapter<ConsentToPushNotificationCustomPayloadConsentType> =
          moshi.adapter<ConsentToPushNotificationCustomPayloadConsentType>(
      ConsentToPushNotificationCustomPayloadConsentType::class.java, emptySet(), "consentType",
  )

  private val nullableConsentToPushNotificationCustomPayloadChannelAdapter:
      JsonAdapter<ConsentToPushNotificationCustomPayloadChannel?> =
          moshi.adapter<ConsentToPushNotificationCustomPayloadChannel?>(
      ConsentToPushNotificationCustomPayloadChannel::class.java, emptySet(), "channel",
  )

  // One shared adapter serves all six nullable String fields.
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "shortCode")

  // Holds the reflected default-argument constructor after the first partial payload, so later
  // reads skip the lookup. It is volatile so a value set on one thread is seen by others.
  @Volatile
  private var constructorRef:
      Constructor<ConsentToPushNotificationCustomPayload>? = null

  override fun toString(): String =
      buildString(60) {
          append("GeneratedJsonAdapter(").append("ConsentToPushNotificationCustomPayload")
              .append(')')
      }

  override fun fromJson(reader: JsonReader): ConsentToPushNotificationCustomPayload? {
    reader.beginObject()
    var consentType: ConsentToPushNotificationCustomPayloadConsentType? = null
    var channel: ConsentToPushNotificationCustomPayloadChannel? = null
    var shortCode: String? = null
    var messageText: String? = null
    var lobId: String? = null
    var metadata: String? = null
    var deletionRequestDate: String? = null
    var profileAnonymizationDate: String? = null
    // Starts with all 32 bits set. Bit n stands for constructor parameter n, and a set bit tells
    // the default-argument constructor to use that parameter's default.
    var mask: kotlin.Int = -1
    while (reader.hasNext()) when(reader.selectName(options)) {
      -1 -> {
        // Unknown keys are consumed, name and value, so the reader stays aligned on the next key.
        reader.skipName()
        reader.skipValue()
      }
      // consentType clears no bit because it has no default and must always be given.
      0 -> consentType =
              consentToPushNotificationCustomPayloadConsentTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("consentType", "consentType", reader)
      1 -> {
        channel =
            nullableConsentToPushNotificationCustomPayloadChannelAdapter.fromJson(reader)
        // Clears bit 1 (value 2). The branches below clear bits 2 through 7 in turn.
        mask = mask and 0xfffffffd.toInt()
      }
      2 -> {
        shortCode = nullableStringAdapter.fromJson(reader)
        mask = mask and 0xfffffffb.toInt()
      }
      3 -> {
        messageText = nullableStringAdapter.fromJson(reader)
        mask = mask and 0xfffffff7.toInt()
      }
      4 -> {
        lobId = nullableStringAdapter.fromJson(reader)
        mask = mask and 0xffffffef.toInt()
      }
      5 -> {
        metadata = nullableStringAdapter.fromJson(reader)
        mask = mask and 0xffffffdf.toInt()
      }
      6 -> {
        deletionRequestDate = nullableStringAdapter.fromJson(reader)
        mask = mask and 0xffffffbf.toInt()
      }
      7 -> {
        profileAnonymizationDate = nullableStringAdapter.fromJson(reader)
        mask = mask and 0xffffff7f.toInt()
      }
    }
    reader.endObject()
    // 0xffffff01 means bits 1 to 7 are all cleared, so every optional key was present. Example: a
    // payload with only consentType and channel leaves mask at 0xfffffffd, which fails this test
    // and goes to the reflective path.
    if (mask == 0xffffff01.toInt()) {
      return ConsentToPushNotificationCustomPayload(
          consentType = consentType ?: throw Util.missingProperty("consentType", "consentType", reader),
          channel = channel,
          shortCode = shortCode,
          messageText = messageText,
          lobId = lobId,
          metadata = metadata,
          deletionRequestDate = deletionRequestDate,
          profileAnonymizationDate = profileAnonymizationDate,
      )
    } else {
      // The parameter list is the eight fields, the Int mask and the marker type, matching the
      // ten-slot argument array below.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConsentToPushNotificationCustomPayload> =
        this.constructorRef ?:
            ConsentToPushNotificationCustomPayload::class.java.getDeclaredConstructor(
            ConsentToPushNotificationCustomPayloadConsentType::class.java,
            ConsentToPushNotificationCustomPayloadChannel::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
      @Suppress("UNCHECKED_CAST")
      return arrayOfNulls<Any?>(10).apply {
        // Same missingProperty rule as the direct path.
        this[0] = consentType ?: throw Util.missingProperty("consentType", "consentType", reader)
        this[1] = channel
        this[2] = shortCode
        this[3] = messageText
        this[4] = lobId
        this[5] = metadata
        this[6] = deletionRequestDate
        this[7] = profileAnonymizationDate
        // Unread optional fields stay null in their slots, but their set bits make the constructor
        // ignore those slots and apply the defaults.
        this[8] = mask
        // The marker slot is always passed as null.
        this[9] = null
      }.let { localConstructor.newInstance(*it) }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConsentToPushNotificationCustomPayload?) {
    // Null payloads are rejected; callers that need nulls wrap the adapter with nullSafe().
    if (value_ == null) throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Nulls in optional fields are handed to the writer, whose own null setting decides whether
    // those keys appear.
    writer.beginObject()
    writer.name("consentType")
    consentToPushNotificationCustomPayloadConsentTypeAdapter.toJson(writer, value_.consentType)

    writer.name("channel")
    nullableConsentToPushNotificationCustomPayloadChannelAdapter.toJson(writer, value_.channel)

    writer.name("shortCode")
    nullableStringAdapter.toJson(writer, value_.shortCode)

    writer.name("messageText")
    nullableStringAdapter.toJson(writer, value_.messageText)

    writer.name("lobId")
    nullableStringAdapter.toJson(writer, value_.lobId)

    writer.name("metadata")
    nullableStringAdapter.toJson(writer, value_.metadata)

    writer.name("deletionRequestDate")
    nullableStringAdapter.toJson(writer, value_.deletionRequestDate)

    writer.name("profileAnonymizationDate")
    nullableStringAdapter.toJson(writer, value_.profileAnonymizationDate)

    writer.endObject()
  }
}

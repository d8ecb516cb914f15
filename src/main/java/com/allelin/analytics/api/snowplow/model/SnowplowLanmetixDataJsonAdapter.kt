/*
 * Converts SnowplowLanmetixData to and from a JSON object with Moshi. Reading collects each known
 * key into a nullable local, skips unknown keys, then checks that every required field was seen
 * before building the object. Writing emits all eight keys in declaration order. The string, int
 * and nullable-string adapters are resolved once from the Moshi instance at construction and
 * reused for every field of their type.
 */
package com.allelin.analytics.api.snowplow.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SnowplowLanmetixDataJsonAdapter(moshi: Moshi) : JsonAdapter<SnowplowLanmetixData>() {
  /**
   * selectName returns the position of a key in this list, so the order here must match the when
   * branches in fromJson; for example "eventIndex" yields 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "sessionId",
      "sessionIndex", "eventIndex", "previousSessionId", "storageMechanism", "firstEventId",
      "firstEventTimestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * Used by both counter fields, sessionIndex and eventIndex.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "sessionIndex")

  /**
   * Its result is stored without a null check, so previousSessionId may be JSON null or absent
   * without an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "previousSessionId")

  override fun toString(): String {
      return buildString(43) {
          append("GeneratedJsonAdapter(").append("SnowplowLanmetixData").append(')') }
  }

  /**
   * Reads one JSON object. If a key appears twice, the later value replaces the earlier one, since
   * each branch simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader): SnowplowLanmetixData {
      var userId: String? = null
      var sessionId: String? = null
      var sessionIndex: Int? = null
      var eventIndex: Int? = null
      var previousSessionId: String? = null
      var storageMechanism: String? = null
      var firstEventId: String? = null
      var firstEventTimestamp: String? = null
      reader.beginObject()

       while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A JSON null for a required field fails at once with unexpectedNull rather than waiting
          // for the missing-property checks.
          0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
          1 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "sessionId",
              reader)
          2 -> sessionIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionIndex", "sessionIndex",
              reader)
          3 -> eventIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventIndex", "eventIndex",
              reader)
          4 -> previousSessionId = nullableStringAdapter.fromJson(reader)
          5 -> storageMechanism = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storageMechanism",
              "storageMechanism", reader)
          6 -> firstEventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstEventId",
              "firstEventId", reader)
          7 -> firstEventTimestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstEventTimestamp",
              "firstEventTimestamp", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      // endObject is called before validation, so the reader has consumed the whole object even
      // when a missing-property error follows.
      reader.endObject()

      // The checks run in declaration order, so only the first absent field is reported: with both
      // sessionId and eventIndex missing, the error names sessionId. previousSessionId is not
      // checked.
      if (userId == null) {
          throw Util.missingProperty("userId", "userId", reader)
      } else {
          if (sessionId == null) {
              throw Util.missingProperty("sessionId", "sessionId", reader)
          } else {
              if (sessionIndex == null) {
                  throw Util.missingProperty("sessionIndex", "sessionIndex", reader)
              } else {
                  if (eventIndex == null) {
                      throw Util.missingProperty("eventIndex", "eventIndex", reader)
                  } else {
                      if (storageMechanism == null) {
                          throw Util.missingProperty("storageMechanism",
                              "storageMechanism", reader)
                      } else {
                          if (firstEventId == null) {
                              throw Util.missingProperty("firstEventId", "firstEventId",
                                  reader)
                          } else {
                              if (firstEventTimestamp == null) {
                                  throw Util.missingProperty("firstEventTimestamp",
                                      "firstEventTimestamp", reader)
                              } else {
                                  return SnowplowLanmetixData(userId, sessionId, sessionIndex,
                                      eventIndex,
                                      previousSessionId,
                                      storageMechanism,
                                      firstEventId,
                                      firstEventTimestamp)
                              }
                          }
                      }
                  }
              }
          }
      }
  }

  /**
   * Writes the eight keys in the order of the options list. previousSessionId goes through the
   * nullable adapter, so a null value does not stop the write.
   */
  override fun toJson(writer: JsonWriter, value: SnowplowLanmetixData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)
    writer.name("sessionIndex")
    intAdapter.toJson(writer, value.sessionIndex)
    writer.name("eventIndex")
    intAdapter.toJson(writer, value.eventIndex)
    writer.name("previousSessionId")
    nullableStringAdapter.toJson(writer, value.previousSessionId)
    writer.name("storageMechanism")
    stringAdapter.toJson(writer, value.storageMechanism)
    writer.name("firstEventId")
    stringAdapter.toJson(writer, value.firstEventId)
    writer.name("firstEventTimestamp")
    stringAdapter.toJson(writer, value.firstEventTimestamp)
    writer.endObject()
  }
}

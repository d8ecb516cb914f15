/*
 * Reads and writes Action as a JSON object with Moshi, handing each field to a per-type adapter
 * obtained once at construction. fromJson records in a bit mask which optional fields appeared. It
 * then calls either the plain constructor or, when some are absent, a reflective defaults
 * constructor cached in constructorRef. toJson always writes all five fields, including null ones.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Action>() {
  /**
   * Order matters: selectName returns the index of the matched name, and the when branches below
   * rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "payload",
      "event", "target")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "payload")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "event")

  /**
   * Looked up on first need and reused; volatile so other threads see the cached lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Action>? = null

  override fun fromJson(reader: JsonReader): Action {
    var id: String? = null
    var type: String? = null
    var payload: Map<String, String>? = null
    var event: String? = null
    var target: String? = null
    // All bits start set; bit 3 is cleared when event is read and bit 4 when target is read, even
    // if the JSON value is null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails here, while an absent one fails later
        // with missingProperty.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> payload = mapOfStringStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("payload", "payload", reader)
        3 -> {
          event = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          target = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Both optional fields present: 0xffffffff with bits 3 and 4 cleared equals 0xffffffe7, so the
    // ordinary constructor is used.
    if (mask0 == 0xffffffe7.toInt()) {
      return Action(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
          event = event,
          target = target
      )
    } else {
      // Otherwise Kotlin's defaults constructor takes the mask, where a set bit means use the
      // default; if only event was present (mask 0xfffffff7), target gets its default null.
      val localConstructor = constructorRef ?:
          Action::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Map::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          payload ?: throw Util.missingProperty("payload", "payload", reader),
          event,
          target,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Action?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("payload")
    mapOfStringStringAdapter.toJson(writer, value_.payload)
    writer.name("event")
    nullableStringAdapter.toJson(writer, value_.event)
    writer.name("target")
    nullableStringAdapter.toJson(writer, value_.target)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Action").append(')') }
}

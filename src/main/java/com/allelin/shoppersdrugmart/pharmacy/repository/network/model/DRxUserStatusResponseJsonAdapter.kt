/*
 * Reads and writes DRxUserStatusResponse JSON, with status and userId required and
 * permanentlyLocked optional. fromJson records in a bitmask whether the optional key appeared. If
 * it did, the constructor is called directly. Otherwise a cached reflective call to the Kotlin
 * defaults constructor lets the class apply its own default.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class DRxUserStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DRxUserStatusResponse>() {
  @Volatile
  private var constructorRef: Constructor<DRxUserStatusResponse>? =
      null

  private val options: JsonReader.Options = JsonReader.Options.of("status", "userId",
      "permanentlyLocked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "permanentlyLocked")

  // The JsonAdapter's `toString()` should be "GeneratedJsonAdapter(${responseObject.name})"
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DRxUserStatusResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): DRxUserStatusResponse {
    var status: String? = null
    var userId: String? = null
    // When the key is absent this false is passed on, but the set mask bit makes the defaults
    // constructor ignore it and use true.
    var permanentlyLocked: Boolean? = false
    // Every bit starts set, meaning "use the default"; bit 2 (value 4) belongs to
    // permanentlyLocked, the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            status = stringAdapter.fromJson(reader)
            if (status == null) {
                throw Util.unexpectedNull("status", "status", reader)
            }
        }
        1 -> {
            userId = stringAdapter.fromJson(reader)
            if (userId == null) {
                throw Util.unexpectedNull("userId", "userId", reader)
            }
        }
        2 -> {
            permanentlyLocked = booleanAdapter.fromJson(reader)
            if (permanentlyLocked == null) {
                throw Util.unexpectedNull("permanentlyLocked", "permanentlyLocked",
                    reader)
            }
            // Clearing bit 2 turns -1 into 0xfffffffb, marking that permanentlyLocked came from
            // the JSON.
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"status":"a","userId":"b"} leaves mask0 at -1, so the reflective branch runs and
    // the object gets permanentlyLocked true. Adding "permanentlyLocked":false takes this direct
    // branch instead.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DRxUserStatusResponse(
          status = status ?: throw Util.missingProperty("status", "status", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          permanentlyLocked = permanentlyLocked as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DRxUserStatusResponse> = this.constructorRef
          ?: DRxUserStatusResponse::class.java.getDeclaredConstructor(
      String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are status, userId, permanentlyLocked, the mask and a null marker, matching
      // the parameter types looked up above. A missing required field still throws before the
      // call.
      @Suppress("UNCHECKED_CAST")
      return localConstructor.newInstance(
          status ?: throw Util.missingProperty("status", "status", reader),
        userId ?: throw Util.missingProperty("userId", "userId", reader),
        permanentlyLocked,
        mask0,
              null) as DRxUserStatusResponse
    }
  }

  public override fun toJson(writer: JsonWriter, value: DRxUserStatusResponse?) {
    // A null value is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("permanentlyLocked")
    booleanAdapter.toJson(writer, value.permanentlyLocked)
    writer.endObject()
  }
}

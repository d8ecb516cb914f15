/*
 * Reads and writes LanguageResponse as a JSON object with the keys active, isocode, name and
 * nativeName. All four are required: an explicit JSON null throws unexpectedNull as soon as it is
 * read, and a key that never appears throws missingProperty after the object closes. One boolean
 * adapter handles active and one string adapter serves the three text fields.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LanguageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("active", "isocode", "name", "nativeName")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "active")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "isocode")

  override fun fromJson(reader: JsonReader): LanguageResponse {
    reader.beginObject()
    // active starts as a nullable Boolean so that "not yet seen" can be told apart from false.
    var active: Boolean? = null
    var isocode: String? = null
    var name: String? = null
    var nativeName: String? = null
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> active = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("active", "active", reader)
        1 -> isocode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("isocode", "isocode", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        3 -> nativeName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nativeName", "nativeName", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    // For example, {"active":true,"isocode":"fr","name":"French"} reaches here with nativeName
    // null and throws missingProperty.
    return LanguageResponse(
        active = active ?: throw missingProperty("active", "active", reader),
        isocode = isocode ?: throw missingProperty("isocode", "isocode", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        nativeName = nativeName ?: throw missingProperty("nativeName", "nativeName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LanguageResponse?) {
    // A null value is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("isocode")
    stringAdapter.toJson(writer, value_.isocode)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("nativeName")
    stringAdapter.toJson(writer, value_.nativeName)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(LanguageResponse)") }
}

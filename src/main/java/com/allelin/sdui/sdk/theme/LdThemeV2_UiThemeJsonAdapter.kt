/*
 * Converts UiTheme to and from a JSON object with the string fields name, env and version.
 * fromJson and toJson share one name table and one string adapter taken from the supplied Moshi.
 */
package com.allelin.sdui.sdk.theme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LdThemeV2_UiThemeJsonAdapter(moshi: Moshi) : JsonAdapter<LdThemeV2.UiTheme>() {

 /**
  * The positions 0, 1 and 2 are the indexes that selectName returns and the when below matches.
  */
 private val options: JsonReader.Options = JsonReader.Options.of("name", "env", "version")

 private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

 override fun fromJson(reader: JsonReader): LdThemeV2.UiTheme {
  reader.beginObject()

  var name: String? = null
  var env: String? = null
  var version: String? = null

  while (reader.hasNext()) {
   // Returns -1 for any unlisted key, so
   // {"name":"jf-android","env":"lower","version":"latest","x":1} skips x entirely. A repeated key
   // overwrites the earlier value, and an explicit JSON null throws at once.
   when (reader.selectName(options)) {
    -1 -> {
     reader.skipName()
     reader.skipValue()
    }
    0 -> name = stringAdapter.fromJson(reader)
     ?: throw Util.unexpectedNull("name", "name", reader)
    1 -> env = stringAdapter.fromJson(reader)
     ?: throw Util.unexpectedNull("env", "env", reader)
    2 -> version = stringAdapter.fromJson(reader)
     ?: throw Util.unexpectedNull("version", "version", reader)
   }
  }

  reader.endObject()

  // The missing-field checks run only after the whole object has been read, so an absent key fails
  // here rather than while reading.
  if (name == null) {
   throw Util.missingProperty("name", "name", reader)
  }
  if (env == null) {
   throw Util.missingProperty("env", "env", reader)
  }
  if (version == null) {
   throw Util.missingProperty("version", "version", reader)
  }

  return LdThemeV2.UiTheme(name, env, version)
 }

 /**
  * Writes the fields in a fixed order: name, env, version.
  */
 override fun toJson(writer: JsonWriter, value: LdThemeV2.UiTheme?) {
  if (value == null) {
   throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }

  writer.beginObject()

  writer.name("name")
  stringAdapter.toJson(writer, value.name)

  writer.name("env")
  stringAdapter.toJson(writer, value.env)

  writer.name("version")
  stringAdapter.toJson(writer, value.version)

  writer.endObject()
 }

 /**
  * The capacity of 39 equals the length of the appended text.
  */
 override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(LdThemeV2.UiTheme)") }
}

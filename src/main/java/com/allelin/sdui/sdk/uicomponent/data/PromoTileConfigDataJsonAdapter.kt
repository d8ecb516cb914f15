/*
 * Reads and writes PromoTileConfigData, whose only key, mediaConfiguration, is passed to Moshi's
 * AdRequestDataV2 adapter. There are no optional parameters, so no mask or reflective constructor
 * is needed. fromJson skips unknown keys, and both a JSON null and a missing key end in an
 * exception.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class PromoTileConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<PromoTileConfigData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mediaConfiguration")

  private val adRequestDataV2Adapter: JsonAdapter<AdRequestDataV2> =
      moshi.adapter(AdRequestDataV2::class.java, emptySet(), "mediaConfiguration")

  public override fun fromJson(reader: JsonReader): PromoTileConfigData {
    var mediaConfiguration: AdRequestDataV2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws unexpectedNull right away, and a repeated key keeps the last
        // value.
        0 -> mediaConfiguration =
            adRequestDataV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaConfiguration",
            "mediaConfiguration", reader)
      }
    }
    reader.endObject()
    // A missing key can only be detected after the whole object is consumed, since the key may
    // appear anywhere in it.
    return PromoTileConfigData(
        mediaConfiguration = mediaConfiguration ?: throw Util.missingProperty("mediaConfiguration",
            "mediaConfiguration", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: PromoTileConfigData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mediaConfiguration")
    adRequestDataV2Adapter.toJson(writer, value_.mediaConfiguration)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(41) { append("GeneratedJsonAdapter(").append("PromoTileConfigData").append(')') }
}

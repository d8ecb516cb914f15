/*
 * Converts AdsUiComponentAdapter.JsonComponent to and from JSON with the optional fields
 * componentId and data, both of which default to null. fromJson records in mask0 which fields were
 * present. When both were present, it calls the constructor directly. Otherwise it passes the mask
 * to a defaults constructor found by reflection and cached in constructorRef. toJson writes both
 * names every time.
 */
package com.allelin.shoppersdrugmart.app.network.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.allelin.shoppersdrugmart.app.network.adapter.AdsUiComponentAdapter.JsonComponent
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AdsUiComponentAdapter_JsonComponentJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsonComponent>() {
  @Volatile
  private var constructorRef: Constructor<JsonComponent>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("componentId", "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "componentId")

  /**
   * The data type is a Map whose keys and values may be any subtype of Any, which matches the
   * property's Map<*, *>.
   */
  private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> =
      moshi.adapter<Map<*, *>?>(Types.newParameterizedType(Map::class.java,
      Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java)), emptySet<Annotation>(),
      "data")

  public override fun fromJson(reader: JsonReader): JsonComponent {
    var componentId: String? = null
    var data: Map<*, *>? = null
    // Bits of parameters with defaults that were not read stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          componentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null still clears the bit, so it counts as read and yields null
          // directly.
          data = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // Every defaulted parameter was read, so the constructor is called directly.
      return JsonComponent(
          componentId = componentId,
          data = data,
      )
    } else {
      // The synthetic defaults constructor fills in what was not read.
      val localConstructor: Constructor<JsonComponent> = this.constructorRef
          ?: JsonComponent::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter.
      return localConstructor.newInstance(
          componentId,
          data,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: JsonComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("componentId")
    nullableStringAdapter.toJson(writer, value_.componentId)
    writer.name("data")
    nullableMapOfNullableAnyNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 57 is the exact length of the result: 21 characters for the prefix, 35 for the nested class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("AdsUiComponentAdapter.JsonComponent")
      .append(')') 
    }
}

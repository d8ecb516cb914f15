/*
 * Converts PatchOperation.Replace to and from JSON with the fields value, path and op. value and
 * path are required and non-null. op may be absent, and then the class's own default must apply.
 * To handle this, fromJson records in a bitmask whether op was read. It then chooses between the
 * plain constructor and a defaults constructor found by reflection and cached in constructorRef.
 * toJson always writes all three fields.
 */
package com.allelin.shoppersdrugmart.app.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.allelin.shoppersdrugmart.app.network.PatchOperation.Replace
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PatchOperation_ReplaceJsonAdapter(moshi: Moshi) : JsonAdapter<Replace>() {
  @Volatile
  private var constructorRef: Constructor<Replace>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("value", "path", "op")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter<Any>(Any::class.java, emptySet<Annotation>(), "value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "path")

  public override fun fromJson(reader: JsonReader): Replace {
    var value: Any? = null
    var path: String? = null
    var op: String? = null
    // Bits of parameters with defaults that were not read stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // anyAdapter is resolved for Any, so the kind of JSON value decides the stored type. An
        // explicit null throws and reports value__ as the property.
        0 -> value = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
        2 -> {
          op = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("op", "op", reader)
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
    // Example: a body with value, path and op clears bit 2, giving 0xfffffffb here. A body without
    // op leaves -1 and takes the else branch.
    if (mask0 == 0xfffffffb.toInt()) {
      // Every defaulted parameter was read, so the constructor is called directly.
      return Replace(
          value = value ?: throw Util.missingProperty("value__", "value", reader),
          path = path ?: throw Util.missingProperty("path", "path", reader),
          op = op as String,
      )
    } else {
      // The synthetic defaults constructor fills in what was not read.
      val localConstructor: Constructor<Replace> = this.constructorRef
          ?: Replace::class.java.getDeclaredConstructor(Any::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          value ?: throw Util.missingProperty("value__", "value", reader),
          path ?: throw Util.missingProperty("path", "path", reader),
          op,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Replace?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    anyAdapter.toJson(writer, value_.value)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("op")
    stringAdapter.toJson(writer, value_.op)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PatchOperation.Replace").append(')') 
    }
}

/*
 * Reads and writes ConfigSalesforceResponse as a JSON object with a single Boolean key, init.
 * fromJson skips unknown keys, rejects a null init, and tracks with one mask bit whether init
 * appeared. When init is absent, the value falls back to the class default through a reflectively
 * found constructor that is cached after first use.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ConfigSalesforceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigSalesforceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("init")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "init")

  @Volatile
  private var constructorRef: Constructor<ConfigSalesforceResponse>? = null

  /**
   * Capacity 46 matches the string exactly: 21 for the prefix, 24 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ConfigSalesforceResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): ConfigSalesforceResponse {
    var init: Boolean = false
    // The bit is cleared once the property has been read; if set, the constructor default is used.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          init =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("init_", "init", reader)
          mask0 = mask0 and 1.inv()
        }

        else -> {
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, meaning init was present. An empty object {} leaves mask0 at -1
    // and goes through the default-argument constructor, which yields init = false.
    if (mask0 == -2) {
      return ConfigSalesforceResponse(init = init)
    }
    val localConstructor: Constructor<ConfigSalesforceResponse> = this.constructorRef
        ?: ConfigSalesforceResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 is always -1 here, so the passed init is ignored in favour of the default; null fills
    // the marker slot.
    return localConstructor.newInstance(init, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: ConfigSalesforceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("init")
    booleanAdapter.toJson(writer, value_.init)
    writer.endObject()
  }
}

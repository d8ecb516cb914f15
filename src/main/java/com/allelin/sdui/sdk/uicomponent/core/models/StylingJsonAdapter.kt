/*
 * Reads and writes Styling as a JSON object with four nullable keys. fromJson records which keys
 * appeared in a bit mask and uses the plain constructor when all four were seen. Otherwise it
 * hands the mask to Styling's default-arguments constructor, which it finds by reflection and
 * caches, so missing fields take their declared defaults. toJson writes all four names in a fixed
 * order.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StylingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Styling>() {
  /**
   * Order matters: selectName returns the index into this list, and the when branches in fromJson
   * rely on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor",
      "desktopMargin", "mobileMargin", "tabletMargin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "backgroundColor")

  private val nullableComponentMarginAdapter: JsonAdapter<ComponentMargin?> = moshi.adapter<ComponentMargin?>(ComponentMargin::class.java, emptySet(), "desktopMargin")

  /**
   * Cached after the first reflective lookup; Volatile lets other threads see it, and a race only
   * repeats the lookup.
   */
  @Volatile private var constructorRef: Constructor<Styling>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Styling").append(')')
  }

  override fun fromJson(reader: JsonReader): Styling {
    var backgroundColor: String? = null
    var desktopMargin: ComponentMargin? = null
    var mobileMargin: ComponentMargin? = null
    var tabletMargin: ComponentMargin? = null
    // All bits start set, and each key read clears its own bit (bit 0 for backgroundColor through
    // bit 3 for tabletMargin), even when its value is JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          desktopMargin = nullableComponentMarginAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          mobileMargin = nullableComponentMarginAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          tabletMargin = nullableComponentMarginAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only backgroundColor and mobileMargin present the mask is 0xfffffffa, so the
    // else branch runs and the other two fields get their defaults.
    if (mask == 0xfffffff0.toInt()){
        return Styling(
          backgroundColor = backgroundColor,
          desktopMargin = desktopMargin,
          mobileMargin = mobileMargin,
          tabletMargin = tabletMargin
        )
    } else {
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef
        // Kotlin's synthetic constructor takes the four values, an int mask of the parameters to
        // default, and a marker argument passed as null.
        val constructor = localConstructor ?: Styling::class.java.getDeclaredConstructor(String::class.java,
        ComponentMargin::class.java,
        ComponentMargin::class.java,
        ComponentMargin::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
            return constructor.newInstance(backgroundColor,
            desktopMargin,
            mobileMargin,
            tabletMargin,
            mask,
            /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Styling?) {
      // Null values are rejected, so callers must wrap the adapter with nullSafe to write them.
      if (value_ == null)
      	throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

      writer.beginObject()
      writer.name("backgroundColor")
      nullableStringAdapter.toJson(writer, value_.backgroundColor)
      writer.name("desktopMargin")
      nullableComponentMarginAdapter.toJson(writer, value_.desktopMargin)
      writer.name("mobileMargin")
      nullableComponentMarginAdapter.toJson(writer, value_.mobileMargin)
      writer.name("tabletMargin")
      nullableComponentMarginAdapter.toJson(writer, value_.tabletMargin)
      writer.endObject()
  }
}

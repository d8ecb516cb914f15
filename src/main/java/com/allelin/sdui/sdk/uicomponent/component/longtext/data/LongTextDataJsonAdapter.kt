/*
 * Reads and writes LongTextData as a JSON object through Moshi. Reading collects the four string
 * fields and records in a bit mask which of the defaulted ones arrived. It then calls either the
 * normal constructor or a reflected defaults constructor, so Kotlin fills in the missing values.
 * Writing emits the raw strings, not the resolved enums.
 */
package com.allelin.sdui.sdk.uicomponent.component.longtext.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LongTextDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LongTextData>() {
  /**
   * Index order here is the order selectName returns, so cases 0 to 3 in fromJson must match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("variantId", "textAlignment",
      "textColour", "markdownContentBody")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "variantId")

  /**
   * The reflected constructor is looked up once and cached; Volatile makes the stored reference
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<LongTextData>? = null

  public override fun fromJson(reader: JsonReader): LongTextData {
    var variantId: String? = null
    var textAlignment: String? = null
    var textColour: String? = null
    var markdownContentBody: String? = null
    // Bits of properties with defaults are cleared once the property was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          variantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantId",
              "variantId", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          textAlignment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "textAlignment", "textAlignment", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          textColour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColour",
              "textColour", reader)
          mask0 = mask0 and 0x4.inv()
        }
        // markdownContentBody has no default, so it clears no bit, and its absence is caught below
        // as a missing property.
        3 -> markdownContentBody = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "markdownContentBody", "markdownContentBody", reader)
        -1 -> {
          // Unknown keys are skipped together with their whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, so all three defaulted fields were present. If
    // only variantId was read, mask0 is -2 and this branch is skipped.
    if (mask0 == 0xfffffff8.toInt()) {
      return LongTextData(
          variantId = variantId as String,
          textAlignment = textAlignment as String,
          textColour = textColour as String,
          markdownContentBody = markdownContentBody ?: throw Util.missingProperty(
              "markdownContentBody", "markdownContentBody", reader)
          )
    } else {
      // Some defaults are needed, so go through the synthetic defaults constructor
      val localConstructor: Constructor<LongTextData> = this.constructorRef
          ?: LongTextData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With mask0 = -2, bits 1 and 2 tell the defaults constructor to ignore the null
      // textAlignment and textColour and use "left" and "BLACK" instead. The trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          variantId,
          textAlignment,
          textColour,
          markdownContentBody ?: throw Util.missingProperty("markdownContentBody",
              "markdownContentBody", reader),
          mask0,
          null
          )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LongTextData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("variantId")
    stringAdapter.toJson(writer, value_.variantId)
    writer.name("textAlignment")
    stringAdapter.toJson(writer, value_.textAlignment)
    writer.name("textColour")
    stringAdapter.toJson(writer, value_.textColour)
    writer.name("markdownContentBody")
    stringAdapter.toJson(writer, value_.markdownContentBody)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact length of "GeneratedJsonAdapter(LongTextData)".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LongTextData").append(')')
    }
}

/*
 * Reads and writes HeaderGroupData as a JSON object with six optional fields, each handed to an
 * adapter obtained from Moshi at construction. fromJson tracks the fields it sees in a bitmask and
 * calls the constructor directly only when all six appeared; otherwise it invokes the defaults
 * constructor, looked up once and cached. Every field is nullable, so unlike FreeTextJsonAdapter
 * no field is rejected for an explicit null.
 */
package com.allelin.sdui.sdk.uicomponent.component.headergroup.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HeaderGroupDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HeaderGroupData>() {
  /**
   * Indices in this list are what selectName returns and must stay in step with the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paragraph", "callToAction",
      "headline", "desktopImage", "mobileImage", "tabletImage")

  private val nullableParagraphAdapter: JsonAdapter<Paragraph?> = moshi.adapter(Paragraph::class.java,
      emptySet(), "paragraph")

  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
      moshi.adapter(CallToAction::class.java, emptySet(), "callToAction")

  private val nullableHeadlineAdapter: JsonAdapter<Headline?> =
      moshi.adapter(Headline::class.java, emptySet(), "headline")

  /**
   * The field name passed is desktopImage, but this one adapter reads and writes all three image
   * fields.
   */
  private val nullableImageDataAdapter: JsonAdapter<ImageData?> =
      moshi.adapter(ImageData::class.java, emptySet(), "desktopImage")

  /**
   * Cached after the first parse that takes the defaults path; volatile so the stored reference is
   * visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<HeaderGroupData>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HeaderGroupData").append(')')
    }

  public override fun fromJson(reader: JsonReader): HeaderGroupData {
    // All bits start set; each field read clears its own bit, from 1 for paragraph to 32 for
    // tabletImage.
    var mask0 = -1
    var paragraph: Paragraph? = null
    var callToAction: CallToAction? = null
    var headline: Headline? = null
    var desktopImage: ImageData? = null
    var mobileImage: ImageData? = null
    var tabletImage: ImageData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here stays null, which equals the default, so an explicit null and a
          // missing field build the same object.
          paragraph = nullableParagraphAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          callToAction = nullableCallToActionAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          headline = nullableHeadlineAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          desktopImage = nullableImageDataAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          mobileImage = nullableImageDataAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          tabletImage = nullableImageDataAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names and their values are skipped, so added fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality with 0xFFFFFFC0 means all six low bits were cleared. An empty object leaves mask0
    // at -1, and an object with only headline gives 0xFFFFFFFB, so both take the reflective path
    // with null defaults.
    return if (mask0 == 0xFFFFFFC0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      HeaderGroupData(
        paragraph = paragraph,
        callToAction = callToAction,
        headline = headline,
        desktopImage = desktopImage,
        mobileImage = mobileImage,
        tabletImage = tabletImage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: HeaderGroupData::class.java.getDeclaredConstructor(
        Paragraph::class.java, CallToAction::class.java, Headline::class.java, ImageData::class.java,
          ImageData::class.java, ImageData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        this.constructorRef = it
      }
      // Set mask bits select the parameters the defaults constructor replaces; the final null is
      // the marker argument.
      localConstructor.newInstance(
        paragraph,
        callToAction,
        headline,
        desktopImage,
        mobileImage,
        tabletImage,
        mask0, // Bitmask of set defaults
        null
      )
    }
  }

  /**
   * Writes all six names in options order; a null HeaderGroupData throws unless the adapter is
   * wrapped with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: HeaderGroupData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paragraph")
    nullableParagraphAdapter.toJson(writer, value_.paragraph)
    writer.name("callToAction")
    nullableCallToActionAdapter.toJson(writer, value_.callToAction)
    writer.name("headline")
    nullableHeadlineAdapter.toJson(writer, value_.headline)
    writer.name("desktopImage")
    nullableImageDataAdapter.toJson(writer, value_.desktopImage)
    writer.name("mobileImage")
    nullableImageDataAdapter.toJson(writer, value_.mobileImage)
    writer.name("tabletImage")
    nullableImageDataAdapter.toJson(writer, value_.tabletImage)
    writer.endObject()
  }
}

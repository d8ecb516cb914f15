/*
 * Converts OfferCanvasData to and from JSON with Moshi. fromJson reads the keys in any order and
 * clears one bit of mask0 for each property it meets. If all sixteen properties were present, it
 * calls the primary constructor directly. Otherwise it calls Kotlin's defaults constructor by
 * reflection, and the still-set bits make the omitted properties take their declared defaults.
 * toJson writes every property in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.data.OfferTileData.Cta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferCanvasDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferCanvasData>() {
  /**
   * The order of these names gives the indices 0 to 15 that selectName returns. It must match the
   * when branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headline", "subHeadline",
      "displayText", "backgroundImage", "bannerColour", "backgroundColour", "numberOfElements",
      "moreInformationCta", "bottomSpacing", "bannerImage", "bannerLogo", "bannerText",
      "displayText1", "logo", "offers", "section")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "headline")

  private val nullableImageAssetAdapter: JsonAdapter<ImageAsset?> =
      moshi.adapter<ImageAsset?>(ImageAsset::class.java, emptySet(), "backgroundImage")

  /**
   * The boxed Integer type lets a JSON null be read as a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "numberOfElements")

  private val nullableCtaAdapter: JsonAdapter<Cta?> =
      moshi.adapter<Cta?>(Cta::class.java, emptySet(), "moreInformationCta")

  private val listOfOfferTileDataAdapter: JsonAdapter<List<OfferTileData>> =
      moshi.adapter<List<OfferTileData>>(Types.newParameterizedType(List::class.java,
      OfferTileData::class.java), emptySet(), "offers")

  /**
   * Filled on the first read that omits a property and reused afterwards. Volatile makes the write
   * visible to other threads; if two threads race, each looks the constructor up, which only
   * repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<OfferCanvasData>? = null

  override fun fromJson(reader: JsonReader): OfferCanvasData {
    var headline: String? = null
    var subHeadline: String? = null
    var displayText: String? = null
    var backgroundImage: ImageAsset? = null
    var bannerColour: String? = null
    var backgroundColour: String? = null
    var numberOfElements: Int? = null
    var moreInformationCta: Cta? = null
    var bottomSpacing: String? = null
    var bannerImage: ImageAsset? = null
    var bannerLogo: ImageAsset? = null
    var bannerText: String? = null
    var displayText1: String? = null
    var logo: ImageAsset? = null
    // Held as nullable so an absent key can be told apart from a parsed list until the constructor
    // call.
    var offers: List<OfferTileData>? = null
    var section: String? = null
    // All bits start set. Bit i is cleared when the property at option index i is read, and a bit
    // still set means that property uses its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1.
      when (reader.selectName(options)) {
        0 -> {
          headline = nullableStringAdapter.fromJson(reader)
          // 0xfffffffe has only bit 0 clear, so this marks headline as present; each later branch
          // clears the next bit.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subHeadline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          displayText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          backgroundImage = nullableImageAssetAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          bannerColour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          backgroundColour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          numberOfElements = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          moreInformationCta = nullableCtaAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          bottomSpacing = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          bannerImage = nullableImageAssetAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          bannerLogo = nullableImageAssetAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          bannerText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          displayText1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          logo = nullableImageAssetAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // The property is a non-null list, so an explicit JSON null for offers fails here rather
          // than falling back to the empty default.
          offers = listOfOfferTileDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("offers", "offers", reader)

          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          section = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The upper 16 bits never change, so this holds only when all 16 property bits were cleared.
    // If "section" were missing, bit 15 stays set, mask0 is 0xffff8000, and the reflective path
    // runs.
    if (mask0 == 0xffff0000.toInt()) {
      return OfferCanvasData(
        headline = headline,
        subHeadline = subHeadline,
        displayText = displayText,
        backgroundImage = backgroundImage,
        bannerColour = bannerColour,
        backgroundColour = backgroundColour,
        numberOfElements = numberOfElements,
        moreInformationCta = moreInformationCta,
        bottomSpacing = bottomSpacing,
        bannerImage = bannerImage,
        bannerLogo = bannerLogo,
        bannerText = bannerText,
        displayText1 = displayText1,
        logo = logo,
        offers = offers!!,
        section = section
      )
    } else {
      // Kotlin's defaults constructor takes every parameter, then an int mask and a
      // DefaultConstructorMarker. MutableList::class.java is java.util.List, matching the offers
      // parameter's JVM type.
      @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef
          ?: OfferCanvasData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, ImageAsset::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Cta::class.java, String::class.java,
          ImageAsset::class.java, ImageAsset::class.java, String::class.java, String::class.java,
          ImageAsset::class.java, MutableList::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 makes each property whose bit is still set take its default, such as
      // emptyList for missing offers. The trailing null fills the marker slot.
      return localConstructor.newInstance(headline, subHeadline, displayText, backgroundImage,
          bannerColour, backgroundColour, numberOfElements, moreInformationCta, bottomSpacing,
          bannerImage, bannerLogo, bannerText, displayText1, logo, offers, section, mask0, null)

    }
  }

  override fun toJson(writer: JsonWriter, value_: OfferCanvasData?) {
    if (value_ == null) {
      // A null value is refused here; callers must wrap the adapter with nullSafe() to write
      // nulls.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The sixteen properties are always written in this fixed order. Whether null values appear in
    // the output is left to the writer's own null setting.
    writer.beginObject()
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value_.headline)
    writer.name("subHeadline")
    nullableStringAdapter.toJson(writer, value_.subHeadline)
    writer.name("displayText")
    nullableStringAdapter.toJson(writer, value_.displayText)
    writer.name("backgroundImage")
    nullableImageAssetAdapter.toJson(writer, value_.backgroundImage)
    writer.name("bannerColour")
    nullableStringAdapter.toJson(writer, value_.bannerColour)
    writer.name("backgroundColour")
    nullableStringAdapter.toJson(writer, value_.backgroundColour)
    writer.name("numberOfElements")
    nullableIntAdapter.toJson(writer, value_.numberOfElements)
    writer.name("moreInformationCta")
    nullableCtaAdapter.toJson(writer, value_.moreInformationCta)
    writer.name("bottomSpacing")
    nullableStringAdapter.toJson(writer, value_.bottomSpacing)
    writer.name("bannerImage")
    nullableImageAssetAdapter.toJson(writer, value_.bannerImage)
    writer.name("bannerLogo")
    nullableImageAssetAdapter.toJson(writer, value_.bannerLogo)
    writer.name("bannerText")
    nullableStringAdapter.toJson(writer, value_.bannerText)
    writer.name("displayText1")
    nullableStringAdapter.toJson(writer, value_.displayText1)
    writer.name("logo")
    nullableImageAssetAdapter.toJson(writer, value_.logo)
    writer.name("offers")
    listOfOfferTileDataAdapter.toJson(writer, value_.offers)
    writer.name("section")
    nullableStringAdapter.toJson(writer, value_.section)
    writer.endObject()
  }

  /**
   * 37 is the exact length of "GeneratedJsonAdapter(OfferCanvasData)", so the builder never grows.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OfferCanvasData").append(')') }
}

/*
 * Converts VerticalMarketingCardData to and from JSON with Moshi. fromJson reads the object's keys
 * once, hands each value to the matching child adapter, and records in a bit mask which optional
 * keys it saw. toJson writes all ten keys back in a fixed order. Child adapters are built once
 * from the given Moshi instance and shared between fields of the same type, and the only mutable
 * state is a cached constructor used when optional keys are missing.
 */
package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.Badge
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

import java.lang.reflect.Constructor

public class VerticalMarketingCardDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<VerticalMarketingCardData>() {
  /**
   * Key order here fixes the indices selectName returns in fromJson, so moving a key here means
   * moving its branch too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("contentId", "mobileImage", "badge1", "headline", "displayText1",
          "callToActionButton", "callToActionLink", "backgroundColour", "offerText", "analytics")

  /**
   * Shared by contentId, backgroundColour and offerText, the three optional String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "contentId")

  private val assetAdapter: JsonAdapter<Asset> = moshi.adapter<Asset>(Asset::class.java, emptySet(),
      "mobileImage")

  private val nullableBadgeAdapter: JsonAdapter<Badge?> = moshi.adapter<Badge?>(Badge::class.java,
      emptySet(), "badge")

  /**
   * Non-null String adapter shared by title and body; the caller turns a null result into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "title")

  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
      moshi.adapter<CallToAction?>(CallToAction::class.java, emptySet(), "callToActionButton")

  private val nullableAnalyticsDataAdapter: JsonAdapter<AnalyticsData?> =
      moshi.adapter<AnalyticsData?>(AnalyticsData::class.java, emptySet(), "analytics")

  @Volatile
  private var constructorRef: Constructor<VerticalMarketingCardData>? = null

  /**
   * Builds one card from the JSON object at the reader's current position.
   */
  override fun fromJson(reader: JsonReader): VerticalMarketingCardData {
    var contentId_: String? = null
    var mobileImage_: Asset? = null
    var badge_: Badge? = null
    var title_: String? = null
    var body_: String? = null
    var callToActionButton_: CallToAction? = null
    var callToActionLink_: CallToAction? = null
    var backgroundColour_: String? = null
    var offerText_: String? = null
    var analytics_: AnalyticsData? = null
    // Each set bit marks a constructor parameter that should take its default; reading an optional
    // key clears its bit (bit 0 contentId, 2 badge, 5 to 9 the rest), while bits 1, 3 and 4 for
    // the required fields stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null for an optional key
      // still clears its bit.
      when (reader.selectName(options)) {
        0 -> {
          contentId_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
          continue
        }
        1 -> {
          // A JSON null for a required field fails at once with unexpectedNull, naming both the
          // property and its JSON key.
          mobileImage_ = assetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileImage",
              "mobileImage", reader)
        }
        2 -> {
          badge_ = nullableBadgeAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
          continue
        }
        3 -> {
          title_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "headline",
              reader)
        }
        4 -> {
          body_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "displayText1",
              reader)
        }
        5 -> {
          callToActionButton_ = nullableCallToActionAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000020.inv()
          continue
        }
        6 -> {
          callToActionLink_ = nullableCallToActionAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000040.inv()
          continue
        }
        7 -> {
          backgroundColour_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000080.inv()
          continue
        }
        8 -> {
          offerText_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000100.inv()
          continue
        }
        9 -> {
          analytics_ = nullableAnalyticsDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000200.inv()
          continue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -998 is -1 with bits 0, 2 and 5 to 9 cleared (1+4+32+64+128+256+512 = 997), so it holds only
    // when every optional key appeared and the plain constructor can take all values.
    return if (mask0 == -998) {
      // A required key absent from the object is caught here, after endObject, with
      // missingProperty.
      VerticalMarketingCardData(
        contentId = contentId_,
        mobileImage = mobileImage_ ?: throw Util.missingProperty("mobileImage", "mobileImage", reader),
        badge = badge_,
        title = title_ ?: throw Util.missingProperty("title", "headline", reader),
        body = body_ ?: throw Util.missingProperty("body", "displayText1", reader),
        callToActionButton = callToActionButton_,
        callToActionLink = callToActionLink_,
        backgroundColour = backgroundColour_,
        offerText = offerText_,
        analytics = analytics_,
      )
    } else {
      // Otherwise Kotlin's defaults constructor fills each parameter whose bit is still set; e.g.
      // JSON with only mobileImage, headline, displayText1 and offerText leaves mask0 = -1 and not
      // 0x100 = -257, so the other optional fields take their null defaults.
      val localConstructorRef = constructorRef
          ?: VerticalMarketingCardData::class.java.getDeclaredConstructor(String::class.java, Asset::class.java, Badge::class.java, String::class.java, String::class.java, CallToAction::class.java, CallToAction::class.java, String::class.java, String::class.java, AnalyticsData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // mask0 goes in as the bitmask argument and the trailing null fills the marker parameter.
      localConstructorRef.newInstance(
          contentId_,
          mobileImage_ ?: throw Util.missingProperty("mobileImage", "mobileImage", reader),
          badge_,
          title_ ?: throw Util.missingProperty("title", "headline", reader),
          body_ ?: throw Util.missingProperty("body", "displayText1", reader),
          callToActionButton_,
          callToActionLink_,
          backgroundColour_,
          offerText_,
          analytics_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VerticalMarketingCardData?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under the same JSON names as in options, so the output reads back through
    // fromJson; whether null optional values appear depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("contentId")
    nullableStringAdapter.toJson(writer, value_.contentId)
    writer.name("mobileImage")
    assetAdapter.toJson(writer, value_.mobileImage)
    writer.name("badge1")
    nullableBadgeAdapter.toJson(writer, value_.badge)
    writer.name("headline")
    stringAdapter.toJson(writer, value_.title)
    writer.name("displayText1")
    stringAdapter.toJson(writer, value_.body)
    writer.name("callToActionButton")
    nullableCallToActionAdapter.toJson(writer, value_.callToActionButton)
    writer.name("callToActionLink")
    nullableCallToActionAdapter.toJson(writer, value_.callToActionLink)
    writer.name("backgroundColour")
    nullableStringAdapter.toJson(writer, value_.backgroundColour)
    writer.name("offerText")
    nullableStringAdapter.toJson(writer, value_.offerText)
    writer.name("analytics")
    nullableAnalyticsDataAdapter.toJson(writer, value_.analytics)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target type.
   */
  public override fun toString(): String =
      "GeneratedJsonAdapter(VerticalMarketingCardData)"
}

/*
 * Converts VerticalFeatureCardData to and from JSON, mapping the wire names badge1, headline and
 * displayText1 onto badge, title and body. Reading walks the object once and hands each recognised
 * name to a delegate adapter obtained from Moshi at construction. While reading, it records in a
 * bit mask which defaultable properties appeared. If all of them appeared, it calls the public
 * constructor; otherwise it calls a cached reflective constructor that takes the mask, so the data
 * class supplies its own defaults.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import java.lang.reflect.Constructor

@Suppress("unused")
class VerticalFeatureCardDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerticalFeatureCardData>() {
  /**
   * The order of these names fixes the indices selectName returns in fromJson, so reordering or
   * adding a name means moving the when branches with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentId",
      "mobileImage", "badge1", "headline", "displayText1", "callToActionButton", "callToActionLink",
      "backgroundColour")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentId")

  private val assetAdapter: JsonAdapter<Asset> = moshi.adapter(Asset::class.java, emptySet(),
      "mobileImage")

  private val nullableBadgeAdapter: JsonAdapter<Badge?> = moshi.adapter(Badge::class.java,
      emptySet(), "badge")

  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
      moshi.adapter(CallToAction::class.java, emptySet(), "callToActionButton")

  private val nullableCallToActionLinkAdapter: JsonAdapter<CallToActionLink?> =
      moshi.adapter(CallToActionLink::class.java, emptySet(), "callToActionLink")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundColour")

  /**
   * Filled on the first read that needs defaults, and volatile so that a constructor stored by one
   * thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<VerticalFeatureCardData>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VerticalFeatureCardData").append(')')
  }

  @Suppress("UnguardedNextFunctionInvocation", "NestedBlockDepth")
  override fun fromJson(reader: JsonReader): VerticalFeatureCardData {
    var contentId: String? = null
    var mobileImage: Asset? = null
    var badge: Badge? = null
    var title: String? = null
    var body: String? = null
    var callToActionButton: CallToAction? = null
    var callToActionLink: CallToActionLink? = null
    var backgroundColour: String? = null
    // Starts with every bit set, and each defaultable property clears its bit when present: 0x1
    // contentId, 0x4 badge, 0x20 callToActionButton, 0x40 callToActionLink, 0x80 backgroundColour.
    // The required mobileImage, title and body have no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unrecognised keys are dropped together with their value, so reading continues at the
          // next pair.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null contentId fails here, even though omitting contentId entirely is
          // allowed and defaulted.
          contentId = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("contentId", "contentId", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          mobileImage = assetAdapter.fromJson(reader) ?:
              throw unexpectedNull("mobileImage", "mobileImage", reader)
        }
        2 -> {
          // An explicit null still clears the bit, so null is kept rather than replaced by the
          // default.
          badge = nullableBadgeAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("title", "headline", reader)
        }
        4 -> {
          body = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("body", "displayText1", reader)
        }
        5 -> {
          callToActionButton = nullableCallToActionAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          callToActionLink = nullableCallToActionLinkAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          backgroundColour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff1a is -1 with exactly the five defaultable bits cleared. For example, JSON without
    // backgroundColour leaves 0x80 set, giving 0xffffff9a, and takes the reflective branch.
    return if (mask0 == 0xffffff1a.toInt()) {
      VerticalFeatureCardData(
        contentId = contentId as String,
        mobileImage = mobileImage ?: throw missingProperty("mobileImage", "mobileImage", reader),
        badge = badge,
        title = title ?: throw missingProperty("title", "headline", reader),
        body = body ?: throw missingProperty("body", "displayText1", reader),
        callToActionButton = callToActionButton,
        callToActionLink = callToActionLink,
        backgroundColour = backgroundColour
      )
    } else {
      // The trailing Int and marker parameters pick the constructor Kotlin generates for default
      // arguments; the mask tells it which arguments to replace.
      @Suppress("ReplaceGetOrSet")
      val localConstructor: Constructor<VerticalFeatureCardData> = this.constructorRef ?:
          VerticalFeatureCardData::class.java.getDeclaredConstructor(String::class.java,
          Asset::class.java, Badge::class.java, String::class.java, String::class.java,
          CallToAction::class.java, CallToActionLink::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing required property throws missingProperty here just as in the direct branch,
      // while a null contentId is passed through because its set bit makes the default apply.
      localConstructor.newInstance(contentId, mobileImage ?: throw missingProperty("mobileImage", "mobileImage", reader),
          badge, title ?: throw missingProperty("title", "headline", reader), body ?:
          throw missingProperty("body", "displayText1", reader), callToActionButton,
          callToActionLink, backgroundColour, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: VerticalFeatureCardData?) {
    // Null values are rejected, so nullable use requires wrapping with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    stringAdapter.toJson(writer, value_.contentId)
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
    nullableCallToActionLinkAdapter.toJson(writer, value_.callToActionLink)
    writer.name("backgroundColour")
    nullableStringAdapter.toJson(writer, value_.backgroundColour)
    writer.endObject()
  }
}

/*
 * Reads and writes MediaPromoTileData as JSON for Moshi without reflecting over its fields. The
 * constructor resolves one delegate adapter per property type, once. fromJson streams an object's
 * keys through those delegates and records in a bit mask which properties appeared. It then calls
 * either the primary constructor or, when something was absent, the Kotlin default-argument
 * constructor, so the data class's own defaults fill the gaps. toJson writes the same twelve keys
 * in a fixed order, using displayText1 for subtitle on both sides.
 */
package com.allelin.sdui.sdk.uicomponent.component.promotile.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage.ProgressStatus
import com.allelin.sdui.sdk.uicomponent.data.AdComponentAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class MediaPromoTileDataJsonAdapter : JsonAdapter<MediaPromoTileData>{
  /**
   * Key names in the order selectName reports them: index 0 is headline and 11 is id. Each index
   * is also the bit that fromJson clears in its mask.
   */
  private val options: JsonReader.Options

  private val nullableStringAdapter: JsonAdapter<String?>

  private val stringAdapter: JsonAdapter<String>

  private val booleanAdapter: JsonAdapter<Boolean>

  private val nullableAssetAdapter: JsonAdapter<Asset?>

  private val nullableAdComponentAnalyticsDataAdapter: JsonAdapter<AdComponentAnalyticsData?>

  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?>

  private val progressStatusAdapter: JsonAdapter<ProgressStatus>

  /**
   * Handle to the default-argument constructor, looked up on the first object with missing keys
   * and reused after that. It is volatile so other threads see the cached value, though concurrent
   * first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MediaPromoTileData>? = null

  constructor(moshi: Moshi) {
    this.options = JsonReader.Options.of("headline", "displayText1", "imageUrl", "isSponsored", "sponsoredText",
      "mobileImage", "tabletImage", "analytics", "callToAction", "status", "contentId", "id")
    // Both String lookups give the same kind of delegate; the non-null properties get their
    // nullability from the explicit null checks in fromJson.
    this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "headline")
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "subtitle")
    this.booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "isSponsored")
    this.nullableAssetAdapter = moshi.adapter(Asset::class.java, emptySet(), "mobileImage")
    this.nullableAdComponentAnalyticsDataAdapter = moshi.adapter(AdComponentAnalyticsData::class.java, emptySet(), "analytics")
    this.nullableCallToActionAdapter = moshi.adapter(CallToAction::class.java, emptySet(), "callToAction")
    this.progressStatusAdapter = moshi.adapter(ProgressStatus::class.java, emptySet(), "status")
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MediaPromoTileData").append(')') }

  /**
   * A property whose key is absent keeps its local placeholder (null or false), which the data
   * class default later replaces. A present key whose value is null, for a non-null property,
   * fails through Util.unexpectedNull, which names both the property and the JSON key.
   */
  override fun fromJson(reader: JsonReader): MediaPromoTileData {
    var headline: String? = null
    var subtitle: String? = null
    var imageUrl: String? = null
    var isSponsored: Boolean = false
    var sponsoredText: String? = null
    var mobileImage: Asset? = null
    var tabletImage: Asset? = null
    var analytics: AdComponentAnalyticsData? = null
    var callToAction: CallToAction? = null
    var status: ProgressStatus? = null
    var contentId: String? = null
    var id: String? = null
    // Starts with every bit set, and reading property i clears bit i. When all twelve are read,
    // the low twelve bits are zero and mask is -4096. If only id is missing, bit 11 stays set and
    // mask is -2048, so the default-argument path supplies "" for id.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a key is repeated, the later value overwrites the earlier one and the bit is
          // cleared again.
          headline = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        // The value of displayText1 lands in subtitle; an explicit null throws here rather than
        // falling back to the empty default.
        1 -> {
          subtitle = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subtitle", "displayText1", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          imageUrl = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          isSponsored = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isSponsored", "isSponsored", reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          sponsoredText = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          mobileImage = this.nullableAssetAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          tabletImage = this.nullableAssetAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          analytics = this.nullableAdComponentAnalyticsDataAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          callToAction = this.nullableCallToActionAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          status = this.progressStatusAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          contentId = this.nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          id = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          mask = mask and (1 shl 11).inv()
        }
      }
    }
    reader.endObject()
    // Every property was read, so no constructor defaults are needed.
    if (mask == -4096) return MediaPromoTileData(headline, subtitle as String, imageUrl as String, isSponsored,
        sponsoredText, mobileImage, tabletImage, analytics, callToAction, status as ProgressStatus, contentId, id as String)
    // Reached when at least one key was absent. The synthetic constructor takes the twelve values,
    // the mask and a marker, and each set bit makes it use the declared default instead of the
    // passed placeholder. For example, status left null with bit 9 set becomes ON_COMPLETION.
    val localConstructor = this.constructorRef ?: MediaPromoTileData::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Boolean::class.java, String::class.java, Asset::class.java,
        Asset::class.java, AdComponentAnalyticsData::class.java, CallToAction::class.java, ProgressStatus::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }

    return localConstructor.newInstance(headline, subtitle, imageUrl, isSponsored, sponsoredText, mobileImage, tabletImage,
        analytics, callToAction, status, contentId, id, mask, null)
  }

  /**
   * Always emits all twelve keys in declaration order, through the same delegates fromJson uses. A
   * null top-level value must be handled by wrapping this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_ : MediaPromoTileData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    this.nullableStringAdapter.toJson(writer, value_.headline)
    writer.name("displayText1")
    this.stringAdapter.toJson(writer, value_.subtitle)
    writer.name("imageUrl")
    this.stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("isSponsored")
    this.booleanAdapter.toJson(writer, value_.isSponsored)
    writer.name("sponsoredText")
    this.nullableStringAdapter.toJson(writer, value_.sponsoredText)
    writer.name("mobileImage")
    this.nullableAssetAdapter.toJson(writer, value_.mobileImage)
    writer.name("tabletImage")
    this.nullableAssetAdapter.toJson(writer, value_.tabletImage)
    writer.name("analytics")
    this.nullableAdComponentAnalyticsDataAdapter.toJson(writer, value_.analytics)
    writer.name("callToAction")
    this.nullableCallToActionAdapter.toJson(writer, value_.callToAction)
    writer.name("status")
    this.progressStatusAdapter.toJson(writer, value_.status)
    writer.name("contentId")
    this.nullableStringAdapter.toJson(writer, value_.contentId)
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}

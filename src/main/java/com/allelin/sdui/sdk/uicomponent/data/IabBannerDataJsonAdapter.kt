/*
 * Converts IabBannerData to and from JSON, using per-type adapters fetched once from Moshi at
 * construction. fromJson records in a bit mask which of the eleven keys appeared. When any key is
 * missing, it calls Kotlin's default-argument constructor so the absent fields take their data
 * class defaults. That reflective constructor is looked up on first need and cached for later
 * calls.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import java.lang.reflect.Constructor

class IabBannerDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IabBannerData>() {
  /**
   * Key order fixes the index that selectName returns, and those indexes must match the when
   * branches and mask bits in fromJson; reordering one without the others assigns values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "isSponsored",
      "sponsoredText", "mobileImage", "tabletImage", "adSize", "analytics", "callToAction",
      "status", "contentId", "id")

  /**
   * Shared by imageUrl, adSize and id; fromJson treats a null result from it as an error for those
   * fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSponsored")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sponsoredText")

  private val nullableAssetAdapter: JsonAdapter<Asset?> =
      moshi.adapter(Asset::class.java, emptySet(), "mobileImage")

  private val nullableAdComponentAnalyticsDataAdapter: JsonAdapter<AdComponentAnalyticsData?> =
      moshi.adapter(AdComponentAnalyticsData::class.java, emptySet(), "analytics")

  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
      moshi.adapter(CallToAction::class.java, emptySet(), "callToAction")

  private val progressStatusAdapter: JsonAdapter<ComponentMessage.ProgressStatus> =
      moshi.adapter(ComponentMessage.ProgressStatus::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<IabBannerData>? = null

  override fun fromJson(reader: JsonReader): IabBannerData {
    // Starts with all 32 bits set; each key read clears its own bit, so a bit still set in the low
    // eleven marks a parameter that should take its Kotlin default.
    var mask0 = -1
    var imageUrl: String? = null
    var isSponsored: Boolean? = false
    var sponsoredText: String? = null
    var mobileImage: Asset? = null
    var tabletImage: Asset? = null
    var adSize: String? = null
    var analytics: AdComponentAnalyticsData? = null
    var callToAction: CallToAction? = null
    var status: ComponentMessage.ProgressStatus? = null
    var contentId: String? = null
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null field throws a JsonDataException naming the field and
          // reader path, rather than falling back to the default.
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageUrl", reader)
          // The field at option index n clears bit n, and the same n is its position in the
          // constructor parameter list.
          mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
        }
        1 -> {
          isSponsored = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isSponsored", "isSponsored", reader)
          mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
        }
        2 -> {
          sponsoredText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111111111011.toInt()
        }
        3 -> {
          mobileImage = nullableAssetAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111111110111.toInt()
        }
        4 -> {
          tabletImage = nullableAssetAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111111101111.toInt()
        }
        5 -> {
          adSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adSize",
              "adSize", reader)
          mask0 = mask0 and 0b11111111111111111111111111011111.toInt()
        }
        6 -> {
          analytics = nullableAdComponentAnalyticsDataAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111110111111.toInt()
        }
        7 -> {
          callToAction = nullableCallToActionAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111101111111.toInt()
        }
        8 -> {
          status = progressStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and 0b11111111111111111111111011111111.toInt()
        }
        9 -> {
          contentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111110111111111.toInt()
        }
        10 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0b11111111111111111111101111111111.toInt()
        }
      }
    }
    reader.endObject()
    // True only when every key appeared; a payload missing only adSize leaves bit 5 set, giving
    // 0xFFFFF820, so the reflective path runs and adSize becomes "flexi_mbanner".
    if (mask0 == 0b11111111111111111111100000000000.toInt()) {
      return IabBannerData(
          imageUrl = imageUrl as String,
          isSponsored = isSponsored!!,
          sponsoredText = sponsoredText,
          mobileImage = mobileImage,
          tabletImage = tabletImage,
          adSize = adSize as String,
          analytics = analytics,
          callToAction = callToAction,
          status = status as ComponentMessage.ProgressStatus,
          contentId = contentId,
          id = id as String
      )
    } else {
      // The signature is the eleven parameter types followed by the Int mask and
      // DefaultConstructorMarker that Kotlin appends to its default-argument constructor; any
      // change to the data class parameters must be mirrored here.
      val localConstructor: Constructor<IabBannerData> = this.constructorRef ?:
          IabBannerData::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaPrimitiveType, String::class.java, Asset::class.java,
              Asset::class.java, String::class.java, AdComponentAnalyticsData::class.java,
              CallToAction::class.java, ComponentMessage.ProgressStatus::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
              }
      // Absent fields arrive as their null or false placeholders, which the constructor ignores
      // because their mask bit is set; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          imageUrl,
          isSponsored,
          sponsoredText,
          mobileImage,
          tabletImage,
          adSize,
          analytics,
          callToAction,
          status,
          contentId,
          id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IabBannerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the fields in the same order as options, and passes nullable ones to their adapters
    // even when they are null.
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)

    writer.name("isSponsored")
    booleanAdapter.toJson(writer, value_.isSponsored)

    writer.name("sponsoredText")
    nullableStringAdapter.toJson(writer, value_.sponsoredText)

    writer.name("mobileImage")
    nullableAssetAdapter.toJson(writer, value_.mobileImage)

    writer.name("tabletImage")
    nullableAssetAdapter.toJson(writer, value_.tabletImage)

    writer.name("adSize")
    stringAdapter.toJson(writer, value_.adSize)

    writer.name("analytics")
    nullableAdComponentAnalyticsDataAdapter.toJson(writer, value_.analytics)

    writer.name("callToAction")
    nullableCallToActionAdapter.toJson(writer, value_.callToAction)

    writer.name("status")
    progressStatusAdapter.toJson(writer, value_.status)

    writer.name("contentId")
    nullableStringAdapter.toJson(writer, value_.contentId)

    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }

  /**
   * Capacity 35 equals the length of the resulting text, GeneratedJsonAdapter(IabBannerData).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("IabBannerData").append(')')
  }
}

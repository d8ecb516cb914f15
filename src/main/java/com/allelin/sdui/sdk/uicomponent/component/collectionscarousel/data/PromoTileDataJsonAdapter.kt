package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [PromoTileData].
 */
public class PromoTileDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoTileData>() {
  /**
   * The capacity 35 is the exact length of "GeneratedJsonAdapter(PromoTileData)".
   */
  public override fun toString(): String = buildString (35) {
      append("GeneratedJsonAdapter")
      append('(')
      append("PromoTileData")
      append(')')
    }

  /**
   * The order of names fixes the index that selectName returns, which the when branches and the
   * mask bits rely on; reordering names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "desktopImage",
      "mobileImage", "tabletImage", "backgroundColor", "displayText1", "displayText2", "callToAction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "contentId")

  private val imageAssetAdapter: JsonAdapter<ImageAsset> = moshi.adapter(ImageAsset::class.java,
      emptySet(), "desktopImage")

  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
      moshi.adapter(CallToAction::class.java, emptySet(), "callToAction")

  /**
   * Cached after the first parse that needs defaults; threads racing here may each look the
   * constructor up, and either result is equivalent.
   */
  @Volatile
  private var constructorRef: Constructor<PromoTileData>? = null

  public override fun fromJson(reader: JsonReader): PromoTileData {
    // get the local variables of all of the fields
    var local0: String? = null
    var local1: ImageAsset? = null
    var local2: ImageAsset? = null
    var local3: ImageAsset? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    var local7: CallToAction? = null
    // A set bit means "use the default". Only parameters that declare a default ever clear their
    // bit, so the required images and callToAction leave the mask unchanged.
    var mask = -1
    reader.beginObject()
    // A repeated key is read again, and the later value wins.
    while (reader.hasNext()){
      when (reader.selectName(options)) {
        // An explicit JSON null still clears the bit, so null is passed instead of the default.
        0 -> {
          // check if the target field is contentId
          local0 = nullableStringAdapter.fromJson(reader)
          // clear the mask bit to mark the value as present
          mask = mask and 1.inv()
        }
        // A present null for a required image fails here with unexpectedNull; an absent key fails
        // after the loop with missingProperty.
        1 -> {
          // check if the target field is desktopImage
          local1 = imageAssetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desktopImage",
              "desktopImage", reader)
        }
        2 -> {
          // check if the target field is mobileImage
          local2 = imageAssetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileImage",
              "mobileImage", reader)
        }
        3 -> {
          // check if the target field is tabletImage
          local3 = imageAssetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabletImage",
              "tabletImage", reader)
        }
        4 -> {
          // check if the target field is backgroundColor
          local4 = nullableStringAdapter.fromJson(reader)
          // clear the mask bit to mark the value as present
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          // check if the target field is displayText1
          local5 = nullableStringAdapter.fromJson(reader)
          // clear the mask bit to mark the value as present
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          // check if the target field is displayText2
          local6 = nullableStringAdapter.fromJson(reader)
          // clear the mask bit to mark the value as present
          mask = mask and (1 shl 6).inv()
        }
        // No bit is cleared because callToAction has no default; when the key is missing, local7
        // stays null and is passed as is.
        7 -> {
          // check if the target field is callToAction
          local7 = nullableCallToActionAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 4, 5 and 6 removes 0x71 from -1, giving 0xffffff8e. This path runs only
    // when all four optional keys appeared, whatever their values.
    if (mask == 0xffffff8e.toInt()) {
      // all optional fields were present, so the primary constructor can be used
      @Suppress("UNCHECKED_CAST")
      val result = PromoTileData(
        contentId = local0,
        desktopImage = local1 ?: throw Util.missingProperty("desktopImage", "desktopImage",
            reader),
        mobileImage = local2 ?: throw Util.missingProperty("mobileImage", "mobileImage",
            reader),
        tabletImage = local3 ?: throw Util.missingProperty("tabletImage", "tabletImage",
            reader),
        backgroundColor = local4,
        displayText1 = local5,
        displayText2 = local6,
        callToAction = local7,
      )
      return result
    } else {
      // Some optional values were absent, so their defaults must be applied via a
      // reflective call to the synthetic constructor.
      @Suppress("UNCHECKED_CAST")
      val constructor = constructorRef ?:
          PromoTileData::class.java.getDeclaredConstructor(String::class.java,
          ImageAsset::class.java, ImageAsset::class.java, ImageAsset::class.java,
          String::class.java, String::class.java, String::class.java, CallToAction::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { toto ->
            constructorRef = toto
          }
      // Set bits in mask tell the synthetic constructor which arguments to replace with defaults,
      // and the trailing null fills its marker parameter. The required images are still checked
      // before the call.
      val result = constructor.newInstance(
        local0,
        local1 ?: throw Util.missingProperty("desktopImage", "desktopImage", reader),
        local2 ?: throw Util.missingProperty("mobileImage", "mobileImage", reader),
        local3 ?: throw Util.missingProperty("tabletImage", "tabletImage", reader),
        local4,
        local5,
        local6,
        local7,
        mask,
        null
      ) as PromoTileData
      return result
    }
  }

  /**
   * Every property name is written in declaration order, including the nullable ones, which go
   * through their nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, `value_`: PromoTileData?) {
	// throw NPE if the object is null
    `value_`?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // get the contentId property and adapt it to json
    writer.name("contentId")
    nullableStringAdapter.toJson(writer, `value_`.contentId)
    // get the desktopImage property and adapt it to json
    writer.name("desktopImage")
    imageAssetAdapter.toJson(writer, `value_`.desktopImage)
    // get the mobileImage property and adapt it to json
    writer.name("mobileImage")
    imageAssetAdapter.toJson(writer, `value_`.mobileImage)
    // get the tabletImage property and adapt it to json
    writer.name("tabletImage")
    imageAssetAdapter.toJson(writer, `value_`.tabletImage)
    // get the backgroundColor property and adapt it to json
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, `value_`.backgroundColor)
    // get the displayText1 property and adapt it to json
    writer.name("displayText1")
    nullableStringAdapter.toJson(writer, `value_`.displayText1)
    // get the displayText2 property and adapt it to json
    writer.name("displayText2")
    nullableStringAdapter.toJson(writer, `value_`.displayText2)
    // get the callToAction property and adapt it to json
    writer.name("callToAction")
    nullableCallToActionAdapter.toJson(writer, `value_`.callToAction)
    writer.endObject()
  }
}

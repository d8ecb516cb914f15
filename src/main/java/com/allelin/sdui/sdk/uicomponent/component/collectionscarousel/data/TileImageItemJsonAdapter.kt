package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [TileImageItem].
 */
public class TileImageItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TileImageItem>() {
  /**
   * The capacity 35 is the exact length of "GeneratedJsonAdapter(TileImageItem)".
   */
  public override fun toString(): String = buildString (35) {
      append("GeneratedJsonAdapter")
      append('(')
      append("TileImageItem")
      append(')')
    }

  /**
   * The index order here drives the when branches and the mask bit numbers, so keep them in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "isAltTextRequired",
      "altText", "desktopImage", "mobileImage", "tabletImage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The boxed Boolean type lets a JSON null come back as null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAltTextRequired")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "altText")

  private val nullableAssetAdapter: JsonAdapter<Asset?> = moshi.adapter(Asset::class.java,
      emptySet(), "desktopImage")

  /**
   * Looked up once and reused; a race may repeat the lookup with the same outcome.
   */
  @Volatile
  private var constructorRef: Constructor<TileImageItem>? = null

  public override fun fromJson(reader: JsonReader): TileImageItem {
    // get the local variables of all of the fields
    var local0: String? = null
    var local1: Boolean? = null
    var local2: String? = null
    var local3: Asset? = null
    var local4: Asset? = null
    var local5: Asset? = null
    // Bit n stays set while field n is absent. Title is bit 0 but has no default, so it never
    // touches the mask.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()){
      when (reader.selectName(options)) {
        // An explicit null title throws unexpectedNull here; a missing title throws
        // missingProperty after the loop.
        0 -> {
          // check if the target field is title
          local0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          // check if the target field is isAltTextRequired
          local1 = nullableBooleanAdapter.fromJson(reader)
          // clear the mask bit to mark the value as present
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          // check if the target field is altText
          local2 = nullableStringAdapter.fromJson(reader)
          // clear the mask bit to mark the value as present
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          // check if the target field is desktopImage
          local3 = nullableAssetAdapter.fromJson(reader)
          // clear the mask bit to mark the value as present
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          // check if the target field is mobileImage
          local4 = nullableAssetAdapter.fromJson(reader)
          // clear the mask bit to mark the value as present
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          // check if the target field is tabletImage
          local5 = nullableAssetAdapter.fromJson(reader)
          // clear the mask bit to mark the value as present
          mask = mask and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1 through 5 removes 0x3e from -1, giving 0xffffffc1. The direct constructor
    // runs only when all five optional keys appeared.
    if (mask == 0xffffffc1.toInt()) {
      // all optional fields were present, so the primary constructor can be used
      @Suppress("UNCHECKED_CAST")
      val result = TileImageItem(
        title = local0 ?: throw Util.missingProperty("title", "title", reader),
        isAltTextRequired = local1,
        altText = local2,
        desktopImage = local3,
        mobileImage = local4,
        tabletImage = local5,
      )
      return result
    } else {
      // Some optional values were absent, so their defaults must be applied via a
      // reflective call to the synthetic constructor.
      @Suppress("UNCHECKED_CAST")
      val constructor = constructorRef ?:
          TileImageItem::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, String::class.java, Asset::class.java, Asset::class.java,
          Asset::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { toto ->
            constructorRef = toto
          }
      // Title is checked before the reflective call. The mask marks which of the five optional
      // arguments take their defaults, and the null fills the marker slot.
      val result = constructor.newInstance(
        local0 ?: throw Util.missingProperty("title", "title", reader),
        local1,
        local2,
        local3,
        local4,
        local5,
        mask,
        null
      ) as TileImageItem
      return result
    }
  }

  /**
   * Names are written in the same order as options, and null-valued optional fields are still
   * handed to their adapters.
   */
  public override fun toJson(writer: JsonWriter, `value_`: TileImageItem?) {
	// throw NPE if the object is null
    `value_`?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // get the title property and adapt it to json
    writer.name("title")
    stringAdapter.toJson(writer, `value_`.title)
    // get the isAltTextRequired property and adapt it to json
    writer.name("isAltTextRequired")
    nullableBooleanAdapter.toJson(writer, `value_`.isAltTextRequired)
    // get the altText property and adapt it to json
    writer.name("altText")
    nullableStringAdapter.toJson(writer, `value_`.altText)
    // get the desktopImage property and adapt it to json
    writer.name("desktopImage")
    nullableAssetAdapter.toJson(writer, `value_`.desktopImage)
    // get the mobileImage property and adapt it to json
    writer.name("mobileImage")
    nullableAssetAdapter.toJson(writer, `value_`.mobileImage)
    // get the tabletImage property and adapt it to json
    writer.name("tabletImage")
    nullableAssetAdapter.toJson(writer, `value_`.tabletImage)
    writer.endObject()
  }
}

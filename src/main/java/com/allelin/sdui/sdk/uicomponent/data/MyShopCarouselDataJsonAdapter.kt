/*
 * Converts MyShopCarouselData to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed name list and passes its value to the delegate adapter for that field. It
 * records which fields appeared in a bitmask, then builds the object directly or through a
 * defaults constructor. toJson writes the same five keys in the same order. The JSON key
 * displayText1 feeds the subTitle property.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MyShopCarouselDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyShopCarouselData>() {
  /**
   * Order matters here: selectName returns the position of the key in this list, so the when
   * branches 0 to 4 must stay aligned with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headline", "displayText1",
      "headerGroup", "callToAction", "productTiles")

  /**
   * Non-null delegate: a JSON null for headline makes it return null, which fromJson turns into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "headline")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subTitle")

  private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
      moshi.adapter(HeaderGroupData::class.java, emptySet(), "headerGroup")

  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
      moshi.adapter(CallToAction::class.java, emptySet(), "callToAction")

  private val listOfProductTileDetailsAdapter: JsonAdapter<List<ProductTileDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductTileDetails::class.java),
      emptySet(), "productTiles")

  /**
   * Reflective defaults constructor, looked up on the first object with a missing field and reused
   * afterwards. It is volatile so a value stored by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<MyShopCarouselData>? = null

  public override fun fromJson(reader: JsonReader): MyShopCarouselData {
    var headline: String? = null
    var subTitle: String? = null
    var headerGroup: HeaderGroupData? = null
    var callToAction: CallToAction? = null
    var productTiles: List<ProductTileDetails>? = null
    // Each bit cleared marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A headline that is present but null is rejected here. The nullable fields instead
          // store null and still count as present.
          headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline",
              "headline", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          callToAction = nullableCallToActionAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          productTiles = listOfProductTileDetailsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("productTiles", "productTiles", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with its low five bits cleared is 0xFFFFFFE0, which is -32. If productTiles was absent,
    // bit 0x10 stays set, mask0 is -16, and the else branch runs.
    if (mask0 == -32) {
      // All properties were present.
      return MyShopCarouselData(
          headline = headline as String,
          subTitle = subTitle,
          headerGroup = headerGroup,
          callToAction = callToAction,
          productTiles = productTiles as List<ProductTileDetails>
      )
    } else {
      // Missing properties fall back to the constructor defaults.
      val localConstructor: Constructor<MyShopCarouselData> = this.constructorRef
          ?: MyShopCarouselData::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, HeaderGroupData::class.java, CallToAction::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The int argument is mask0; its still-set bits tell the synthetic constructor which
      // parameters take their defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(headline, subTitle, headerGroup, callToAction,
          productTiles, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MyShopCarouselData?) {
    // A null value is refused rather than written as JSON null; callers who need that must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written each time, with nullable fields emitted as JSON null, so the output
    // always has the same shape.
    writer.beginObject()
    writer.name("headline")
    stringAdapter.toJson(writer, value_.headline)
    writer.name("displayText1")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("headerGroup")
    nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
    writer.name("callToAction")
    nullableCallToActionAdapter.toJson(writer, value_.callToAction)
    writer.name("productTiles")
    listOfProductTileDetailsAdapter.toJson(writer, value_.productTiles)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("MyShopCarouselData").append(')')
  }
}

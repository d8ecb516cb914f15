/*
 * Converts ProductCarouselData to and from JSON, reading and writing the analyticsData property
 * under the key analytics. Each field goes through its own adapter from Moshi, and the tile list
 * uses one built for List<ProductTileDetails>. headline and productTiles may be absent but not
 * null, since an explicit JSON null fails the read. fromJson records which keys it saw in a
 * bitmask, and when any key is missing it calls Kotlin's defaults constructor through reflection,
 * caching the lookup in constructorRef.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import java.lang.reflect.Constructor

public class ProductCarouselDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductCarouselData>() {
  /**
   * Array order sets the indices 0 to 4 matched in fromJson, and index 4 holds the key analytics
   * rather than the property name.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("headline", "callToAction", "headerGroup", "productTiles", "analytics")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "headline")

  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
      moshi.adapter(CallToAction::class.java, emptySet(), "callToAction")

  private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
      moshi.adapter(HeaderGroupData::class.java, emptySet(), "headerGroup")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi supplies an adapter that decodes
   * each element as ProductTileDetails.
   */
  private val listOfProductTileDetailsAdapter: JsonAdapter<List<ProductTileDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductTileDetails::class.java),
      emptySet(), "productTiles")

  private val nullableAnalyticsDataAdapter: JsonAdapter<AnalyticsData?> =
      moshi.adapter(AnalyticsData::class.java, emptySet(), "analyticsData")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProductCarouselData").append(')') }

  public override fun fromJson(reader: JsonReader): ProductCarouselData {
    var headline: String? = null
    var callToAction: CallToAction? = null
    var headerGroup: HeaderGroupData? = null
    var productTiles: List<ProductTileDetails>? = null
    var analyticsData: AnalyticsData? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // The adapter returns null for a JSON null, so the elvis turns that into a
          // JsonDataException naming headline.
          headline = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("headline", "headline", reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          callToAction = this.nullableCallToActionAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          headerGroup = this.nullableHeaderGroupDataAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          productTiles = this.listOfProductTileDetailsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("productTiles", "productTiles", reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          analyticsData = this.nullableAnalyticsDataAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Five bits are tracked, so 0xffffffe0 means every key was read. The casts below then hold,
    // because headline and productTiles clear their bits only after a non-null value. A payload
    // with just headline and productTiles leaves mask0 at 0xfffffff6, and the other three
    // properties take their defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductCarouselData(
        headline = headline as String,
        callToAction = callToAction,
        headerGroup = headerGroup,
        productTiles = productTiles as List<ProductTileDetails>,
        analyticsData = analyticsData
      )
    } else {
      // The defaults constructor takes the five values, then the mask naming which parameters to
      // replace with defaults, then a marker passed as null, and any value whose bit is still set
      // is ignored.
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?: ProductCarouselData::class.java.getDeclaredConstructor(String::class.java,
          CallToAction::class.java, HeaderGroupData::class.java, List::class.java,
          AnalyticsData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
          }).newInstance(
          headline,
          callToAction,
          headerGroup,
          productTiles,
          analyticsData,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProductCarouselData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    this.stringAdapter.toJson(writer, value_.headline)
    writer.name("callToAction")
    this.nullableCallToActionAdapter.toJson(writer, value_.callToAction)
    writer.name("headerGroup")
    this.nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
    writer.name("productTiles")
    this.listOfProductTileDetailsAdapter.toJson(writer, value_.productTiles)
    writer.name("analytics")
    this.nullableAnalyticsDataAdapter.toJson(writer, value_.analyticsData)
    writer.endObject()
  }

  /**
   * Volatile, so a constructor cached on one thread is visible on others; a race may look it up
   * twice, which finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProductCarouselData>? = null
}

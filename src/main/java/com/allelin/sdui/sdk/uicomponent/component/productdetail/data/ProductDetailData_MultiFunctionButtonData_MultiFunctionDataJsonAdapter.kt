/*
 * Converts MultiFunctionData to and from a JSON object with the keys "url" and "selverel", both of
 * which may hold null. fromJson accepts the keys in any order, skips unknown ones and clears a bit
 * in a mask for each known key it reads. When both keys were read it calls the primary
 * constructor. Otherwise it looks up the synthetic defaults constructor once, caches it in a
 * volatile field and passes the mask to it, so that absent properties take their declared
 * defaults. toJson hands both properties to their adapters.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ProductDetailData_MultiFunctionButtonData_MultiFunctionDataJsonAdapter
public constructor(
  moshi: Moshi,
) : JsonAdapter<ProductDetailData.MultiFunctionButtonData.MultiFunctionData>() {
  // selectName returns the position in this list: 0 for url, 1 for selverel and -1 for any other
  // key.
  private val options: JsonReader.Options = JsonReader.Options.of("url", "selverel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  // Nested selverel objects are decoded by whatever adapter Moshi supplies for Selverel, and this
  // field holds that adapter.
  private val nullableSelverelAdapter: JsonAdapter<ProductDetailData.MultiFunctionButtonData.Selverel?> =
      moshi.adapter(ProductDetailData.MultiFunctionButtonData.Selverel::class.java, emptySet(), "selverel")

  // Marked volatile so a constructor looked up on one thread is visible to the others. If two
  // threads race, each does the lookup and both store the same constructor.
  @Volatile
  private var constructorRef: Constructor<ProductDetailData.MultiFunctionButtonData.MultiFunctionData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductDetailData.MultiFunctionButtonData.MultiFunctionData)"

  override fun fromJson(reader: JsonReader): ProductDetailData.MultiFunctionButtonData.MultiFunctionData {
    var url: String? = null
    var selverel: ProductDetailData.MultiFunctionButtonData.Selverel? = null
    // Bit 0 tracks url and bit 1 tracks selverel. A set bit means the key was absent and its
    // declared default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit "url": null yields
          // null and not the declared default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          selverel = nullableSelverelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, which means both keys were read and no default
    // is needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return ProductDetailData.MultiFunctionButtonData.MultiFunctionData(
        url = url, 
        selverel = selverel
      )
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // The signature is the two properties, then the Int mask, then Kotlin's
      // DefaultConstructorMarker type. The marker argument is passed as null when the constructor
      // is called.
      constructorRef = ProductDetailData.MultiFunctionButtonData.MultiFunctionData::class.java.getDeclaredConstructor(
          String::class.java, ProductDetailData.MultiFunctionButtonData.Selverel::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // With only url present, the mask is 0xfffffffe and selverel takes its declared default.
    return constructorRef!!.newInstance(url, selverel, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetailData.MultiFunctionButtonData.MultiFunctionData?) {
    // A null value is rejected here. Callers that need null support wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("selverel")
    nullableSelverelAdapter.toJson(writer, value_.selverel)
    writer.endObject()
  }
}

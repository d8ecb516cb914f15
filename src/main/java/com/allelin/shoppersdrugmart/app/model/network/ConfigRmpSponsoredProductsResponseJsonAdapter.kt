/*
 * Converts the sponsored-products configuration object between JSON and
 * ConfigRmpSponsoredProductsResponse, a value made of eleven Boolean flags. fromJson matches each
 * key against a fixed name table, reads every recognised flag through one shared Boolean adapter,
 * and records in a bit mask which flags were seen. When all eleven keys arrive, it calls the
 * primary constructor. Otherwise it calls the Kotlin default-argument constructor, looked up once
 * by reflection and then cached, so that absent flags take the class's declared defaults. toJson
 * writes all eleven flags back under the same names and in the same order.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ConfigRmpSponsoredProductsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigRmpSponsoredProductsResponse>() {
  /**
   * Position in this table is the index that selectName returns, and each index also picks a mask
   * bit: index n clears bit 1 shl n. Reordering these names must be matched in the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("searchResultsPageDirectSponsoredProducts",
      "searchResultsPageComplementarySponsoredProducts", "productDetailsPageGAMBannerAd",
      "productDetailsPageGAMBannerAdXSmall", "productListPageDirectSponsoredProducts",
      "productListPageComplementarySponsoredProducts", "productListPageGAMBannerAd",
      "searchResultsPageGAMBannerAd", "mediaFirebaseEventsLogs", "googleAdsPrefetchOnInit",
      "enableScrollDepthForPDP")

  /**
   * One adapter serves every flag; the name given here is that of the first property only.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(),
      "searchResultsPageDirectSponsoredProducts")

  @Volatile
  private var constructorRef: Constructor<ConfigRmpSponsoredProductsResponse>? = null

  public override fun fromJson(reader: JsonReader): ConfigRmpSponsoredProductsResponse {
    // These starting values are placeholders: when a key is absent, its mask bit stays set and
    // tells the constructor to ignore the value passed and use its own default.
    var searchResultsPageDirectSponsoredProducts: Boolean = false
    var searchResultsPageComplementarySponsoredProducts: Boolean = false
    var productDetailsPageGAMBannerAd: Boolean = false
    var productDetailsPageGAMBannerAdXSmall: Boolean = false
    var productListPageDirectSponsoredProducts: Boolean = false
    var productListPageComplementarySponsoredProducts: Boolean = false
    var productListPageGAMBannerAd: Boolean = false
    var searchResultsPageGAMBannerAd: Boolean = false
    var mediaFirebaseEventsLogs: Boolean = false
    var googleAdsPrefetchOnInit: Boolean = false
    var enableScrollDepthForPDP: Boolean = false
    // A property's bit is cleared once it has been read; set bits take the constructor default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the table index of a known key, or -1 for any other key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped: the name and its whole value, nested objects included, are
          // skipped, so parsing continues at the next key.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A JSON null is rejected with an exception naming both the property and its key,
          // instead of falling back to the default. A repeated key simply overwrites the earlier
          // value.
          searchResultsPageDirectSponsoredProducts =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "searchResultsPageDirectSponsoredProducts",
              "searchResultsPageDirectSponsoredProducts", reader)
          // Clearing bit 0 marks this flag as supplied, so the constructor will use the value just
          // read.
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          searchResultsPageComplementarySponsoredProducts =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "searchResultsPageComplementarySponsoredProducts",
              "searchResultsPageComplementarySponsoredProducts", reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          productDetailsPageGAMBannerAd =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productDetailsPageGAMBannerAd",
              "productDetailsPageGAMBannerAd", reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          productDetailsPageGAMBannerAdXSmall =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "productDetailsPageGAMBannerAdXSmall", "productDetailsPageGAMBannerAdXSmall", reader)
          // From here the masks are written in hex, but branch n still clears bit n; for example,
          // 0x8 is 1 shl 3.
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          productListPageDirectSponsoredProducts =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "productListPageDirectSponsoredProducts", "productListPageDirectSponsoredProducts",
              reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          productListPageComplementarySponsoredProducts =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "productListPageComplementarySponsoredProducts",
              "productListPageComplementarySponsoredProducts", reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          productListPageGAMBannerAd =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productListPageGAMBannerAd",
              "productListPageGAMBannerAd", reader)
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          searchResultsPageGAMBannerAd =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchResultsPageGAMBannerAd",
              "searchResultsPageGAMBannerAd", reader)
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          mediaFirebaseEventsLogs =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaFirebaseEventsLogs",
              "mediaFirebaseEventsLogs", reader)
          mask0 = mask0 and 0x100.inv()
        }

        9 -> {
          googleAdsPrefetchOnInit =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("googleAdsPrefetchOnInit",
              "googleAdsPrefetchOnInit", reader)
          mask0 = mask0 and 0x200.inv()
        }

        10 -> {
          enableScrollDepthForPDP =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableScrollDepthForPDP",
              "enableScrollDepthForPDP", reader)
          // 0x400 is bit 10, the last of the eleven bits in use; bits 11 and up stay set
          // throughout.
          mask0 = mask0 and 0x400.inv()
        }

        else -> {
        }
      }
    }
    // Consumes the closing brace; beginObject above already required the reader to be positioned
    // on an object.
    reader.endObject()
    // -2048 is -1 with its low eleven bits cleared (0xFFFFF800), which is the mask value only when
    // every key was read. For example, if only productListPageGAMBannerAd is missing, bit 6 stays
    // set, mask0 is -2048 + 64 = -1984, and the reflective path below runs.
    if (mask0 == -2048) {
      // Every property was present, so the primary constructor is called directly.
      return ConfigRmpSponsoredProductsResponse(
          searchResultsPageDirectSponsoredProducts = searchResultsPageDirectSponsoredProducts,
          searchResultsPageComplementarySponsoredProducts = searchResultsPageComplementarySponsoredProducts,
          productDetailsPageGAMBannerAd = productDetailsPageGAMBannerAd,
          productDetailsPageGAMBannerAdXSmall = productDetailsPageGAMBannerAdXSmall,
          productListPageDirectSponsoredProducts = productListPageDirectSponsoredProducts,
          productListPageComplementarySponsoredProducts = productListPageComplementarySponsoredProducts,
          productListPageGAMBannerAd = productListPageGAMBannerAd,
          searchResultsPageGAMBannerAd = searchResultsPageGAMBannerAd,
          mediaFirebaseEventsLogs = mediaFirebaseEventsLogs,
          googleAdsPrefetchOnInit = googleAdsPrefetchOnInit,
          enableScrollDepthForPDP = enableScrollDepthForPDP)
    }
    // The default-argument constructor takes the eleven booleans, then the mask, then a marker
    // parameter that sets it apart from the primary constructor. This parameter list must track
    // the class's properties exactly, or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<ConfigRmpSponsoredProductsResponse> = this.constructorRef
        ?: ConfigRmpSponsoredProductsResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passing mask0 makes each flag whose bit is still set take its declared default; the trailing
    // null fills the marker slot.
    return localConstructor.newInstance(
        searchResultsPageDirectSponsoredProducts,
        searchResultsPageComplementarySponsoredProducts,
        productDetailsPageGAMBannerAd,
        productDetailsPageGAMBannerAdXSmall,
        productListPageDirectSponsoredProducts,
        productListPageComplementarySponsoredProducts,
        productListPageGAMBannerAd,
        searchResultsPageGAMBannerAd,
        mediaFirebaseEventsLogs,
        googleAdsPrefetchOnInit,
        enableScrollDepthForPDP,
        mask0,
        null)
  }

  /**
   * Writes all eleven keys, even flags that equal their defaults, so this output reads back
   * through the direct-constructor path. A null value throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ConfigRmpSponsoredProductsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("searchResultsPageDirectSponsoredProducts")
    booleanAdapter.toJson(writer, value_.searchResultsPageDirectSponsoredProducts)
    writer.name("searchResultsPageComplementarySponsoredProducts")
    booleanAdapter.toJson(writer, value_.searchResultsPageComplementarySponsoredProducts)
    writer.name("productDetailsPageGAMBannerAd")
    booleanAdapter.toJson(writer, value_.productDetailsPageGAMBannerAd)
    writer.name("productDetailsPageGAMBannerAdXSmall")
    booleanAdapter.toJson(writer, value_.productDetailsPageGAMBannerAdXSmall)
    writer.name("productListPageDirectSponsoredProducts")
    booleanAdapter.toJson(writer, value_.productListPageDirectSponsoredProducts)
    writer.name("productListPageComplementarySponsoredProducts")
    booleanAdapter.toJson(writer, value_.productListPageComplementarySponsoredProducts)
    writer.name("productListPageGAMBannerAd")
    booleanAdapter.toJson(writer, value_.productListPageGAMBannerAd)
    writer.name("searchResultsPageGAMBannerAd")
    booleanAdapter.toJson(writer, value_.searchResultsPageGAMBannerAd)
    writer.name("mediaFirebaseEventsLogs")
    booleanAdapter.toJson(writer, value_.mediaFirebaseEventsLogs)
    writer.name("googleAdsPrefetchOnInit")
    booleanAdapter.toJson(writer, value_.googleAdsPrefetchOnInit)
    writer.name("enableScrollDepthForPDP")
    booleanAdapter.toJson(writer, value_.enableScrollDepthForPDP)
    writer.endObject()
  }

  /**
   * The capacity 56 is the exact length of the result: 21 for the prefix, 34 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ConfigRmpSponsoredProductsResponse")
          .append(')')
    }
}

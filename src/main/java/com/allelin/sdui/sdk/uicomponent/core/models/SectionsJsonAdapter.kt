/*
 * Converts a Sections object to and from a JSON object with Moshi, handing each of the ten keys to
 * a nested adapter that is looked up once when this adapter is built. fromJson accepts the keys in
 * any order, skips unknown ones, and records in a bitmask which of the ten properties appeared.
 * When all ten were seen, it calls the ordinary constructor. Otherwise it calls the Kotlin
 * defaults constructor by reflection, cached in constructorRef, so that missing properties take
 * their declared defaults. toJson writes the ten keys in declaration order and rejects a null root
 * value.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SectionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sections>() {
  /**
   * The position of each name here is the index that selectName returns and also the bit cleared
   * in mask0, so reordering this list means changing the when branches and their masks to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "categoryNavigationSection", "categoryNavigationAdSection", "topAdSection", "headlineSection",
      "headerSection", "mainContentCollection", "productListingSection", "filtersSection",
      "sortsSection", "bannerSection")

  /**
   * Each nested adapter is resolved while this adapter is constructed, so a section type that
   * Moshi cannot handle makes construction fail instead of the first read.
   */
  private val nullableCategoryNavigationSectionAdapter:
      JsonAdapter<CategoryNavigationSection?> =
      moshi.adapter(CategoryNavigationSection::class.java, emptySet(), "categoryNavigationSection")

  private val nullableCategoryNavigationAdSectionAdapter:
      JsonAdapter<CategoryNavigationAdSection?> =
      moshi.adapter(CategoryNavigationAdSection::class.java, emptySet(),
      "categoryNavigationAdSection")

  private val nullableTopAdSectionAdapter: JsonAdapter<TopAdSection?> =
      moshi.adapter(TopAdSection::class.java, emptySet(), "topAdSection")

  private val nullableHeadlineSectionAdapter: JsonAdapter<HeadlineSection?> =
      moshi.adapter(HeadlineSection::class.java, emptySet(), "headlineSection")

  private val nullableHeaderSectionAdapter: JsonAdapter<HeaderSection?> =
      moshi.adapter(HeaderSection::class.java, emptySet(), "headerSection")

  private val nullableMainContentCollectionAdapter: JsonAdapter<MainContentCollection?> =
      moshi.adapter(MainContentCollection::class.java, emptySet(), "mainContentCollection")

  private val nullableProductListingSectionAdapter: JsonAdapter<ProductListingSection?> =
      moshi.adapter(ProductListingSection::class.java, emptySet(), "productListingSection")

  private val nullableFiltersSectionAdapter: JsonAdapter<FiltersSection?> =
      moshi.adapter(FiltersSection::class.java, emptySet(), "filtersSection")

  private val nullableSortsSectionAdapter: JsonAdapter<SortsSection?> =
      moshi.adapter(SortsSection::class.java, emptySet(), "sortsSection")

  private val nullableBannerSectionAdapter: JsonAdapter<BannerSection?> =
      moshi.adapter(BannerSection::class.java, emptySet(), "bannerSection")

  /**
   * Holds the reflective defaults constructor after its first lookup. Volatile makes the stored
   * reference visible to other threads; two threads racing here would each look up the constructor
   * and store it.
   */
  @Volatile
  private var constructorRef: Constructor<Sections>? = null

  /**
   * The values start as null and are overwritten as keys arrive; a key that appears twice keeps
   * the last value read.
   */
  override fun fromJson(reader: JsonReader): Sections {
    var categoryNavigationSection: CategoryNavigationSection? = null
    var categoryNavigationAdSection: CategoryNavigationAdSection? = null
    var topAdSection: TopAdSection? = null
    var headlineSection: HeadlineSection? = null
    var headerSection: HeaderSection? = null
    var mainContentCollection: MainContentCollection? = null
    var productListingSection: ProductListingSection? = null
    var filtersSection: FiltersSection? = null
    var sortsSection: SortsSection? = null
    var bannerSection: BannerSection? = null
    // Starts at -1 with all 32 bits set, and bit i stays set while property i (in options order)
    // has not been seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the name in options, or -1 when the name is not one of the ten.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          categoryNavigationSection = nullableCategoryNavigationSectionAdapter.fromJson(reader)
          // Clearing bit 0 marks categoryNavigationSection as supplied even when its JSON value is
          // an explicit null, in which case the property is null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          categoryNavigationAdSection =
              nullableCategoryNavigationAdSectionAdapter.fromJson(reader)
          // Each later branch clears the bit for its own index: index 1 clears 0x2, index 2 clears
          // 0x4, and so on up to index 9, which clears 0x200.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          topAdSection = nullableTopAdSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          headlineSection = nullableHeadlineSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          headerSection = nullableHeaderSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          mainContentCollection = nullableMainContentCollectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          productListingSection = nullableProductListingSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          filtersSection = nullableFiltersSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          sortsSection = nullableSortsSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          bannerSection = nullableBannerSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with the low ten bits cleared, so it matches only when all ten keys
    // appeared. For example, a payload holding only topAdSection and bannerSection clears bits 2
    // and 9, which leaves 0xfffffdfb and takes the reflective path.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Sections(
          categoryNavigationSection,
          categoryNavigationAdSection,
          topAdSection,
          headlineSection,
          headerSection,
          mainContentCollection,
          productListingSection,
          filtersSection,
          sortsSection,
          bannerSection
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: Sections::class.java.getDeclaredConstructor(
          CategoryNavigationSection::class.java,
          CategoryNavigationAdSection::class.java,
          TopAdSection::class.java,
          HeadlineSection::class.java,
          HeaderSection::class.java,
          MainContentCollection::class.java,
          ProductListingSection::class.java,
          FiltersSection::class.java,
          SortsSection::class.java,
          BannerSection::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The set bits in mask0 tell the defaults constructor which parameters to replace with their
      // declared defaults, so the nulls passed for them are ignored. The trailing marker argument
      // is passed as null.
      return localConstructor.newInstance(
          categoryNavigationSection,
          categoryNavigationAdSection,
          topAdSection,
          headlineSection,
          headerSection,
          mainContentCollection,
          productListingSection,
          filtersSection,
          sortsSection,
          bannerSection,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every key is written, even for null properties. The nested adapters write the null, and
   * whether that key then appears in the output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Sections?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryNavigationSection")
    nullableCategoryNavigationSectionAdapter.toJson(writer,
        value_.categoryNavigationSection)
    writer.name("categoryNavigationAdSection")
    nullableCategoryNavigationAdSectionAdapter.toJson(writer,
        value_.categoryNavigationAdSection)
    writer.name("topAdSection")
    nullableTopAdSectionAdapter.toJson(writer, value_.topAdSection)
    writer.name("headlineSection")
    nullableHeadlineSectionAdapter.toJson(writer, value_.headlineSection)
    writer.name("headerSection")
    nullableHeaderSectionAdapter.toJson(writer, value_.headerSection)
    writer.name("mainContentCollection")
    nullableMainContentCollectionAdapter.toJson(writer,
        value_.mainContentCollection)
    writer.name("productListingSection")
    nullableProductListingSectionAdapter.toJson(writer,
        value_.productListingSection)
    writer.name("filtersSection")
    nullableFiltersSectionAdapter.toJson(writer, value_.filtersSection)
    writer.name("sortsSection")
    nullableSortsSectionAdapter.toJson(writer, value_.sortsSection)
    writer.name("bannerSection")
    nullableBannerSectionAdapter.toJson(writer, value_.bannerSection)
    writer.endObject()
  }

  /**
   * The capacity of 30 is the exact length of GeneratedJsonAdapter(Sections).
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Sections").append(')') }
}

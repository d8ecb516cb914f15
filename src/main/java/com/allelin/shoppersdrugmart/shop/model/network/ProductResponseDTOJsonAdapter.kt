/*
 * Converts ProductResponseDTO to and from JSON with Moshi. The constructor asks the supplied Moshi
 * once for a delegate adapter for each distinct property type, and fromJson and toJson both reuse
 * those delegates. fromJson matches each key against a shared name table by index, so the table
 * order and the when branches must stay aligned. Keys that are absent or null leave nullable
 * properties null, and unknown keys are skipped. Pagination is the one property whose absence or
 * null value makes reading fail.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Delegates are resolved when the adapter is constructed, so a type Moshi cannot handle fails here
 * rather than on the first read.
 */
class ProductResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProductResponseDTO>() {

  /**
   * selectName returns a name's position in this list, from 0 for "breadcrumbs" to 16 for
   * "spellingSuggestion"; reordering or inserting a name means renumbering the when branches in
   * fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("breadcrumbs",
      "categoryAnalyticName", "categoryCode", "categoryName", "categoryType",
      "combinedTotalProductCount", "currentSearchStateDTO", "editorialBrandPageUrl", "facets",
      "freeTextSearch", "keywordRedirectUrl", "pagination", "products", "rmpCarouselProducts",
      "rmpData", "sorts", "spellingSuggestion")

  /**
   * Types.newParameterizedType builds the type List<Breadcrumb>, so Moshi returns a list adapter
   * that decodes each element with the Breadcrumb adapter; the last argument only names the
   * property for Moshi.
   */
  private val nullableListOfNullableBreadcrumbAdapter: JsonAdapter<List<Breadcrumb>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Breadcrumb::class.java),
          emptySet(), "breadcrumbs")

  /**
   * One adapter serves all seven String properties, even though only the first property's name is
   * given as its label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryAnalyticName")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null can be read as a Kotlin null instead
   * of needing a primitive number.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "combinedTotalProductCount")

  private val nullableSearchStateDTOAdapter: JsonAdapter<SearchStateDTO?> = moshi.adapter(
      SearchStateDTO::class.java, emptySet(), "currentSearchStateDTO")

  private val nullableListOfNullableFacetDtoAdapter: JsonAdapter<List<FacetDto>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, FacetDto::class.java), emptySet(), "facets")

  /**
   * The property type is non-null, but this delegate can still return null for a JSON null, which
   * is why fromJson checks its result.
   */
  private val paginationDtoAdapter: JsonAdapter<PaginationDto> = moshi.adapter(
      PaginationDto::class.java, emptySet(), "pagination")

  /**
   * Shared by both products and rmpCarouselProducts, since they have the same element type.
   */
  private val nullableListOfNullableProductDtoAdapter: JsonAdapter<List<ProductDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductDto::class.java),
          emptySet(), "products")

  private val nullableRMPAuxiliaryDTOAdapter: JsonAdapter<RMPAuxiliaryDTO?> =
      moshi.adapter(RMPAuxiliaryDTO::class.java, emptySet(), "rmpData")

  private val nullableListOfNullableSortDtoAdapter: JsonAdapter<List<SortDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SortDto::class.java),
          emptySet(), "sorts")

  private val nullableSpellingSuggestionDtoAdapter: JsonAdapter<SpellingSuggestionDto?> =
      moshi.adapter(SpellingSuggestionDto::class.java, emptySet(), "spellingSuggestion")

  /**
   * Every local starts as null, so a key that never appears leaves its property null; if a key
   * appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): ProductResponseDTO {
    var breadcrumbs: List<Breadcrumb>? = null
    var categoryAnalyticName: String? = null
    var categoryCode: String? = null
    var categoryName: String? = null
    var categoryType: String? = null
    var combinedTotalProductCount: Int? = null
    var currentSearchStateDTO: SearchStateDTO? = null
    var editorialBrandPageUrl: String? = null
    var facets: List<FacetDto>? = null
    var freeTextSearch: String? = null
    var keywordRedirectUrl: String? = null
    var pagination: PaginationDto? = null
    var products: List<ProductDto>? = null
    var rmpCarouselProducts: List<ProductDto>? = null
    var rmpData: RMPAuxiliaryDTO? = null
    var sorts: List<SortDto>? = null
    var spellingSuggestion: SpellingSuggestionDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that matches a name in options yields that name's index; any other key yields -1.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its whole value, nested objects included, keeps the reader
          // positioned at the next key.
          reader.skipValue()
        }
        0 -> breadcrumbs = nullableListOfNullableBreadcrumbAdapter.fromJson(reader)
        1 -> categoryAnalyticName = nullableStringAdapter.fromJson(reader)
        2 -> categoryCode = nullableStringAdapter.fromJson(reader)
        3 -> categoryName = nullableStringAdapter.fromJson(reader)
        4 -> categoryType = nullableStringAdapter.fromJson(reader)
        5 -> combinedTotalProductCount = nullableIntAdapter.fromJson(reader)
        6 -> currentSearchStateDTO = nullableSearchStateDTOAdapter.fromJson(reader)
        7 -> editorialBrandPageUrl = nullableStringAdapter.fromJson(reader)
        8 -> facets = nullableListOfNullableFacetDtoAdapter.fromJson(reader)
        9 -> freeTextSearch = nullableStringAdapter.fromJson(reader)
        10 -> keywordRedirectUrl = nullableStringAdapter.fromJson(reader)
        // An explicit "pagination": null fails right away with unexpectedNull, which is a
        // different error from the key being absent.
        11 -> pagination = paginationDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "pagination",
            "pagination", reader)
        12 -> products = nullableListOfNullableProductDtoAdapter.fromJson(reader)
        13 -> rmpCarouselProducts = nullableListOfNullableProductDtoAdapter.fromJson(reader)
        14 -> rmpData = nullableRMPAuxiliaryDTOAdapter.fromJson(reader)
        15 -> sorts = nullableListOfNullableSortDtoAdapter.fromJson(reader)
        16 -> spellingSuggestion = nullableSpellingSuggestionDtoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // An object such as {"products":[]} reaches this point with pagination still null and fails
    // with missingProperty, while {"pagination":null} would already have failed inside the loop.
    return ProductResponseDTO(
        breadcrumbs = breadcrumbs,
        categoryAnalyticName = categoryAnalyticName,
        categoryCode = categoryCode,
        categoryName = categoryName,
        categoryType = categoryType,
        combinedTotalProductCount = combinedTotalProductCount,
        currentSearchStateDTO = currentSearchStateDTO,
        editorialBrandPageUrl = editorialBrandPageUrl,
        facets = facets,
        freeTextSearch = freeTextSearch,
        keywordRedirectUrl = keywordRedirectUrl,
        pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
        products = products,
        rmpCarouselProducts = rmpCarouselProducts,
        rmpData = rmpData,
        sorts = sorts,
        spellingSuggestion = spellingSuggestion
    )
  }

  /**
   * Writes every property under its JSON key in the same order as the name table, using the same
   * delegates that fromJson uses.
   */
  override fun toJson(writer: JsonWriter, value_: ProductResponseDTO?) {
    // A null top-level value is rejected here; callers that need to write null must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("breadcrumbs")
    nullableListOfNullableBreadcrumbAdapter.toJson(writer, value_.breadcrumbs)
    writer.name("categoryAnalyticName")
    nullableStringAdapter.toJson(writer, value_.categoryAnalyticName)
    writer.name("categoryCode")
    nullableStringAdapter.toJson(writer, value_.categoryCode)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value_.categoryName)
    writer.name("categoryType")
    nullableStringAdapter.toJson(writer, value_.categoryType)
    writer.name("combinedTotalProductCount")
    nullableIntAdapter.toJson(writer, value_.combinedTotalProductCount)
    writer.name("currentSearchStateDTO")
    nullableSearchStateDTOAdapter.toJson(writer, value_.currentSearchStateDTO)
    writer.name("editorialBrandPageUrl")
    nullableStringAdapter.toJson(writer, value_.editorialBrandPageUrl)
    writer.name("facets")
    nullableListOfNullableFacetDtoAdapter.toJson(writer, value_.facets)
    writer.name("freeTextSearch")
    nullableStringAdapter.toJson(writer, value_.freeTextSearch)
    writer.name("keywordRedirectUrl")
    nullableStringAdapter.toJson(writer, value_.keywordRedirectUrl)
    writer.name("pagination")
    // pagination is non-null in the model, so it is passed straight through with no check.
    paginationDtoAdapter.toJson(writer, value_.pagination)
    writer.name("products")
    nullableListOfNullableProductDtoAdapter.toJson(writer, value_.products)
    writer.name("rmpCarouselProducts")
    nullableListOfNullableProductDtoAdapter.toJson(writer, value_.rmpCarouselProducts)
    writer.name("rmpData")
    nullableRMPAuxiliaryDTOAdapter.toJson(writer, value_.rmpData)
    writer.name("sorts")
    nullableListOfNullableSortDtoAdapter.toJson(writer, value_.sorts)
    writer.name("spellingSuggestion")
    nullableSpellingSuggestionDtoAdapter.toJson(writer, value_.spellingSuggestion)
    writer.endObject()
  }

  /**
   * The capacity of 40 matches the label's length (20 + 1 + 18 + 1 characters), so the builder
   * never has to grow.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(ProductResponseDTO)")
  }
}

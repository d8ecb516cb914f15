/*
 * Reads and writes BrowseL2Data as a JSON object, delegating each of its eleven properties to a
 * Moshi adapter obtained once when this adapter is built. fromJson walks the object's keys,
 * matches each against options by index, keeps the decoded value in a local, and clears one bit of
 * mask per key seen. The final mask decides between calling the primary constructor directly and
 * calling Kotlin's default-argument constructor by reflection, so that absent keys take the
 * parameters' declared defaults. toJson writes the properties in the same fixed order as options.
 * The cached constructor is the only mutable state shared across calls.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductGrid
import com.allelin.sdui.sdk.uicomponent.data.AdRequestData
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

/**
 * Generated adapter to serialize/deserialize [BrowseL2Data] json objects.
 */
internal class BrowseL2DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrowseL2Data>() {

    /**
     * Field names to be matched with the json being parsed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "categoryNavigation",
        "headline",
        "disclaimerText",
        "breadcrumbs",
        "filterGroups",
        "sorts",
        "quickFilters",
        "adConfiguration1",
        "mediaConfiguration1",
        "productGrid",
        "noResultsText",
    )

    /** Adapters for the fields. */
    private val nullableCategoryNavigationDataAdapter: JsonAdapter<CategoryNavigationData?> =
        moshi.adapter(
            CategoryNavigationData::class.java,
            emptySet(),
            "categoryNavigation",
        )
    /**
     * One adapter instance serves the headline, disclaimerText and noResultsText keys alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "headline")
    /**
     * The four list adapters are typed non-null, so fromJson rejects a JSON null for any list key
     * instead of storing it.
     */
    private val listOfBreadCrumbAdapter: JsonAdapter<List<BreadCrumb>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BreadCrumb::class.java),
            emptySet(),
            "breadcrumbs",
        )
    private val listOfFilterGroupAdapter: JsonAdapter<List<FilterGroup>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FilterGroup::class.java),
            emptySet(),
            "filterGroups",
        )
    private val listOfSortAdapter: JsonAdapter<List<Sort>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Sort::class.java),
            emptySet(),
            "sorts",
        )
    private val listOfQuickFilterAdapter: JsonAdapter<List<QuickFilter>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                QuickFilter::class.java,
            ),
            emptySet(),
            "quickFilters",
        )
    /**
     * The two ad adapters and the product grid adapter are nullable, so an explicit JSON null is
     * stored as null and still clears that key's bit.
     */
    private val nullableAdRequestDataAdapter: JsonAdapter<AdRequestData?> =
        moshi.adapter(AdRequestData::class.java, emptySet(), "adConfiguration1")
    private val nullableAdRequestDataV2Adapter: JsonAdapter<AdRequestDataV2?> =
        moshi.adapter(AdRequestDataV2::class.java, emptySet(), "mediaConfiguration1")
    private val nullableProductGridAdapter: JsonAdapter<ProductGrid?> =
        moshi.adapter(ProductGrid::class.java, emptySet(), "productGrid")
    @Volatile
    private var constructorRef: Constructor<BrowseL2Data>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BrowseL2Data)"

    /**
     * Decodes one JSON object: keys may come in any order, a repeated key overwrites the earlier
     * value, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): BrowseL2Data {
        var localCategoryNavigation: CategoryNavigationData? = null
        var localHeadline: String? = null
        var localDisclaimerText: String? = null
        var localBreadcrumbs: List<BreadCrumb>? = null
        var localFilterGroups: List<FilterGroup>? = null
        var localSorts: List<Sort>? = null
        var localQuickFilters: List<QuickFilter>? = null
        var localAdConfiguration1: AdRequestData? = null
        var localMediaConfiguration1: AdRequestDataV2? = null
        var localProductGrid: ProductGrid? = null
        var localNoResultsText: String? = null
        // Starts with every bit set; reading key i clears bit i (0x1 for categoryNavigation up to
        // 0x400 for noResultsText), so a bit still set at the end means that key never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when it matches none of them.
            when (reader.selectName(options)) {
                0 -> {
                    // categoryNavigation
                    localCategoryNavigation = nullableCategoryNavigationDataAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // headline
                    localHeadline = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // disclaimerText
                    localDisclaimerText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    // breadcrumbs
                    localBreadcrumbs = listOfBreadCrumbAdapter.fromJson(reader)
                    // Turns a JSON null into a descriptive exception because the property is a
                    // non-null list.
                    if (localBreadcrumbs == null) {
                        throw unexpectedNull("breadcrumbs", "breadcrumbs", reader)
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    // filterGroups
                    localFilterGroups = listOfFilterGroupAdapter.fromJson(reader)
                    if (localFilterGroups == null) {
                        throw unexpectedNull("filterGroups", "filterGroups", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    // sorts
                    localSorts = listOfSortAdapter.fromJson(reader)
                    if (localSorts == null) {
                        throw unexpectedNull("sorts", "sorts", reader)
                    }
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    // quickFilters
                    localQuickFilters = listOfQuickFilterAdapter.fromJson(reader)
                    if (localQuickFilters == null) {
                        throw unexpectedNull("quickFilters", "quickFilters", reader)
                    }
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    // adConfiguration1
                    localAdConfiguration1 = nullableAdRequestDataAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    // mediaConfiguration1
                    localMediaConfiguration1 = nullableAdRequestDataV2Adapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    // productGrid
                    localProductGrid = nullableProductGridAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    // noResultsText
                    localNoResultsText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name or at the end
                    // of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eleven fields were present, so no defaults are needed.
        return if (mask == 0x7ff.inv()) {
            // 0x7ff covers the low eleven bits, so mask equals its inverse only when every key was
            // read; the list casts cannot fail here because each list was null-checked when read.
            BrowseL2Data(
                categoryNavigation = localCategoryNavigation,
                headline = localHeadline,
                disclaimerText = localDisclaimerText,
                breadcrumbs = localBreadcrumbs as List<BreadCrumb>,
                filterGroups = localFilterGroups as List<FilterGroup>,
                sorts = localSorts as List<Sort>,
                quickFilters = localQuickFilters as List<QuickFilter>,
                adConfiguration1 = localAdConfiguration1,
                mediaConfiguration1 = localMediaConfiguration1,
                productGrid = localProductGrid,
                noResultsText = localNoResultsText,
            )
        } else {
            // Otherwise at least one key was missing, e.g. only headline and breadcrumbs were
            // read: -1 with 0x2 and 0x8 cleared is 0xFFFFFFF5, which differs from 0xFFFFF800, so
            // this branch runs. The constructor takes the eleven properties, then the int mask and
            // a marker parameter.
            val constructorRef = this.constructorRef ?: BrowseL2Data::class.java
                .getDeclaredConstructor(
                    CategoryNavigationData::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    AdRequestData::class.java,
                    AdRequestDataV2::class.java,
                    ProductGrid::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { this.constructorRef = it }
            // Locals for absent keys are still null; the default-argument constructor replaces
            // each parameter whose bit is set in mask with that parameter's declared default, and
            // the trailing null fills the marker slot.
            constructorRef.newInstance(
                localCategoryNavigation,
                localHeadline,
                localDisclaimerText,
                localBreadcrumbs,
                localFilterGroups,
                localSorts,
                localQuickFilters,
                localAdConfiguration1,
                localMediaConfiguration1,
                localProductGrid,
                localNoResultsText,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property under its fixed key in options order, using the same adapter fromJson
     * uses for that key.
     */
    override fun toJson(writer: JsonWriter, value_: BrowseL2Data?) {
        if (value_ == null) {
            // A null top-level value is refused; nullSafe() is the Moshi wrapper that writes JSON
            // null instead.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("categoryNavigation")
        nullableCategoryNavigationDataAdapter.toJson(writer, value_.categoryNavigation)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("disclaimerText")
        nullableStringAdapter.toJson(writer, value_.disclaimerText)
        writer.name("breadcrumbs")
        listOfBreadCrumbAdapter.toJson(writer, value_.breadcrumbs)
        writer.name("filterGroups")
        listOfFilterGroupAdapter.toJson(writer, value_.filterGroups)
        writer.name("sorts")
        listOfSortAdapter.toJson(writer, value_.sorts)
        writer.name("quickFilters")
        listOfQuickFilterAdapter.toJson(writer, value_.quickFilters)
        writer.name("adConfiguration1")
        nullableAdRequestDataAdapter.toJson(writer, value_.adConfiguration1)
        writer.name("mediaConfiguration1")
        nullableAdRequestDataV2Adapter.toJson(writer, value_.mediaConfiguration1)
        writer.name("productGrid")
        nullableProductGridAdapter.toJson(writer, value_.productGrid)
        writer.name("noResultsText")
        nullableStringAdapter.toJson(writer, value_.noResultsText)
        writer.endObject()
    }
}

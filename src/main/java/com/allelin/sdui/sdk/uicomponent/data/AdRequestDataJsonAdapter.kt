/*
 * Converts AdRequestData to and from a JSON object with Moshi. fromJson matches each key to its
 * slot in options and hands the value to a per-type adapter. It clears one bit in a mask for each
 * property it reads. When all sixteen properties are present it calls the primary constructor.
 * Otherwise it calls a reflective defaults constructor, cached in constructorRef, which fills in
 * missing properties. toJson writes the same sixteen keys in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdRequestData>() {
    /**
     * The index of each name here is the branch number in fromJson's when and the bit index in
     * mask0, so inserting or reordering names shifts both mappings at once.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "position",
        "slot",
        "refreshTimer",
        "lazyLoad",
        "forecasting",
        "sizeList",
        "nav",
        "placementType",
        "appStoreBanner",
        "shoppingType",
        "brand",
        "productCode",
        "referrer",
        "searchTerm",
        "categoryList",
        "adType"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "position"
    )

    /**
     * One instance decodes all ten String? properties, even though the name argument given is
     * "slot".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "slot"
    )

    /**
     * These non-null adapters return null for a JSON null, which fromJson turns into an error
     * instead of a value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "refreshTimer"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "lazyLoad"
    )

    private val nullableSizeListAdapter: JsonAdapter<SizeList?> = moshi.adapter(
        SizeList::class.java,
        emptySet(),
        "sizeList"
    )

    /**
     * Caches the defaults constructor. Volatile lets other threads see it once written. A race
     * between threads only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AdRequestData>? = null

    override fun fromJson(reader: JsonReader): AdRequestData {
        var position: Int? = null
        var slot: String? = null
        var refreshTimer: Int = 0
        var lazyLoad: Boolean = false
        var forecasting: Boolean = false
        var sizeList: SizeList? = null
        var nav: String? = null
        var placementType: String? = null
        var appStoreBanner: String? = null
        var shoppingType: String? = null
        var brand: String? = null
        var productCode: String? = null
        var referrer: String? = null
        var searchTerm: String? = null
        var categoryList: String? = null
        var adType: String? = null
        // All bits start set and bit i is cleared when option i is read, so set bits mark absent
        // properties. With refreshTimer (bit 2) and lazyLoad (bit 3) missing, the mask ends as
        // 0xffff000c.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one while its bit
            // stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their whole value, nested objects included, so
                    // extra server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    slot = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // An explicit JSON null is rejected with the property name and the reader
                    // path. An absent key leaves 0 here, and the constructor later replaces it
                    // with the default because bit 2 stays set.
                    refreshTimer = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refreshTimer", "refreshTimer", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    lazyLoad = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lazyLoad", "lazyLoad", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    forecasting = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("forecasting", "forecasting", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    sizeList = nullableSizeListAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    nav = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    placementType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    appStoreBanner = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    shoppingType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    productCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    referrer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    searchTerm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    categoryList = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    adType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
            }
        }

        reader.endObject()

        // The low sixteen bits are all cleared only when every key was seen; bits 16 to 31 are
        // never touched.
        if (mask0 == 0xffff0000.toInt()) {
            // Every property was read, so the primary constructor is used
            return AdRequestData(
                position = position,
                slot = slot,
                refreshTimer = refreshTimer,
                lazyLoad = lazyLoad,
                forecasting = forecasting,
                sizeList = sizeList,
                nav = nav,
                placementType = placementType,
                appStoreBanner = appStoreBanner,
                shoppingType = shoppingType,
                brand = brand,
                productCode = productCode,
                referrer = referrer,
                searchTerm = searchTerm,
                categoryList = categoryList,
                adType = adType
            )
        }

        // Some data was not found, so use default value for that variable
        var localConstructor = constructorRef
        // The reflective lookup runs only on the first parse that misses a key; later parses reuse
        // constructorRef.
        if (localConstructor == null) {
            // The signature is the sixteen property types, an int mask and the marker.
            // Integer::class.java matches the nullable position, while Integer.TYPE and
            // Boolean.TYPE match the primitive refreshTimer, lazyLoad and forecasting.
            localConstructor = AdRequestData::class.java.getDeclaredConstructor(
                Integer::class.java,
                String::class.java,
                Integer.TYPE,
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                SizeList::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        }

        // For each set mask bit, the constructor ignores the passed placeholder and uses the
        // property's declared default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            position,
            slot,
            refreshTimer,
            lazyLoad,
            forecasting,
            sizeList,
            nav,
            placementType,
            appStoreBanner,
            shoppingType,
            brand,
            productCode,
            referrer,
            searchTerm,
            categoryList,
            adType,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AdRequestData?) {
        if (value == null) {
            // A null value is rejected here; writing null requires the nullSafe wrapper the
            // message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Every key is written, even when its value is null. Whether a null entry actually appears
        // depends on the writer's serializeNulls setting.
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)

        writer.name("slot")
        nullableStringAdapter.toJson(writer, value.slot)

        writer.name("refreshTimer")
        // refreshTimer, lazyLoad and forecasting are non-null, so they are always written with a
        // concrete value.
        intAdapter.toJson(writer, value.refreshTimer)

        writer.name("lazyLoad")
        booleanAdapter.toJson(writer, value.lazyLoad)

        writer.name("forecasting")
        booleanAdapter.toJson(writer, value.forecasting)

        writer.name("sizeList")
        nullableSizeListAdapter.toJson(writer, value.sizeList)

        writer.name("nav")
        nullableStringAdapter.toJson(writer, value.nav)

        writer.name("placementType")
        nullableStringAdapter.toJson(writer, value.placementType)

        writer.name("appStoreBanner")
        nullableStringAdapter.toJson(writer, value.appStoreBanner)

        writer.name("shoppingType")
        nullableStringAdapter.toJson(writer, value.shoppingType)

        writer.name("brand")
        nullableStringAdapter.toJson(writer, value.brand)

        writer.name("productCode")
        nullableStringAdapter.toJson(writer, value.productCode)

        writer.name("referrer")
        nullableStringAdapter.toJson(writer, value.referrer)

        writer.name("searchTerm")
        nullableStringAdapter.toJson(writer, value.searchTerm)

        writer.name("categoryList")
        nullableStringAdapter.toJson(writer, value.categoryList)

        writer.name("adType")
        nullableStringAdapter.toJson(writer, value.adType)

        writer.endObject()
    }

    /**
     * Appears when the adapter is printed, for example in Moshi error messages or debugging
     * output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AdRequestData)"
}

/*
 * Converts MenuTilesCarouselData to and from JSON with six keys, passing each value to an adapter
 * obtained from Moshi; headline and variantId share one string adapter. fromJson collects the
 * values and a bitmask of the keys seen. It then builds the object directly when every key
 * appeared, and otherwise through the reflective defaults constructor, which it looks up once and
 * caches. toJson writes every key in a fixed order, whatever its value.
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

class MenuTilesCarouselDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuTilesCarouselData>() {
    /**
     * A name's index in this list is what selectName returns, and it picks the branch in fromJson;
     * -1 marks a key that is not listed.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("headline", "callToAction", "headerGroup", "menuTiles", "variantId", "analytics")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "headline")

    private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> = moshi.adapter(CallToAction::class.java,
        emptySet(), "callToAction")

    private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> = moshi.adapter(HeaderGroupData::class.java,
        emptySet(), "headerGroup")

    /**
     * Built from a parameterized List<MenuTile> type, so each element goes through the MenuTile
     * adapter.
     */
    private val listOfMenuTileAdapter: JsonAdapter<List<MenuTile>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        MenuTile::class.java), emptySet(), "menuTiles")

    private val nullableAnalyticsDataAdapter: JsonAdapter<AnalyticsData?> = moshi.adapter(AnalyticsData::class.java,
        emptySet(), "analytics")

    @Volatile
    private var constructorRef: Constructor<MenuTilesCarouselData>? = null

    override fun fromJson(reader: JsonReader): MenuTilesCarouselData {
        var mask0: Int = -1
        var headline: String? = null
        var callToAction: CallToAction? = null
        var headerGroup: HeaderGroupData? = null
        var menuTiles: List<MenuTile>? = null
        var variantId: String? = null
        var analytics: AnalyticsData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so they do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    callToAction = nullableCallToActionAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    // menuTiles may be absent, in which case it takes emptyList() by default, but
                    // an explicit JSON null is rejected with an unexpected-null error.
                    menuTiles = listOfMenuTileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuTiles",
                        "menuTiles", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    variantId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    analytics = nullableAnalyticsDataAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
            }
        }
        reader.endObject()
        // 0.inv() xor 0b0111111 is -1 xor 63, which is -64: the six low bits are cleared, so every
        // key was read. If only analytics is missing, the mask is -32, so the else branch passes
        // it on and bit 32 makes analytics take its default of null.
        return if (mask0 == 0.inv() xor 0b0111111) {
            MenuTilesCarouselData(
                headline = headline,
                callToAction = callToAction,
                headerGroup = headerGroup,
                menuTiles = menuTiles as List<MenuTile>,
                variantId = variantId,
                analytics = analytics
            )
        } else {
            val constructorRef = this.constructorRef ?:
            MenuTilesCarouselData::class.java.getDeclaredConstructor(
                String::class.java, CallToAction::class.java, HeaderGroupData::class.java, List::class.java, String::class.java, AnalyticsData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot that the synthetic
            // constructor requires.
            constructorRef.newInstance(headline, callToAction, headerGroup, menuTiles, variantId, analytics, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MenuTilesCarouselData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("callToAction")
        nullableCallToActionAdapter.toJson(writer, value.callToAction)
        writer.name("headerGroup")
        nullableHeaderGroupDataAdapter.toJson(writer, value.headerGroup)
        writer.name("menuTiles")
        listOfMenuTileAdapter.toJson(writer, value.menuTiles)
        writer.name("variantId")
        nullableStringAdapter.toJson(writer, value.variantId)
        writer.name("analytics")
        nullableAnalyticsDataAdapter.toJson(writer, value.analytics)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MenuTilesCarouselData").append(')')
    }
}

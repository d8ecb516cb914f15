/*
 * Converts a HorizontalFeatureCardData to and from a JSON object with eleven keys, where the key
 * badge1 feeds the badge property and displayText1 feeds subtitle. fromJson reads keys in any
 * order and fills local variables. It records in a bit mask which optional keys appeared, and
 * subtitle is the one value that must be present and non-null. When every optional key appeared it
 * calls the primary constructor; otherwise it calls the Kotlin default-argument constructor
 * through reflection, cached in a volatile field, so that properties whose keys were absent take
 * their declared defaults. toJson writes all eleven keys in a fixed order.
 */
package com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data

import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.CallToActionLink
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class HorizontalFeatureCardCarouselData_HorizontalFeatureCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<HorizontalFeatureCardCarouselData.HorizontalFeatureCardData>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * keyed on those positions, so inserting a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId", "desktopImage", "mobileImage", "tabletImage", "badge1", "headline",
            "displayText1", "callToActionButton", "callToActionLink", "backgroundColour", "imagePlacement")

    /**
     * Shared by contentId, headline, backgroundColour and imagePlacement, for both reading and
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentId")

    /**
     * Shared by the desktop, mobile and tablet image properties.
     */
    private val nullableImageDataAdapter: JsonAdapter<ImageData?> = moshi.adapter(ImageData::class.java, emptySet(), "desktopImage")

    private val nullableProductBadgeAdapter: JsonAdapter<ProductBadge?> = moshi.adapter(ProductBadge::class.java, emptySet(), "badge")

    /**
     * Non-null adapter used only for subtitle, which is the one property read without a nullable
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> = moshi.adapter(CallToAction::class.java, emptySet(), "callToActionButton")

    private val nullableCallToActionLinkAdapter: JsonAdapter<CallToActionLink?> = moshi.adapter(CallToActionLink::class.java, emptySet(), "callToActionLink")

    /**
     * Filled on the first read that lacks some optional key; concurrent first reads may each look
     * the constructor up, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HorizontalFeatureCardCarouselData.HorizontalFeatureCardData>? = null

    /**
     * The capacity of 81 equals the length of the appended text.
     */
    override fun toString(): String = buildString(81) {
        append("GeneratedJsonAdapter(HorizontalFeatureCardCarouselData.HorizontalFeatureCardData)")
    }

    override fun fromJson(reader: JsonReader): HorizontalFeatureCardCarouselData.HorizontalFeatureCardData {
        // Starts with every bit set. Each optional key that appears clears its own bit, from 0x1
        // for contentId up to 0x400 for imagePlacement, while bit 0x40 for subtitle is never
        // cleared. A key with an explicit null value still clears its bit, so that null overrides
        // the property's default.
        var local: Int = -1
        reader.beginObject()
        var contentId: String? = null
        var desktopImage: ImageData? = null
        var mobileImage: ImageData? = null
        var tabletImage: ImageData? = null
        var badge: ProductBadge? = null
        var headline: String? = null
        var subtitle: String? = null
        var callToActionButton: CallToAction? = null
        var callToActionLink: CallToActionLink? = null
        var backgroundColour: String? = null
        var imagePlacement: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, so extra server
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one, and clearing
                    // the same bit again changes nothing.
                    contentId = nullableStringAdapter.fromJson(reader)
                    local = local and 0x1.inv()
                }
                1 -> {
                    desktopImage = nullableImageDataAdapter.fromJson(reader)
                    local = local and 0x2.inv()
                }
                2 -> {
                    mobileImage = nullableImageDataAdapter.fromJson(reader)
                    local = local and 0x4.inv()
                }
                3 -> {
                    tabletImage = nullableImageDataAdapter.fromJson(reader)
                    local = local and 0x8.inv()
                }
                4 -> {
                    badge = nullableProductBadgeAdapter.fromJson(reader)
                    local = local and 0x10.inv()
                }
                5 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    local = local and 0x20.inv()
                }
                6 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    // An explicit null for displayText1 fails right away with both the property
                    // and JSON names; a missing key is only detected after the loop.
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "displayText1", reader)
                    }
                }
                7 -> {
                    callToActionButton = nullableCallToActionAdapter.fromJson(reader)
                    local = local and 0x80.inv()
                }
                8 -> {
                    callToActionLink = nullableCallToActionLinkAdapter.fromJson(reader)
                    local = local and 0x100.inv()
                }
                9 -> {
                    backgroundColour = nullableStringAdapter.fromJson(reader)
                    local = local and 0x200.inv()
                }
                10 -> {
                    imagePlacement = nullableStringAdapter.fromJson(reader)
                    local = local and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so the primary constructor can be used directly.
        if (local == (-1984)) {
            // subtitle can be null here only when displayText1 never appeared, because a null
            // value already threw inside the loop.
            return if (subtitle != null) {
                HorizontalFeatureCardCarouselData.HorizontalFeatureCardData(contentId, desktopImage, mobileImage,
                        tabletImage, badge, headline, subtitle, callToActionButton, callToActionLink, backgroundColour,
                        imagePlacement)
            } else {
                throw Util.missingProperty("subtitle", "displayText1", reader)
            }
        }
        var constructorRef: Constructor<HorizontalFeatureCardCarouselData.HorizontalFeatureCardData>? = this.constructorRef
        if (constructorRef == null) {
            // Mirrors the signature of the default-argument constructor: the eleven property types
            // in declaration order, then the Int mask and the marker type.
            val parameterTypes: `Array`<Class<*>?> = arrayOf<Class<*>?>(String::class.java,
                    ImageData::class.java, ImageData::class.java, ImageData::class.java, ProductBadge::class.java,
                    String::class.java, String::class.java, CallToAction::class.java, CallToActionLink::class.java,
                    String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Throws if the data class's parameter list no longer matches this array.
            constructorRef = HorizontalFeatureCardCarouselData.HorizontalFeatureCardData::class.java.getDeclaredConstructor(
                    *parameterTypes)
            this.constructorRef = constructorRef
        }
        // Slots 0 to 10 hold the properties in constructor order, slot 11 the mask and slot 12 the
        // marker argument.
        val arrayOfNulls: `Array`<Any?> = arrayOfNulls<Any>(13)
        arrayOfNulls[0] = contentId
        arrayOfNulls[1] = desktopImage
        arrayOfNulls[2] = mobileImage
        arrayOfNulls[3] = tabletImage
        arrayOfNulls[4] = badge
        arrayOfNulls[5] = headline
        if (subtitle != null) {
            arrayOfNulls[6] = subtitle
            arrayOfNulls[7] = callToActionButton
            arrayOfNulls[8] = callToActionLink
            arrayOfNulls[9] = backgroundColour
            arrayOfNulls[10] = imagePlacement
            // Bits still set in the mask tell the constructor which parameters should take their
            // default values.
            arrayOfNulls[11] = local
            arrayOfNulls[12] = null
            val newInstance: HorizontalFeatureCardCarouselData.HorizontalFeatureCardData = constructorRef.newInstance(*arrayOfNulls)
            return newInstance
        }
        // Reached only when displayText1 was absent from the object.
        throw Util.missingProperty("subtitle", "displayText1", reader)
    }

    override fun toJson(writer: JsonWriter, value_: HorizontalFeatureCardCarouselData.HorizontalFeatureCardData?) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        this.nullableStringAdapter.toJson(writer, value_.contentId)
        writer.name("desktopImage")
        this.nullableImageDataAdapter.toJson(writer, value_.desktopImage)
        writer.name("mobileImage")
        this.nullableImageDataAdapter.toJson(writer, value_.mobileImage)
        writer.name("tabletImage")
        this.nullableImageDataAdapter.toJson(writer, value_.tabletImage)
        // The written names match the options list, so output from toJson reads back through
        // fromJson under the same keys.
        writer.name("badge1")
        this.nullableProductBadgeAdapter.toJson(writer, value_.badge)
        writer.name("headline")
        this.nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("displayText1")
        this.stringAdapter.toJson(writer, value_.subtitle)
        writer.name("callToActionButton")
        this.nullableCallToActionAdapter.toJson(writer, value_.callToActionButton)
        writer.name("callToActionLink")
        this.nullableCallToActionLinkAdapter.toJson(writer, value_.callToActionLink)
        writer.name("backgroundColour")
        this.nullableStringAdapter.toJson(writer, value_.backgroundColour)
        writer.name("imagePlacement")
        this.nullableStringAdapter.toJson(writer, value_.imagePlacement)
        writer.endObject()
    }
}

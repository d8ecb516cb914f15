/*
 * Converts JSON objects to PcoOffer values and back for Moshi, with one delegate adapter for each
 * property type. fromJson matches each JSON name to an index in a fixed name table and stores the
 * decoded value in a local variable. It also clears a bit in an Int mask for each defaulted
 * property it reads. If every defaulted property was present it calls the primary constructor
 * directly. Otherwise it finds the Kotlin synthetic defaults constructor by reflection, caches it
 * in constructorRef, and passes it the mask. toJson writes all nineteen names in the same order as
 * the name table.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.offers.models.Offer

class PcoOfferJsonAdapter(moshi: Moshi) : JsonAdapter<PcoOffer>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order. Inserting or reordering a name shifts every later
     * branch and its mask bit. The JSON name bannerExclusiveTag fills the banner variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "reward", "belongsTo", "offerText", "badge", "bannerExclusiveTag", "startDate", "endDate", "progress",
        "limit", "status", "templateNumber", "details", "myList", "offerSubcopy", "isHero", "imageUrl", "type",
        "offerFeedSection"
    )

    /**
     * The last argument is the property name Moshi reports in errors. This non-null adapter is
     * used only for id, so a JSON null id fails instead of being accepted.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "_id")
    private val pcoOfferRewardAdapter: JsonAdapter<PcoOfferReward> = moshi.adapter(PcoOfferReward::class.java,
        emptySet(), "_reward")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, String::class.java), emptySet(), "_belongsTo")
    private val nullablePcoOfferTextAdapter: JsonAdapter<PcoOfferText?> = moshi.adapter(PcoOfferText::class.java,
        emptySet(), "_offerText")
    private val nullableBadgeAdapter: JsonAdapter<Offer.Badge?> = moshi.adapter(Offer.Badge::class.java, emptySet(),
        "_badge")
    private val nullableBannerAdapter: JsonAdapter<Offer.Banner?> = moshi.adapter(Offer.Banner::class.java,
        emptySet(), "_bannerExclusiveTag")
    /**
     * One nullable String adapter serves startDate, endDate, templateNumber and imageUrl, although
     * it is labelled with _startDate only.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "_startDate")
    private val nullablePcoOfferProgressAdapter: JsonAdapter<PcoOfferProgress?> = moshi.adapter(
        PcoOfferProgress::class.java, emptySet(), "_progress"
    )
    /**
     * The boxed Integer type lets a JSON null decode to a Kotlin null rather than failing as a
     * primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "_limit")
    private val nullableStatusAdapter: JsonAdapter<Offer.OfferStatus?> = moshi.adapter(Offer.OfferStatus::class.java,
        emptySet(), "_status")
    private val nullablePcoOfferDetailAdapter: JsonAdapter<PcoOfferDetail?> = moshi.adapter(PcoOfferDetail::class.java,
        emptySet(), "_details")
    /**
     * Shared by myList and isHero; being non-null, it makes fromJson throw when either key holds a
     * JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "_myList")
    private val nullablePcoOfferSubcopyAdapter: JsonAdapter<PcoOfferSubcopy?> = moshi.adapter(
        PcoOfferSubcopy::class.java, emptySet(), "_offerSubcopy"
    )
    private val nullableTypeAdapter: JsonAdapter<Offer.OfferType?> = moshi.adapter(Offer.OfferType::class.java,
        emptySet(), "_type")
    private val nullableOfferFeedSectionAdapter: JsonAdapter<Offer.OfferFeedSection?> = moshi.adapter(
        Offer.OfferFeedSection::class.java, emptySet(), "_offerFeedSection"
    )

    /**
     * Reads one JSON object in a single pass. Duplicate keys overwrite earlier values, so the last
     * occurrence wins. id, reward and belongsTo are checked only after the whole object is read,
     * and a missing one throws missingProperty. An explicit null in any of those three throws
     * unexpectedNull as soon as it is read.
     */
    override fun fromJson(reader: JsonReader): PcoOffer {
        reader.beginObject()
        var id: String? = null
        var reward: PcoOfferReward? = null
        var belongsTo: List<String>? = null
        var offerText: PcoOfferText? = null
        var badge: Offer.Badge? = null
        var banner: Offer.Banner? = null
        var startDate: String? = null
        var endDate: String? = null
        var progress: PcoOfferProgress? = null
        var limit: Int? = null
        var status: Offer.OfferStatus? = null
        var templateNumber: String? = null
        var details: PcoOfferDetail? = null
        // myList and isHero start as false, so these variables are non-null on both constructor
        // paths even when the keys are absent.
        var myList: Boolean? = false
        var offerSubcopy: PcoOfferSubcopy? = null
        var isHero: Boolean? = false
        var imageUrl: String? = null
        var type: Offer.OfferType? = null
        var offerFeedSection: Offer.OfferFeedSection? = null
        // All 32 bits start set. Bits 3 to 18 line up with the constructor parameters offerText
        // through offerFeedSection, and each read clears its own bit. Bits 0 to 2 (id, reward,
        // belongsTo) and bit 9 (limit) are never cleared here.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for id throws immediately here; an absent id is caught later, when
                // the constructor arguments are built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_id", "id", reader)

                1 -> reward = pcoOfferRewardAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("_reward", "reward", reader)

                2 -> belongsTo = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("_belongsTo", "belongsTo", reader)

                3 -> {
                    offerText = nullablePcoOfferTextAdapter.fromJson(reader)
                    // 0x8.inv() is every bit except bit 3. Reading offerText turns -1 into -9, so
                    // a key that was present, even with a JSON null, counts as supplied.
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    badge = nullableBadgeAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    banner = nullableBannerAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    progress = nullablePcoOfferProgressAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                // limit clears no mask bit, so whether it is present never affects which
                // constructor path is taken. An absent limit is simply passed as null.
                9 -> limit = nullableIntAdapter.fromJson(reader)

                10 -> {
                    status = nullableStatusAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    templateNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    details = nullablePcoOfferDetailAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    // A JSON null for myList throws, while an absent myList keeps its initial
                    // false and leaves bit 13 set.
                    myList = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("_myList", "myList", reader)
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    offerSubcopy = nullablePcoOfferSubcopyAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }

                15 -> {
                    isHero = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("_isHero", "isHero", reader)
                    mask = mask and 0x8000.inv()
                }

                16 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }

                17 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }

                18 -> {
                    offerFeedSection = nullableOfferFeedSectionAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
            }
        }
        reader.endObject()

        // -523769 is -1 with bits 3 to 8 and 10 to 18 cleared (0x7FFF8 minus 0x200 is 523768). For
        // example, if only isHero is absent, bit 15 stays set. The mask is then -523769 or 0x8000,
        // which is -491001, so the else branch runs.
        return if (mask == -523769) { // every property with a default value was read
            // The !! on myList and isHero cannot fail on this path, because reaching it means both
            // keys were read, and reading them throws on null.
            @Suppress("UNCHECKED_CAST")
            PcoOffer(
                id ?: throw Util.missingProperty("_id", "id", reader),
                reward ?: throw Util.missingProperty("_reward", "reward", reader),
                belongsTo ?: throw Util.missingProperty("_belongsTo", "belongsTo", reader),
                offerText,
                badge,
                banner,
                startDate,
                endDate,
                progress,
                limit,
                status,
                templateNumber,
                details,
                myList!!,
                offerSubcopy,
                isHero!!,
                imageUrl,
                type,
                offerFeedSection
            )
        } else {
            // The synthetic constructor fills in defaults for the properties whose mask bits are still set
            @Suppress("UNCHECKED_CAST") val constructor = this.constructorRef
                ?: PcoOffer::class.java.getDeclaredConstructor(
                    String::class.java,
                    PcoOfferReward::class.java,
                    List::class.java,
                    PcoOfferText::class.java,
                    Offer.Badge::class.java,
                    Offer.Banner::class.java,
                    String::class.java,
                    String::class.java,
                    PcoOfferProgress::class.java,
                    Int::class.javaObjectType,
                    Offer.OfferStatus::class.java,
                    String::class.java,
                    PcoOfferDetail::class.java,
                    Boolean::class.javaPrimitiveType,
                    PcoOfferSubcopy::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Offer.OfferType::class.java,
                    Offer.OfferFeedSection::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask goes after the nineteen values, followed by null for the
            // DefaultConstructorMarker slot. For each parameter whose bit is still set, the
            // synthetic constructor uses the declared default instead of the value passed here.
            constructor.newInstance(
                id ?: throw Util.missingProperty("_id", "id", reader),
                reward ?: throw Util.missingProperty("_reward", "reward", reader),
                belongsTo ?: throw Util.missingProperty("_belongsTo", "belongsTo", reader),
                offerText,
                badge,
                banner,
                startDate,
                endDate,
                progress,
                limit,
                status,
                templateNumber,
                details,
                myList,
                offerSubcopy,
                isHero,
                imageUrl,
                type,
                offerFeedSection,
                mask,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<PcoOffer>? = null

    /**
     * A null value throws instead of writing a JSON null, which is why the message points callers
     * to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PcoOffer?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The JSON names carry no underscore, while the Kotlin properties do. Each name is written
        // in the same order as the options table, so the output can be read back by fromJson.
        writer.name("id")
        stringAdapter.toJson(writer, value._id)
        writer.name("reward")
        pcoOfferRewardAdapter.toJson(writer, value._reward)
        writer.name("belongsTo")
        listOfStringAdapter.toJson(writer, value._belongsTo)
        writer.name("offerText")
        nullablePcoOfferTextAdapter.toJson(writer, value._offerText)
        writer.name("badge")
        nullableBadgeAdapter.toJson(writer, value._badge)
        writer.name("bannerExclusiveTag")
        nullableBannerAdapter.toJson(writer, value._bannerExclusiveTag)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value._startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value._endDate)
        writer.name("progress")
        nullablePcoOfferProgressAdapter.toJson(writer, value._progress)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value._limit)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value._status)
        writer.name("templateNumber")
        nullableStringAdapter.toJson(writer, value._templateNumber)
        writer.name("details")
        nullablePcoOfferDetailAdapter.toJson(writer, value._details)
        writer.name("myList")
        booleanAdapter.toJson(writer, value._myList)
        writer.name("offerSubcopy")
        nullablePcoOfferSubcopyAdapter.toJson(writer, value._offerSubcopy)
        writer.name("isHero")
        booleanAdapter.toJson(writer, value._isHero)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value._imageUrl)
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value._type)
        writer.name("offerFeedSection")
        nullableOfferFeedSectionAdapter.toJson(writer, value._offerFeedSection)
        writer.endObject()
    }

    /**
     * The capacity of 30 is exactly the length of GeneratedJsonAdapter(PcoOffer): 21 characters
     * plus 8 plus 1.
     */
    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(")
            append("PcoOffer")
            append(')')
        }
    }
}

/*
 * Converts between a JSON object and SelverelDto with Moshi's streaming reader and writer.
 * fromJson keeps one local per property, matches each key by index against a fixed name table, and
 * hands the value to a shared String, Double, Int or Boolean adapter. It skips unknown keys and
 * builds the DTO once the object closes. toJson writes the same 31 keys in the same table order,
 * so its output reads back into the same property values.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes SelverelDto by JSON field name. Every property is nullable, so a missing key or
 * an explicit JSON null leaves that property null instead of failing.
 */
public class SelverelDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelverelDto>() {
    /**
     * A key's position in this table is the index that the when in fromJson matches on, so
     * inserting, removing or reordering a name means renumbering every branch after it. The table
     * holds the JSON spelling: color_a through color_r and sparkle_a through sparkle_r are snake
     * case, while the Kotlin properties are colorA, sparkleA and so on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand",
        "category", "color_a", "color_b", "color_g", "color_r", "contrastBoost",
        "finish", "gamma", "glossDetail", "intensity", "isSkinGlowDynamicByRotation",
        "lipPlumping", "matteness", "metallicIntensity", "placement", "skinClearing",
        "skinGlow", "sparkleBaseReflectivity", "sparkleColorVariation", "sparkleDensity",
        "sparkleSize", "sparkleSizeVariation", "sparkle_a", "sparkle_b", "sparkle_g",
        "sparkle_r", "subCategory", "upc", "vinylIntensity", "wetness")

    /**
     * Each adapter is shared by every property of its type. The third argument is only the field
     * name Moshi puts in error messages, here the first property that uses the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "brand")

    /**
     * javaObjectType requests the boxed type (java.lang.Double, Integer, Boolean) rather than the
     * primitive, so the adapter's value type can hold null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "colorA")

    /**
     * Reads only whole numbers that fit in an Int, so a value such as 0.5 or 3e10 under an Int key
     * makes fromJson throw rather than truncate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "colorB")

    /**
     * Used only for isSkinGlowDynamicByRotation, and expects JSON true or false, not a string or
     * number.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSkinGlowDynamicByRotation")

    /**
     * Capacity 33 is the exact result length: 21 chars for "GeneratedJsonAdapter(", 11 for
     * "SelverelDto" and 1 for ')'.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SelverelDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): com.allelin.shoppersdrugmart.shop.model.network.SelverelDto {
        // Every local starts null, so a key missing from the input leaves its property null in the
        // result; there is no required-field check.
        var brand: kotlin.String? = null
        var category: kotlin.String? = null
        var colorA: kotlin.Double? = null
        var colorB: kotlin.Int? = null
        var colorG: kotlin.Int? = null
        var colorR: kotlin.Int? = null
        var contrastBoost: kotlin.Double? = null
        var finish: kotlin.String? = null
        var gamma: kotlin.Double? = null
        var glossDetail: kotlin.Double? = null
        var intensity: kotlin.Double? = null
        var isSkinGlowDynamicByRotation: kotlin.Boolean? = null
        var lipPlumping: kotlin.Double? = null
        var matteness: kotlin.Double? = null
        var metallicIntensity: kotlin.Double? = null
        var placement: kotlin.String? = null
        var skinClearing: kotlin.Double? = null
        var skinGlow: kotlin.Double? = null
        var sparkleBaseReflectivity: kotlin.Double? = null
        var sparkleColorVariation: kotlin.Double? = null
        var sparkleDensity: kotlin.Double? = null
        var sparkleSize: kotlin.Int? = null
        var sparkleSizeVariation: kotlin.Double? = null
        var sparkleA: kotlin.Double? = null
        var sparkleB: kotlin.Int? = null
        var sparkleG: kotlin.Int? = null
        var sparkleR: kotlin.Int? = null
        var subCategory: kotlin.String? = null
        var upc: kotlin.String? = null
        var vinylIntensity: kotlin.Double? = null
        var wetness: kotlin.Double? = null
        // beginObject throws if the next token is not '{', so a JSON null or an array in place of
        // the object fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the key only when it matches an entry in options. If a key
            // occurs twice, the later value overwrites the earlier one: {"upc":"1","upc":"2"}
            // yields upc = "2".
            when (reader.selectName(options)) {
                0 -> brand = nullableStringAdapter.fromJson(reader)

                1 -> category = nullableStringAdapter.fromJson(reader)

                // color_a is read as a Double, while color_b, color_g and color_r (indices 3 to 5)
                // use the Int adapter, so {"color_a":0.5,"color_b":0.5} fails on color_b.
                2 -> colorA = nullableDoubleAdapter.fromJson(reader)

                3 -> colorB = nullableIntAdapter.fromJson(reader)

                4 -> colorG = nullableIntAdapter.fromJson(reader)

                5 -> colorR = nullableIntAdapter.fromJson(reader)

                6 -> contrastBoost = nullableDoubleAdapter.fromJson(reader)

                7 -> finish = nullableStringAdapter.fromJson(reader)

                8 -> gamma = nullableDoubleAdapter.fromJson(reader)

                9 -> glossDetail = nullableDoubleAdapter.fromJson(reader)

                10 -> intensity = nullableDoubleAdapter.fromJson(reader)

                11 -> isSkinGlowDynamicByRotation = nullableBooleanAdapter.fromJson(reader)

                12 -> lipPlumping = nullableDoubleAdapter.fromJson(reader)

                13 -> matteness = nullableDoubleAdapter.fromJson(reader)

                14 -> metallicIntensity = nullableDoubleAdapter.fromJson(reader)

                15 -> placement = nullableStringAdapter.fromJson(reader)

                16 -> skinClearing = nullableDoubleAdapter.fromJson(reader)

                17 -> skinGlow = nullableDoubleAdapter.fromJson(reader)

                18 -> sparkleBaseReflectivity = nullableDoubleAdapter.fromJson(reader)

                19 -> sparkleColorVariation = nullableDoubleAdapter.fromJson(reader)

                20 -> sparkleDensity = nullableDoubleAdapter.fromJson(reader)

                21 -> sparkleSize = nullableIntAdapter.fromJson(reader)

                22 -> sparkleSizeVariation = nullableDoubleAdapter.fromJson(reader)

                // Same split as the color keys: sparkle_a is a Double, while sparkle_b, sparkle_g
                // and sparkle_r are Ints.
                23 -> sparkleA = nullableDoubleAdapter.fromJson(reader)

                24 -> sparkleB = nullableIntAdapter.fromJson(reader)

                25 -> sparkleG = nullableIntAdapter.fromJson(reader)

                26 -> sparkleR = nullableIntAdapter.fromJson(reader)

                27 -> subCategory = nullableStringAdapter.fromJson(reader)

                28 -> upc = nullableStringAdapter.fromJson(reader)

                29 -> vinylIntensity = nullableDoubleAdapter.fromJson(reader)

                30 -> wetness = nullableDoubleAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Without skipValue, the unknown key's value would remain as the next token
                    // and the loop would misread it as a key. skipValue consumes the whole value,
                    // including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object, which an enclosing list
        // or parent adapter relies on.
        reader.endObject()
        // Named arguments tie each local to its property, so this call stays correct whatever
        // SelverelDto's parameter order is.
        return SelverelDto(
            brand = brand,
            category = category,
            colorA = colorA,
            colorB = colorB,
            colorG = colorG,
            colorR = colorR,
            contrastBoost = contrastBoost,
            finish = finish,
            gamma = gamma,
            glossDetail = glossDetail,
            intensity = intensity,
            isSkinGlowDynamicByRotation = isSkinGlowDynamicByRotation,
            lipPlumping = lipPlumping,
            matteness = matteness,
            metallicIntensity = metallicIntensity,
            placement = placement,
            skinClearing = skinClearing,
            skinGlow = skinGlow,
            sparkleBaseReflectivity = sparkleBaseReflectivity,
            sparkleColorVariation = sparkleColorVariation,
            sparkleDensity = sparkleDensity,
            sparkleSize = sparkleSize,
            sparkleSizeVariation = sparkleSizeVariation,
            sparkleA = sparkleA,
            sparkleB = sparkleB,
            sparkleG = sparkleG,
            sparkleR = sparkleR,
            subCategory = subCategory,
            upc = upc,
            vinylIntensity = vinylIntensity,
            wetness = wetness,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: com.allelin.shoppersdrugmart.shop.model.network.SelverelDto?) {
        // Only a null SelverelDto is rejected. Null properties inside it are passed on to the
        // nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 31 keys are written every time, in options order. A null property still reaches its
        // adapter, and whether it becomes a "key": null pair or is dropped depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        // Each literal name must match its options entry exactly. Writing colorA instead of
        // color_a, for example, would make fromJson skip that key and return colorA as null.
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("color_a")
        nullableDoubleAdapter.toJson(writer, value_.colorA)
        writer.name("color_b")
        nullableIntAdapter.toJson(writer, value_.colorB)
        writer.name("color_g")
        nullableIntAdapter.toJson(writer, value_.colorG)
        writer.name("color_r")
        nullableIntAdapter.toJson(writer, value_.colorR)
        writer.name("contrastBoost")
        nullableDoubleAdapter.toJson(writer, value_.contrastBoost)
        writer.name("finish")
        nullableStringAdapter.toJson(writer, value_.finish)
        writer.name("gamma")
        nullableDoubleAdapter.toJson(writer, value_.gamma)
        writer.name("glossDetail")
        nullableDoubleAdapter.toJson(writer, value_.glossDetail)
        writer.name("intensity")
        nullableDoubleAdapter.toJson(writer, value_.intensity)
        writer.name("isSkinGlowDynamicByRotation")
        nullableBooleanAdapter.toJson(writer, value_.isSkinGlowDynamicByRotation)
        writer.name("lipPlumping")
        nullableDoubleAdapter.toJson(writer, value_.lipPlumping)
        writer.name("matteness")
        nullableDoubleAdapter.toJson(writer, value_.matteness)
        writer.name("metallicIntensity")
        nullableDoubleAdapter.toJson(writer, value_.metallicIntensity)
        writer.name("placement")
        nullableStringAdapter.toJson(writer, value_.placement)
        writer.name("skinClearing")
        nullableDoubleAdapter.toJson(writer, value_.skinClearing)
        writer.name("skinGlow")
        nullableDoubleAdapter.toJson(writer, value_.skinGlow)
        writer.name("sparkleBaseReflectivity")
        nullableDoubleAdapter.toJson(writer, value_.sparkleBaseReflectivity)
        writer.name("sparkleColorVariation")
        nullableDoubleAdapter.toJson(writer, value_.sparkleColorVariation)
        writer.name("sparkleDensity")
        nullableDoubleAdapter.toJson(writer, value_.sparkleDensity)
        writer.name("sparkleSize")
        nullableIntAdapter.toJson(writer, value_.sparkleSize)
        writer.name("sparkleSizeVariation")
        nullableDoubleAdapter.toJson(writer, value_.sparkleSizeVariation)
        writer.name("sparkle_a")
        nullableDoubleAdapter.toJson(writer, value_.sparkleA)
        writer.name("sparkle_b")
        nullableIntAdapter.toJson(writer, value_.sparkleB)
        writer.name("sparkle_g")
        nullableIntAdapter.toJson(writer, value_.sparkleG)
        writer.name("sparkle_r")
        nullableIntAdapter.toJson(writer, value_.sparkleR)
        writer.name("subCategory")
        nullableStringAdapter.toJson(writer, value_.subCategory)
        writer.name("upc")
        nullableStringAdapter.toJson(writer, value_.upc)
        writer.name("vinylIntensity")
        nullableDoubleAdapter.toJson(writer, value_.vinylIntensity)
        writer.name("wetness")
        nullableDoubleAdapter.toJson(writer, value_.wetness)
        // Closes the object opened by beginObject, leaving the writer ready for the next value in
        // any enclosing array or object.
        writer.endObject()
    }

}

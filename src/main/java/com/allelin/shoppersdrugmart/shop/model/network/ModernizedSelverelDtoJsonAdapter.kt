/*
 * Converts between a flat JSON object and a ModernizedSelverelDto using Moshi's streaming reader
 * and writer. Four adapters, one per value type (string, double, int, boolean), are looked up once
 * from the Moshi instance at construction and then reused for every property of that type. Reading
 * matches each key against a precomputed name table whose positions must line up with the branches
 * of the when. It collects values in locals and then builds the DTO in a single constructor call.
 * Writing emits every property under its JSON key in the same alphabetical order, and the one key
 * spelled unlike its property, sub_category, is mapped by hand in both directions.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Maps ModernizedSelverelDto to and from a flat JSON object with 57 keys. Every property is
 * nullable.
 */
class ModernizedSelverelDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ModernizedSelverelDto>() {
    /**
     * Positions in this list are the numbers selectName returns, so the when in fromJson depends
     * on this exact order. For example "colorA" sits at position 6 and "gloss" at 22. Inserting a
     * key here without renumbering every branch after it would send values into the wrong locals.
     * The table lets the reader match names against pre-encoded forms without building a String
     * for each key.
     */
    private val options = JsonReader.Options.of(
        "brand",
        "category",
        "cleaningBottom",
        "cleaningInnerRoundness",
        "cleaningInnerVertical",
        "cleaningTop",
        "colorA",
        "colorAmount",
        "colorB",
        "colorG",
        "colorR",
        "contrastBoost",
        "envMappingB",
        "envMappingBumpIntensity",
        "envMappingCurve",
        "envMappingG",
        "envMappingIntensity",
        "envMappingR",
        "envMappingRotationY",
        "family",
        "finish",
        "globalArchPull",
        "gloss",
        "glossDetail",
        "innerAlign",
        "innerThickness",
        "innerVertAlign",
        "intensity",
        "isSkinGlowDynamicByRotation",
        "lipVolume",
        "localArchPull",
        "matteness",
        "metallicIntensity",
        "middleThickness",
        "outerAlign",
        "outerThickness",
        "outerVertAlign",
        "overlay",
        "overlayAmount",
        "placement",
        "powderIntensity",
        "presetStyle",
        "skinClearing",
        "skinGlow",
        "sparkleB",
        "sparkleBaseReflectivity",
        "sparkleColorVariation",
        "sparkleDensity",
        "sparkleG",
        "sparkleIntensity",
        "sparkleR",
        "sparkleSize",
        "sparkleSizeVariation",
        "sub_category",
        "upc",
        "vinylIntensity",
        "wetness",
    )

    /**
     * Shared by all nine string properties. The "brand" argument is only the property name Moshi
     * uses to describe this lookup, not a restriction, so the same instance also reads and writes
     * category, upc and the rest. The empty set means no qualifier annotations apply.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "brand"
    )

    /**
     * Requested as the boxed Double (javaObjectType) rather than the primitive, so the adapter's
     * type can hold null. It backs all 37 double properties. A whole JSON number such as 3 reads
     * as 3.0.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "cleaningBottom"
    )

    /**
     * Covers the ten integer properties: colorA, colorB, colorG, colorR, and the R, G and B keys
     * of envMapping and sparkle. Moshi reads these through nextInt, so a fractional value such as
     * 0.5 fails the parse instead of being rounded.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "colorA"
    )

    /**
     * Used only for isSkinGlowDynamicByRotation, the single boolean property. A JSON string such
     * as "true" under that key is a type mismatch, not a boolean.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isSkinGlowDynamicByRotation"
    )

    /**
     * Reads one JSON object into a ModernizedSelverelDto. Key order in the input does not matter.
     */
    override fun fromJson(reader: JsonReader): ModernizedSelverelDto {
        // Every local starts as null, so a key missing from the input leaves its property null in
        // the result. No field is required and there is no default other than null.
        var brand: String? = null
        var category: String? = null
        var cleaningBottom: Double? = null
        var cleaningInnerRoundness: Double? = null
        var cleaningInnerVertical: Double? = null
        var cleaningTop: Double? = null
        // colorA is the first Int-typed local. These locals must keep the types their adapters
        // produce, because each when branch assigns the adapter's result directly.
        var colorA: Int? = null
        var colorAmount: Double? = null
        var colorB: Int? = null
        var colorG: Int? = null
        var colorR: Int? = null
        var contrastBoost: Double? = null
        var envMappingB: Int? = null
        var envMappingBumpIntensity: Double? = null
        var envMappingCurve: Double? = null
        var envMappingG: Int? = null
        var envMappingIntensity: Double? = null
        var envMappingR: Int? = null
        var envMappingRotationY: Double? = null
        var family: String? = null
        var finish: String? = null
        var globalArchPull: Double? = null
        var gloss: Double? = null
        var glossDetail: Double? = null
        var innerAlign: Double? = null
        var innerThickness: Double? = null
        var innerVertAlign: Double? = null
        var intensity: Double? = null
        var isSkinGlowDynamicByRotation: Boolean? = null
        var lipVolume: Double? = null
        var localArchPull: Double? = null
        var matteness: Double? = null
        var metallicIntensity: Double? = null
        var middleThickness: Double? = null
        var outerAlign: Double? = null
        var outerThickness: Double? = null
        var outerVertAlign: Double? = null
        var overlay: String? = null
        var overlayAmount: Double? = null
        var placement: String? = null
        var powderIntensity: Double? = null
        var presetStyle: String? = null
        var skinClearing: Double? = null
        var skinGlow: Double? = null
        var sparkleB: Int? = null
        var sparkleBaseReflectivity: Double? = null
        var sparkleColorVariation: Double? = null
        var sparkleDensity: Double? = null
        var sparkleG: Int? = null
        var sparkleIntensity: Double? = null
        var sparkleR: Int? = null
        var sparkleSize: Double? = null
        var sparkleSizeVariation: Double? = null
        // Named with the JSON key's underscore to match options. It is the only local whose name
        // differs from the DTO property it feeds.
        var sub_category: String? = null
        var upc: String? = null
        var vinylIntensity: Double? = null
        var wetness: Double? = null

        // Must come first: input that is not a JSON object, such as an array or a bare number,
        // fails here before any field is read.
        reader.beginObject()
        // Each pass consumes exactly one name and its whole value, which leaves the reader on the
        // next name. A branch that read the name but not the value would throw every later key out
        // of step.
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 when the key is not in the
            // table. A repeated key simply overwrites its local, so the last occurrence wins:
            // {"gloss":0.2,"gloss":0.8} yields gloss 0.8.
            when (reader.selectName(options)) {
                0 -> brand = nullableStringAdapter.fromJson(reader)
                1 -> category = nullableStringAdapter.fromJson(reader)
                2 -> cleaningBottom = nullableDoubleAdapter.fromJson(reader)
                3 -> cleaningInnerRoundness = nullableDoubleAdapter.fromJson(reader)
                4 -> cleaningInnerVertical = nullableDoubleAdapter.fromJson(reader)
                5 -> cleaningTop = nullableDoubleAdapter.fromJson(reader)
                6 -> colorA = nullableIntAdapter.fromJson(reader)
                7 -> colorAmount = nullableDoubleAdapter.fromJson(reader)
                8 -> colorB = nullableIntAdapter.fromJson(reader)
                9 -> colorG = nullableIntAdapter.fromJson(reader)
                10 -> colorR = nullableIntAdapter.fromJson(reader)
                11 -> contrastBoost = nullableDoubleAdapter.fromJson(reader)
                12 -> envMappingB = nullableIntAdapter.fromJson(reader)
                13 -> envMappingBumpIntensity = nullableDoubleAdapter.fromJson(reader)
                14 -> envMappingCurve = nullableDoubleAdapter.fromJson(reader)
                15 -> envMappingG = nullableIntAdapter.fromJson(reader)
                16 -> envMappingIntensity = nullableDoubleAdapter.fromJson(reader)
                17 -> envMappingR = nullableIntAdapter.fromJson(reader)
                18 -> envMappingRotationY = nullableDoubleAdapter.fromJson(reader)
                19 -> family = nullableStringAdapter.fromJson(reader)
                20 -> finish = nullableStringAdapter.fromJson(reader)
                21 -> globalArchPull = nullableDoubleAdapter.fromJson(reader)
                22 -> gloss = nullableDoubleAdapter.fromJson(reader)
                23 -> glossDetail = nullableDoubleAdapter.fromJson(reader)
                24 -> innerAlign = nullableDoubleAdapter.fromJson(reader)
                25 -> innerThickness = nullableDoubleAdapter.fromJson(reader)
                26 -> innerVertAlign = nullableDoubleAdapter.fromJson(reader)
                27 -> intensity = nullableDoubleAdapter.fromJson(reader)
                28 -> isSkinGlowDynamicByRotation = nullableBooleanAdapter.fromJson(reader)
                29 -> lipVolume = nullableDoubleAdapter.fromJson(reader)
                30 -> localArchPull = nullableDoubleAdapter.fromJson(reader)
                31 -> matteness = nullableDoubleAdapter.fromJson(reader)
                32 -> metallicIntensity = nullableDoubleAdapter.fromJson(reader)
                33 -> middleThickness = nullableDoubleAdapter.fromJson(reader)
                34 -> outerAlign = nullableDoubleAdapter.fromJson(reader)
                35 -> outerThickness = nullableDoubleAdapter.fromJson(reader)
                36 -> outerVertAlign = nullableDoubleAdapter.fromJson(reader)
                37 -> overlay = nullableStringAdapter.fromJson(reader)
                38 -> overlayAmount = nullableDoubleAdapter.fromJson(reader)
                39 -> placement = nullableStringAdapter.fromJson(reader)
                40 -> powderIntensity = nullableDoubleAdapter.fromJson(reader)
                41 -> presetStyle = nullableStringAdapter.fromJson(reader)
                42 -> skinClearing = nullableDoubleAdapter.fromJson(reader)
                43 -> skinGlow = nullableDoubleAdapter.fromJson(reader)
                44 -> sparkleB = nullableIntAdapter.fromJson(reader)
                45 -> sparkleBaseReflectivity = nullableDoubleAdapter.fromJson(reader)
                46 -> sparkleColorVariation = nullableDoubleAdapter.fromJson(reader)
                47 -> sparkleDensity = nullableDoubleAdapter.fromJson(reader)
                48 -> sparkleG = nullableIntAdapter.fromJson(reader)
                49 -> sparkleIntensity = nullableDoubleAdapter.fromJson(reader)
                50 -> sparkleR = nullableIntAdapter.fromJson(reader)
                51 -> sparkleSize = nullableDoubleAdapter.fromJson(reader)
                52 -> sparkleSizeVariation = nullableDoubleAdapter.fromJson(reader)
                // Index 53 is the snake_case key. Its value is held under the JSON spelling and
                // handed to the DTO's subCategory parameter when the object is built.
                53 -> sub_category = nullableStringAdapter.fromJson(reader)
                54 -> upc = nullableStringAdapter.fromJson(reader)
                55 -> vinylIntensity = nullableDoubleAdapter.fromJson(reader)
                56 -> wetness = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // On -1, selectName leaves the unmatched name unread, so skipName must consume
                    // it before skipValue discards the value, skipping a nested object or array in
                    // full. Example: {"upc":"x","extra":{"a":1}} sets upc through index 54 and
                    // drops extra entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. The reader only gets here after hasNext reports that no
        // names remain.
        reader.endObject()

        // Built in one call after the whole object is read. A parse failure part way through
        // therefore throws before any DTO exists, and no partly filled object escapes.
        return ModernizedSelverelDto(
            brand = brand,
            category = category,
            cleaningBottom = cleaningBottom,
            cleaningInnerRoundness = cleaningInnerRoundness,
            cleaningInnerVertical = cleaningInnerVertical,
            cleaningTop = cleaningTop,
            colorA = colorA,
            colorAmount = colorAmount,
            colorB = colorB,
            colorG = colorG,
            colorR = colorR,
            contrastBoost = contrastBoost,
            envMappingB = envMappingB,
            envMappingBumpIntensity = envMappingBumpIntensity,
            envMappingCurve = envMappingCurve,
            envMappingG = envMappingG,
            envMappingIntensity = envMappingIntensity,
            envMappingR = envMappingR,
            envMappingRotationY = envMappingRotationY,
            family = family,
            finish = finish,
            globalArchPull = globalArchPull,
            gloss = gloss,
            glossDetail = glossDetail,
            innerAlign = innerAlign,
            innerThickness = innerThickness,
            innerVertAlign = innerVertAlign,
            intensity = intensity,
            isSkinGlowDynamicByRotation = isSkinGlowDynamicByRotation,
            lipVolume = lipVolume,
            localArchPull = localArchPull,
            matteness = matteness,
            metallicIntensity = metallicIntensity,
            middleThickness = middleThickness,
            outerAlign = outerAlign,
            outerThickness = outerThickness,
            outerVertAlign = outerVertAlign,
            overlay = overlay,
            overlayAmount = overlayAmount,
            placement = placement,
            powderIntensity = powderIntensity,
            presetStyle = presetStyle,
            skinClearing = skinClearing,
            skinGlow = skinGlow,
            sparkleB = sparkleB,
            sparkleBaseReflectivity = sparkleBaseReflectivity,
            sparkleColorVariation = sparkleColorVariation,
            sparkleDensity = sparkleDensity,
            sparkleG = sparkleG,
            sparkleIntensity = sparkleIntensity,
            sparkleR = sparkleR,
            sparkleSize = sparkleSize,
            sparkleSizeVariation = sparkleSizeVariation,
            subCategory = sub_category,
            upc = upc,
            vinylIntensity = vinylIntensity,
            wetness = wetness,
        )
    }

    /**
     * Writes the DTO as one JSON object, offering all 57 keys in the same order as options.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ModernizedSelverelDto?,
    ) {
        // A null top-level value is rejected here. Callers that need to write null wrap the
        // adapter with nullSafe(), which handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Key names are written here as literals rather than taken from options, so a key renamed
        // in one place must also be renamed in the other.
        writer.name("brand")
        // When a property is null, the adapter writes a JSON null. With Moshi's default
        // serializeNulls off, the writer then drops the pending name as well, so null properties
        // are left out of the output unless the writer was set to keep nulls.
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("cleaningBottom")
        nullableDoubleAdapter.toJson(writer, value_.cleaningBottom)
        writer.name("cleaningInnerRoundness")
        nullableDoubleAdapter.toJson(writer, value_.cleaningInnerRoundness)
        writer.name("cleaningInnerVertical")
        nullableDoubleAdapter.toJson(writer, value_.cleaningInnerVertical)
        writer.name("cleaningTop")
        nullableDoubleAdapter.toJson(writer, value_.cleaningTop)
        writer.name("colorA")
        nullableIntAdapter.toJson(writer, value_.colorA)
        writer.name("colorAmount")
        nullableDoubleAdapter.toJson(writer, value_.colorAmount)
        writer.name("colorB")
        nullableIntAdapter.toJson(writer, value_.colorB)
        writer.name("colorG")
        nullableIntAdapter.toJson(writer, value_.colorG)
        writer.name("colorR")
        nullableIntAdapter.toJson(writer, value_.colorR)
        writer.name("contrastBoost")
        nullableDoubleAdapter.toJson(writer, value_.contrastBoost)
        writer.name("envMappingB")
        nullableIntAdapter.toJson(writer, value_.envMappingB)
        writer.name("envMappingBumpIntensity")
        nullableDoubleAdapter.toJson(writer, value_.envMappingBumpIntensity)
        writer.name("envMappingCurve")
        nullableDoubleAdapter.toJson(writer, value_.envMappingCurve)
        writer.name("envMappingG")
        nullableIntAdapter.toJson(writer, value_.envMappingG)
        writer.name("envMappingIntensity")
        nullableDoubleAdapter.toJson(writer, value_.envMappingIntensity)
        writer.name("envMappingR")
        nullableIntAdapter.toJson(writer, value_.envMappingR)
        writer.name("envMappingRotationY")
        nullableDoubleAdapter.toJson(writer, value_.envMappingRotationY)
        writer.name("family")
        nullableStringAdapter.toJson(writer, value_.family)
        writer.name("finish")
        nullableStringAdapter.toJson(writer, value_.finish)
        writer.name("globalArchPull")
        nullableDoubleAdapter.toJson(writer, value_.globalArchPull)
        writer.name("gloss")
        nullableDoubleAdapter.toJson(writer, value_.gloss)
        writer.name("glossDetail")
        nullableDoubleAdapter.toJson(writer, value_.glossDetail)
        writer.name("innerAlign")
        nullableDoubleAdapter.toJson(writer, value_.innerAlign)
        writer.name("innerThickness")
        nullableDoubleAdapter.toJson(writer, value_.innerThickness)
        writer.name("innerVertAlign")
        nullableDoubleAdapter.toJson(writer, value_.innerVertAlign)
        writer.name("intensity")
        nullableDoubleAdapter.toJson(writer, value_.intensity)
        writer.name("isSkinGlowDynamicByRotation")
        nullableBooleanAdapter.toJson(writer, value_.isSkinGlowDynamicByRotation)
        writer.name("lipVolume")
        nullableDoubleAdapter.toJson(writer, value_.lipVolume)
        writer.name("localArchPull")
        nullableDoubleAdapter.toJson(writer, value_.localArchPull)
        writer.name("matteness")
        nullableDoubleAdapter.toJson(writer, value_.matteness)
        writer.name("metallicIntensity")
        nullableDoubleAdapter.toJson(writer, value_.metallicIntensity)
        writer.name("middleThickness")
        nullableDoubleAdapter.toJson(writer, value_.middleThickness)
        writer.name("outerAlign")
        nullableDoubleAdapter.toJson(writer, value_.outerAlign)
        writer.name("outerThickness")
        nullableDoubleAdapter.toJson(writer, value_.outerThickness)
        writer.name("outerVertAlign")
        nullableDoubleAdapter.toJson(writer, value_.outerVertAlign)
        writer.name("overlay")
        nullableStringAdapter.toJson(writer, value_.overlay)
        writer.name("overlayAmount")
        nullableDoubleAdapter.toJson(writer, value_.overlayAmount)
        writer.name("placement")
        nullableStringAdapter.toJson(writer, value_.placement)
        writer.name("powderIntensity")
        nullableDoubleAdapter.toJson(writer, value_.powderIntensity)
        writer.name("presetStyle")
        nullableStringAdapter.toJson(writer, value_.presetStyle)
        writer.name("skinClearing")
        nullableDoubleAdapter.toJson(writer, value_.skinClearing)
        writer.name("skinGlow")
        nullableDoubleAdapter.toJson(writer, value_.skinGlow)
        writer.name("sparkleB")
        nullableIntAdapter.toJson(writer, value_.sparkleB)
        writer.name("sparkleBaseReflectivity")
        nullableDoubleAdapter.toJson(writer, value_.sparkleBaseReflectivity)
        writer.name("sparkleColorVariation")
        nullableDoubleAdapter.toJson(writer, value_.sparkleColorVariation)
        writer.name("sparkleDensity")
        nullableDoubleAdapter.toJson(writer, value_.sparkleDensity)
        writer.name("sparkleG")
        nullableIntAdapter.toJson(writer, value_.sparkleG)
        writer.name("sparkleIntensity")
        nullableDoubleAdapter.toJson(writer, value_.sparkleIntensity)
        writer.name("sparkleR")
        nullableIntAdapter.toJson(writer, value_.sparkleR)
        writer.name("sparkleSize")
        nullableDoubleAdapter.toJson(writer, value_.sparkleSize)
        writer.name("sparkleSizeVariation")
        nullableDoubleAdapter.toJson(writer, value_.sparkleSizeVariation)
        // The JSON key keeps its underscore while the value comes from subCategory, mirroring the
        // mapping in fromJson, so a round trip keeps the field.
        writer.name("sub_category")
        nullableStringAdapter.toJson(writer, value_.subCategory)
        writer.name("upc")
        nullableStringAdapter.toJson(writer, value_.upc)
        writer.name("vinylIntensity")
        nullableDoubleAdapter.toJson(writer, value_.vinylIntensity)
        writer.name("wetness")
        nullableDoubleAdapter.toJson(writer, value_.wetness)
        // Closes the object. Every name written above is followed by exactly one value, which the
        // writer needs before the object can be closed.
        writer.endObject()
    }

    /**
     * The capacity of 43 is the exact length of the result. That is "GeneratedJsonAdapter" (20
     * characters), plus "(" (1), plus "ModernizedSelverelDto" (21), plus ")" (1), giving 43.
     */
    override fun toString(): String = buildString(43) {
        // The result is GeneratedJsonAdapter(ModernizedSelverelDto). If either name changes, the
        // capacity above stops matching exactly, which only affects the initial allocation, not
        // the text produced.
        append("GeneratedJsonAdapter")
        append('(')
        append("ModernizedSelverelDto")
        append(')')
    }
}

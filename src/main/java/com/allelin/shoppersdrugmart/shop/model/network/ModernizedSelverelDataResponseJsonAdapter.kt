/*
 * Converts between JSON objects and ModernizedSelverelDataResponse using Moshi, with every
 * property nullable and read or written under a key identical to its Kotlin name. Reading matches
 * each incoming key against a fixed name table, hands the value to one of four shared type
 * adapters, and stores it in a local variable. Once the object closes, it passes all locals to the
 * constructor. Writing walks the same properties in the same order and emits every key. The name
 * table, the `when` branches and the write sequence must stay aligned whenever a property is
 * added, removed or reordered.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The class holds no mutable state beyond its lookup table and four adapters, all fixed at
 * construction, so one instance can serve every call for this type.
 */
@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class ModernizedSelverelDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ModernizedSelverelDataResponse>() {
  /**
   * The position of each name in this table is the number selectName returns for it, and the
   * `when` in fromJson relies on those numbers. For example, "colorA" is at index 7 and
   * "sub_category" at index 53. Inserting a name anywhere but the end shifts every later index,
   * and the branches would then write values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "category",
      "cleaningBottom", "cleaningInnerRoundness", "cleaningInnerVertical", "cleaningTop",
      "colorAmount", "colorA", "colorR", "colorG", "colorB", "contrastBoost", "envMappingB",
      "envMappingBumpIntensity", "envMappingCurve", "envMappingG", "envMappingIntensity",
      "envMappingR", "envMappingRotationY", "family", "finish", "globalArchPull", "gloss",
      "glossDetail", "innerAlign", "innerThickness", "innerVertAlign",
      "isSkinGlowDynamicByRotation", "intensity", "localArchPull", "lipVolume", "matteness",
      "metallicIntensity", "middleThickness", "outerAlign", "outerThickness", "outerVertAlign",
      "overlay", "overlayAmount", "placement", "powderIntensity", "presetStyle", "skinClearing",
      "skinGlow", "sparkleR", "sparkleG", "sparkleB", "sparkleBaseReflectivity",
      "sparkleColorVariation", "sparkleDensity", "sparkleIntensity", "sparkleSize",
      "sparkleSizeVariation", "sub_category", "vinylIntensity", "upc", "wetness")

  /**
   * One adapter per value type is shared by all properties of that type. The last argument names
   * one field, yet the same adapter also serves every other String property here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brand")

  /**
   * javaObjectType gives the boxed Float rather than the primitive, so a JSON null can decode to a
   * Kotlin null instead of failing.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "cleaningBottom")

  /**
   * Holds the integer-typed properties: colorA/R/G/B, envMappingR/G/B and sparkleR/G/B. A JSON
   * value that cannot be read as an integer makes this adapter throw, and the exception leaves
   * fromJson without building a result.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "colorA")

  /**
   * Used only by isSkinGlowDynamicByRotation, the single Boolean property in the table.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSkinGlowDynamicByRotation")

  /**
   * Reads one JSON object and returns an instance even when keys are missing. For example,
   * {"brand":"X","extra":1} yields brand = "X", skips "extra", and leaves the other 56 properties
   * null.
   */
  public override fun fromJson(reader: JsonReader): ModernizedSelverelDataResponse {
    // Every local starts as null, so any key absent from the input reaches the constructor as
    // null. No property is required, and there is no check for missing fields.
    var brand: String? = null
    var category: String? = null
    var cleaningBottom: Float? = null
    var cleaningInnerRoundness: Float? = null
    var cleaningInnerVertical: Float? = null
    var cleaningTop: Float? = null
    var colorAmount: Float? = null
    var colorA: Int? = null
    var colorR: Int? = null
    var colorG: Int? = null
    var colorB: Int? = null
    var contrastBoost: Float? = null
    var envMappingB: Int? = null
    var envMappingBumpIntensity: Float? = null
    var envMappingCurve: Float? = null
    var envMappingG: Int? = null
    var envMappingIntensity: Float? = null
    var envMappingR: Int? = null
    var envMappingRotationY: Float? = null
    var family: String? = null
    var finish: String? = null
    var globalArchPull: Float? = null
    var gloss: Float? = null
    var glossDetail: Float? = null
    var innerAlign: Float? = null
    var innerThickness: Float? = null
    var innerVertAlign: Float? = null
    var isSkinGlowDynamicByRotation: Boolean? = null
    var intensity: Float? = null
    var localArchPull: Float? = null
    var lipVolume: Float? = null
    var matteness: Float? = null
    var metallicIntensity: Float? = null
    var middleThickness: Float? = null
    var outerAlign: Float? = null
    var outerThickness: Float? = null
    var outerVertAlign: Float? = null
    var overlay: String? = null
    var overlayAmount: Float? = null
    var placement: String? = null
    var powderIntensity: Float? = null
    var presetStyle: String? = null
    var skinClearing: Float? = null
    var skinGlow: Float? = null
    var sparkleR: Int? = null
    var sparkleG: Int? = null
    var sparkleB: Int? = null
    var sparkleBaseReflectivity: Float? = null
    var sparkleColorVariation: Float? = null
    var sparkleDensity: Float? = null
    var sparkleIntensity: Float? = null
    var sparkleSize: Float? = null
    var sparkleSizeVariation: Float? = null
    var sub_category: String? = null
    var vinylIntensity: Float? = null
    var upc: String? = null
    var wetness: Float? = null
    // Fails if the next token is not an object start. A top-level JSON null therefore fails here
    // unless the adapter is wrapped with nullSafe().
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 if the key is not in the table. If a
      // key appears twice, each occurrence is decoded and the later value overwrites the earlier
      // one.
      when (reader.selectName(options)) {
        // An explicit JSON null is passed to the nullable adapter, which returns null. The result
        // is the same as omitting the key.
        0 -> brand = nullableStringAdapter.fromJson(reader)
        1 -> category = nullableStringAdapter.fromJson(reader)
        2 -> cleaningBottom = nullableFloatAdapter.fromJson(reader)
        3 -> cleaningInnerRoundness = nullableFloatAdapter.fromJson(reader)
        4 -> cleaningInnerVertical = nullableFloatAdapter.fromJson(reader)
        5 -> cleaningTop = nullableFloatAdapter.fromJson(reader)
        6 -> colorAmount = nullableFloatAdapter.fromJson(reader)
        // Indices 7–10, 12, 15, 17 and 44–46 go to the Int adapter. All other numeric indices use
        // the Float adapter, apart from the Boolean at 27.
        7 -> colorA = nullableIntAdapter.fromJson(reader)
        8 -> colorR = nullableIntAdapter.fromJson(reader)
        9 -> colorG = nullableIntAdapter.fromJson(reader)
        10 -> colorB = nullableIntAdapter.fromJson(reader)
        11 -> contrastBoost = nullableFloatAdapter.fromJson(reader)
        12 -> envMappingB = nullableIntAdapter.fromJson(reader)
        13 -> envMappingBumpIntensity = nullableFloatAdapter.fromJson(reader)
        14 -> envMappingCurve = nullableFloatAdapter.fromJson(reader)
        15 -> envMappingG = nullableIntAdapter.fromJson(reader)
        16 -> envMappingIntensity = nullableFloatAdapter.fromJson(reader)
        17 -> envMappingR = nullableIntAdapter.fromJson(reader)
        18 -> envMappingRotationY = nullableFloatAdapter.fromJson(reader)
        19 -> family = nullableStringAdapter.fromJson(reader)
        20 -> finish = nullableStringAdapter.fromJson(reader)
        21 -> globalArchPull = nullableFloatAdapter.fromJson(reader)
        22 -> gloss = nullableFloatAdapter.fromJson(reader)
        23 -> glossDetail = nullableFloatAdapter.fromJson(reader)
        24 -> innerAlign = nullableFloatAdapter.fromJson(reader)
        25 -> innerThickness = nullableFloatAdapter.fromJson(reader)
        26 -> innerVertAlign = nullableFloatAdapter.fromJson(reader)
        27 -> isSkinGlowDynamicByRotation = nullableBooleanAdapter.fromJson(reader)
        28 -> intensity = nullableFloatAdapter.fromJson(reader)
        29 -> localArchPull = nullableFloatAdapter.fromJson(reader)
        30 -> lipVolume = nullableFloatAdapter.fromJson(reader)
        31 -> matteness = nullableFloatAdapter.fromJson(reader)
        32 -> metallicIntensity = nullableFloatAdapter.fromJson(reader)
        33 -> middleThickness = nullableFloatAdapter.fromJson(reader)
        34 -> outerAlign = nullableFloatAdapter.fromJson(reader)
        35 -> outerThickness = nullableFloatAdapter.fromJson(reader)
        36 -> outerVertAlign = nullableFloatAdapter.fromJson(reader)
        37 -> overlay = nullableStringAdapter.fromJson(reader)
        38 -> overlayAmount = nullableFloatAdapter.fromJson(reader)
        39 -> placement = nullableStringAdapter.fromJson(reader)
        40 -> powderIntensity = nullableFloatAdapter.fromJson(reader)
        41 -> presetStyle = nullableStringAdapter.fromJson(reader)
        42 -> skinClearing = nullableFloatAdapter.fromJson(reader)
        43 -> skinGlow = nullableFloatAdapter.fromJson(reader)
        44 -> sparkleR = nullableIntAdapter.fromJson(reader)
        45 -> sparkleG = nullableIntAdapter.fromJson(reader)
        46 -> sparkleB = nullableIntAdapter.fromJson(reader)
        47 -> sparkleBaseReflectivity = nullableFloatAdapter.fromJson(reader)
        48 -> sparkleColorVariation = nullableFloatAdapter.fromJson(reader)
        49 -> sparkleDensity = nullableFloatAdapter.fromJson(reader)
        50 -> sparkleIntensity = nullableFloatAdapter.fromJson(reader)
        51 -> sparkleSize = nullableFloatAdapter.fromJson(reader)
        52 -> sparkleSizeVariation = nullableFloatAdapter.fromJson(reader)
        // The JSON key keeps its underscore and matches the Kotlin property name exactly. No
        // renaming happens between wire and model.
        53 -> sub_category = nullableStringAdapter.fromJson(reader)
        54 -> vinylIntensity = nullableFloatAdapter.fromJson(reader)
        55 -> upc = nullableStringAdapter.fromJson(reader)
        56 -> wetness = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next key.
          // Without this, unrecognised server fields would stall the loop or cause a failure.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader is left just past this object. This
    // matters when the object sits inside an array or a parent object.
    reader.endObject()
    // Named arguments make this call independent of the constructor's parameter order. Only the
    // property names must match.
    return ModernizedSelverelDataResponse(
      brand = brand,
      category = category,
      cleaningBottom = cleaningBottom,
      cleaningInnerRoundness = cleaningInnerRoundness,
      cleaningInnerVertical = cleaningInnerVertical,
      cleaningTop = cleaningTop,
      colorAmount = colorAmount,
      colorA = colorA,
      colorR = colorR,
      colorG = colorG,
      colorB = colorB,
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
      isSkinGlowDynamicByRotation = isSkinGlowDynamicByRotation,
      intensity = intensity,
      localArchPull = localArchPull,
      lipVolume = lipVolume,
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
      sparkleR = sparkleR,
      sparkleG = sparkleG,
      sparkleB = sparkleB,
      sparkleBaseReflectivity = sparkleBaseReflectivity,
      sparkleColorVariation = sparkleColorVariation,
      sparkleDensity = sparkleDensity,
      sparkleIntensity = sparkleIntensity,
      sparkleSize = sparkleSize,
      sparkleSizeVariation = sparkleSizeVariation,
      sub_category = sub_category,
      vinylIntensity = vinylIntensity,
      upc = upc,
      wetness = wetness,
    )
  }

  /**
   * Writes all 57 keys in the same order as the options table. A value decoded by fromJson and
   * written back therefore keeps that key order, whatever order the input used.
   */
  public override fun toJson(writer: JsonWriter, value_: ModernizedSelverelDataResponse?) {
    // A null value is rejected outright instead of producing JSON null. The message directs
    // callers to nullSafe(), which handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name() call is followed immediately by exactly one value write. Moshi's JsonWriter
    // needs that pairing, or the next name call fails.
    writer.beginObject()
    // Null properties are still passed through their adapter. Whether "brand": null appears in the
    // output or is dropped depends on the writer's serializeNulls setting, not on this method.
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("cleaningBottom")
    nullableFloatAdapter.toJson(writer, value_.cleaningBottom)
    writer.name("cleaningInnerRoundness")
    nullableFloatAdapter.toJson(writer, value_.cleaningInnerRoundness)
    writer.name("cleaningInnerVertical")
    nullableFloatAdapter.toJson(writer, value_.cleaningInnerVertical)
    writer.name("cleaningTop")
    nullableFloatAdapter.toJson(writer, value_.cleaningTop)
    writer.name("colorAmount")
    nullableFloatAdapter.toJson(writer, value_.colorAmount)
    writer.name("colorA")
    nullableIntAdapter.toJson(writer, value_.colorA)
    writer.name("colorR")
    nullableIntAdapter.toJson(writer, value_.colorR)
    writer.name("colorG")
    nullableIntAdapter.toJson(writer, value_.colorG)
    writer.name("colorB")
    nullableIntAdapter.toJson(writer, value_.colorB)
    writer.name("contrastBoost")
    nullableFloatAdapter.toJson(writer, value_.contrastBoost)
    writer.name("envMappingB")
    nullableIntAdapter.toJson(writer, value_.envMappingB)
    writer.name("envMappingBumpIntensity")
    nullableFloatAdapter.toJson(writer, value_.envMappingBumpIntensity)
    writer.name("envMappingCurve")
    nullableFloatAdapter.toJson(writer, value_.envMappingCurve)
    writer.name("envMappingG")
    nullableIntAdapter.toJson(writer, value_.envMappingG)
    writer.name("envMappingIntensity")
    nullableFloatAdapter.toJson(writer, value_.envMappingIntensity)
    writer.name("envMappingR")
    nullableIntAdapter.toJson(writer, value_.envMappingR)
    writer.name("envMappingRotationY")
    nullableFloatAdapter.toJson(writer, value_.envMappingRotationY)
    writer.name("family")
    nullableStringAdapter.toJson(writer, value_.family)
    writer.name("finish")
    nullableStringAdapter.toJson(writer, value_.finish)
    writer.name("globalArchPull")
    nullableFloatAdapter.toJson(writer, value_.globalArchPull)
    writer.name("gloss")
    nullableFloatAdapter.toJson(writer, value_.gloss)
    writer.name("glossDetail")
    nullableFloatAdapter.toJson(writer, value_.glossDetail)
    writer.name("innerAlign")
    nullableFloatAdapter.toJson(writer, value_.innerAlign)
    writer.name("innerThickness")
    nullableFloatAdapter.toJson(writer, value_.innerThickness)
    writer.name("innerVertAlign")
    nullableFloatAdapter.toJson(writer, value_.innerVertAlign)
    writer.name("isSkinGlowDynamicByRotation")
    // The only Boolean write. Changing the property's type means changing both this adapter and
    // index 27 in fromJson.
    nullableBooleanAdapter.toJson(writer, value_.isSkinGlowDynamicByRotation)
    writer.name("intensity")
    nullableFloatAdapter.toJson(writer, value_.intensity)
    writer.name("localArchPull")
    nullableFloatAdapter.toJson(writer, value_.localArchPull)
    writer.name("lipVolume")
    nullableFloatAdapter.toJson(writer, value_.lipVolume)
    writer.name("matteness")
    nullableFloatAdapter.toJson(writer, value_.matteness)
    writer.name("metallicIntensity")
    nullableFloatAdapter.toJson(writer, value_.metallicIntensity)
    writer.name("middleThickness")
    nullableFloatAdapter.toJson(writer, value_.middleThickness)
    writer.name("outerAlign")
    nullableFloatAdapter.toJson(writer, value_.outerAlign)
    writer.name("outerThickness")
    nullableFloatAdapter.toJson(writer, value_.outerThickness)
    writer.name("outerVertAlign")
    nullableFloatAdapter.toJson(writer, value_.outerVertAlign)
    writer.name("overlay")
    nullableStringAdapter.toJson(writer, value_.overlay)
    writer.name("overlayAmount")
    nullableFloatAdapter.toJson(writer, value_.overlayAmount)
    writer.name("placement")
    nullableStringAdapter.toJson(writer, value_.placement)
    writer.name("powderIntensity")
    nullableFloatAdapter.toJson(writer, value_.powderIntensity)
    writer.name("presetStyle")
    nullableStringAdapter.toJson(writer, value_.presetStyle)
    writer.name("skinClearing")
    nullableFloatAdapter.toJson(writer, value_.skinClearing)
    writer.name("skinGlow")
    nullableFloatAdapter.toJson(writer, value_.skinGlow)
    writer.name("sparkleR")
    nullableIntAdapter.toJson(writer, value_.sparkleR)
    writer.name("sparkleG")
    nullableIntAdapter.toJson(writer, value_.sparkleG)
    writer.name("sparkleB")
    nullableIntAdapter.toJson(writer, value_.sparkleB)
    writer.name("sparkleBaseReflectivity")
    nullableFloatAdapter.toJson(writer, value_.sparkleBaseReflectivity)
    writer.name("sparkleColorVariation")
    nullableFloatAdapter.toJson(writer, value_.sparkleColorVariation)
    writer.name("sparkleDensity")
    nullableFloatAdapter.toJson(writer, value_.sparkleDensity)
    writer.name("sparkleIntensity")
    nullableFloatAdapter.toJson(writer, value_.sparkleIntensity)
    writer.name("sparkleSize")
    nullableFloatAdapter.toJson(writer, value_.sparkleSize)
    writer.name("sparkleSizeVariation")
    nullableFloatAdapter.toJson(writer, value_.sparkleSizeVariation)
    // The output key mirrors the snake_case property name, so JSON produced here can be read back
    // by fromJson.
    writer.name("sub_category")
    nullableStringAdapter.toJson(writer, value_.sub_category)
    writer.name("vinylIntensity")
    nullableFloatAdapter.toJson(writer, value_.vinylIntensity)
    writer.name("upc")
    nullableStringAdapter.toJson(writer, value_.upc)
    writer.name("wetness")
    nullableFloatAdapter.toJson(writer, value_.wetness)
    // Closes the object. An exception thrown midway by any value adapter leaves the writer with an
    // unclosed object.
    writer.endObject()
  }

  /**
   * The capacity 52 is the exact length of the text appended: 21 characters for
   * "GeneratedJsonAdapter(", 30 for the type name and 1 for the closing parenthesis. The builder
   * therefore never grows.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(ModernizedSelverelDataResponse)") }
}

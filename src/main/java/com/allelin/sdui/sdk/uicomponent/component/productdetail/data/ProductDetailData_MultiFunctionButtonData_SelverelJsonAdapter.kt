/*
 * Maps Selverel to and from a flat JSON object whose keys are snake_case forms of its Kotlin
 * property names, for example colorA to color_a. It uses one shared adapter each for String, Int
 * and Double. fromJson fills a nullable local for each property while scanning keys in any order,
 * then builds Selverel in one constructor call after the object closes. toJson writes the same
 * keys in the same order as the options list, so anything it writes has the key set that fromJson
 * requires.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Reads and writes Selverel as a JSON object with 31 snake_case keys. Every key is required and
 * none may be null, in either direction.
 */
class ProductDetailData_MultiFunctionButtonData_SelverelJsonAdapter
public constructor(
  moshi: Moshi,
) : JsonAdapter<ProductDetailData.MultiFunctionButtonData.Selverel>() {
  // Each key's position in this list is the case number used in fromJson, from category at 0 to
  // wetness at 30. Inserting or reordering a key here shifts every later case, so the when
  // branches must be renumbered with it. Matching is exact, so a camelCase key such as "colorA"
  // goes to the -1 branch.
  private val options: JsonReader.Options = JsonReader.Options.of("category", "color_a", "color_b",
      "color_g", "color_r", "env_mapping_b", "env_mapping_bump_intensity", "env_mapping_curve",
      "env_mapping_g", "env_mapping_intensity", "env_mapping_r", "env_mapping_rotation_y", "finish",
      "gloss", "gloss_detail", "intensity", "lip_volume", "matteness", "placement", "preset_style",
      "sparkle_b", "sparkle_base_reflectivity", "sparkle_color_variation", "sparkle_density",
      "sparkle_g", "sparkle_intensity", "sparkle_r", "sparkle_size", "sparkle_size_variation",
      "sub_category", "wetness")

  // This one instance reads and writes every String-typed property, not only category. The same
  // holds for the Int and Double adapters below.
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "category")

  // Int::class.java is the primitive int type, so this adapter produces non-null Int values for
  // the colour channels and the sparkle r, g, b and size keys.
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "colorA")

  // Used for the fractional properties, such as gloss_detail, intensity, wetness and four of the
  // sparkle values.
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "glossDetail")

  override fun toString(): String = "GeneratedJsonAdapter(ProductDetailData.MultiFunctionButtonData.Selverel)"

  // Every property of Selverel is non-null, so each local uses null only to mean "not seen yet".
  // Failures are checked in two stages: an explicit JSON null fails at once inside the loop, and a
  // key that never appeared fails after the object closes. If a key occurs twice, the later value
  // overwrites the earlier one. Property types vary within a group: env_mapping_r is a String
  // while sparkle_r is an Int. Changing a property's type means changing its adapter in the
  // matching case here and in toJson.
  override fun fromJson(reader: JsonReader): ProductDetailData.MultiFunctionButtonData.Selverel {
    var category: String? = null
    var colorA: Int? = null
    var colorB: Int? = null
    var colorG: Int? = null
    var colorR: Int? = null
    var envMappingB: String? = null
    var envMappingBumpIntensity: String? = null
    var envMappingCurve: String? = null
    var envMappingG: String? = null
    var envMappingIntensity: String? = null
    var envMappingR: String? = null
    var envMappingRotationY: String? = null
    var finish: String? = null
    var gloss: String? = null
    var glossDetail: Double? = null
    var intensity: Double? = null
    var lipVolume: String? = null
    var matteness: String? = null
    var placement: String? = null
    var presetStyle: String? = null
    var sparkleB: Int? = null
    var sparkleBaseReflectivity: Double? = null
    var sparkleColorVariation: Double? = null
    var sparkleDensity: Double? = null
    var sparkleG: Int? = null
    var sparkleIntensity: String? = null
    var sparkleR: Int? = null
    var sparkleSize: Int? = null
    var sparkleSizeVariation: Double? = null
    var subCategory: String? = null
    var wetness: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its whole value, including any nested object or array, are consumed
          // so that the reader stays positioned on the next key. Unknown keys never cause an error
          // by themselves. For example, {"colorA": 1, ...} is skipped here and then fails later as
          // missing color_a.
          reader.skipName()
          reader.skipValue()
        }
        // Each branch throws unexpectedNull with the Kotlin name and the JSON name when the value
        // is null. For example, {"category": null} stops parsing on this line before any later key
        // is read.
        0 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
        1 -> colorA = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorA", "color_a", reader)
        2 -> colorB = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorB", "color_b", reader)
        3 -> colorG = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorG", "color_g", reader)
        4 -> colorR = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorR", "color_r", reader)
        5 -> envMappingB = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("envMappingB", "env_mapping_b", reader)
        6 -> envMappingBumpIntensity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("envMappingBumpIntensity", "env_mapping_bump_intensity", reader)
        7 -> envMappingCurve = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("envMappingCurve", "env_mapping_curve", reader)
        8 -> envMappingG = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("envMappingG", "env_mapping_g", reader)
        9 -> envMappingIntensity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("envMappingIntensity", "env_mapping_intensity", reader)
        10 -> envMappingR = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("envMappingR", "env_mapping_r", reader)
        11 -> envMappingRotationY = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("envMappingRotationY", "env_mapping_rotation_y", reader)
        12 -> finish = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finish", "finish", reader)
        13 -> gloss = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gloss", "gloss", reader)
        // The Double adapter also accepts an integral JSON number, so "gloss_detail": 1 is stored
        // as 1.0.
        14 -> glossDetail = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("glossDetail", "gloss_detail", reader)
        15 -> intensity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intensity", "intensity", reader)
        16 -> lipVolume = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lipVolume", "lip_volume", reader)
        17 -> matteness = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matteness", "matteness", reader)
        18 -> placement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placement", "placement", reader)
        19 -> presetStyle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presetStyle", "preset_style", reader)
        20 -> sparkleB = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sparkleB", "sparkle_b", reader)
        21 -> sparkleBaseReflectivity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sparkleBaseReflectivity", "sparkle_base_reflectivity", reader)
        22 -> sparkleColorVariation = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sparkleColorVariation", "sparkle_color_variation", reader)
        23 -> sparkleDensity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sparkleDensity", "sparkle_density", reader)
        24 -> sparkleG = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sparkleG", "sparkle_g", reader)
        25 -> sparkleIntensity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sparkleIntensity", "sparkle_intensity", reader)
        26 -> sparkleR = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sparkleR", "sparkle_r", reader)
        27 -> sparkleSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sparkleSize", "sparkle_size", reader)
        28 -> sparkleSizeVariation = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sparkleSizeVariation", "sparkle_size_variation", reader)
        29 -> subCategory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subCategory", "sub_category", reader)
        // wetness is the last known key. Any key read after it in the JSON is still handled by
        // this loop, because order in the input does not matter.
        30 -> wetness = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wetness", "wetness", reader)
      }
    }
    // This consumes the closing brace. The missing-key checks below run only after the whole
    // object has been read, so an unknown trailing key does not hide a missing one.
    reader.endObject()

    // Kotlin evaluates these arguments in order, so the first absent key in this parameter order
    // is the one reported. For example, if both color_b and wetness are missing, the error names
    // colorB and color_b.
    return ProductDetailData.MultiFunctionButtonData.Selverel(
      category = category ?: throw Util.missingProperty("category", "category", reader),
      colorA = colorA ?: throw Util.missingProperty("colorA", "color_a", reader),
      colorB = colorB ?: throw Util.missingProperty("colorB", "color_b", reader),
      colorG = colorG ?: throw Util.missingProperty("colorG", "color_g", reader),
      colorR = colorR ?: throw Util.missingProperty("colorR", "color_r", reader),
      envMappingB = envMappingB ?: throw Util.missingProperty("envMappingB", "env_mapping_b", reader),
      envMappingBumpIntensity = envMappingBumpIntensity ?: throw Util.missingProperty("envMappingBumpIntensity", "env_mapping_bump_intensity", reader),
      envMappingCurve = envMappingCurve ?: throw Util.missingProperty("envMappingCurve", "env_mapping_curve", reader),
      envMappingG = envMappingG ?: throw Util.missingProperty("envMappingG", "env_mapping_g", reader),
      envMappingIntensity = envMappingIntensity ?: throw Util.missingProperty("envMappingIntensity",
          "env_mapping_intensity", reader),
      envMappingR = envMappingR ?: throw Util.missingProperty("envMappingR", "env_mapping_r", reader),
      envMappingRotationY = envMappingRotationY ?: throw Util.missingProperty("envMappingRotationY",
          "env_mapping_rotation_y", reader),
      finish = finish ?: throw Util.missingProperty("finish", "finish", reader),
      gloss = gloss ?: throw Util.missingProperty("gloss", "gloss", reader),
      glossDetail = glossDetail ?: throw Util.missingProperty("glossDetail", "gloss_detail", reader),
      intensity = intensity ?: throw Util.missingProperty("intensity", "intensity", reader),
      lipVolume = lipVolume ?: throw Util.missingProperty("lipVolume", "lip_volume", reader),
      matteness = matteness ?: throw Util.missingProperty("matteness", "matteness", reader),
      placement = placement ?: throw Util.missingProperty("placement", "placement", reader),
      presetStyle = presetStyle ?: throw Util.missingProperty("presetStyle", "preset_style", reader),
      sparkleB = sparkleB ?: throw Util.missingProperty("sparkleB", "sparkle_b", reader),
      sparkleBaseReflectivity = sparkleBaseReflectivity ?: throw Util.missingProperty("sparkleBaseReflectivity",
          "sparkle_base_reflectivity", reader),
      sparkleColorVariation = sparkleColorVariation ?: throw Util.missingProperty("sparkleColorVariation",
          "sparkle_color_variation", reader),
      sparkleDensity = sparkleDensity ?: throw Util.missingProperty("sparkleDensity", "sparkle_density", reader),
      sparkleG = sparkleG ?: throw Util.missingProperty("sparkleG", "sparkle_g", reader),
      sparkleIntensity = sparkleIntensity ?: throw Util.missingProperty("sparkleIntensity",
          "sparkle_intensity", reader),
      sparkleR = sparkleR ?: throw Util.missingProperty("sparkleR", "sparkle_r", reader),
      sparkleSize = sparkleSize ?: throw Util.missingProperty("sparkleSize", "sparkle_size", reader),
      sparkleSizeVariation = sparkleSizeVariation ?: throw Util.missingProperty("sparkleSizeVariation",
          "sparkle_size_variation", reader),
      subCategory = subCategory ?: throw Util.missingProperty("subCategory", "sub_category", reader),
      wetness = wetness ?: throw Util.missingProperty("wetness", "wetness", reader),
    )
  }

  // Writes every property, with no defaults or omissions, because the model has no nullable
  // fields. Keys are emitted in the options order, which keeps the output identical in shape to
  // what fromJson expects.
  override fun toJson(writer: JsonWriter, value_: ProductDetailData.MultiFunctionButtonData.Selverel?) {
    if (value_ == null) {
      // A null value is rejected here. Callers that need null support wrap the adapter with
      // nullSafe(), as in the MultiFunctionData adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call is paired with the adapter for that property's type, matching the case used
    // in fromJson. If a JSON name is renamed, both the options list and this call must change
    // together.
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("color_a")
    intAdapter.toJson(writer, value_.colorA)
    writer.name("color_b")
    intAdapter.toJson(writer, value_.colorB)
    writer.name("color_g")
    intAdapter.toJson(writer, value_.colorG)
    writer.name("color_r")
    intAdapter.toJson(writer, value_.colorR)
    writer.name("env_mapping_b")
    stringAdapter.toJson(writer, value_.envMappingB)
    writer.name("env_mapping_bump_intensity")
    stringAdapter.toJson(writer, value_.envMappingBumpIntensity)
    writer.name("env_mapping_curve")
    stringAdapter.toJson(writer, value_.envMappingCurve)
    writer.name("env_mapping_g")
    stringAdapter.toJson(writer, value_.envMappingG)
    writer.name("env_mapping_intensity")
    stringAdapter.toJson(writer, value_.envMappingIntensity)
    writer.name("env_mapping_r")
    stringAdapter.toJson(writer, value_.envMappingR)
    writer.name("env_mapping_rotation_y")
    stringAdapter.toJson(writer, value_.envMappingRotationY)
    writer.name("finish")
    stringAdapter.toJson(writer, value_.finish)
    writer.name("gloss")
    stringAdapter.toJson(writer, value_.gloss)
    writer.name("gloss_detail")
    doubleAdapter.toJson(writer, value_.glossDetail)
    writer.name("intensity")
    doubleAdapter.toJson(writer, value_.intensity)
    writer.name("lip_volume")
    stringAdapter.toJson(writer, value_.lipVolume)
    writer.name("matteness")
    stringAdapter.toJson(writer, value_.matteness)
    writer.name("placement")
    stringAdapter.toJson(writer, value_.placement)
    writer.name("preset_style")
    stringAdapter.toJson(writer, value_.presetStyle)
    writer.name("sparkle_b")
    intAdapter.toJson(writer, value_.sparkleB)
    writer.name("sparkle_base_reflectivity")
    doubleAdapter.toJson(writer, value_.sparkleBaseReflectivity)
    writer.name("sparkle_color_variation")
    doubleAdapter.toJson(writer, value_.sparkleColorVariation)
    writer.name("sparkle_density")
    doubleAdapter.toJson(writer, value_.sparkleDensity)
    writer.name("sparkle_g")
    intAdapter.toJson(writer, value_.sparkleG)
    writer.name("sparkle_intensity")
    stringAdapter.toJson(writer, value_.sparkleIntensity)
    writer.name("sparkle_r")
    intAdapter.toJson(writer, value_.sparkleR)
    writer.name("sparkle_size")
    intAdapter.toJson(writer, value_.sparkleSize)
    writer.name("sparkle_size_variation")
    doubleAdapter.toJson(writer, value_.sparkleSizeVariation)
    writer.name("sub_category")
    stringAdapter.toJson(writer, value_.subCategory)
    writer.name("wetness")
    doubleAdapter.toJson(writer, value_.wetness)
    // This closes the object opened at the start of toJson. The writer must not receive another
    // name before this call, or the nesting would be wrong.
    writer.endObject()
  }
}

/*
 * Reads and writes BaseOptionDto as a JSON object with the keys options, selected and variantType,
 * handing each value to a Moshi adapter built once in the constructor. fromJson walks the object's
 * keys and matches each against the options table by index. It keeps the last value seen for each
 * key and skips keys it does not know. toJson writes all three keys in a fixed order, null fields
 * included.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BaseOptionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BaseOptionDto>() {
  /**
   * These indices drive the when in fromJson: 0 is options, 1 is selected and 2 is variantType, so
   * reordering these names means reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("options", "selected",
      "variantType")

  private val nullableListOfNullableVariantOptionDTOAdapter:
      JsonAdapter<List<VariantOptionDTO?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      VariantOptionDTO::class.java), emptySet(), "options")

  private val nullableVariantOptionDTOAdapter: JsonAdapter<VariantOptionDTO?> =
      moshi.adapter(VariantOptionDTO::class.java, emptySet(), "selected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "variantType")

  public override fun fromJson(reader: JsonReader): BaseOptionDto {
    // Every field is nullable, so a key absent from the JSON leaves its value null and raises no
    // missing-property error.
    var options: List<VariantOptionDTO?>? = null
    var selected: VariantOptionDTO? = null
    var variantType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, which leaves the reader positioned
          // on the next key.
          reader.skipValue()
        }
        // If options appears twice, the later array replaces the earlier one.
        0 -> options = nullableListOfNullableVariantOptionDTOAdapter.fromJson(reader)
        1 -> selected = nullableVariantOptionDTOAdapter.fromJson(reader)
        2 -> variantType = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return BaseOptionDto(
        options = options,
        selected = selected,
        variantType = variantType,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BaseOptionDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    // A null field is passed to its nullable adapter, which emits a JSON null for it.
    nullableListOfNullableVariantOptionDTOAdapter.toJson(writer, value_.options)
    writer.name("selected")
    nullableVariantOptionDTOAdapter.toJson(writer, value_.selected)
    writer.name("variantType")
    nullableStringAdapter.toJson(writer, value_.variantType)
    writer.endObject()
  }

  /**
   * The capacity of 35 equals the label's length: 20 + 1 + 13 + 1 characters.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter").append('(').append("BaseOptionDto").append(')')
  }
}

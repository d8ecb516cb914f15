/*
 * Reads and writes FreeText as a JSON object with six named fields, handing each value to an
 * adapter obtained from Moshi at construction. fromJson records in a bitmask which fields
 * appeared, then calls the constructor directly when all six were present, or otherwise calls the
 * defaults constructor so absent fields take FreeText's defaults. That constructor is looked up
 * once and cached in constructorRef.
 */
package com.allelin.sdui.sdk.uicomponent.component.headergroup.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FreeTextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FreeText>() {
  /**
   * selectName returns the position of a name in this list, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "productItemId",
      "addToListCta", "removeFromListCta", "productImage", "listStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
      moshi.adapter(CallToAction::class.java, emptySet(), "addToListCta")

  private val listOfImageAssetAdapter: JsonAdapter<List<ImageAsset>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageAsset::class.java),
      emptySet(), "productImage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "listStatus")

  /**
   * Filled by the first fromJson that needs defaults and reused afterwards; volatile so other
   * threads see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FreeText>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FreeText").append(')')
	}

  public override fun fromJson(reader: JsonReader): FreeText {
		// Starts with every bit set; reading field n clears its bit (1, 2, 4, 8, 16, 32 in options
		// order), so a bit still set marks a field left to its default.
		var mask0 = -1
		var text: String? = null
		var productItemId: String? = null
    var addToListCta: CallToAction? = null
    var removeFromListCta: CallToAction? = null
    var productImage: List<ImageAsset>? = null
    var listStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            text = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1.inv())
        }
        1 -> {
            productItemId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (2.inv())
        }
        2 -> {
            addToListCta = nullableCallToActionAdapter.fromJson(reader)
            mask0 = mask0 and (4.inv())
        }
        3 -> {
            removeFromListCta = nullableCallToActionAdapter.fromJson(reader)
            mask0 = mask0 and (8.inv())
        }
        4 -> {
            // An explicit null for productImage throws rather than falling back to the empty-list
            // default.
            productImage = listOfImageAssetAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productImage", "productImage", reader)
            mask0 = mask0 and (16.inv())
        }
        5 -> {
            // An explicit null for listStatus also throws; only a missing listStatus gets the
            // "NONE" default.
            listStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listStatus", "listStatus", reader)
            mask0 = mask0 and (32.inv())
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
		// 0xFFFFFFC0 has the low six bits clear, meaning all six fields appeared. For example,
		// JSON with only text and listStatus leaves bits 2, 4, 8 and 16 set, giving 0xFFFFFFDE, so
		// the defaults path runs.
		return if (mask0 == 0xFFFFFFC0.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			FreeText(
				text = text,
        productItemId = productItemId,
        addToListCta = addToListCta,
        removeFromListCta = removeFromListCta,
        productImage = productImage as List<ImageAsset>,
        listStatus = listStatus as String
			)
		} else {
			// Reflectively invoke the synthetic defaults constructor (cached)
			@Suppress("UNCHECKED_CAST")
			val localConstructor = this.constructorRef ?: FreeText::class.java.getDeclaredConstructor(
				String::class.java, String::class.java, CallToAction::class.java, CallToAction::class.java,
        List::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
				this.constructorRef = it
			}
			// The mask tells the defaults constructor which parameters to replace with their
			// defaults; the trailing null fills the marker parameter.
			localConstructor.newInstance(
				text,
        productItemId,
        addToListCta,
        removeFromListCta,
        productImage,
        listStatus,
				mask0, // Bitmask of set defaults
				null
      )
		}
	}

  /**
   * Throws for a null value unless this adapter is wrapped with nullSafe; names are written in
   * options order, each through the adapter used to read it.
   */
  public override fun toJson(writer: JsonWriter, value_: FreeText?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("text")
		nullableStringAdapter.toJson(writer, value_.text)
		writer.name("productItemId")
		nullableStringAdapter.toJson(writer, value_.productItemId)
    writer.name("addToListCta")
    nullableCallToActionAdapter.toJson(writer, value_.addToListCta)
    writer.name("removeFromListCta")
    nullableCallToActionAdapter.toJson(writer, value_.removeFromListCta)
    writer.name("productImage")
    listOfImageAssetAdapter.toJson(writer, value_.productImage)
    writer.name("listStatus")
    stringAdapter.toJson(writer, value_.listStatus)
		writer.endObject()
	}
}

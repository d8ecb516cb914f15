/*
 * Converts Badge to and from JSON with Moshi. fromJson reads keys into locals and records in a bit
 * mask which defaultable properties appeared. It then builds the object either directly or through
 * the defaults-aware constructor found by reflection. toJson writes all three keys in a fixed
 * order.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.allelin.sdui.sdk.uicomponent.data.Asset

/**
 * GeneratedJsonAdapter for [Badge].
 */
class BadgeJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Badge>() {
  /**
   * The order of these names fixes the indexes that selectName returns and that the when branches
   * in fromJson match.
   */
  private val options: com.squareup.moshi.JsonReader.Options = 
      com.squareup.moshi.JsonReader.Options.of("badgeClass", "text", "icon")
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = 
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "badgeClass")
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = 
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "text")
  private val nullableAssetAdapter: com.squareup.moshi.JsonAdapter<Asset?> = 
      moshi.adapter(Asset::class.java, kotlin.collections.emptySet(), "icon")

  /**
   * Caches the reflective constructor. If two threads race here, each only repeats the lookup and
   * stores an equal value.
   */
  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<Badge>? = null

  override fun fromJson(reader: com.squareup.moshi.JsonReader): Badge {
    // Each set bit means "use the default". Reading badgeClass clears bit 0 and reading icon
    // clears bit 2, so text owns no bit.
    var mask = -1
    var badgeClass: String? = null
    var text: String? = null
    var icon: Asset? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(this.options)) {
        0 -> {
          badgeClass = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          text = stringAdapter.fromJson(reader)
          // An explicit JSON null for text fails here. An absent text key instead fails later as a
          // missing property.
          if (text == null) throw com.squareup.moshi.internal.Util.unexpectedNull("text", "text", reader)
        }
        2 -> {
          icon = nullableAssetAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown keys are consumed and ignored so that the reader stays in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Direct instantiation when every property with a default value was read
    if (mask == 0xfffffffa.toInt()) {
      // Reached only when both badgeClass and icon were read: -1 with bits 0 and 2 cleared gives
      // 0xfffffffa.
      return Badge(
          badgeClass = badgeClass,
          text = text ?: throw com.squareup.moshi.internal.Util.missingProperty("text", "text", reader),
          icon = icon,
      )
    } else {
      // Reflection fallback so the constructor applies defaults for absent properties
      val localConstructor: java.lang.reflect.Constructor<Badge> = constructorRef ?: 
          Badge::class.java.getDeclaredConstructor(
              String::class.java, 
              String::class.java, 
              Asset::class.java, 
              Int::class.javaPrimitiveType, 
              com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }

      // Holds three properties, the mask at index 3, and index 4 left null for the marker
      // parameter. For example, if only text is present, the mask stays -1 and both defaults
      // apply.
      val positionalArgs = arrayOfNulls<Any>(5)
      positionalArgs[0] = badgeClass
      positionalArgs[1] = text 
          ?: throw com.squareup.moshi.internal.Util.missingProperty("text", "text", reader)
      positionalArgs[2] = icon
      positionalArgs[3] = mask

      // Exceptions thrown by the constructor arrive wrapped by reflection.
      return localConstructor.newInstance(*positionalArgs)
    }
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Badge?) {
    if (value_ == null) {
      // Writing a null Badge needs a null-safe wrapper around this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    
    // Null badgeClass or icon values are still passed to the writer; the writer's serializeNulls
    // setting decides whether they appear.
    writer.beginObject()
    writer.name("badgeClass")
    nullableStringAdapter.toJson(writer, value_.badgeClass)

    writer.name("text")
    stringAdapter.toJson(writer, value_.text)

    writer.name("icon")
    nullableAssetAdapter.toJson(writer, value_.icon)

    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(Badge)"
  }
}

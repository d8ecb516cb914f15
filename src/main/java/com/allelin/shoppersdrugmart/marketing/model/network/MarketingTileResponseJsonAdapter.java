/*
 * Maps a MarketingTileResponse to and from a JSON object with the snake_case keys link_url,
 * alt_text, image_url, accessibility_hint and tags. On the Java side these match camel-case
 * constructor arguments and getters. The four string fields share one string adapter, and tags
 * uses a list-of-strings adapter; both are fetched from Moshi in the constructor. fromJson
 * collects values into locals by key position and passes them to the constructor in key order.
 * toJson writes them back in that same order.
 */
package com.allelin.shoppersdrugmart.marketing.model.network;

import java.io.IOException;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * JsonAdapter for {@link MarketingTileResponse}.
 */
public final class MarketingTileResponseJsonAdapter extends JsonAdapter<MarketingTileResponse> {
  /**
   * The five names map to cases 0 to 4, which line up with the constructor arguments: link, alt
   * text, image, hint, tags.
   */
  public final JsonReader.Options options;

  /**
   * This one instance decodes all four string-valued keys.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  public final JsonAdapter<List<String>> nullableListOfStringAdapter;

  public MarketingTileResponseJsonAdapter(Moshi moshi) {
    if (moshi == null) {
      Intrinsics.checkNotNullParameter(null, "moshi");
      throw null;
    }
    JsonReader.Options opts = JsonReader.Options.of("link_url", "alt_text", "image_url", "accessibility_hint", "tags");
    Intrinsics.checkNotNullExpressionValue(opts, "JsonReader.Options.of(\"l…essibility_hint\", \"tags\")");
    this.options = opts;
    JsonAdapter linkUrlAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "linkUrl");
    Intrinsics.checkNotNullExpressionValue(linkUrlAdapter, "moshi.adapter(String::cl…   emptySet(), \"linkUrl\")");
    this.nullableStringAdapter = linkUrlAdapter;
    // The parameterized type makes Moshi supply an adapter for a list of String, not a raw list.
    JsonAdapter tagsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "tags");
    Intrinsics.checkNotNullExpressionValue(tagsAdapter, "moshi.adapter(Types.newP…emptySet(),\n      \"tags\")");
    this.nullableListOfStringAdapter = tagsAdapter;
  }

  @Override
  public MarketingTileResponse fromJson(JsonReader reader) throws IOException {
    if (reader == null) {
      Intrinsics.checkNotNullParameter(null, "reader");
      throw null;
    }
    reader.beginObject();
    String linkUrl = null;
    String altText = null;
    String imageUrl = null;
    String accessibilityHint = null;
    List<String> tags = null;
    while (reader.hasNext()) {
      // Matching is exact and case-sensitive, so a key such as "linkUrl" or "Link_URL" is not
      // recognised and falls to the skip branch.
      int index = reader.selectName(options);
      if (index != -1) {
        switch (index) {
          // Keys for each field.
          case 0:
            linkUrl = nullableStringAdapter.fromJson(reader);
            break;
          case 1:
            altText = nullableStringAdapter.fromJson(reader);
            break;
          case 2:
            imageUrl = nullableStringAdapter.fromJson(reader);
            break;
          case 3:
            accessibilityHint = nullableStringAdapter.fromJson(reader);
            break;
          case 4:
            // A missing tags key leaves this null, which is not the same as an empty list.
            tags = nullableListOfStringAdapter.fromJson(reader);
            break;
          default:
            break;
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // The argument order must match the constructor's parameter order, and among four String
    // arguments the compiler cannot catch a swap.
    return new MarketingTileResponse(linkUrl, altText, imageUrl, accessibilityHint, tags);
  }

  @Override
  public void toJson(JsonWriter writer, MarketingTileResponse value) throws IOException {
    if (writer == null) {
      Intrinsics.checkNotNullParameter(null, "writer");
      throw null;
    } else if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."
          );
    }
    // Names are written in this fixed order whatever order they had on input.
    writer.beginObject();
    writer.name("link_url");
    nullableStringAdapter.toJson(writer, value.getLinkUrl());
    writer.name("alt_text");
    nullableStringAdapter.toJson(writer, value.getAltText());
    writer.name("image_url");
    nullableStringAdapter.toJson(writer, value.getImageUrl());
    writer.name("accessibility_hint");
    nullableStringAdapter.toJson(writer, value.getAccessibilityHint());
    writer.name("tags");
    nullableListOfStringAdapter.toJson(writer, value.getTags());
    writer.endObject();
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MarketingTileResponse)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(MarketingTileResponse)";
  }
}

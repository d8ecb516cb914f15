/*
 * Converts a LocalizedActiveComponent to and from a JSON object with the keys order, css, json and
 * html. The constructor fetches three field adapters from Moshi. A list-of-strings adapter handles
 * order, one string adapter is shared by css and html, and a PlacementJson adapter handles json,
 * which carries parsing further down into placement and tile data. fromJson fills four locals by
 * key position and builds the object after the closing brace. toJson writes the four keys in a
 * fixed order.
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
 * JsonAdapter for {@link LocalizedActiveComponent}.
 */
public final class LocalizedActiveComponentJsonAdapter extends JsonAdapter<LocalizedActiveComponent> {
  /**
   * Positions 0 to 3 here are the case labels in fromJson, so reordering the names without
   * changing the switch would put values in the wrong fields.
   */
  public final JsonReader.Options options;

  /**
   * It is built with Types.newParameterizedType so Moshi looks up an adapter for a list of String
   * rather than a raw List.
   */
  public final JsonAdapter<List<String>> nullableListOfStringAdapter;

  /**
   * This one instance decodes both css and html.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  public final JsonAdapter<PlacementJson> nullablePlacementJsonAdapter;

  public LocalizedActiveComponentJsonAdapter(Moshi moshi) {
    if (moshi == null) {
      Intrinsics.checkNotNullParameter(null, "moshi");
      throw null;
    }
    JsonReader.Options opts = JsonReader.Options.of("order", "css", "json", "html");
    Intrinsics.checkNotNullExpressionValue(opts, "JsonReader.Options.of(\"o…\", \"css\", \"json\", \"html\")");
    this.options = opts;
    JsonAdapter orderAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "order");
    Intrinsics.checkNotNullExpressionValue(orderAdapter, "moshi.adapter(Types.newP…mptySet(),\n      \"order\")");
    this.nullableListOfStringAdapter = orderAdapter;
    JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "css");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…\n      emptySet(), \"css\")");
    this.nullableStringAdapter = stringAdapter;
    JsonAdapter jsonAdapter = moshi.adapter(PlacementJson.class, SetsKt.emptySet(), "json");
    Intrinsics.checkNotNullExpressionValue(jsonAdapter, "moshi.adapter(PlacementJ…java, emptySet(), \"json\")");
    this.nullablePlacementJsonAdapter = jsonAdapter;
  }

  @Override
  public LocalizedActiveComponent fromJson(JsonReader reader) throws IOException {
    if (reader == null) {
      Intrinsics.checkNotNullParameter(null, "reader");
      throw null;
    }
    // Each local starts null, so a key absent from the input leaves that field null; no key is
    // required.
    reader.beginObject();
    List<String> order = null;
    String css = null;
    PlacementJson json = null;
    String html = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index != -1) {
        switch (index) {
          // Keys for each field.
          case 0:
            order = nullableListOfStringAdapter.fromJson(reader);
            break;
          case 1:
            css = nullableStringAdapter.fromJson(reader);
            break;
          // The nested object is parsed by the adapter Moshi returned for PlacementJson. That
          // adapter consumes the whole value before this loop moves on to the next key.
          case 2:
            json = nullablePlacementJsonAdapter.fromJson(reader);
            break;
          case 3:
            html = nullableStringAdapter.fromJson(reader);
            break;
          default:
            break;
        }
      } else {
        // An unknown key such as "js" gives -1, and skipping both its name and its value keeps the
        // reader in step.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    return new LocalizedActiveComponent(order, css, json, html);
  }

  @Override
  public void toJson(JsonWriter writer, LocalizedActiveComponent value) throws IOException {
    if (writer == null) {
      Intrinsics.checkNotNullParameter(null, "writer");
      throw null;
    } else if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."
          );
    }
    // Names are written even when a getter returns null. How that null comes out is left to each
    // field adapter and the writer.
    writer.beginObject();
    writer.name("order");
    nullableListOfStringAdapter.toJson(writer, value.getOrder());
    writer.name("css");
    nullableStringAdapter.toJson(writer, value.getCss());
    writer.name("json");
    nullablePlacementJsonAdapter.toJson(writer, value.getJson());
    writer.name("html");
    nullableStringAdapter.toJson(writer, value.getHtml());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Returns a fixed label naming the target type, and the check on the literal always passes.
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(LocalizedActiveComponent)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(LocalizedActiveComponent)";
  }
}

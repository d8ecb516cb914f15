/*
 * Wraps a list of MarketingTileResponse items under the single JSON key marketing_tile. The list
 * adapter is fetched from Moshi for a List of MarketingTileResponse, so each element goes through
 * the tile adapter that Moshi supplies for that type. Reading either collects the list or leaves
 * it null, and writing emits the one key with whatever list the value holds.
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
 * JsonAdapter for {@link PlacementJson}.
 */
public final class PlacementJsonJsonAdapter extends JsonAdapter<PlacementJson> {
  /**
   * There is only one name, so selectName returns 0 or -1, and the switch has a single real case.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<List<MarketingTileResponse>> nullableListOfMarketingTileResponseAdapter;

  public PlacementJsonJsonAdapter(Moshi moshi) {
    if (moshi == null) {
      Intrinsics.checkNotNullParameter(null, "moshi");
      throw null;
    }
    JsonReader.Options opts = JsonReader.Options.of("marketing_tile");
    Intrinsics.checkNotNullExpressionValue(opts, "JsonReader.Options.of(\"marketing_tile\")");
    this.options = opts;
    // Using Types.newParameterizedType keeps the element type, so each tile is decoded as a
    // MarketingTileResponse and not as a generic map.
    JsonAdapter marketingTileAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketingTileResponse.class), SetsKt.emptySet(), "marketingTile");
    Intrinsics.checkNotNullExpressionValue(marketingTileAdapter, "moshi.adapter(Types.newP…tySet(), \"marketingTile\")");
    this.nullableListOfMarketingTileResponseAdapter = marketingTileAdapter;
  }

  @Override
  public PlacementJson fromJson(JsonReader reader) throws IOException {
    if (reader == null) {
      Intrinsics.checkNotNullParameter(null, "reader");
      throw null;
    }
    reader.beginObject();
    // This stays null until the key is read, so an object without marketing_tile, such as {},
    // yields a PlacementJson holding null.
    List<MarketingTileResponse> marketingTile = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index != -1) {
        switch (index) {
          // Keys for each field.
          case 0:
            marketingTile = nullableListOfMarketingTileResponseAdapter.fromJson(reader);
            break;
          default:
            break;
        }
      } else {
        // Any other key, such as "meta", is skipped in full, including any nested object or array
        // under it.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    return new PlacementJson(marketingTile);
  }

  @Override
  public void toJson(JsonWriter writer, PlacementJson value) throws IOException {
    if (writer == null) {
      Intrinsics.checkNotNullParameter(null, "writer");
      throw null;
    } else if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."
          );
    }
    writer.beginObject();
    writer.name("marketing_tile");
    // Each list element is written by the tile adapter that this list adapter delegates to.
    nullableListOfMarketingTileResponseAdapter.toJson(writer, value.getMarketingTile());
    writer.endObject();
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(PlacementJson)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(PlacementJson)";
  }
}

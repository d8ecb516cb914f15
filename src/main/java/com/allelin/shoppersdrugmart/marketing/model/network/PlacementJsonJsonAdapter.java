package com.allelin.shoppersdrugmart.marketing.model.network;

import f.o.a.a.a.u;
import f.q.a.b0;
import f.q.a.e0;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

import java.util.List;

/**
 * JsonAdapter for {@link PlacementJson}.
 */
public final class PlacementJsonJsonAdapter extends r<PlacementJson> {
  /**
   * Wraps a single key, marketing_tile, that holds a list of tile objects.
   */
  public final w.a options;

  public final r<List<MarketingTileResponse>> nullableListOfMarketingTileResponseAdapter;

  public PlacementJsonJsonAdapter(e0 moshi) {
    if (moshi == null) {
      h.g("moshi");
      throw null;
    }
    super();
    w.a opts = w.a.a("marketing_tile");
    h.b(opts, "JsonReader.Options.of(\"marketing_tile\")");
    this.options = opts;
    // The element type is MarketingTileResponse, so each list entry is parsed as a tile.
    r marketingTileAdapter = moshi.d(u.k3(List.class, MarketingTileResponse.class), n.f, "marketingTile");
    h.b(marketingTileAdapter, "moshi.adapter(Types.newP…tySet(), \"marketingTile\")");
    this.nullableListOfMarketingTileResponseAdapter = marketingTileAdapter;
  }

  @Override
  public PlacementJson fromJson(w reader) {
    if (reader == null) {
      h.g("reader");
      throw null;
    }
    reader.b();
    List<MarketingTileResponse> marketingTile = null;
    while (reader.hasNext()) {
      int index = reader.r(options);
      // Only index 0 exists. Every other key gives -1 and is skipped.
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
        reader.t();
        reader.skipValue();
      }
    }
    reader.f();
    // If marketing_tile is absent, the list is null rather than empty.
    return new PlacementJson(marketingTile);
  }

  @Override
  public void toJson(b0 writer, PlacementJson value) {
    if (writer == null) {
      h.g("writer");
      throw null;
    } else if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."
          );
    }
    writer.b();
    writer.l("marketing_tile");
    nullableListOfMarketingTileResponseAdapter.toJson(writer, value.getMarketingTile());
    writer.i();
  }

  @Override
  public String toString() {
    h.b("GeneratedJsonAdapter(PlacementJson)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(PlacementJson)";
  }
}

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
 * JsonAdapter for {@link LocalizedActiveComponent}.
 */
public final class LocalizedActiveComponentJsonAdapter extends r<LocalizedActiveComponent> {
  /**
   * Reads and writes the four keys order, css, json and html. Any key may be absent, which leaves
   * its field null.
   */
  public final w.a options;

  public final r<List<String>> nullableListOfStringAdapter;

  public final r<String> nullableStringAdapter;

  public final r<PlacementJson> nullablePlacementJsonAdapter;

  public LocalizedActiveComponentJsonAdapter(e0 moshi) {
    if (moshi == null) {
      h.g("moshi");
      throw null;
    }
    super();
    // The key order here fixes the case numbers below: order is 0, css is 1, json is 2 and html is
    // 3.
    w.a opts = w.a.a("order", "css", "json", "html");
    h.b(opts, "JsonReader.Options.of(\"o…\", \"css\", \"json\", \"html\")");
    this.options = opts;
    r orderAdapter = moshi.d(u.k3(List.class, String.class), n.f, "order");
    h.b(orderAdapter, "moshi.adapter(Types.newP…mptySet(),\n      \"order\")");
    this.nullableListOfStringAdapter = orderAdapter;
    // One String adapter serves both css and html, since both fields are String.
    r stringAdapter = moshi.d(String.class, n.f, "css");
    h.b(stringAdapter, "moshi.adapter(String::cl…\n      emptySet(), \"css\")");
    this.nullableStringAdapter = stringAdapter;
    r jsonAdapter = moshi.d(PlacementJson.class, n.f, "json");
    h.b(jsonAdapter, "moshi.adapter(PlacementJ…java, emptySet(), \"json\")");
    this.nullablePlacementJsonAdapter = jsonAdapter;
  }

  @Override
  public LocalizedActiveComponent fromJson(w reader) {
    if (reader == null) {
      h.g("reader");
      throw null;
    }
    reader.b();
    List<String> order = null;
    String css = null;
    PlacementJson json = null;
    String html = null;
    while (reader.hasNext()) {
      int index = reader.r(options);
      // Unknown keys give -1, and their values are skipped rather than rejected.
      if (index != -1) {
        switch (index) {
          // Keys for each field.
          case 0:
            order = nullableListOfStringAdapter.fromJson(reader);
            break;
          case 1:
            css = nullableStringAdapter.fromJson(reader);
            break;
          case 2:
            // The json key holds a nested object, read through the PlacementJson adapter rather
            // than kept as raw text.
            json = nullablePlacementJsonAdapter.fromJson(reader);
            break;
          case 3:
            html = nullableStringAdapter.fromJson(reader);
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
    return new LocalizedActiveComponent(order, css, json, html);
  }

  @Override
  public void toJson(b0 writer, LocalizedActiveComponent value) {
    if (writer == null) {
      h.g("writer");
      throw null;
    } else if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."
          );
    }
    writer.b();
    writer.l("order");
    nullableListOfStringAdapter.toJson(writer, value.getOrder());
    writer.l("css");
    nullableStringAdapter.toJson(writer, value.getCss());
    writer.l("json");
    nullablePlacementJsonAdapter.toJson(writer, value.getJson());
    writer.l("html");
    nullableStringAdapter.toJson(writer, value.getHtml());
    writer.i();
  }

  @Override
  public String toString() {
    h.b("GeneratedJsonAdapter(LocalizedActiveComponent)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(LocalizedActiveComponent)";
  }
}

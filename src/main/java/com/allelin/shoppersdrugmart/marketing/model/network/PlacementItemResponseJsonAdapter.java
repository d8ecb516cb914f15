package com.allelin.shoppersdrugmart.marketing.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

/**
 * JsonAdapter for {@link PlacementItemResponse}.
 */
public final class PlacementItemResponseJsonAdapter extends r<PlacementItemResponse> {
  /**
   * This is the placement item: name, url and a nested active_component_group object.
   */
  public final w.a options;

  public final r<String> nullableStringAdapter;

  public final r<ActiveComponentGroup> nullableActiveComponentGroupAdapter;

  public PlacementItemResponseJsonAdapter(e0 moshi) {
    if (moshi == null) {
      h.g("moshi");
      throw null;
    }
    super();
    // Index order matters. 0 is name, 1 is url and 2 is active_component_group, and these must
    // match the cases in fromJson.
    w.a opts = w.a.a("name", "url", "active_component_group");
    h.b(opts, "JsonReader.Options.of(\"n…\"active_component_group\")");
    this.options = opts;
    r nameAdapter = moshi.d(String.class, n.f, "name");
    h.b(nameAdapter, "moshi.adapter(String::cl…      emptySet(), \"name\")");
    this.nullableStringAdapter = nameAdapter;
    // name and url share one String adapter. The group has its own adapter, which in turn reads
    // the per-locale objects.
    r groupAdapter = moshi.d(ActiveComponentGroup.class, n.f, "activeComponentGroup");
    h.b(groupAdapter, "moshi.adapter(ActiveComp…, \"activeComponentGroup\")");
    this.nullableActiveComponentGroupAdapter = groupAdapter;
  }

  @Override
  public PlacementItemResponse fromJson(w reader) {
    if (reader == null) {
      h.g("reader");
      throw null;
    }
    reader.b();
    String name = null;
    String url = null;
    ActiveComponentGroup group = null;
    while (reader.hasNext()) {
      int index = reader.r(options);
      // Unlisted keys yield -1 and are skipped. A missing key leaves its field null.
      if (index != -1) {
        switch (index) {
          // Keys for each field.
          case 0:
            name = nullableStringAdapter.fromJson(reader);
            break;
          case 1:
            url = nullableStringAdapter.fromJson(reader);
            break;
          case 2:
            group = nullableActiveComponentGroupAdapter.fromJson(reader);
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
    // The result is built even when every field is still null, for example from an empty object
    // {}.
    return new PlacementItemResponse(name, url, group);
  }

  @Override
  public void toJson(b0 writer, PlacementItemResponse value) {
    if (writer == null) {
      h.g("writer");
      throw null;
    } else if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."
          );
    }
    writer.b();
    writer.l("name");
    nullableStringAdapter.toJson(writer, value.getName());
    writer.l("url");
    nullableStringAdapter.toJson(writer, value.getUrl());
    writer.l("active_component_group");
    nullableActiveComponentGroupAdapter.toJson(writer, value.getActiveComponentGroup());
    writer.i();
  }

  @Override
  public String toString() {
    h.b("GeneratedJsonAdapter(PlacementItemResponse)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(PlacementItemResponse)";
  }
}

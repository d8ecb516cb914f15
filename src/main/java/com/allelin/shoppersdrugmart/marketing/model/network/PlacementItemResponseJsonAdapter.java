/*
 * Reads and writes a PlacementItemResponse, an object with the keys name, url and
 * active_component_group. The group value goes through the ActiveComponentGroup adapter that Moshi
 * supplies, which in turn reaches the per-locale component and placement data. name and url share
 * one string adapter. Unknown keys are skipped, and missing ones stay null.
 */
package com.allelin.shoppersdrugmart.marketing.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * JsonAdapter for {@link PlacementItemResponse}.
 */
public final class PlacementItemResponseJsonAdapter extends JsonAdapter<PlacementItemResponse> {
  /**
   * Index 2 is the snake_case key active_component_group, which is read into the
   * activeComponentGroup field.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> nullableStringAdapter;

  /**
   * Delegating to this adapter is what links the item to the nested locale and placement parsing.
   */
  public final JsonAdapter<ActiveComponentGroup> nullableActiveComponentGroupAdapter;

  public PlacementItemResponseJsonAdapter(Moshi moshi) {
    if (moshi == null) {
      Intrinsics.checkNotNullParameter(null, "moshi");
      throw null;
    }
    JsonReader.Options opts = JsonReader.Options.of("name", "url", "active_component_group");
    Intrinsics.checkNotNullExpressionValue(opts, "JsonReader.Options.of(\"n…\"active_component_group\")");
    this.options = opts;
    JsonAdapter nameAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
    Intrinsics.checkNotNullExpressionValue(nameAdapter, "moshi.adapter(String::cl…      emptySet(), \"name\")");
    this.nullableStringAdapter = nameAdapter;
    JsonAdapter groupAdapter = moshi.adapter(ActiveComponentGroup.class, SetsKt.emptySet(), "activeComponentGroup");
    Intrinsics.checkNotNullExpressionValue(groupAdapter, "moshi.adapter(ActiveComp…, \"activeComponentGroup\")");
    this.nullableActiveComponentGroupAdapter = groupAdapter;
  }

  @Override
  public PlacementItemResponse fromJson(JsonReader reader) throws IOException {
    if (reader == null) {
      Intrinsics.checkNotNullParameter(null, "reader");
      throw null;
    }
    reader.beginObject();
    String name = null;
    String url = null;
    ActiveComponentGroup group = null;
    while (reader.hasNext()) {
      // For {"url":"u","name":"n"}, selectName gives 1 and then 0, so input key order does not
      // matter, and group stays null.
      int index = reader.selectName(options);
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
            // An exception thrown while parsing the nested group is not caught here, so it aborts
            // reading the whole item.
            group = nullableActiveComponentGroupAdapter.fromJson(reader);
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
    // All three values may be null if their keys were absent.
    return new PlacementItemResponse(name, url, group);
  }

  @Override
  public void toJson(JsonWriter writer, PlacementItemResponse value) throws IOException {
    if (writer == null) {
      Intrinsics.checkNotNullParameter(null, "writer");
      throw null;
    } else if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."
          );
    }
    writer.beginObject();
    writer.name("name");
    nullableStringAdapter.toJson(writer, value.getName());
    writer.name("url");
    nullableStringAdapter.toJson(writer, value.getUrl());
    writer.name("active_component_group");
    // A null group is passed straight to the nested adapter, and how it is written depends on that
    // adapter.
    nullableActiveComponentGroupAdapter.toJson(writer, value.getActiveComponentGroup());
    writer.endObject();
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(PlacementItemResponse)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(PlacementItemResponse)";
  }
}

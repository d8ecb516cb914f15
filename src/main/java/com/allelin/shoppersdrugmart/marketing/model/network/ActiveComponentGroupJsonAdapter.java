/*
 * Reads and writes an ActiveComponentGroup as a JSON object with the keys en_CA and fr_CA, each
 * holding a LocalizedActiveComponent. The constructor fetches one adapter for that nested type
 * from Moshi, and both keys share it, so both locales take the same parsing and writing path. On
 * read, any key other than these two is skipped, and a missing key leaves its locale null. On
 * write, the keys always come out in en_CA then fr_CA order.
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
 * JsonAdapter for {@link ActiveComponentGroup}.
 */
public final class ActiveComponentGroupJsonAdapter extends JsonAdapter<ActiveComponentGroup> {
  /**
   * The index order matters: selectName returns 0 for en_CA and 1 for fr_CA, and the switch in
   * fromJson depends on those numbers.
   */
  public final JsonReader.Options options;

  /**
   * One instance serves both locale fields, and the field name passed when fetching it is just the
   * first field it serves.
   */
  public final JsonAdapter<LocalizedActiveComponent> nullableLocalizedActiveComponentAdapter;

  public ActiveComponentGroupJsonAdapter(Moshi moshi) {
    // A null Moshi makes the Kotlin intrinsic throw a NullPointerException that names the
    // parameter.
    if (moshi == null) {
      Intrinsics.checkNotNullParameter(null, "moshi");
      throw null;
    }
    JsonReader.Options opts = JsonReader.Options.of("en_CA", "fr_CA");
    Intrinsics.checkNotNullExpressionValue(opts, "JsonReader.Options.of(\"en_CA\", \"fr_CA\")");
    this.options = opts;
    JsonAdapter enCaAdapter = moshi.adapter(LocalizedActiveComponent.class, SetsKt.emptySet(), "enCa");
    Intrinsics.checkNotNullExpressionValue(enCaAdapter, "moshi.adapter(LocalizedA…java, emptySet(), \"enCa\")");
    this.nullableLocalizedActiveComponentAdapter = enCaAdapter;
  }

  @Override
  public ActiveComponentGroup fromJson(JsonReader reader) throws IOException {
    if (reader == null) {
      Intrinsics.checkNotNullParameter(null, "reader");
      throw null;
    }
    reader.beginObject();
    LocalizedActiveComponent enCa = null;
    LocalizedActiveComponent frCa = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      // For {"fr_CA":{...},"x":1}, fr_CA gives 1 and sets frCa, x gives -1 and is skipped, and
      // enCa stays null in the result. A repeated key overwrites the earlier value.
      if (index != -1) {
        switch (index) {
          // Keys for each field.
          case 0:
            enCa = nullableLocalizedActiveComponentAdapter.fromJson(reader);
            break;
          case 1:
            frCa = nullableLocalizedActiveComponentAdapter.fromJson(reader);
            break;
          default:
            break;
        }
      } else {
        // On -1, selectName consumes nothing, so both the name and its value must be skipped to
        // reach the next key.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    return new ActiveComponentGroup(enCa, frCa);
  }

  @Override
  public void toJson(JsonWriter writer, ActiveComponentGroup value) throws IOException {
    if (writer == null) {
      Intrinsics.checkNotNullParameter(null, "writer");
      throw null;
    } else if (value == null) {
      // Only a null top-level value is refused here; null locale fields are still handed to the
      // nested adapter.
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."
          );
    }
    writer.beginObject();
    writer.name("en_CA");
    nullableLocalizedActiveComponentAdapter.toJson(writer, value.getEnCa());
    writer.name("fr_CA");
    nullableLocalizedActiveComponentAdapter.toJson(writer, value.getFrCa());
    writer.endObject();
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ActiveComponentGroup)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(ActiveComponentGroup)";
  }
}

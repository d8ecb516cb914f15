/*
 * Converts between a JSON object and ConfirmFillResponse with Moshi, reading and writing its
 * single required string property, promiseTime. The constructor builds the name options and a
 * String adapter from the supplied Moshi, and fromJson and toJson both hand the value to that
 * adapter.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;

public final class ConfirmFillResponseJsonAdapter extends JsonAdapter<ConfirmFillResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public ConfirmFillResponseJsonAdapter(Moshi moshi) {
    super();
    // selectName returns index 0 for promiseTime and -1 for any other name.
    options = JsonReader.Options.of("promiseTime");
    stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "promiseTime");
  }

  @Override
  public ConfirmFillResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String promiseTime = null;
    while (reader.hasNext()) {
      // Match the next property name against the known options.
      switch (reader.selectName(options)) {
        case 0:
          promiseTime = stringAdapter.fromJson(reader);
          // An explicit JSON null is rejected at once, as a different error from the key being
          // absent.
          if (promiseTime == null) {
            throw Util.unexpectedNull("promiseTime", "promiseTime", reader);
          }
          break;
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Runs only after the whole object is consumed, so an absent key is reported at the end; if
    // promiseTime appears twice, the last value wins.
    if (promiseTime == null) {
      throw Util.missingProperty("promiseTime", "promiseTime", reader);
    }
    return new ConfirmFillResponse(promiseTime);
  }

  @Override
  public void toJson(JsonWriter writer, ConfirmFillResponse value) throws IOException {
    // Null is refused here; callers write null by wrapping this adapter with nullSafe().
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("promiseTime");
    stringAdapter.toJson(writer, value.getPromiseTime());
    writer.endObject();
  }

  @Override
  public String toString() {
    return new StringBuilder(40)
        .append("GeneratedJsonAdapter(").append("ConfirmFillResponse").append(')').toString();
  }
}

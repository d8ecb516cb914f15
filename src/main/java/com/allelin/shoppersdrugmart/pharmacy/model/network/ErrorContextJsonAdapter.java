/*
 * Converts between a JSON object that describes one error detail and an ErrorContext, using
 * Moshi's streaming reader and writer. The constructor gets two String adapters from the Moshi
 * instance: one whose null results are rejected, used for reason and message, and one whose null
 * results are kept, used for entityId and rejectedValue. fromJson picks the field from the
 * name-table index through nested checks, then requires reason and message after the object has
 * closed. toJson writes all four names in table order.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorContextJsonAdapter extends JsonAdapter<ErrorContext> {
  /**
   * The indices are reason 0, entityId 1, rejectedValue 2 and message 3, matching the nested
   * checks in fromJson.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<String> nullableStringAdapter;

  public ErrorContextJsonAdapter(Moshi moshi) {
    super();
    if (moshi == null) {
      Intrinsics.checkNotNullParameter(null, "moshi");
      throw null;
    }
    JsonReader.Options options = JsonReader.Options.of("reason", "entityId", "rejectedValue", "message");
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"r\u2026ejectedValue\", \"message\")");
    this.options = options;
    JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "reason");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026ptySet(),\n      \"reason\")");
    this.stringAdapter = adapter;
    JsonAdapter adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "entityId");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(String::cl\u2026  emptySet(), \"entityId\")");
    this.nullableStringAdapter = adapter2;
  }

  @Override
  public ErrorContext fromJson(JsonReader reader) throws IOException {
    String reason = null;
    if (reader == null) {
      Intrinsics.checkNotNullParameter(null, "reader");
      throw null;
    }
    reader.beginObject();
    String entityId = null;
    String rejectedValue = null;
    String message = null;
    while (reader.hasNext()) {
      // -1 means an unrecognised name that has not been consumed yet; each other index reads
      // exactly one value.
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              // Indices 0 to 2 have already been handled, so any name from the table that reaches
              // this check is message.
              if (index == 3) {
                message = this.stringAdapter.fromJson(reader);
                if (message == null) {
                  JsonDataException exception = Util.unexpectedNull("message", "message", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"mes\u2026       \"message\", reader)");
                  throw exception;
                }
              }
            } else {
              // rejectedValue reuses the adapter obtained for entityId; a JSON null leaves it null
              // without an error.
              rejectedValue = this.nullableStringAdapter.fromJson(reader);
            }
          } else {
            entityId = this.nullableStringAdapter.fromJson(reader);
          }
        } else {
          reason = this.stringAdapter.fromJson(reader);
          if (reason == null) {
            JsonDataException exception = Util.unexpectedNull("reason", "reason", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"rea\u2026        \"reason\", reader)");
            throw exception;
          }
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // reason is checked before message, so an object with neither one reports reason.
    if (reason == null) {
      JsonDataException exception = Util.missingProperty("reason", "reason", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"reason\", \"reason\", reader)");
      throw exception;
    }
    // entityId and rejectedValue are passed on as null if they never appeared.
    if (message != null) {
      return new ErrorContext(reason, entityId, rejectedValue, message);
    }
    JsonDataException exception = Util.missingProperty("message", "message", reader);
    Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"message\", \"message\", reader)");
    throw exception;
  }

  @Override
  public void toJson(JsonWriter writer, ErrorContext errorContext) throws IOException {
    if (writer == null) {
      Intrinsics.checkNotNullParameter(null, "writer");
      throw null;
    }
    // Null cannot be written directly; the message points callers to nullSafe.
    if (errorContext == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    // All four names are always written, and the nullable fields are passed to their adapter even
    // when they are null.
    writer.beginObject();
    writer.name("reason");
    this.stringAdapter.toJson(writer, errorContext.getReason());
    writer.name("entityId");
    this.nullableStringAdapter.toJson(writer, errorContext.getEntityId());
    writer.name("rejectedValue");
    this.nullableStringAdapter.toJson(writer, errorContext.getRejectedValue());
    writer.name("message");
    this.stringAdapter.toJson(writer, errorContext.getMessage());
    writer.endObject();
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ErrorContext)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(ErrorContext)";
  }
}

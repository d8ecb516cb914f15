/*
 * Converts between an ErrorResponse and a JSON object holding a string code and a list of error
 * details. The constructor gets a String adapter and a List<ErrorContext> adapter from the Moshi
 * instance, and Types.newParameterizedType gives Moshi the element type. Each list element is then
 * read and written through whatever adapter Moshi holds for ErrorContext. Both properties are
 * required on read and both are always written.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ErrorResponseJsonAdapter extends JsonAdapter<ErrorResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Typed as a list of ErrorContext, so each element goes through the adapter that Moshi resolves
   * for that class.
   */
  public final JsonAdapter<List<ErrorContext>> listOfErrorContextAdapter;

  public ErrorResponseJsonAdapter(Moshi moshi) {
    super();
    if (moshi == null) {
      Intrinsics.checkNotNullParameter(null, "moshi");
      throw null;
    }
    JsonReader.Options options = JsonReader.Options.of("code", "context");
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"code\", \"context\")");
    this.options = options;
    JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"code\")");
    this.stringAdapter = adapter;
    JsonAdapter adapter2 = moshi.adapter(Types.newParameterizedType(List.class, ErrorContext.class), SetsKt.emptySet(), "context");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Types.newP\u2026   emptySet(), \"context\")");
    this.listOfErrorContextAdapter = adapter2;
  }

  @Override
  public ErrorResponse fromJson(JsonReader reader) throws IOException {
    // null marks that code has not been read yet; the check after the loop depends on it.
    String code = null;
    if (reader == null) {
      Intrinsics.checkNotNullParameter(null, "reader");
      throw null;
    }
    reader.beginObject();
    List<ErrorContext> context = null;
    while (reader.hasNext()) {
      // Index 0 is code and 1 is context; -1 is an unknown name that is still unconsumed.
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            // An empty JSON array yields a list and passes; only a null result is rejected here.
            context = this.listOfErrorContextAdapter.fromJson(reader);
            if (context == null) {
              JsonDataException exception = Util.unexpectedNull("context", "context", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"context\", \"context\", reader)");
              throw exception;
            }
          }
        } else {
          code = this.stringAdapter.fromJson(reader);
          if (code == null) {
            JsonDataException exception = Util.unexpectedNull("code", "code", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"cod\u2026ode\",\n            reader)");
            throw exception;
          }
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // code is checked first, so {} reports code as missing, while {"code":"X"} passes this check
    // and reports context.
    if (code == null) {
      JsonDataException exception = Util.missingProperty("code", "code", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"code\", \"code\", reader)");
      throw exception;
    }
    if (context != null) {
      return new ErrorResponse(code, context);
    }
    JsonDataException exception = Util.missingProperty("context", "context", reader);
    Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"context\", \"context\", reader)");
    throw exception;
  }

  @Override
  public void toJson(JsonWriter writer, ErrorResponse errorResponse) throws IOException {
    if (writer == null) {
      Intrinsics.checkNotNullParameter(null, "writer");
      throw null;
    }
    // Null cannot be written directly; the message points callers to nullSafe.
    if (errorResponse == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Writes code and then context, and the list adapter writes the elements in list order.
    writer.beginObject();
    writer.name("code");
    this.stringAdapter.toJson(writer, errorResponse.getCode());
    writer.name("context");
    this.listOfErrorContextAdapter.toJson(writer, errorResponse.getContext());
    writer.endObject();
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ErrorResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(ErrorResponse)";
  }
}

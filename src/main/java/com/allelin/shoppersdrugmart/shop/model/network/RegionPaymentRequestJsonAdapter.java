/*
 * Converts a RegionPaymentRequest to and from a JSON object with two required string properties,
 * isocode and name. The constructor builds the name index for both keys and gets one String
 * adapter from Moshi, which both properties share. fromJson accepts the keys in any order, skips
 * unknown keys, and throws JsonDataException when either value is null or missing. toJson writes
 * both properties in a fixed order.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RegionPaymentRequestJsonAdapter extends JsonAdapter<RegionPaymentRequest> {
  /**
   * The key order here sets the indexes that selectName returns: 0 for isocode and 1 for name.
   */
  public final JsonReader.Options options;
  public final JsonAdapter<String> stringAdapter;
  
  public RegionPaymentRequestJsonAdapter(Moshi moshi) {
    super();
    if (moshi == null) {
      Intrinsics.checkNotNullParameter(null, "moshi");
      throw null;
    }
    JsonReader.Options opts;
    opts = JsonReader.Options.of("isocode","name");
    Intrinsics.checkNotNullExpressionValue(opts, "JsonReader.Options.of(\"isocode\", \"name\")");
    this.options = opts;
    JsonAdapter adapter;
    // One String adapter serves both properties; "isocode" is only the field name Moshi puts in
    // this adapter's error messages.
    adapter = moshi.adapter(String.class, SetsKt.emptySet(), "isocode");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026tySet(),\n      \"isocode\")");
    this.stringAdapter = adapter;
  }
  
  @Override
  public RegionPaymentRequest fromJson(JsonReader reader) throws IOException {
    String _isocode;
    String _name;
    if (reader == null) {
      Intrinsics.checkNotNullParameter(null, "reader");
      throw null;
    }
    reader.beginObject();
    _isocode = null;
    _name = null;
    while (reader.hasNext()) {
      int value;
      // selectName returns -1 for any key that is not one of the two options.
      value = reader.selectName(this.options);
      if (value != -1) {
        if (value != 0) {
          if (value != 1) {
            continue;
          }
          // 1: name
          _name = this.stringAdapter.fromJson(reader);
          // A present key with an explicit JSON null fails at once, before the rest of the object
          // is read, instead of counting as absent.
          if (_name == null) {
            JsonDataException exception;
            exception = Util.unexpectedNull("name", "name", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"nam\u2026ame\",\n            reader)");
            throw exception;
          }
          continue;
        }
        // 0: isocode
        _isocode = this.stringAdapter.fromJson(reader);
        if (_isocode == null) {
          JsonDataException exception;
          exception = Util.unexpectedNull("isocode", "isocode", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"iso\u2026       \"isocode\", reader)");
          throw exception;
        }
        continue;
      }
      // An unknown key is skipped together with its value, so extra fields do not make parsing
      // fail.
      reader.skipName();
      reader.skipValue();
    }
    reader.endObject();
    // These checks run after endObject, so a missing key is reported only once the whole object is
    // read; isocode is checked first, so an object lacking both keys reports isocode.
    if (_isocode == null) {
      JsonDataException exception;
      exception = Util.missingProperty("isocode", "isocode", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"isocode\", \"isocode\", reader)");
      throw exception;
    }
    if (_name == null) {
      JsonDataException exception;
      exception = Util.missingProperty("name", "name", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"name\", \"name\", reader)");
      throw exception;
    }
    return new RegionPaymentRequest(_isocode, _name);
  }
  
  @Override
  public void toJson(JsonWriter writer, RegionPaymentRequest value) throws IOException {
    if (writer == null) {
      Intrinsics.checkNotNullParameter(null, "writer");
      throw null;
    }
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    // Both keys are written in this order, for example {"isocode":"CA","name":"Canada"}, whatever
    // order they were read in.
    writer.name("isocode");
    this.stringAdapter.toJson(writer, value.getIsocode());
    writer.name("name");
    this.stringAdapter.toJson(writer, value.getName());
    writer.endObject();
  }
  
  @Override
  public String toString() {
    String string;
    // A fixed label for debugging output that does not depend on the adapter's state.
    string = "GeneratedJsonAdapter(RegionPaymentRequest)";
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }
}

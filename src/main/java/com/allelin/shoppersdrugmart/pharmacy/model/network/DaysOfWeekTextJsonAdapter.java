/*
 * Converts between a JSON object with seven string properties named after the days of the week and
 * a DaysOfWeekText value, using Moshi's streaming reader and writer. The constructor builds the
 * name table and gets one String adapter from the Moshi instance, and every read and write shares
 * both. Reading collects each day into a local variable, then requires all seven once the object
 * has closed. Writing emits the seven names in a fixed Monday-to-Sunday order. Unknown properties
 * are skipped on read and are never written.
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

public final class DaysOfWeekTextJsonAdapter extends JsonAdapter<DaysOfWeekText> {
  /**
   * Name table for selectName. A name's position in this list is the index that the switch in
   * fromJson matches, so monday is 0 and sunday is 6; reordering the list without reordering the
   * cases would put values into the wrong day.
   */
  public final JsonReader.Options options;

  /**
   * One String adapter serves all seven days, and this class, not the adapter, rejects null
   * results.
   */
  public final JsonAdapter<String> stringAdapter;

  public DaysOfWeekTextJsonAdapter(Moshi moshi) {
    super();
    // The Kotlin intrinsic throws a null-pointer exception that names the parameter, so the throw
    // after it only closes the branch.
    if (moshi == null) {
      Intrinsics.checkNotNullParameter(null, "moshi");
      throw null;
    }
    JsonReader.Options options = JsonReader.Options.of("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday");
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"m\u2026y\", \"saturday\", \"sunday\")");
    this.options = options;
    // The last argument is the property name Moshi reports if it finds no adapter; "monday" is
    // passed even though the adapter is used for every day.
    JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "monday");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026ptySet(),\n      \"monday\")");
    this.stringAdapter = adapter;
  }

  @Override
  public DaysOfWeekText fromJson(JsonReader reader) throws IOException {
    if (reader == null) {
      Intrinsics.checkNotNullParameter(null, "reader");
      throw null;
    }
    // The input must start with an object; any other token makes beginObject fail before any field
    // is read.
    reader.beginObject();
    String monday = null;
    String tuesday = null;
    String wednesday = null;
    String thursday = null;
    String friday = null;
    String saturday = null;
    String sunday = null;
    // Duplicate names are not rejected: a second "monday" overwrites the first value.
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // selectName returns -1 without consuming an unrecognised name, so both the name and its
        // whole value, however deeply nested, must be skipped before the loop can go on.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          monday = this.stringAdapter.fromJson(reader);
          // An explicit JSON null for a day is reported as unexpectedNull, which is a separate
          // error from the day being absent; absence is caught after the loop.
          if (monday == null) {
            JsonDataException exception = Util.unexpectedNull("monday", "monday", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"mon\u2026        \"monday\", reader)");
            throw exception;
          }
          break;
        case 1:
          tuesday = this.stringAdapter.fromJson(reader);
          if (tuesday == null) {
            JsonDataException exception = Util.unexpectedNull("tuesday", "tuesday", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"tue\u2026       \"tuesday\", reader)");
            throw exception;
          }
          break;
        case 2:
          wednesday = this.stringAdapter.fromJson(reader);
          if (wednesday == null) {
            JsonDataException exception = Util.unexpectedNull("wednesday", "wednesday", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"wed\u2026     \"wednesday\", reader)");
            throw exception;
          }
          break;
        case 3:
          thursday = this.stringAdapter.fromJson(reader);
          if (thursday == null) {
            JsonDataException exception = Util.unexpectedNull("thursday", "thursday", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"thu\u2026      \"thursday\", reader)");
            throw exception;
          }
          break;
        case 4:
          friday = this.stringAdapter.fromJson(reader);
          if (friday == null) {
            JsonDataException exception = Util.unexpectedNull("friday", "friday", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"fri\u2026        \"friday\", reader)");
            throw exception;
          }
          break;
        case 5:
          saturday = this.stringAdapter.fromJson(reader);
          if (saturday == null) {
            JsonDataException exception = Util.unexpectedNull("saturday", "saturday", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"sat\u2026      \"saturday\", reader)");
            throw exception;
          }
          break;
        case 6:
          sunday = this.stringAdapter.fromJson(reader);
          if (sunday == null) {
            JsonDataException exception = Util.unexpectedNull("sunday", "sunday", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"sun\u2026        \"sunday\", reader)");
            throw exception;
          }
          break;
      }
    }
    // Presence is checked only after the object has closed, and in weekday order. For
    // {"monday":"9-5","extra":1}, the extra key is skipped and the error names tuesday, the first
    // missing day.
    reader.endObject();
    if (monday == null) {
      JsonDataException exception = Util.missingProperty("monday", "monday", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"monday\", \"monday\", reader)");
      throw exception;
    }
    if (tuesday == null) {
      JsonDataException exception = Util.missingProperty("tuesday", "tuesday", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"tuesday\", \"tuesday\", reader)");
      throw exception;
    }
    if (wednesday == null) {
      JsonDataException exception = Util.missingProperty("wednesday", "wednesday", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"we\u2026ay\", \"wednesday\", reader)");
      throw exception;
    }
    if (thursday == null) {
      JsonDataException exception = Util.missingProperty("thursday", "thursday", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"th\u2026day\", \"thursday\", reader)");
      throw exception;
    }
    if (friday == null) {
      JsonDataException exception = Util.missingProperty("friday", "friday", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"friday\", \"friday\", reader)");
      throw exception;
    }
    if (saturday == null) {
      JsonDataException exception = Util.missingProperty("saturday", "saturday", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"sa\u2026day\", \"saturday\", reader)");
      throw exception;
    }
    // Monday to Saturday are known to be non-null here, so Sunday alone decides between building
    // the value and a missing-property error.
    if (sunday != null) {
      return new DaysOfWeekText(monday, tuesday, wednesday, thursday, friday, saturday, sunday);
    }
    JsonDataException exception = Util.missingProperty("sunday", "sunday", reader);
    Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"sunday\", \"sunday\", reader)");
    throw exception;
  }

  @Override
  public void toJson(JsonWriter writer, DaysOfWeekText text) throws IOException {
    if (writer == null) {
      Intrinsics.checkNotNullParameter(null, "writer");
      throw null;
    }
    // This adapter cannot write a null value; callers that need a JSON null must wrap it with
    // nullSafe, as the message says.
    if (text == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    // All seven days are always written in Monday-to-Sunday order, whatever order they were read
    // in.
    writer.beginObject();
    writer.name("monday");
    this.stringAdapter.toJson(writer, text.getMonday());
    writer.name("tuesday");
    this.stringAdapter.toJson(writer, text.getTuesday());
    writer.name("wednesday");
    this.stringAdapter.toJson(writer, text.getWednesday());
    writer.name("thursday");
    this.stringAdapter.toJson(writer, text.getThursday());
    writer.name("friday");
    this.stringAdapter.toJson(writer, text.getFriday());
    writer.name("saturday");
    this.stringAdapter.toJson(writer, text.getSaturday());
    writer.name("sunday");
    this.stringAdapter.toJson(writer, text.getSunday());
    writer.endObject();
  }

  @Override
  public String toString() {
    // The check is on a string literal, so it cannot fail, and every instance gives the same fixed
    // description.
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(DaysOfWeekText)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(DaysOfWeekText)";
  }
}

/*
 * Maps a JSON holiday-hours object to DRxHolidayHoursResponse and back, treating closingHour,
 * date, holidayDescription and openingHour as required strings. fromJson stores each value in a
 * local chosen by its selectName index and rejects explicit nulls as it reads. After endObject it
 * checks that every key was present and then builds the object. toJson writes the four names in a
 * fixed order.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;

public final class DRxHolidayHoursResponseJsonAdapter extends
    JsonAdapter<DRxHolidayHoursResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public DRxHolidayHoursResponseJsonAdapter(Moshi moshi) {
    super();
    // Indices 0 to 3 follow this order and must line up with the case labels in fromJson.
    options = JsonReader.Options.of("closingHour", "date", "holidayDescription",
        "openingHour");
    // Fetched once under the closingHour name and reused for all four fields, since each is a
    // plain String.
    stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "closingHour");
  }

  @Override
  public DRxHolidayHoursResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String closingHour = null;
    String date = null;
    String holidayDescription = null;
    String openingHour = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          closingHour = stringAdapter.fromJson(reader);
          // A JSON null in any of the four fields throws at once, before the remaining properties
          // are read.
          if (closingHour == null) {
            throw Util.unexpectedNull("closingHour", "closingHour", reader);
          }
          break;
        case 1:
          date = stringAdapter.fromJson(reader);
          if (date == null) {
            throw Util.unexpectedNull("date", "date", reader);
          }
          break;
        case 2:
          holidayDescription = stringAdapter.fromJson(reader);
          if (holidayDescription == null) {
            throw Util.unexpectedNull("holidayDescription", "holidayDescription", reader);
          }
          break;
        case 3:
          openingHour = stringAdapter.fromJson(reader);
          if (openingHour == null) {
            throw Util.unexpectedNull("openingHour", "openingHour", reader);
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
    // Presence checks run in a fixed order, so an object holding only date and openingHour fails
    // on closingHour first.
    if (closingHour == null) {
      throw Util.missingProperty("closingHour", "closingHour", reader);
    }
    if (date == null) {
      throw Util.missingProperty("date", "date", reader);
    }
    if (holidayDescription == null) {
      throw Util.missingProperty("holidayDescription", "holidayDescription", reader);
    }
    if (openingHour == null) {
      throw Util.missingProperty("openingHour", "openingHour", reader);
    }
    // Values are passed through unparsed, so the times and the date keep whatever text format the
    // JSON had.
    return new DRxHolidayHoursResponse(closingHour, date, holidayDescription, openingHour);
  }

  @Override
  public void toJson(JsonWriter writer, DRxHolidayHoursResponse value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("closingHour");
    // Written in the same order as the options, closingHour first.
    stringAdapter.toJson(writer, value.getClosingHour());
    writer.name("date");
    stringAdapter.toJson(writer, value.getDate());
    writer.name("holidayDescription");
    stringAdapter.toJson(writer, value.getHolidayDescription());
    writer.name("openingHour");
    stringAdapter.toJson(writer, value.getOpeningHour());
    writer.endObject();
  }

  @Override
  public String toString() {
    return new StringBuilder(46)
        .append("GeneratedJsonAdapter(").append("DRxHolidayHoursResponse").append(')').toString();
  }
}

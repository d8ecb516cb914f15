/*
 * Converts AddPaymentDetailsRequest objects to and from a six-property JSON object. The
 * billingAddress property is a nested address object, read and written by the
 * AddPaymentAddressRequest adapter that Moshi supplies. fromJson matches keys through the options
 * table, whose positions are the switch case numbers, skips unknown keys and rejects explicit
 * nulls. After the object closes, it requires all six properties before constructing the request.
 * toJson writes the six names in a fixed order and boxes the three boolean flags. No property here
 * is optional.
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

public final class AddPaymentDetailsRequestJsonAdapter
  extends JsonAdapter<AddPaymentDetailsRequest>
{
  /**
   * Obtained from Moshi rather than built here, so the nested billing address is handled by
   * whatever adapter Moshi holds for AddPaymentAddressRequest.
   */
  public final JsonAdapter<AddPaymentAddressRequest> addPaymentAddressRequestAdapter;
  /**
   * One primitive-boolean adapter serves saved, defaultPayment and pcfMastercard.
   */
  public final JsonAdapter<Boolean> booleanAdapter;
  public final JsonReader.Options options;
  /**
   * Shared by accountHolderName and transientToken.
   */
  public final JsonAdapter<String> stringAdapter;
  
  public AddPaymentDetailsRequestJsonAdapter(Moshi moshi)
  {
    // A null Moshi reaches checkNotNullParameter, which throws, so throw null is never reached.
    if (moshi != null)
    {
      // Indices run from accountHolderName at 0 to pcfMastercard at 5, with billingAddress at 3;
      // the switch cases rely on this order.
      JsonReader.Options readerOptions = JsonReader.Options.of(new String[] { "accountHolderName", "saved", "defaultPayment", "billingAddress", "transientToken", "pcfMastercard" });
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"a…tToken\", \"pcfMastercard\")");
      options = readerOptions;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "accountHolderName");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…     \"accountHolderName\")");
      stringAdapter = adapter;
      adapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "saved");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…mptySet(),\n      \"saved\")");
      booleanAdapter = adapter;
      adapter = moshi.adapter(AddPaymentAddressRequest.class, SetsKt.emptySet(), "billingAddress");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(AddPayment…ySet(), \"billingAddress\")");
      addPaymentAddressRequestAdapter = adapter;
      return;
    }
    Intrinsics.checkNotNullParameter(null, "moshi");
    throw null;
  }
  
  @Override
  public AddPaymentDetailsRequest fromJson(JsonReader reader) throws IOException {
    if (reader != null)
    {
      // Each local starts as null to mean "not yet seen". The flags are held as Boolean so that an
      // absent key can be told apart from false.
      reader.beginObject();
      String accountHolderName = null;
      Boolean saved = null;
      Boolean defaultPayment = null;
      AddPaymentAddressRequest billingAddress = null;
      String transientToken = null;
      Boolean pcfMastercard = null;
      // Keys are accepted in any order, and a repeated key overwrites the earlier value.
      while (reader.hasNext()) {
        switch (reader.selectName(options))
        {
        default: 
          break;
        case 5: 
          pcfMastercard = booleanAdapter.fromJson(reader);
          if (pcfMastercard == null)
          {
            JsonDataException error = Util.unexpectedNull("pcfMastercard", "pcfMastercard", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"pcf… \"pcfMastercard\", reader)");
            throw error;
          }
          break;
        case 4: 
          transientToken = stringAdapter.fromJson(reader);
          if (transientToken == null)
          {
            JsonDataException error = Util.unexpectedNull("transientToken", "transientToken", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"tra…\"transientToken\", reader)");
            throw error;
          }
          break;
        // The nested address is read by its own adapter, so any error that adapter raises, such as
        // a missing field inside the address, propagates out of this call before this adapter's
        // own checks run.
        case 3: 
          billingAddress = addPaymentAddressRequestAdapter.fromJson(reader);
          if (billingAddress == null)
          {
            JsonDataException error = Util.unexpectedNull("billingAddress", "billingAddress", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"bil…\"billingAddress\", reader)");
            throw error;
          }
          break;
        case 2: 
          defaultPayment = booleanAdapter.fromJson(reader);
          if (defaultPayment == null)
          {
            JsonDataException error = Util.unexpectedNull("defaultPayment", "defaultPayment", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"def…\"defaultPayment\", reader)");
            throw error;
          }
          break;
        case 1: 
          saved = booleanAdapter.fromJson(reader);
          if (saved == null)
          {
            JsonDataException error = Util.unexpectedNull("saved", "saved", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"sav…ved\",\n            reader)");
            throw error;
          }
          break;
        case 0: 
          accountHolderName = stringAdapter.fromJson(reader);
          if (accountHolderName == null)
          {
            JsonDataException error = Util.unexpectedNull("accountHolderName", "accountHolderName", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"acc…countHolderName\", reader)");
            throw error;
          }
          break;
        // Unknown keys are dropped together with their values so that reading stays aligned on the
        // next key.
        case -1: 
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Checks run in declaration order and report only the first gap: JSON holding only
      // accountHolderName and transientToken fails with missingProperty for saved.
      if (accountHolderName != null)
      {
        if (saved != null)
        {
          // Each flag is unboxed right after its own null check, so the constructor receives plain
          // booleans.
          boolean savedValue = saved.booleanValue();
          if (defaultPayment != null)
          {
            boolean defaultPaymentValue = defaultPayment.booleanValue();
            if (billingAddress != null)
            {
              if (transientToken != null)
              {
                if (pcfMastercard != null) {
                  return new AddPaymentDetailsRequest(accountHolderName, savedValue, defaultPaymentValue, billingAddress, transientToken, pcfMastercard.booleanValue());
                }
                JsonDataException error = Util.missingProperty("pcfMastercard", "pcfMastercard", reader);
                Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"pc… \"pcfMastercard\", reader)");
                throw error;
              }
              JsonDataException error = Util.missingProperty("transientToken", "transientToken", reader);
              Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"tr…\"transientToken\", reader)");
              throw error;
            }
            JsonDataException error = Util.missingProperty("billingAddress", "billingAddress", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"bi…\"billingAddress\", reader)");
            throw error;
          }
          JsonDataException error = Util.missingProperty("defaultPayment", "defaultPayment", reader);
          Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"de…\"defaultPayment\", reader)");
          throw error;
        }
        JsonDataException error = Util.missingProperty("saved", "saved", reader);
        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"saved\", \"saved\", reader)");
        throw error;
      }
      JsonDataException error = Util.missingProperty("accountHolderName", "accountHolderName", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"ac…countHolderName\", reader)");
      throw error;
    }
    // Reached only for a null reader; checkNotNullParameter throws, so throw null never runs.
    Intrinsics.checkNotNullParameter(null, "reader");
    throw null;
  }
  
  @Override
  public void toJson(JsonWriter writer, AddPaymentDetailsRequest request) throws IOException {
    // A null writer fails through checkNotNullParameter, and a null request throws a
    // NullPointerException that points to nullSafe().
    if (writer != null)
    {
      if (request != null)
      {
        // Output order is fixed and does not depend on options. The billing address is written as
        // a nested object by its own adapter.
        writer.beginObject();
        writer.name("accountHolderName");
        stringAdapter.toJson(writer, request.getAccountHolderName());
        writer.name("saved");
        booleanAdapter.toJson(writer, Boolean.valueOf(request.getSaved()));
        writer.name("defaultPayment");
        booleanAdapter.toJson(writer, Boolean.valueOf(request.getDefaultPayment()));
        writer.name("billingAddress");
        addPaymentAddressRequestAdapter.toJson(writer, request.getBillingAddress());
        writer.name("transientToken");
        stringAdapter.toJson(writer, request.getTransientToken());
        writer.name("pcfMastercard");
        booleanAdapter.toJson(writer, Boolean.valueOf(request.getPcfMastercard()));
        writer.endObject();
        return;
      }
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    Intrinsics.checkNotNullParameter(null, "writer");
    throw null;
  }
  
  @Override
  public String toString()
  {
    // The check is made on a constant and cannot throw, so the same label is always returned.
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(AddPaymentDetailsRequest)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(AddPaymentDetailsRequest)";
  }
}

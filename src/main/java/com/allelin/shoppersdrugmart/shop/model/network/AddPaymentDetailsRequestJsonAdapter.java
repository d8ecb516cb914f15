package com.allelin.shoppersdrugmart.shop.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.t;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

/**
 * Reads and writes AddPaymentDetailsRequest. All six fields are required, and none may be JSON
 * null.
 */
public final class AddPaymentDetailsRequestJsonAdapter
  extends r<AddPaymentDetailsRequest>
{
  public final r<AddPaymentAddressRequest> addPaymentAddressRequestAdapter;
  public final r<Boolean> booleanAdapter;
  /**
   * Index order runs from accountHolderName at 0 to pcfMastercard at 5, matching the case numbers
   * in fromJson.
   */
  public final w.a options;
  public final r<String> stringAdapter;
  
  public AddPaymentDetailsRequestJsonAdapter(e0 moshi)
  {
    if (moshi != null)
    {
      w.a readerOptions = w.a.a(new String[] { "accountHolderName", "saved", "defaultPayment", "billingAddress", "transientToken", "pcfMastercard" });
      h.b(readerOptions, "JsonReader.Options.of(\"a…tToken\", \"pcfMastercard\")");
      options = readerOptions;
      r adapter = moshi.d(String.class, n.f, "accountHolderName");
      h.b(adapter, "moshi.adapter(String::cl…     \"accountHolderName\")");
      stringAdapter = adapter;
      // This one Boolean.TYPE adapter, looked up under the name saved, also serves defaultPayment
      // and pcfMastercard.
      adapter = moshi.d(Boolean.TYPE, n.f, "saved");
      h.b(adapter, "moshi.adapter(Boolean::c…mptySet(),\n      \"saved\")");
      booleanAdapter = adapter;
      adapter = moshi.d(AddPaymentAddressRequest.class, n.f, "billingAddress");
      h.b(adapter, "moshi.adapter(AddPayment…ySet(), \"billingAddress\")");
      addPaymentAddressRequestAdapter = adapter;
      return;
    }
    h.g("moshi");
    throw null;
  }
  
  @Override
  public AddPaymentDetailsRequest fromJson(w reader)
  {
    if (reader != null)
    {
      reader.b();
      String accountHolderName = null;
      // Kept boxed so that an absent key can be told apart from false until the final checks.
      Boolean saved = null;
      Boolean defaultPayment = null;
      AddPaymentAddressRequest billingAddress = null;
      String transientToken = null;
      Boolean pcfMastercard = null;
      // A repeated key overwrites the earlier value, so the last one read wins.
      while (reader.hasNext()) {
        switch (reader.r(options))
        {
        default: 
          break;
        case 5: 
          pcfMastercard = booleanAdapter.fromJson(reader);
          if (pcfMastercard == null)
          {
            t error = c.r("pcfMastercard", "pcfMastercard", reader);
            h.b(error, "Util.unexpectedNull(\"pcf… \"pcfMastercard\", reader)");
            throw error;
          }
          break;
        case 4: 
          transientToken = stringAdapter.fromJson(reader);
          if (transientToken == null)
          {
            t error = c.r("transientToken", "transientToken", reader);
            h.b(error, "Util.unexpectedNull(\"tra…\"transientToken\", reader)");
            throw error;
          }
          break;
        case 3: 
          // The billing address is a nested object read by its own adapter. Only a null result is
          // checked here.
          billingAddress = addPaymentAddressRequestAdapter.fromJson(reader);
          if (billingAddress == null)
          {
            t error = c.r("billingAddress", "billingAddress", reader);
            h.b(error, "Util.unexpectedNull(\"bil…\"billingAddress\", reader)");
            throw error;
          }
          break;
        case 2: 
          defaultPayment = booleanAdapter.fromJson(reader);
          if (defaultPayment == null)
          {
            t error = c.r("defaultPayment", "defaultPayment", reader);
            h.b(error, "Util.unexpectedNull(\"def…\"defaultPayment\", reader)");
            throw error;
          }
          break;
        case 1: 
          saved = booleanAdapter.fromJson(reader);
          if (saved == null)
          {
            t error = c.r("saved", "saved", reader);
            h.b(error, "Util.unexpectedNull(\"sav…ved\",\n            reader)");
            throw error;
          }
          break;
        case 0: 
          accountHolderName = stringAdapter.fromJson(reader);
          if (accountHolderName == null)
          {
            t error = c.r("accountHolderName", "accountHolderName", reader);
            h.b(error, "Util.unexpectedNull(\"acc…countHolderName\", reader)");
            throw error;
          }
          break;
        // Unknown names are skipped, so added keys do not break parsing.
        case -1: 
          reader.t();
          reader.skipValue();
        }
      }
      reader.f();
      // Required fields are checked in declaration order. With several absent, only the first is
      // reported.
      if (accountHolderName != null)
      {
        if (saved != null)
        {
          // Each boolean is unboxed as soon as it passes its check, before the later fields are
          // tested.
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
                t error = c.j("pcfMastercard", "pcfMastercard", reader);
                h.b(error, "Util.missingProperty(\"pc… \"pcfMastercard\", reader)");
                throw error;
              }
              t error = c.j("transientToken", "transientToken", reader);
              h.b(error, "Util.missingProperty(\"tr…\"transientToken\", reader)");
              throw error;
            }
            t error = c.j("billingAddress", "billingAddress", reader);
            h.b(error, "Util.missingProperty(\"bi…\"billingAddress\", reader)");
            throw error;
          }
          t error = c.j("defaultPayment", "defaultPayment", reader);
          h.b(error, "Util.missingProperty(\"de…\"defaultPayment\", reader)");
          throw error;
        }
        t error = c.j("saved", "saved", reader);
        h.b(error, "Util.missingProperty(\"saved\", \"saved\", reader)");
        throw error;
      }
      t error = c.j("accountHolderName", "accountHolderName", reader);
      h.b(error, "Util.missingProperty(\"ac…countHolderName\", reader)");
      throw error;
    }
    h.g("reader");
    throw null;
  }
  
  @Override
  public void toJson(b0 writer, AddPaymentDetailsRequest request)
  {
    if (writer != null)
    {
      if (request != null)
      {
        // Writes all six keys in options order. A null request throws NullPointerException
        // instead.
        writer.b();
        writer.l("accountHolderName");
        stringAdapter.toJson(writer, request.getAccountHolderName());
        writer.l("saved");
        booleanAdapter.toJson(writer, Boolean.valueOf(request.getSaved()));
        writer.l("defaultPayment");
        booleanAdapter.toJson(writer, Boolean.valueOf(request.getDefaultPayment()));
        writer.l("billingAddress");
        addPaymentAddressRequestAdapter.toJson(writer, request.getBillingAddress());
        writer.l("transientToken");
        stringAdapter.toJson(writer, request.getTransientToken());
        writer.l("pcfMastercard");
        booleanAdapter.toJson(writer, Boolean.valueOf(request.getPcfMastercard()));
        writer.i();
        return;
      }
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    h.g("writer");
    throw null;
  }
  
  @Override
  public String toString()
  {
    // A fixed label naming the model type.
    h.b("GeneratedJsonAdapter(AddPaymentDetailsRequest)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(AddPaymentDetailsRequest)";
  }
}

package com.allelin.shoppersdrugmart.shop.model.network;

import f.o.a.a.a.u;
import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.t;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Moshi adapter for BeautyCategoryProductResponse. Six fields are required: code, images,
 * isFavouriteProduct, isOutOfStock, name and price. averageRating falls back to the class default
 * when absent, and the rest may stay null.
 */
public final class BeautyCategoryProductResponseJsonAdapter extends r<BeautyCategoryProductResponse> {
   public final r<List<BadgeResponse>> nullableListOfBadgeResponseAdapter;
   public volatile Constructor<BeautyCategoryProductResponse> constructorRef;
   public final r<Float> floatAdapter;
   public final r<BeautyPriceRangeResponse> nullableBeautyPriceRangeResponseAdapter;
   public final r<List<ImageResponse>> listOfImageResponseAdapter;
   public final r<String> stringAdapter;
   public final r<Boolean> booleanAdapter;
   public final r<String> nullableStringAdapter;
   public final r<PriceResponse> nullablePriceResponseAdapter;
   public final w.a options;
   public final r<PriceResponse> priceResponseAdapter;

   public BeautyCategoryProductResponseJsonAdapter(e0 moshi) {
      if (moshi == null) {
         h.g("moshi");
         throw null;
      }
      // Each name's position here is the case label fromJson switches on (averageRating is 0,
      // pwpThresholdPrice is 12), so reordering or inserting a name means renumbering the cases.
      w.a readerOptions = w.a.a("averageRating", "brandName", "code", "images", "isFavouriteProduct", "isOutOfStock", "name", "price", "badges", "pm3PromoLabel", "specialPrice", "priceRange", "pwpThresholdPrice");
      h.b(readerOptions, "JsonReader.Options.of(\"a…ge\", \"pwpThresholdPrice\")");
      this.options = readerOptions;
      // A primitive float type, so a JSON null is rejected here; case 0 also checks for it.
      Class floatType = Float.TYPE;
      n emptySet = n.f;
      r adapter = moshi.d(floatType, emptySet, "averageRating");
      h.b(adapter, "moshi.adapter(Float::cla…),\n      \"averageRating\")");
      this.floatAdapter = adapter;
      // Shared by brandName and pm3PromoLabel, both of which accept null.
      adapter = moshi.d(String.class, emptySet, "brandName");
      h.b(adapter, "moshi.adapter(String::cl… emptySet(), \"brandName\")");
      this.nullableStringAdapter = adapter;
      // Same String type as above but used for code and name, whose null checks live in fromJson
      // rather than in the adapter.
      adapter = moshi.d(String.class, emptySet, "code");
      h.b(adapter, "moshi.adapter(String::cl…emptySet(),\n      \"code\")");
      this.stringAdapter = adapter;
      adapter = moshi.d(u.k3(List.class, new Type[]{(Type)ImageResponse.class}), emptySet, "images");
      h.b(adapter, "moshi.adapter(Types.newP…    emptySet(), \"images\")");
      this.listOfImageResponseAdapter = adapter;
      // One Boolean adapter serves both isFavouriteProduct and isOutOfStock.
      adapter = moshi.d(Boolean.TYPE, emptySet, "isFavouriteProduct");
      h.b(adapter, "moshi.adapter(Boolean::c…    \"isFavouriteProduct\")");
      this.booleanAdapter = adapter;
      adapter = moshi.d(PriceResponse.class, emptySet, "price");
      h.b(adapter, "moshi.adapter(PriceRespo…ava, emptySet(), \"price\")");
      this.priceResponseAdapter = adapter;
      adapter = moshi.d(u.k3(List.class, new Type[]{(Type)BadgeResponse.class}), emptySet, "badges");
      h.b(adapter, "moshi.adapter(Types.newP…    emptySet(), \"badges\")");
      this.nullableListOfBadgeResponseAdapter = adapter;
      // Shared by specialPrice and pwpThresholdPrice; price keeps its own field so its required
      // check stays separate.
      adapter = moshi.d(PriceResponse.class, emptySet, "specialPrice");
      h.b(adapter, "moshi.adapter(PriceRespo…ptySet(), \"specialPrice\")");
      this.nullablePriceResponseAdapter = adapter;
      adapter = moshi.d(BeautyPriceRangeResponse.class, emptySet, "priceRange");
      h.b(adapter, "moshi.adapter(BeautyPric…emptySet(), \"priceRange\")");
      this.nullableBeautyPriceRangeResponseAdapter = adapter;
   }

   public BeautyCategoryProductResponse fromJson(w reader) {
      try {
         if (reader == null) {
            h.g("reader");
            throw null;
         }
         // Placeholder only: while bit 0 of the mask stays set, the constructor applies the
         // declared default instead of this value.
         Float averageRating = 0.0F;
         Boolean isFavouriteProduct = null;
         BeautyPriceRangeResponse priceRange = null;
         PriceResponse thresholdPrice = null;
         String pm3PromoLabel = null;
         List badges = null;
         PriceResponse specialPrice = null;
         String brandName = null;
         String code = null;
         String name = null;
         List images = null;
         Boolean isOutOfStock = null;
         PriceResponse price = null;
         reader.b();
         // Bit 0 cleared means averageRating was read and its default must not be applied
         int mask = -1;

         PriceResponse pwpThresholdPrice;
         // The nested loops exit only through the return once the object has no more names; every
         // case just breaks back to read the next name.
         while(true) {
            while(true) {
               while(true) {
                  if (!reader.hasNext()) {
                     reader.f();
                     // Looked up once and cached in a volatile field; two threads racing here both
                     // resolve the same constructor.
                     Constructor constructor = this.constructorRef;
                     if (constructor == null) {
                        // Thirteen field parameters, then an int bitmask and a trailing slot that
                        // is always passed null. The types must match the declared constructor
                        // exactly, or the lookup throws.
                        int parameterCount = 15;
                        Class[] parameterTypes = new Class[parameterCount];
                        parameterTypes[0] = Float.TYPE;
                        parameterTypes[1] = String.class;
                        parameterTypes[2] = String.class;
                        parameterTypes[3] = List.class;
                        parameterTypes[4] = Boolean.TYPE;
                        parameterTypes[5] = Boolean.TYPE;
                        parameterTypes[6] = String.class;
                        parameterTypes[7] = PriceResponse.class;
                        parameterTypes[8] = List.class;
                        parameterTypes[9] = String.class;
                        parameterTypes[10] = PriceResponse.class;
                        parameterTypes[11] = BeautyPriceRangeResponse.class;
                        parameterTypes[12] = PriceResponse.class;
                        parameterTypes[13] = Integer.TYPE;
                        parameterTypes[14] = c.c_3;
                        constructor = BeautyCategoryProductResponse.class.getDeclaredConstructor(parameterTypes);
                        this.constructorRef = constructor;
                        h.b(constructor, "BeautyCategoryProductRes…tructorRef =\n        it }");
                     }

                     // Required fields are checked in declaration order, so only the first missing
                     // one is reported.
                     Object[] arguments = new Object[15];
                     arguments[0] = averageRating;
                     arguments[1] = brandName;
                     if (code == null) {
                        t error = c.j("code", "code", reader);
                        h.b(error, "Util.missingProperty(\"code\", \"code\", reader)");
                        throw error;
                     }

                     arguments[2] = code;
                     if (images == null) {
                        t error = c.j("images", "images", reader);
                        h.b(error, "Util.missingProperty(\"images\", \"images\", reader)");
                        throw error;
                     }

                     arguments[3] = images;
                     if (isFavouriteProduct == null) {
                        t error = c.j("isFavouriteProduct", "isFavouriteProduct", reader);
                        h.b(error, "Util.missingProperty(\"is…uct\",\n            reader)");
                        throw error;
                     }

                     arguments[4] = isFavouriteProduct;
                     if (isOutOfStock == null) {
                        t error = c.j("isOutOfStock", "isOutOfStock", reader);
                        h.b(error, "Util.missingProperty(\"is…, \"isOutOfStock\", reader)");
                        throw error;
                     }

                     arguments[5] = isOutOfStock;
                     if (name == null) {
                        t error = c.j("name", "name", reader);
                        h.b(error, "Util.missingProperty(\"name\", \"name\", reader)");
                        throw error;
                     }

                     arguments[6] = name;
                     if (price == null) {
                        t error = c.j("price", "price", reader);
                        h.b(error, "Util.missingProperty(\"price\", \"price\", reader)");
                        throw error;
                     }

                     arguments[7] = price;
                     arguments[8] = badges;
                     arguments[9] = pm3PromoLabel;
                     arguments[10] = specialPrice;
                     arguments[11] = priceRange;
                     arguments[12] = thresholdPrice;
                     // With averageRating read, mask is -1 & -2 = -2 (0xFFFFFFFE); without it, -1
                     // reaches the constructor.
                     arguments[13] = mask;
                     arguments[14] = null;
                     // Any reflection failure, including one thrown inside the constructor, leaves
                     // through the catch below unchanged.
                     Object instance = constructor.newInstance(arguments);
                     h.b(instance, "localConstructor.newInst…mask0,\n        null\n    )");
                     return (BeautyCategoryProductResponse)instance;
                  }

                  // A repeated name overwrites the earlier value, so the last occurrence wins.
                  switch(reader.r(this.options)) {
                  case -1:
                     // Names not in options are skipped together with their value, so extra keys
                     // in the payload are tolerated.
                     reader.t();
                     reader.skipValue();
                     break;
                  case 0:
                     Float rating = (Float)this.floatAdapter.fromJson(reader);
                     // An explicit null fails here at once, before the end-of-object checks for
                     // absent fields run.
                     if (rating == null) {
                        t error = c.r("averageRating", "averageRating", reader);
                        h.b(error, "Util.unexpectedNull(\"ave… \"averageRating\", reader)");
                        throw error;
                     }

                     averageRating = rating;
                     // Clears only bit 0; all other bits stay set.
                     mask &= -2;
                     break;
                  case 1:
                     brandName = (String)this.nullableStringAdapter.fromJson(reader);
                     break;
                  case 2:
                     code = (String)this.stringAdapter.fromJson(reader);
                     if (code == null) {
                        t error = c.r("code", "code", reader);
                        h.b(error, "Util.unexpectedNull(\"cod…ode\",\n            reader)");
                        throw error;
                     }
                     break;
                  case 3:
                     images = (List)this.listOfImageResponseAdapter.fromJson(reader);
                     if (images == null) {
                        t error = c.r("images", "images", reader);
                        h.b(error, "Util.unexpectedNull(\"images\", \"images\", reader)");
                        throw error;
                     }
                     break;
                  case 4:
                     Boolean favourite = (Boolean)this.booleanAdapter.fromJson(reader);
                     if (favourite == null) {
                        t error = c.r("isFavouriteProduct", "isFavouriteProduct", reader);
                        h.b(error, "Util.unexpectedNull(\"isF…avouriteProduct\", reader)");
                        throw error;
                     }

                     isFavouriteProduct = favourite;
                     break;
                  case 5:
                     Boolean outOfStock = (Boolean)this.booleanAdapter.fromJson(reader);
                     if (outOfStock == null) {
                        t error = c.r("isOutOfStock", "isOutOfStock", reader);
                        h.b(error, "Util.unexpectedNull(\"isO…, \"isOutOfStock\", reader)");
                        throw error;
                     }

                     isOutOfStock = outOfStock;
                     break;
                  case 6:
                     name = (String)this.stringAdapter.fromJson(reader);
                     if (name == null) {
                        t error = c.r("name", "name", reader);
                        h.b(error, "Util.unexpectedNull(\"nam…ame\",\n            reader)");
                        throw error;
                     }
                     break;
                  case 7:
                     price = (PriceResponse)this.priceResponseAdapter.fromJson(reader);
                     if (price == null) {
                        t error = c.r("price", "price", reader);
                        h.b(error, "Util.unexpectedNull(\"pri…         \"price\", reader)");
                        throw error;
                     }
                     break;
                  case 8:
                     badges = (List)this.nullableListOfBadgeResponseAdapter.fromJson(reader);
                     break;
                  case 9:
                     pm3PromoLabel = (String)this.nullableStringAdapter.fromJson(reader);
                     break;
                  case 10:
                     specialPrice = (PriceResponse)this.nullablePriceResponseAdapter.fromJson(reader);
                     break;
                  case 11:
                     priceRange = (BeautyPriceRangeResponse)this.nullableBeautyPriceRangeResponseAdapter.fromJson(reader);
                     break;
                  case 12:
                     // A null here is accepted and leaves the field null, the same as when the key
                     // is absent.
                     pwpThresholdPrice = (PriceResponse)this.nullablePriceResponseAdapter.fromJson(reader);
                     thresholdPrice = pwpThresholdPrice;
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // Every Throwable is rethrown as is, JSON errors included; only the checked-exception
         // rule is bypassed.
         throw sneakyThrow(thrown);
      }
   }

   public void toJson(b0 writer, BeautyCategoryProductResponse value) {
      if (writer == null) {
         h.g("writer");
         throw null;
      }
      // Null values are not written; the caller has to wrap this adapter to handle them.
      if (value != null) {
         writer.b();
         // All thirteen keys are written in this fixed order, nullable ones included.
         writer.l("averageRating");
         this.floatAdapter.toJson(writer, value.getAverageRating());
         writer.l("brandName");
         this.nullableStringAdapter.toJson(writer, value.getBrandName());
         writer.l("code");
         this.stringAdapter.toJson(writer, value.getCode());
         writer.l("images");
         this.listOfImageResponseAdapter.toJson(writer, value.getImages());
         writer.l("isFavouriteProduct");
         this.booleanAdapter.toJson(writer, value.isFavouriteProduct());
         writer.l("isOutOfStock");
         this.booleanAdapter.toJson(writer, value.isOutOfStock());
         writer.l("name");
         this.stringAdapter.toJson(writer, value.getName());
         writer.l("price");
         this.priceResponseAdapter.toJson(writer, value.getPrice());
         writer.l("badges");
         this.nullableListOfBadgeResponseAdapter.toJson(writer, value.getBadges());
         writer.l("pm3PromoLabel");
         this.nullableStringAdapter.toJson(writer, value.getPm3PromoLabel());
         writer.l("specialPrice");
         this.nullablePriceResponseAdapter.toJson(writer, value.getSpecialPrice());
         writer.l("priceRange");
         this.nullableBeautyPriceRangeResponseAdapter.toJson(writer, value.getPriceRange());
         writer.l("pwpThresholdPrice");
         this.nullablePriceResponseAdapter.toJson(writer, value.getPwpThresholdPrice());
         writer.i();
      } else {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   public String toString() {
      // 62 covers the 51 characters appended here: 21 for the prefix, 29 for the class name and 1
      // for the parenthesis.
      StringBuilder builder = new StringBuilder(62);
      builder.append("GeneratedJsonAdapter(");
      builder.append("BeautyCategoryProductResponse");
      builder.append(')');
      String result = builder.toString();
      h.b(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

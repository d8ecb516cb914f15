/*
 * Converts between JSON objects and BeautyCategoryProductResponse values with Moshi. Each property
 * goes through a nested adapter that the constructor gets from the Moshi instance once. Reading
 * walks the object's keys, matches each one by index against a fixed option list and stores its
 * value in a local variable. After the closing brace it checks that the six required properties
 * arrived, then builds the instance by reflection through a constructor that takes a
 * default-argument mask. Writing emits all thirteen keys in a fixed order, and the cached
 * constructor is looked up on the first successful read and reused after that.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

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

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

public final class BeautyCategoryProductResponseJsonAdapter extends JsonAdapter<BeautyCategoryProductResponse> {
   public final JsonAdapter<List<BadgeResponse>> nullableListOfBadgeResponseAdapter;
   /**
    * Filled lazily on the first read that reaches the end of an object, then reused. It is
    * volatile so a constructor stored by one thread is seen by the others; two threads racing only
    * repeat the same lookup.
    */
   public volatile Constructor<BeautyCategoryProductResponse> constructorRef;
   public final JsonAdapter<Float> floatAdapter;
   public final JsonAdapter<BeautyPriceRangeResponse> nullableBeautyPriceRangeResponseAdapter;
   public final JsonAdapter<List<ImageResponse>> listOfImageResponseAdapter;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   /**
    * Requested with the same String type as stringAdapter. The difference in null handling between
    * the two comes from the null checks in fromJson, which apply to stringAdapter's properties
    * only.
    */
   public final JsonAdapter<String> nullableStringAdapter;
   public final JsonAdapter<PriceResponse> nullablePriceResponseAdapter;
   /**
    * The key order fixes the indexes that selectName returns, so it must stay in step with the
    * case numbers in fromJson: averageRating is 0 and pwpThresholdPrice is 12.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<PriceResponse> priceResponseAdapter;

   /**
    * Resolves every nested adapter up front, so a type Moshi cannot handle fails at construction
    * rather than on the first read. Each empty set means no qualifier annotations are applied to
    * the lookup.
    */
   public BeautyCategoryProductResponseJsonAdapter(Moshi moshi) {
      if (moshi == null) {
         Intrinsics.checkNotNullParameter(null, "moshi");
         throw null;
      }
      JsonReader.Options readerOptions = JsonReader.Options.of("averageRating", "brandName", "code", "images", "isFavouriteProduct", "isOutOfStock", "name", "price", "badges", "pm3PromoLabel", "specialPrice", "priceRange", "pwpThresholdPrice");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"a…ge\", \"pwpThresholdPrice\")");
      this.options = readerOptions;
      // Uses the primitive float type, matching the non-null float parameter in slot 0 of the
      // reflective constructor.
      Class floatType = Float.TYPE;
      Set emptySet = SetsKt.emptySet();
      JsonAdapter adapter = moshi.adapter(floatType, emptySet, "averageRating");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Float::cla…),\n      \"averageRating\")");
      this.floatAdapter = adapter;
      adapter = moshi.adapter(String.class, emptySet, "brandName");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl… emptySet(), \"brandName\")");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(String.class, emptySet, "code");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…emptySet(),\n      \"code\")");
      this.stringAdapter = adapter;
      // Builds a parameterized List<ImageResponse> type so Moshi returns a list adapter whose
      // elements are decoded as ImageResponse.
      adapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{(Type)ImageResponse.class}), emptySet, "images");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…    emptySet(), \"images\")");
      this.listOfImageResponseAdapter = adapter;
      // One boolean adapter serves both isFavouriteProduct and isOutOfStock.
      adapter = moshi.adapter(Boolean.TYPE, emptySet, "isFavouriteProduct");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c…    \"isFavouriteProduct\")");
      this.booleanAdapter = adapter;
      adapter = moshi.adapter(PriceResponse.class, emptySet, "price");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(PriceRespo…ava, emptySet(), \"price\")");
      this.priceResponseAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{(Type)BadgeResponse.class}), emptySet, "badges");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…    emptySet(), \"badges\")");
      this.nullableListOfBadgeResponseAdapter = adapter;
      // This single adapter is shared by specialPrice and pwpThresholdPrice, while price keeps its
      // own field because a JSON null for price is rejected.
      adapter = moshi.adapter(PriceResponse.class, emptySet, "specialPrice");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(PriceRespo…ptySet(), \"specialPrice\")");
      this.nullablePriceResponseAdapter = adapter;
      adapter = moshi.adapter(BeautyPriceRangeResponse.class, emptySet, "priceRange");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(BeautyPric…emptySet(), \"priceRange\")");
      this.nullableBeautyPriceRangeResponseAdapter = adapter;
   }

   /**
    * Keys may arrive in any order or more than once, and the last occurrence wins because each
    * case overwrites its local. Required properties are checked twice: an explicit JSON null fails
    * as soon as it is read, while an absent key fails only after the object is closed. For
    * example, {"code":"A"} gets through the loop but then fails on images, the first required
    * property checked after code.
    */
   public BeautyCategoryProductResponse fromJson(JsonReader reader) throws IOException {
      // The catch rethrows every throwable unchanged. That includes JsonDataException, IOException
      // and the reflective exceptions from looking up and invoking the constructor.
      try {
         if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
         }
         // 0.0F only fills the argument slot. While bit 0 of the mask stays set, the constructor
         // replaces it with the property's default.
         Float averageRating = 0.0F;
         // Kept boxed and null so that an absent key can be told apart from a false value.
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
         reader.beginObject();
         // Bit 0 cleared means averageRating was read and its default must not be applied
         int mask = -1;

         // A temporary used only by case 12; the value is kept in thresholdPrice.
         PriceResponse pwpThresholdPrice;
         // The three nested loops act as one. Every case ends the switch and returns to the
         // hasNext check, and the method leaves only through the return or a throw.
         while(true) {
            while(true) {
               while(true) {
                  if (!reader.hasNext()) {
                     reader.endObject();
                     Constructor constructor = this.constructorRef;
                     if (constructor == null) {
                        // The thirteen property types come first, then the int mask and the marker
                        // type, which together select the default-argument constructor. Any change
                        // to the model's constructor parameters must be mirrored here, or
                        // getDeclaredConstructor throws NoSuchMethodException.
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
                        parameterTypes[14] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                        constructor = BeautyCategoryProductResponse.class.getDeclaredConstructor(parameterTypes);
                        this.constructorRef = constructor;
                        Intrinsics.checkNotNullExpressionValue(constructor, "BeautyCategoryProductRes…tructorRef =\n        it }");
                     }

                     // Arguments follow the order of parameterTypes. Each required value is
                     // checked just before it is stored, in property order, so the first missing
                     // one in that order is the one reported.
                     Object[] arguments = new Object[15];
                     arguments[0] = averageRating;
                     arguments[1] = brandName;
                     if (code == null) {
                        JsonDataException error = Util.missingProperty("code", "code", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"code\", \"code\", reader)");
                        throw error;
                     }

                     arguments[2] = code;
                     if (images == null) {
                        JsonDataException error = Util.missingProperty("images", "images", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"images\", \"images\", reader)");
                        throw error;
                     }

                     arguments[3] = images;
                     if (isFavouriteProduct == null) {
                        JsonDataException error = Util.missingProperty("isFavouriteProduct", "isFavouriteProduct", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"is…uct\",\n            reader)");
                        throw error;
                     }

                     arguments[4] = isFavouriteProduct;
                     if (isOutOfStock == null) {
                        JsonDataException error = Util.missingProperty("isOutOfStock", "isOutOfStock", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"is…, \"isOutOfStock\", reader)");
                        throw error;
                     }

                     arguments[5] = isOutOfStock;
                     if (name == null) {
                        JsonDataException error = Util.missingProperty("name", "name", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"name\", \"name\", reader)");
                        throw error;
                     }

                     arguments[6] = name;
                     if (price == null) {
                        JsonDataException error = Util.missingProperty("price", "price", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"price\", \"price\", reader)");
                        throw error;
                     }

                     arguments[7] = price;
                     // Optional properties go in as read: null when the key was absent or held an
                     // explicit JSON null.
                     arguments[8] = badges;
                     arguments[9] = pm3PromoLabel;
                     arguments[10] = specialPrice;
                     arguments[11] = priceRange;
                     arguments[12] = thresholdPrice;
                     // The mask tells the constructor which arguments to replace with defaults,
                     // and only bit 0 is ever cleared. With no averageRating key the mask stays -1
                     // and the default is used; once the key is read the mask is -2 and the parsed
                     // value is kept.
                     arguments[13] = mask;
                     // The marker slot is always passed as null. It only gives the
                     // default-argument constructor a distinct signature.
                     arguments[14] = null;
                     // Exceptions thrown inside the constructor arrive wrapped in
                     // InvocationTargetException, which the catch rethrows as it is.
                     Object instance = constructor.newInstance(arguments);
                     Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
                     return (BeautyCategoryProductResponse)instance;
                  }

                  // selectName returns the option index of the next key, or -1 when the key is not
                  // in options.
                  switch(reader.selectName(this.options)) {
                  case -1:
                     // Unknown keys are skipped together with their values, so extra fields in the
                     // JSON do not fail parsing.
                     reader.skipName();
                     reader.skipValue();
                     break;
                  case 0:
                     // A JSON null is rejected here even though averageRating may be absent
                     // altogether; only absence falls back to the default.
                     Float rating = (Float)this.floatAdapter.fromJson(reader);
                     if (rating == null) {
                        JsonDataException error = Util.unexpectedNull("averageRating", "averageRating", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"ave… \"averageRating\", reader)");
                        throw error;
                     }

                     averageRating = rating;
                     // -2 has every bit set except bit 0, so the AND clears only the averageRating
                     // flag and leaves the rest of the mask as it was.
                     mask &= -2;
                     break;
                  case 1:
                     // A nullable property: an explicit JSON null simply sets brandName back to
                     // null.
                     brandName = (String)this.nullableStringAdapter.fromJson(reader);
                     break;
                  case 2:
                     code = (String)this.stringAdapter.fromJson(reader);
                     if (code == null) {
                        JsonDataException error = Util.unexpectedNull("code", "code", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"cod…ode\",\n            reader)");
                        throw error;
                     }
                     break;
                  case 3:
                     images = (List)this.listOfImageResponseAdapter.fromJson(reader);
                     if (images == null) {
                        JsonDataException error = Util.unexpectedNull("images", "images", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"images\", \"images\", reader)");
                        throw error;
                     }
                     break;
                  case 4:
                     Boolean favourite = (Boolean)this.booleanAdapter.fromJson(reader);
                     if (favourite == null) {
                        JsonDataException error = Util.unexpectedNull("isFavouriteProduct", "isFavouriteProduct", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"isF…avouriteProduct\", reader)");
                        throw error;
                     }

                     isFavouriteProduct = favourite;
                     break;
                  case 5:
                     Boolean outOfStock = (Boolean)this.booleanAdapter.fromJson(reader);
                     if (outOfStock == null) {
                        JsonDataException error = Util.unexpectedNull("isOutOfStock", "isOutOfStock", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"isO…, \"isOutOfStock\", reader)");
                        throw error;
                     }

                     isOutOfStock = outOfStock;
                     break;
                  case 6:
                     name = (String)this.stringAdapter.fromJson(reader);
                     if (name == null) {
                        JsonDataException error = Util.unexpectedNull("name", "name", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"nam…ame\",\n            reader)");
                        throw error;
                     }
                     break;
                  case 7:
                     price = (PriceResponse)this.priceResponseAdapter.fromJson(reader);
                     if (price == null) {
                        JsonDataException error = Util.unexpectedNull("price", "price", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"pri…         \"price\", reader)");
                        throw error;
                     }
                     break;
                  case 8:
                     // The badge list may be null, which is passed through; absence and an
                     // explicit null both leave badges null.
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
                     // As the last case it needs no break; control leaves the switch and loops
                     // back to hasNext.
                     pwpThresholdPrice = (PriceResponse)this.nullablePriceResponseAdapter.fromJson(reader);
                     thresholdPrice = pwpThresholdPrice;
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Writes all thirteen properties in option order, passing nullable values to their adapters as
    * they are. A null value is refused with NullPointerException, so callers that write nullable
    * values must wrap this adapter with nullSafe().
    */
   public void toJson(JsonWriter writer, BeautyCategoryProductResponse value) throws IOException {
      if (writer == null) {
         Intrinsics.checkNotNullParameter(null, "writer");
         throw null;
      }
      if (value != null) {
         writer.beginObject();
         writer.name("averageRating");
         this.floatAdapter.toJson(writer, value.getAverageRating());
         writer.name("brandName");
         this.nullableStringAdapter.toJson(writer, value.getBrandName());
         writer.name("code");
         this.stringAdapter.toJson(writer, value.getCode());
         writer.name("images");
         this.listOfImageResponseAdapter.toJson(writer, value.getImages());
         writer.name("isFavouriteProduct");
         this.booleanAdapter.toJson(writer, value.isFavouriteProduct());
         writer.name("isOutOfStock");
         this.booleanAdapter.toJson(writer, value.isOutOfStock());
         writer.name("name");
         this.stringAdapter.toJson(writer, value.getName());
         writer.name("price");
         this.priceResponseAdapter.toJson(writer, value.getPrice());
         writer.name("badges");
         this.nullableListOfBadgeResponseAdapter.toJson(writer, value.getBadges());
         writer.name("pm3PromoLabel");
         this.nullableStringAdapter.toJson(writer, value.getPm3PromoLabel());
         writer.name("specialPrice");
         this.nullablePriceResponseAdapter.toJson(writer, value.getSpecialPrice());
         writer.name("priceRange");
         this.nullableBeautyPriceRangeResponseAdapter.toJson(writer, value.getPriceRange());
         writer.name("pwpThresholdPrice");
         this.nullablePriceResponseAdapter.toJson(writer, value.getPwpThresholdPrice());
         writer.endObject();
      } else {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   /**
    * Returns "GeneratedJsonAdapter(BeautyCategoryProductResponse)"; 62 is only an initial
    * capacity, larger than the 51 characters built.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder(62);
      builder.append("GeneratedJsonAdapter(");
      builder.append("BeautyCategoryProductResponse");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown unchanged and the
      // method never returns normally. The declared RuntimeException return type only lets callers
      // write throw sneakyThrow(thrown).
      throw (T) thrown;
   }
}

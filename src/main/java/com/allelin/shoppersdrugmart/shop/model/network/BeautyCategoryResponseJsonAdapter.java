/*
 * Converts between JSON objects and BeautyCategoryResponse values with Moshi, using one nested
 * adapter per property resolved in the constructor. Reading matches keys by index against a
 * five-entry option list, skips unknown keys, and calls the model's constructor directly once the
 * object is closed. Only pagination is required: it must be present and not JSON null, while the
 * other four properties stay null when absent. Writing emits all five keys in option order.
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

import java.lang.reflect.Type;
import java.util.List;

public final class BeautyCategoryResponseJsonAdapter extends JsonAdapter<BeautyCategoryResponse> {
   public final JsonAdapter<List<BeautySortResponse>> nullableListOfBeautySortResponseAdapter;
   /**
    * Requested with the boxed Integer class, so the product count can be absent or null.
    */
   public final JsonAdapter<Integer> nullableIntAdapter;
   public final JsonAdapter<List<BeautyCategoryFacetResponse>> nullableListOfBeautyCategoryFacetResponseAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<BeautyCategoryPaginationResponse> beautyCategoryPaginationResponseAdapter;
   public final JsonAdapter<List<BeautyCategoryProductResponse>> nullableListOfBeautyCategoryProductResponseAdapter;

   public BeautyCategoryResponseJsonAdapter(Moshi moshi) {
      if (moshi == null) {
         Intrinsics.checkNotNullParameter(null, "moshi");
         throw null;
      }
      // Option indexes 0 to 4 must match the case numbers in fromJson and the constructor's
      // argument order.
      JsonReader.Options readerOptions = JsonReader.Options.of("combinedTotalProductCount", "facets", "products", "pagination", "sorts");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"c…\", \"pagination\", \"sorts\")");
      this.options = readerOptions;
      JsonAdapter adapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "combinedTotalProductCount");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…mbinedTotalProductCount\")");
      this.nullableIntAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{(Type)BeautyCategoryFacetResponse.class}), SetsKt.emptySet(), "facets");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…a), emptySet(), \"facets\")");
      this.nullableListOfBeautyCategoryFacetResponseAdapter = adapter;
      // Each element is decoded by whatever adapter Moshi resolves for
      // BeautyCategoryProductResponse, so a product that fails its own checks fails the whole
      // response.
      adapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{(Type)BeautyCategoryProductResponse.class}), SetsKt.emptySet(), "products");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…, emptySet(), \"products\")");
      this.nullableListOfBeautyCategoryProductResponseAdapter = adapter;
      adapter = moshi.adapter(BeautyCategoryPaginationResponse.class, SetsKt.emptySet(), "pagination");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(BeautyCate…emptySet(), \"pagination\")");
      this.beautyCategoryPaginationResponseAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{(Type)BeautySortResponse.class}), SetsKt.emptySet(), "sorts");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…     emptySet(), \"sorts\")");
      this.nullableListOfBeautySortResponseAdapter = adapter;
   }

   /**
    * A repeated key overwrites the earlier value. For example, a later "pagination": null fails
    * even after a valid pagination object was read.
    */
   public BeautyCategoryResponse fromJson(JsonReader reader) throws IOException {
      if (reader == null) {
         Intrinsics.checkNotNullParameter(null, "reader");
         throw null;
      }
      Integer combinedTotalProductCount = null;
      List sorts = null;
      List products = null;
      BeautyCategoryPaginationResponse pagination = null;
      List facets = null;
      reader.beginObject();

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Keys outside options are skipped together with their values.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            combinedTotalProductCount = (Integer)this.nullableIntAdapter.fromJson(reader);
            break;
         case 1:
            facets = (List)this.nullableListOfBeautyCategoryFacetResponseAdapter.fromJson(reader);
            break;
         case 2:
            products = (List)this.nullableListOfBeautyCategoryProductResponseAdapter.fromJson(reader);
            break;
         case 3:
            pagination = (BeautyCategoryPaginationResponse)this.beautyCategoryPaginationResponseAdapter.fromJson(reader);
            // An explicit JSON null for pagination fails immediately with unexpectedNull, which is
            // different from the missing-key error after the loop.
            if (pagination == null) {
               JsonDataException error = Util.unexpectedNull("pagination", "pagination", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"pag…n\", \"pagination\", reader)");
               throw error;
            }
            break;
         case 4:
            // The last case, so no break is needed before looping back to hasNext.
            sorts = (List)this.nullableListOfBeautySortResponseAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Checked after endObject, so a pagination key that never appeared is reported as missing
      // rather than as null.
      if (pagination != null) {
         return new BeautyCategoryResponse(combinedTotalProductCount, facets, products, pagination, sorts);
      } else {
         JsonDataException error = Util.missingProperty("pagination", "pagination", reader);
         Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"pa…n\", \"pagination\", reader)");
         throw error;
      }
   }

   /**
    * Writes all five keys in option order, passing the nullable lists and count to their adapters
    * as they are. A null value throws NullPointerException unless the adapter is wrapped with
    * nullSafe().
    */
   public void toJson(JsonWriter writer, BeautyCategoryResponse value) throws IOException {
      if (writer == null) {
         Intrinsics.checkNotNullParameter(null, "writer");
         throw null;
      }
      if (value != null) {
         writer.beginObject();
         writer.name("combinedTotalProductCount");
         this.nullableIntAdapter.toJson(writer, value.getCombinedTotalProductCount());
         writer.name("facets");
         this.nullableListOfBeautyCategoryFacetResponseAdapter.toJson(writer, value.getFacets());
         writer.name("products");
         this.nullableListOfBeautyCategoryProductResponseAdapter.toJson(writer, value.getProducts());
         writer.name("pagination");
         this.beautyCategoryPaginationResponseAdapter.toJson(writer, value.getPagination());
         writer.name("sorts");
         this.nullableListOfBeautySortResponseAdapter.toJson(writer, value.getSorts());
         writer.endObject();
      } else {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   /**
    * Returns "GeneratedJsonAdapter(BeautyCategoryResponse)", 44 characters, within the initial
    * capacity of 45.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder(45);
      builder.append("GeneratedJsonAdapter(");
      builder.append("BeautyCategoryResponse");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}

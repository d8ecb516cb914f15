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

import java.lang.reflect.Type;
import java.util.List;

/**
 * Moshi adapter for BeautyCategoryResponse. pagination is the only required field; the other four
 * may be absent or null.
 */
public final class BeautyCategoryResponseJsonAdapter extends r<BeautyCategoryResponse> {
   public final r<List<BeautySortResponse>> nullableListOfBeautySortResponseAdapter;
   public final r<Integer> nullableIntAdapter;
   public final r<List<BeautyCategoryFacetResponse>> nullableListOfBeautyCategoryFacetResponseAdapter;
   public final w.a options;
   public final r<BeautyCategoryPaginationResponse> beautyCategoryPaginationResponseAdapter;
   public final r<List<BeautyCategoryProductResponse>> nullableListOfBeautyCategoryProductResponseAdapter;

   public BeautyCategoryResponseJsonAdapter(e0 moshi) {
      if (moshi == null) {
         h.g("moshi");
         throw null;
      }
      // Each name's position here is its case label in fromJson, from combinedTotalProductCount at
      // 0 through sorts at 4.
      w.a readerOptions = w.a.a("combinedTotalProductCount", "facets", "products", "pagination", "sorts");
      h.b(readerOptions, "JsonReader.Options.of(\"c…\", \"pagination\", \"sorts\")");
      this.options = readerOptions;
      // A boxed Integer rather than a primitive type, so a null count passes through as null.
      r adapter = moshi.d(Integer.class, n.f, "combinedTotalProductCount");
      h.b(adapter, "moshi.adapter(Int::class…mbinedTotalProductCount\")");
      this.nullableIntAdapter = adapter;
      adapter = moshi.d(u.k3(List.class, new Type[]{(Type)BeautyCategoryFacetResponse.class}), n.f, "facets");
      h.b(adapter, "moshi.adapter(Types.newP…a), emptySet(), \"facets\")");
      this.nullableListOfBeautyCategoryFacetResponseAdapter = adapter;
      adapter = moshi.d(u.k3(List.class, new Type[]{(Type)BeautyCategoryProductResponse.class}), n.f, "products");
      h.b(adapter, "moshi.adapter(Types.newP…, emptySet(), \"products\")");
      this.nullableListOfBeautyCategoryProductResponseAdapter = adapter;
      adapter = moshi.d(BeautyCategoryPaginationResponse.class, n.f, "pagination");
      h.b(adapter, "moshi.adapter(BeautyCate…emptySet(), \"pagination\")");
      this.beautyCategoryPaginationResponseAdapter = adapter;
      adapter = moshi.d(u.k3(List.class, new Type[]{(Type)BeautySortResponse.class}), n.f, "sorts");
      h.b(adapter, "moshi.adapter(Types.newP…     emptySet(), \"sorts\")");
      this.nullableListOfBeautySortResponseAdapter = adapter;
   }

   public BeautyCategoryResponse fromJson(w reader) {
      if (reader == null) {
         h.g("reader");
         throw null;
      }
      Integer combinedTotalProductCount = null;
      List sorts = null;
      List products = null;
      BeautyCategoryPaginationResponse pagination = null;
      List facets = null;
      reader.b();

      // Unknown names are skipped together with their value, and a repeated name keeps its last
      // value.
      while(reader.hasNext()) {
         switch(reader.r(this.options)) {
         case -1:
            reader.t();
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
            // An explicit null fails here at once; an absent pagination fails after the loop
            // instead.
            if (pagination == null) {
               t error = c.r("pagination", "pagination", reader);
               h.b(error, "Util.unexpectedNull(\"pag…n\", \"pagination\", reader)");
               throw error;
            }
            break;
         case 4:
            sorts = (List)this.nullableListOfBeautySortResponseAdapter.fromJson(reader);
         }
      }

      reader.f();
      if (pagination != null) {
         // No parameter has a default, so the constructor is called directly, without reflection
         // or a mask.
         return new BeautyCategoryResponse(combinedTotalProductCount, facets, products, pagination, sorts);
      } else {
         t error = c.j("pagination", "pagination", reader);
         h.b(error, "Util.missingProperty(\"pa…n\", \"pagination\", reader)");
         throw error;
      }
   }

   public void toJson(b0 writer, BeautyCategoryResponse value) {
      if (writer == null) {
         h.g("writer");
         throw null;
      }
      if (value != null) {
         writer.b();
         writer.l("combinedTotalProductCount");
         this.nullableIntAdapter.toJson(writer, value.getCombinedTotalProductCount());
         writer.l("facets");
         this.nullableListOfBeautyCategoryFacetResponseAdapter.toJson(writer, value.getFacets());
         writer.l("products");
         this.nullableListOfBeautyCategoryProductResponseAdapter.toJson(writer, value.getProducts());
         writer.l("pagination");
         this.beautyCategoryPaginationResponseAdapter.toJson(writer, value.getPagination());
         writer.l("sorts");
         this.nullableListOfBeautySortResponseAdapter.toJson(writer, value.getSorts());
         writer.i();
      } else {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   public String toString() {
      // 45 covers the 44 characters appended: 21 for the prefix, 22 for the class name and 1 for
      // the parenthesis.
      StringBuilder builder = new StringBuilder(45);
      builder.append("GeneratedJsonAdapter(");
      builder.append("BeautyCategoryResponse");
      builder.append(')');
      String result = builder.toString();
      h.b(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}

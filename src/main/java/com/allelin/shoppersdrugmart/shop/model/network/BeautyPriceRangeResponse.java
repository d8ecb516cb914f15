/*
 * Holds the maximum and minimum prices of a range, both required, and converts them together to an
 * app model.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import androidx.annotation.Keep;

import f.a.a.a.c.a.j0;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
@Keep
public final class BeautyPriceRangeResponse {
   public final PriceResponse maxPrice;
   public final PriceResponse minPrice;

   /**
    * Each null argument throws before any field is assigned, so every instance holds two non-null
    * prices.
    */
   public BeautyPriceRangeResponse(PriceResponse maxPrice, PriceResponse minPrice) {
      if (maxPrice == null) {
         Intrinsics.checkNotNullParameter(null, "maxPrice");
         throw null;
      }
      if (minPrice == null) {
         Intrinsics.checkNotNullParameter(null, "minPrice");
         throw null;
      }
      this.maxPrice = maxPrice;
      this.minPrice = minPrice;
   }

   public final PriceResponse getMaxPrice() {
      return this.maxPrice;
   }

   public final PriceResponse getMinPrice() {
      return this.minPrice;
   }

   /**
    * Converts maxPrice first, then minPrice, and passes them to j0 in that order.
    */
   public final j0 toAppModel() {
      return new j0(this.maxPrice.toAppModel(), this.minPrice.toAppModel());
   }
}

package com.allelin.shoppersdrugmart.shop.model.network;

import androidx.annotation.Keep;

import f.a.a.a.c.a.j0;
import f.q.a.s;

import ha.z.c.h;

@s(
   generateAdapter = true
)
@Keep
public final class BeautyPriceRangeResponse {
   public final PriceResponse maxPrice;
   public final PriceResponse minPrice;

   /**
    * Both prices are required: a null argument throws before either field is set, so toAppModel
    * dereferences both without checks.
    */
   public BeautyPriceRangeResponse(PriceResponse maxPrice, PriceResponse minPrice) {
      if (maxPrice == null) {
         h.g("maxPrice");
         throw null;
      }
      if (minPrice == null) {
         h.g("minPrice");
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

   public final j0 toAppModel() {
      // The maximum goes first, in the same order as this class's constructor.
      return new j0(this.maxPrice.toAppModel(), this.minPrice.toAppModel());
   }
}

/*
 * Holds one image URL read from JSON, possibly null. It converts to the app's FacetDataImage by
 * passing that URL through unchanged, null included. @Keep stops shrinking tools from removing the
 * class.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import androidx.annotation.Keep;

import com.allelin.shoppersdrugmart.shop.model.app.FacetDataImage;

import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
@Keep
public final class BeautyFacetDataImageResponse {
   public final String url;

   public BeautyFacetDataImageResponse(String url) {
      this.url = url;
   }

   public final String getUrl() {
      return this.url;
   }

   public final FacetDataImage toAppModel() {
      return new FacetDataImage(this.url);
   }
}

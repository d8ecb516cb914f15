/*
 * Holds constants only: a featured-brand code string, an average-rating upper bound and a star
 * count.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

public final class BeautyCategoryResponseKt {
   public static final String FEATURED_BRAND_CODE = "featuredBrand";
   public static final int AVERAGE_RATING_UPPER_BOUND = 100;
   public static final int NUMBER_OF_STARS = 5;
}

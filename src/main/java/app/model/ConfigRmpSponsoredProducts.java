/*
 * Holds eleven immutable boolean flags, all set once by the constructor. equals, hashCode and
 * toString each cover the eleven fields in the same order the constructor takes them, giving the
 * class value semantics: configs built from the same arguments compare equal and hash alike. Any
 * added flag has to go into the constructor and all three methods, or equal configs could hash
 * differently or print incompletely.
 */
package app.model;

/**
 * Type class used as config value for Rmp Sponsored Products
 */
public final class ConfigRmpSponsoredProducts {
  public final boolean searchResultsPageDirectSponsoredProducts;
  public final boolean searchResultsPageComplementarySponsoredProducts;
  public final boolean productDetailsPageGAMBannerAd;
  public final boolean productDetailsPageGAMBannerAdXSmall;
  public final boolean productListPageDirectSponsoredProducts;
  public final boolean productListPageComplementarySponsoredProducts;
  public final boolean productListPageGAMBannerAd;
  public final boolean searchResultsPageGAMBannerAd;
  public final boolean mediaFirebaseEventsLogs;
  public final boolean googleAdsPrefetchOnInit;
  public final boolean enableScrollDepthForPDP;

  /**
   * The eleven parameters are all booleans with no validation, so a swapped pair of arguments
   * compiles and silently sets the wrong flags.
   */
  public ConfigRmpSponsoredProducts(
      boolean searchResultsPageDirectSponsoredProducts,
      boolean searchResultsPageComplementarySponsoredProducts,
      boolean productDetailsPageGAMBannerAd,
      boolean productDetailsPageGAMBannerAdXSmall,
      boolean productListPageDirectSponsoredProducts,
      boolean productListPageComplementarySponsoredProducts,
      boolean productListPageGAMBannerAd,
      boolean searchResultsPageGAMBannerAd,
      boolean mediaFirebaseEventsLogs,
      boolean googleAdsPrefetchOnInit,
      boolean enableScrollDepthForPDP) {
    this.searchResultsPageDirectSponsoredProducts = searchResultsPageDirectSponsoredProducts;
    this.searchResultsPageComplementarySponsoredProducts =
        searchResultsPageComplementarySponsoredProducts;
    this.productDetailsPageGAMBannerAd = productDetailsPageGAMBannerAd;
    this.productDetailsPageGAMBannerAdXSmall = productDetailsPageGAMBannerAdXSmall;
    this.productListPageDirectSponsoredProducts = productListPageDirectSponsoredProducts;
    this.productListPageComplementarySponsoredProducts =
        productListPageComplementarySponsoredProducts;
    this.productListPageGAMBannerAd = productListPageGAMBannerAd;
    this.searchResultsPageGAMBannerAd = searchResultsPageGAMBannerAd;
    this.mediaFirebaseEventsLogs = mediaFirebaseEventsLogs;
    this.googleAdsPrefetchOnInit = googleAdsPrefetchOnInit;
    this.enableScrollDepthForPDP = enableScrollDepthForPDP;
  }

  @Override
  @SuppressWarnings("ComplexMethod")
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // The instanceof test also rejects null; because the class is final, only another
    // ConfigRmpSponsoredProducts can pass it.
    if (!(obj instanceof ConfigRmpSponsoredProducts)) return false;

    ConfigRmpSponsoredProducts that = (ConfigRmpSponsoredProducts)obj;
    // Flags are compared in constructor order and the first mismatch returns false; the final
    // comparison of enableScrollDepthForPDP decides the result only when the ten before it all
    // match.
    if (searchResultsPageDirectSponsoredProducts != that.searchResultsPageDirectSponsoredProducts)
      return false;
    if (searchResultsPageComplementarySponsoredProducts
        != that.searchResultsPageComplementarySponsoredProducts) return false;
    if (productDetailsPageGAMBannerAd != that.productDetailsPageGAMBannerAd) return false;
    if (productDetailsPageGAMBannerAdXSmall != that.productDetailsPageGAMBannerAdXSmall)
      return false;
    if (productListPageDirectSponsoredProducts != that.productListPageDirectSponsoredProducts)
      return false;
    if (productListPageComplementarySponsoredProducts
        != that.productListPageComplementarySponsoredProducts) return false;
    if (productListPageGAMBannerAd != that.productListPageGAMBannerAd) return false;
    if (searchResultsPageGAMBannerAd != that.searchResultsPageGAMBannerAd) return false;
    if (mediaFirebaseEventsLogs != that.mediaFirebaseEventsLogs) return false;
    if (googleAdsPrefetchOnInit != that.googleAdsPrefetchOnInit) return false;
    return enableScrollDepthForPDP == that.enableScrollDepthForPDP;
  }

  @Override
  public int hashCode() {
    // Folds the flags as result = 31 * result + (flag ? 1 : 0): only
    // searchResultsPageDirectSponsoredProducts true gives 1, then 31, 961 and so on after each
    // later field, reaching 31 to the tenth power, which overflows and wraps in int arithmetic.
    int result = searchResultsPageDirectSponsoredProducts ? 1 : 0;
    result = 31 * result + (searchResultsPageComplementarySponsoredProducts ? 1 : 0);
    result = 31 * result + (productDetailsPageGAMBannerAd ? 1 : 0);
    result = 31 * result + (productDetailsPageGAMBannerAdXSmall ? 1 : 0);
    result = 31 * result + (productListPageDirectSponsoredProducts ? 1 : 0);
    result = 31 * result + (productListPageComplementarySponsoredProducts ? 1 : 0);
    result = 31 * result + (productListPageGAMBannerAd ? 1 : 0);
    result = 31 * result + (searchResultsPageGAMBannerAd ? 1 : 0);
    result = 31 * result + (mediaFirebaseEventsLogs ? 1 : 0);
    result = 31 * result + (googleAdsPrefetchOnInit ? 1 : 0);
    // Only enableScrollDepthForPDP true gives a hash of 1, while only googleAdsPrefetchOnInit true
    // gives 31, so which field is set, not just how many, changes the hash.
    result = 31 * result + (enableScrollDepthForPDP ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints every field as name=value, in declaration order, inside
    // ConfigRmpSponsoredProducts(...).
    return "ConfigRmpSponsoredProducts(searchResultsPageDirectSponsoredProducts="
        + searchResultsPageDirectSponsoredProducts
        + ", searchResultsPageComplementarySponsoredProducts="
        + searchResultsPageComplementarySponsoredProducts
        + ", productDetailsPageGAMBannerAd="
        + productDetailsPageGAMBannerAd
        + ", productDetailsPageGAMBannerAdXSmall="
        + productDetailsPageGAMBannerAdXSmall
        + ", productListPageDirectSponsoredProducts="
        + productListPageDirectSponsoredProducts
        + ", productListPageComplementarySponsoredProducts="
        + productListPageComplementarySponsoredProducts
        + ", productListPageGAMBannerAd="
        + productListPageGAMBannerAd
        + ", searchResultsPageGAMBannerAd="
        + searchResultsPageGAMBannerAd
        + ", mediaFirebaseEventsLogs="
        + mediaFirebaseEventsLogs
        + ", googleAdsPrefetchOnInit="
        + googleAdsPrefetchOnInit
        + ", enableScrollDepthForPDP="
        + enableScrollDepthForPDP
        + ")";
  }
}

/*
 * Describes a banner ad error event for tracking: it reports banner_ad_error as its page name and
 * adds the error details held in its BannerAdInfo to the parent's tracking parameters.
 */
package ads.banner;

import java.util.HashMap;

/**
 * Targeting data object for the banner ad error event.
 *
 */
public final class BannerAdError extends AdTargeting {
  public final BannerAdInfo adInfo;

  public BannerAdError(BannerAdInfo adInfo) {
    super(adInfo);

    this.adInfo = adInfo;
  }

  @Override
  public String getPageName() {
    return eventName;
  }

  @Override
  @SuppressWarnings("ComplexMethod")
  public HashMap<String, String> getAdTrackingParams() {
    HashMap<String, String> params = super.getAdTrackingParams();
    String errorCode = adInfo.errorCode;
    // Each error key is added only when its value is non-null, so an absent detail leaves no entry
    // in the map.
    if (errorCode != null) {
      params.put("adErrorCode", errorCode);
    }
    String errorDomain = adInfo.errorDomain;
    if (errorDomain != null) {
      params.put("adErrorDomain", errorDomain);
    }
    String errorMessage = adInfo.errorMessage;
    if (errorMessage != null) {
      params.put("adErrorMessage", errorMessage);
    }
    return params;
  }

  public final String eventName = "banner_ad_error";
}

package ads.banner;

/**
 * Targeting data object for the banner ad request event.
 *
 */
public final class BannerAdRequest extends AdTargeting {

  public BannerAdRequest(BannerAdInfo adInfo) {
    super(adInfo);
  }

  @Override
  public String getPageName() {
    return eventName;
  }

  /**
   * Assigned after super(adInfo) returns; getPageName sees null before that.
   */
  public final String eventName = "banner_ad_request";
}

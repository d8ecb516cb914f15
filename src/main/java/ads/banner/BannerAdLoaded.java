package ads.banner;

/**
 * Targeting data object for the banner ad loaded event.
 *
 */
public final class BannerAdLoaded extends AdTargeting {

  public BannerAdLoaded(BannerAdInfo adInfo) {
    super(adInfo);
  }

  @Override
  public String getPageName() {
    return eventName;
  }

  /**
   * Assigned after super(adInfo) returns; getPageName sees null before that.
   */
  public final String eventName = "banner_ad_loaded";
}

package ads.banner;

/**
 * Targeting data object for the banner ad loaded on screen event.
 *
 */
public final class BannerAdLoadedOnScreen extends AdTargeting {

  public BannerAdLoadedOnScreen(BannerAdInfo adInfo) {
    super(adInfo);
  }

  @Override
  public String getPageName() {
    return eventName;
  }

  /**
   * Assigned after super(adInfo) returns; getPageName sees null before that.
   */
  public final String eventName = "banner_ad_loaded_on_screen";
}

package ads.compose;

public final class DefaultAdsConfig implements AdState2 {
 /**
  * Shared single instance. There is no equals, so equality is identity.
  */
 public static final DefaultAdsConfig INSTANCE = new DefaultAdsConfig();
}

package ads.compose;

public final class EmptyAdsConfig implements AdState2 {
 /**
  * Shared single instance. There is no equals, so equality is identity.
  */
 public static final EmptyAdsConfig INSTANCE = new EmptyAdsConfig();
}

/*
 * A stateless ad slot state singleton; compare it by reference to INSTANCE.
 */
package ads.compose;

public final class DefaultAdsConfig implements AdSlotState {
 public static final DefaultAdsConfig INSTANCE = new DefaultAdsConfig();
}

/*
 * A stateless ad slot state singleton that carries no fields and is shared through INSTANCE.
 */
package ads.compose;

public final class EmptyAdsConfig implements AdSlotState {
 public static final EmptyAdsConfig INSTANCE = new EmptyAdsConfig();
}

package ads.compose

/**
 * What an ad slot shows: nothing (EmptyAdsConfig), a requested ad (DefaultAdsConfig) or a loaded
 * ad view (LoadedAdView).
 */
interface AdSlotState

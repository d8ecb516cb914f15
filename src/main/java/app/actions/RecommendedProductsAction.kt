package app.actions

import app.analytics.RecommendedProductsState
import app.tracking.TrackingActions

/** A recommendations carousel loaded or one of its products tapped; Snowplow only. */
class RecommendedProductsAction(recommendedProductsState: RecommendedProductsState) : TrackingActions(recommendedProductsState)

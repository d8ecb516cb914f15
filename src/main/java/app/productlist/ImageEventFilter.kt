package app.productlist

import app.model.Config

/** A settings update with ratings and reviews on (the reviews' images are shown again). */
object ImageEventFilter : (Config) -> Boolean {
    override fun invoke(config: Config): Boolean = config.feature.beauty.enableRatingsAndReviews
}

package app.ui.adapters

/** Takes the id of the tapped PC Optimum redeem tier. */
typealias PointsOptionClickHandler = (String) -> Unit

package app.actions

/** The automatic payments banner of the request-successful screen: shown or not. */
data class BannerState(val isVisible: Boolean)

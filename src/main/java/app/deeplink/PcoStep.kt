package app.deeplink

/**
 * What a web page is opened for: a plain page (Base), or the PC Optimum registration, whose web
 * view reports when the registration completes.
 */
enum class PcoStep {
    Base,
    REGISTRATION
}

package ads.request

/**
 * The app that asks for ads, by the slug of its request's app name; [categoryDepth] is how many
 * category levels its ad unit paths keep.
 */
enum class AppName(val slug: String, val categoryDepth: Int) {
    SDM("sdm", 3),
    PCX("pcx", 2),
    PCO("pco", 0),
}

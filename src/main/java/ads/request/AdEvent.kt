package ads.request

/**
 * An event that the ads SDK hands to the app's ad listener, named by its slug.
 */
interface AdEvent {
    val slug: String
}

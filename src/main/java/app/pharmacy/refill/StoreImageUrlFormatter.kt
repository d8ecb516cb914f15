/*
 * Builds a store photo URL by putting the store id into a fixed JPG path template.
 */
package app.pharmacy.refill

class StoreImageUrlFormatter(private val receiver: StoreDetailsViewModel) : (String) -> String {
    override fun invoke(storeId: String): String {
        return "https://assets.example/content/dam/creative-assets/digital/web/store-profile/photos/%s.jpg".format(storeId)
    }
}

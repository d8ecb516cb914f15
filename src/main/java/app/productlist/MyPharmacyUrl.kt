/*
 * Chooses the English or French care portal address from the navigator's language flag.
 */
package app.productlist

class MyPharmacyUrl(private val state: WaitingRoomViewModel) : Function1<Unit, String> {
    override fun invoke(it: Unit): String {
        return if (state.navigator.isEnglish) {
            "https://care-portal.example/en"
        } else {
            "https://care-portal.example/fr"
        }
    }
}

package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment

class StoreDetailsStoreIdLambda(private val fragment: MyPrescriptionsStoreDetailsFragment) : Function1<String, Unit> {
    override fun invoke(storeId: String) {
        // Hand the chosen store id back under "storeId", then leave this screen.
        fragment.setSavedValue(storeId, "storeId")
        // The value is stored before going back, so it is already set when this screen closes.
        fragment.dispatchBackPressed()
    }
}

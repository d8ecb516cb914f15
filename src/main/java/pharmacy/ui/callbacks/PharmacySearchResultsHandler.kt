package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment
import app.obnovex.PharmacyVerificationStepTwoStore
import kotlin.jvm.internal.Lambda

internal class PharmacySearchResultsHandler(
    private val f: PharmacyVerificationStepTwoSearchFragment
) : Lambda<Unit>(1), Function1<List<PharmacyVerificationStepTwoStore>?, Unit> {
    override fun invoke(data: List<PharmacyVerificationStepTwoStore>?) {
        // Null results are ignored, so the adapter keeps showing its previous list.
        if (data != null) {
            f.searchResultsAdapter.submitList(data)
        }
    }
}

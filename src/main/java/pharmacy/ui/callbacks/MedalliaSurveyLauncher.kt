package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment

/**
 * Callback that passes the Medallia result callback to the survey service
 */
internal class MedalliaSurveyLauncher(
    val fragment: PharmacyFragment,
) : ((Unit) -> Unit) {
    override fun invoke(value: Unit) {
        // Reading each lazy value here creates it on the first survey request.
        fragment.serviceLazy.value.showSurvey(fragment.showFormCallbackLazy.value)
    }
}

/*
 * Fetches the app pharmacy page through the view model's account repository, suspending the
 * caller.
 */
package app.pharmacy.refill

class PharmacyBannerLoader(private val viewModel: PharmacyViewModel) {

    suspend operator fun invoke(): Any? = viewModel.accountRepository.getSdmAppPharmacyPage()
}

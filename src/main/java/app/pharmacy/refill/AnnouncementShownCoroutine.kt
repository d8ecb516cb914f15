/*
 * Suspending block that ignores its scope and returns the view model repository's
 * sdmAppPharmacyPage result.
 */
package app.pharmacy.refill

import kotlinx.coroutines.CoroutineScope

internal class AnnouncementShownCoroutine(
    private val viewModel: PharmacyViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.accountRepository.sdmAppPharmacyPage()
}

package app.pharmacy.refill

import account.menu.DrxUser
import app.actions.BannerState
import app.di5.Option
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillConfirmationData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import io.reactivex.Single
import io.reactivex.functions.Consumer
import pharmacy.model.DRxPatient

// The streams of RefillViewModel (the request-successful screen), as its uiState names them.

/** Marks the review prompt as asked, so that it is offered once. */
internal class ReviewPromptCallback(private val viewModel: RefillViewModel) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        viewModel.sessionStore.sharedPreferences.edit().putBoolean("hasAskedForReviewFromRefill", true).apply()
    }
}

/** The automatic payments banner is offered on the main account's confirmation. */
internal object BannerStateMapper : (RefillConfirmationData) -> BannerState {
    override fun invoke(data: RefillConfirmationData) = BannerState(data.accountType is DRxAccountType.MainAccount)
}

/** Only a family member's confirmation gives a message (the member's first name). */
internal object ErrorMessageFilter : (DRxAccountType) -> Boolean {
    override fun invoke(type: DRxAccountType) = type is DRxAccountType.FamilyMemberAccount
}

/** The secondary button leads to the pharmacy whatever the account. */
internal object PharmacyStoreActionSelector : (Unit, DRxAccountType) -> Unit {
    override fun invoke(click: Unit, type: DRxAccountType) = Unit
}

/** The secondary button of a family member's confirmation goes back to that member's account. */
internal object SecondaryAccountTypeFilter : (DRxAccountType) -> Boolean {
    override fun invoke(type: DRxAccountType) = type is DRxAccountType.FamilyMemberAccount
}

/** The prescriptions of the stored user's account, read again for the confirmation. */
internal class StoredUserAccountMapper(private val viewModel: RefillViewModel) :
    (Pair<DrxUser, DRxAccountType>) -> Single<ApiResponse<List<DRxPatient>, Any>> {
    override fun invoke(pair: Pair<DrxUser, DRxAccountType>) =
        viewModel.refillRepository.getPrescriptions(pair.first, pair.second)
}

/** The patients of a successful read; a refused read gives none. */
internal object LoadResultMapper : (ApiResponse<List<DRxPatient>, Any>) -> List<DRxPatient>? {
    override fun invoke(response: ApiResponse<List<DRxPatient>, Any>) = (response as? ApiResponse.Success)?.data
}

/** Automatic payments are offered (the flag paired with the tracked user). */
internal object TrackedDataFilter : (Pair<Option<DrxUser>, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<Option<DrxUser>, Boolean>) = pair.second
}

internal object UserMapper : (Pair<Option<DrxUser>, Boolean>) -> Option<DrxUser> {
    override fun invoke(pair: Pair<Option<DrxUser>, Boolean>) = pair.first
}

internal object AccountUserFilter : (Pair<Pair<DRxAccountType, Option<DrxUser>>, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<Pair<DRxAccountType, Option<DrxUser>>, Boolean>) = pair.second
}

internal object AccountUserMapper : (Pair<Pair<DRxAccountType, Option<DrxUser>>, Boolean>) -> Pair<DRxAccountType, Option<DrxUser>> {
    override fun invoke(pair: Pair<Pair<DRxAccountType, Option<DrxUser>>, Boolean>) = pair.first
}

/** Without automatic payments the confirmation lists the plain steps. */
internal object RequestDataFilter : (Pair<RefillConfirmationData, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<RefillConfirmationData, Boolean>) = !pair.second
}

/** With automatic payments the confirmation lists the steps with the automatic payments row. */
internal object CombinedDataFilter : (Pair<*, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<*, Boolean>) = pair.second
}

/**
 * The confirmation's steps, with the automatic payments row before the buttons on the main
 * account: already paying automatically, or able to set it up at this store.
 */
internal class CombinedStepsMapper(private val viewModel: RefillViewModel) :
    (Pair<Pair<Triple<RefillConfirmationData, Option<DrxUser>, Pair<DRxAccountType, Option<DrxUser>>>, List<RequestRefillSteps.Prescription>>, Boolean>) -> List<RequestRefillSteps> {
    override fun invoke(input: Pair<Pair<Triple<RefillConfirmationData, Option<DrxUser>, Pair<DRxAccountType, Option<DrxUser>>>, List<RequestRefillSteps.Prescription>>, Boolean>): List<RequestRefillSteps> {
        val (confirmation, user, _) = input.first.first
        val steps = RefillConfirmationItemsBuilder(viewModel)(Pair(Pair(confirmation, user), input.first.second)).toMutableList()
        val drxUser = user.getOrNull()
        if (confirmation.accountType is DRxAccountType.MainAccount && drxUser != null) {
            val payment = RequestRefillSteps.AutomaticPayment(
                "automaticPayment",
                showAutomaticPaymentsView = PatientEnrollmentCheck(viewModel)(user),
                showSetupAutomaticPaymentsView = ProfileMatchPredicate(viewModel)(user),
                cardInfo = null
            )
            steps.add(steps.indexOfFirst { it is RequestRefillSteps.PrimaryCta }.coerceAtLeast(0), payment)
        }
        return steps
    }
}

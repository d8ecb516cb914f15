package app.pharmacy.refill

import account.menu.DrxUser
import app.di5.Option
import app.mapping.toOptional
import app.model.Result
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/** A removal's member as the manage screen's dialogs read it: the care member's id and first name (empty for an invite not yet accepted). */
object RemovedMemberCombiner : BiFunction<String, DrxUser, Pair<String, String>> {
    override fun apply(careMemberId: String, user: DrxUser): Pair<String, String> =
        careMemberId to (user.caredPersons?.firstOrNull { it.careMemberId == careMemberId }?.firstName ?: "")
}

/** A named member is asked to confirm with its name. */
object RemoveDialogFilter : (Pair<String, String>) -> Boolean {
    override fun invoke(member: Pair<String, String>): Boolean = member.second.isNotEmpty()
}

/** A member with no name yet is asked with the fallback alert. */
object TitleFilter : (Pair<String, String>) -> Boolean {
    override fun invoke(member: Pair<String, String>): Boolean = member.second.isEmpty()
}

/** Deletes the confirmed care member on the server, then fetches the user again. */
class RemoveConfirmationRequest(private val viewModel: FamilyMemberViewModel) : (String) -> Single<Result<Unit>> {
    override fun invoke(careMemberId: String): Single<Result<Unit>> =
        viewModel.dataSource.getPrescriptionById(careMemberId).onErrorReturn { Result.Failure(it) }
}

/** A removal that the server made. */
object RemoveResultMapper : (Result<Unit>) -> Option<Unit> {
    override fun invoke(result: Result<Unit>): Option<Unit> = (result as? Result.Success)?.data.toOptional()
}

object RemoveResultMessageMapper : (Unit) -> Unit {
    override fun invoke(removed: Unit) = Unit
}

/** A removal that the server refused, shown as the removal's error. */
object AddFamilyMemberResultMapper : (Result<Unit>) -> Option<Unit> {
    override fun invoke(result: Result<Unit>): Option<Unit> = (if (result is Result.Failure) Unit else null).toOptional()
}

object AddFamilyMemberMapper : (Unit) -> Unit {
    override fun invoke(failed: Unit) = Unit
}

/** A removed member's name, shown in the removal's confirmation. */
object RemoveConfirmationFilter : (String) -> Boolean {
    override fun invoke(name: String): Boolean = name.isNotEmpty()
}

/** Nothing leads on to the prescriptions after a removal: this branch only shares the removal's result with its confirmation. */
object SeePrescriptionsFilter : (String) -> Boolean {
    override fun invoke(name: String): Boolean = false
}

object SeePrescriptionsMapper : (String) -> Unit {
    override fun invoke(name: String) = Unit
}

object DashboardRefreshMapper : (Any) -> Unit {
    override fun invoke(user: Any) = Unit
}

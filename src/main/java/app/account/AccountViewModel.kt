/*
 * Builds the account screen's row list and its manage-account navigation as Rx streams, each
 * created on the first call to inputs() or outputs(). The row list combines the latest user
 * profile, fetched again for each present access token, with an id string taken from the points
 * session. That string starts as "", so rows can be built before the points session yields a
 * value. Each click pushed into manageAccountClicked is mapped to WebViewData through
 * actionResolver.
 */
package app.account

import account.ui.handlers.AccountListRow
import androidx.lifecycle.ViewModel
import app.account.session.PointsRepository
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import app.mapping.mapResult
import app.mapping.presentValues
import app.mapping.toOptional
import app.model.UserProfile
import app.session.SessionManager
import app.webview.ActionResolver
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class AccountViewModel(
	session: SessionManager,
	pointsRepository: PointsRepository,
	actionResolver: ActionResolver,
	idMapper: Function1<Int, String>
) : ViewModel() {
	/**
	 * Each call returns the same AccountInputs held by the lazy below.
	 */
	fun inputs(): AccountInputs = inputs.value

	/**
	 * The block reads manageAccountClicked, which is initialized further down, so it must not run
	 * while the constructor is still running.
	 */
	val inputs: Lazy<AccountInputs> = createUnsafeLazy {
		AccountInputs(
			manageAccountClicked
		)
	}

	fun outputs(): AccountOutputs = outputs.value

	/**
	 * A failed profile fetch becomes an empty optional rather than an error. replay(1).refCount()
	 * lets all subscribers share one profile fetch and get the last profile.
	 */
	private val outputs: Lazy<AccountOutputs> = createUnsafeLazy {
		// combineLatest emits only after both sources have emitted, then again on each new profile
		// or id string.
		AccountOutputs(
			accountItems = Observables.combineLatest(
				session.accessTokenStream
					.presentValues()
					.flatMapSingle { session.fetchUserProfile(it.accessToken, "") }
					.map(
						mapResult(
							success = { profile: UserProfile ->
								profile.toOptional()
							},
							failure = {
								null.toOptional<UserProfile>()
							}
						)
					)
					.presentValues()
					.replay(1)
					.refCount(),
				pointsRepository.sessionObservable()
					.presentValues()
					.map(ValueStringSelector)
					.concatMapSingle(StringLookup(pointsRepository))
					.presentValues()
					.map(AccountIdExtractor)
					.startWith("")
			).map(
				AccountDetailsBuilder(
					stringResolver = idMapper
				)
			),
			webViewData = manageAccountClicked.output().map(
				PcidMyAccountFlagLambda(
					featureFlags = actionResolver
				)
			)
		)
	}

	/**
	 * The same relay backs onManageAccountClicked and the webViewData output, so each click pushed
	 * here produces one WebViewData.
	 */
	fun manageAccountClicked(): EventRelay<Unit> = manageAccountClicked
	private val manageAccountClicked = EventRelay<Unit>()

	class AccountInputs(
		val onManageAccountClicked: EventSource<Unit>
	)

	/**
	 * Each stream is built once per view model and shared by every caller of outputs().
	 */
	class AccountOutputs(
		val accountItems: Observable<List<AccountListRow>>,
		val webViewData: Observable<WebViewData>
	)
}

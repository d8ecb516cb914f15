package app.account

import app.account.session.AddressService
import app.account.session.HasResponseBodyFilter
import app.account.session.PointsRepository
import accountitems.AccountAction
import app.account.list.AccountItem
import android.content.Context
import androidx.lifecycle.ViewModel
import app.session.SessionManager2
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import app.mapping.presentValues
import app.pco.PcoCardModel
import app.di5.EventSource as EventInput
import app.di5.EventRelay
import app.di5.MutableInputField
import app.di5.Option
import app.shop.ShopRepository
import survey.SurveyManager
import app.interop.createUnsafeLazy
import app.webview.ActionResolver
import kotlin.coroutines.CoroutineContext

/**
 * Turns account screen events and repository streams into the inputs, outputs and account item
 * list the screen reads.
 */
class AccountViewModel2(
  sessionManager: SessionManager2,
  pcoRepo: PointsRepository,
  addressService: AddressService,
  shopRepository: ShopRepository,
  val context: Context,
  actionResolver: ActionResolver,
  pushNotificationService: PushNotificationService,
  repositoryObservables: RepositoryObservables,
  appRepository: AppRepository,
  medallia: SurveyManager,
  lang: String,
  val accountRepository: SduiCache
) : ViewModel() {

  /**
   * Work started with this context runs on the IO dispatcher, off the main thread.
   */
  val coroutineContext: CoroutineContext = Dispatchers.IO

  /**
   * Inputs and outputs are built on first use through getInputs and getOutputs, not when the view
   * model is constructed.
   */
  val inputsLazy: Lazy<Inputs> = createUnsafeLazy(ViewStateFactory(this))

  val outputsLazy: Lazy<Outputs> = createUnsafeLazy(
    AccountStateFactory(
      this,
      repositoryObservables,
      sessionManager,
      actionResolver,
      appRepository,
      shopRepository,
      pushNotificationService
    )
  )

  //region : subjects
  val onActionEventSubject = EventRelay<AccountAction>()
  val onToggleEventSubject = EventRelay<Pair<AccountAction, Boolean>>()
  val onAddPCOCardClickedSubject = EventRelay<Unit>()
  /**
   * A PublishSubject keeps no history, so events sent before anyone subscribes are lost.
   */
  val actionEventsSubject: PublishSubject<Unit> = PublishSubject.create()
  val onAcceptSignOutDialogSubject = EventRelay<Unit>()
  val onPushNotificationDialogActionSubject = EventRelay<Boolean>()
  val onRefreshPCOSubject = EventRelay<Unit>()
  val updateBiometricToggleSubject = EventRelay<Unit>()
  val isShowBiometricToggleSubject = EventRelay<Boolean>()
  //endregion

  val pcoCardInformation: Observable<Option<PcoCardModel>>
  val pushNotificationEnabled: MutableInputField<Boolean>
  val actionEvents: Observable<Unit>
  val toggleEvents: Observable<Boolean>
  val listItems: Observable<List<AccountItem>>

  init {

    //region : PCO/DRX Card
    val pharmacyStateFlow = PharmacyStateFlow(pcoRepo)

    pcoCardInformation =
      pcoRepo
        .pcoCardInformation
        .map(pharmacyStateFlow)

    // Emits the repository's card stream and also a fresh load for each refresh event. switchMap
    // drops an earlier refresh load once a newer refresh arrives.
    val fetchPCOCard =
      Observable.merge(
        pcoCardInformation,
        onRefreshPCOSubject.asObservable.switchMap(AdLoadState(this))
      )
    //endregion

    val isLoggedIn =
      pcoRepo
        .session
        .state
        .map(HasResponseBodyFilter)
        .map(BooleanNegator2)

    val hasPointsAccount =
      pcoRepo
        .sessionObservable()
        .map(NegateBoolean)

    val userProfile = sessionManager.userProfile

    val validProfiles =
      userProfile
        .presentValues()
        .map(ValueExtractor3)

    // Only present points values get through. When new points arrive, switchMapSingle drops any
    // details load still in progress.
    val fullName =
      pcoRepo.getPoints()
        .presentValues()
        .map(PointsMapper)
        .switchMapSingle(PointsDetailsLoader(pcoRepo))
        .map(FullNameMapper)

    // Push notifications count as disabled until the preference has been stored
    val sharedPreferences = pushNotificationService.preferences.sharedPreferences
    val pushEnabled =
      if (sharedPreferences.contains("enablePushNotification")) {
        sharedPreferences.getBoolean("enablePushNotification", false)
      } else {
        false
      }
    // Set once from the stored preference at construction. Later preference changes are not read
    // here.
    pushNotificationEnabled = MutableInputField(pushEnabled)

    // hide() stops callers from casting the stream back to the subject and emitting on it.
    actionEvents = actionEventsSubject.hide().map(ActionEventMapper)

    userProfile.map(SessionProfileMapper)

    // The subscription to beaStream is made on the IO scheduler.
    toggleEvents = repositoryObservables.beaStream
        .subscribeOn(Schedulers.io())
        .map(PhxAppConfigMapper(this))

    val cdpEligible = addressService.fetchCdpEligibility()
        .map(ResultDispatcher)
        .toObservable()

    val enableMedallia = repositoryObservables.enableMedallia

    // cdpEligible comes from a Single, so it emits at most once. The zip therefore gives at most
    // one pair, matched with the first enableMedallia value.
    val cdpEligibleAndMedallia = Observables.zip(cdpEligible, enableMedallia)

    // combineLatest emits nothing until every source has emitted. fullName and
    // updateBiometricToggle get start values so they do not hold back the list.
    this.listItems =
        Observable.combineLatest(
            fetchPCOCard,
            isLoggedIn,
            hasPointsAccount,
            validProfiles,
            // fullName value
            fullName.startWith(""),
            pushNotificationEnabled.asObservable,
            isShowBiometricToggleSubject.asObservable,
            updateBiometricToggleSubject.asObservable.startWith(Unit),
            cdpEligibleAndMedallia,
            AccountMenuCombiner(this, appRepository, medallia, lang)
        )
  }

  fun getInputs(): Inputs = inputsLazy.value

  fun getOutputs(): Outputs = outputsLazy.value

  class Inputs(
      val onActionEvent: EventInput<AccountAction>,
      val onToggleEvent: EventInput<Pair<AccountAction, Boolean>>,
      val addPCOCardClicked: EventInput<Unit>,
      val onAcceptSignOutDialog: EventInput<Unit>,
      val onPushNotificationDialogAction: EventInput<Boolean>,
      val onRefreshPCO: EventInput<Unit>,
      val isShowBiometricToggle: EventInput<Boolean>,
      val updateBiometricToggle: EventInput<Unit>
  )

  class Outputs(
    val pcoCardClicked: Observable<Unit>,
    val pcoCardRefreshed: Observable<Unit>,
    val addPcoCardClicked: Observable<Unit>,
    val signedOut: Observable<Unit>,
    val pushNotificationDialogAction: Observable<Unit>,
    val refreshPco: Observable<Unit>,
    val privacyWebView: Observable<WebViewData>,
    val termsWebView: Observable<WebViewData>,
    val biometricToggleShown: Observable<Unit>,
    val biometricToggleUpdated: Observable<Unit>,
    val signOutDialog: Observable<Unit>,
    val profileUpdated: Observable<Unit>,
    val pushToggle: Observable<Unit>,
    val medalliaShown: Observable<Unit>,
    val pointsClicked: Observable<Unit>,
    val pharmacyCardClicked: Observable<Unit>,
    val emailClicked: Observable<Unit>,
    val biometricEnabled: Observable<Boolean>,
    val errorCount: Observable<Int>,
    val navigateToLogin: Observable<Unit>,
    val navigateToAccountDeletion: Observable<Unit>,
    val pushEnabled: Observable<Boolean>,
    val dialogDismissed: Observable<Unit>
  )
}

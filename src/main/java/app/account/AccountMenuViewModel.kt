package app.account

import app.account.session.AddressService
import app.account.session.PointsRepository
import app.account.list.AccountStep as AccountAction
import app.account.list.AccountItem
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import app.session.SessionManager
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
import kotlinx.coroutines.rx2.rxSingle
import app.pco.PcoCardModel
import app.di5.EventSource as EventInput
import app.di5.EventRelay
import app.di5.MutableInputField
import app.di5.Option
import app.shop.ShopRepository
import app.ui2.UiHelper
import medallia.MedalliaSurvey as SurveyManager
import app.interop.createUnsafeLazy
import app.webview.ActionResolver
import app.webview.ActionType
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Turns account screen events and repository streams into the inputs, outputs and account item
 * list the screen reads.
 */
class AccountMenuViewModel(
  sessionManager: SessionManager,
  pcoRepo: PointsRepository,
  addressService: AddressService,
  shopRepository: ShopRepository,
  val context: Context,
  actionResolver: ActionResolver,
  pushNotificationService: PushNotificationService,
  repositoryObservables: RepositoryObservables,
  val appRepository: AppRepository,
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

  val outputsLazy: Lazy<Outputs> = createUnsafeLazy { outputs(sessionManager, actionResolver, pushNotificationService) }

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
  /** The web addresses that the screen opens outside the app. */
  val openUrlSubject = EventRelay<String>()
  //endregion

  val pcoCardInformation: Observable<Option<PcoCardModel>>
  val pushNotificationEnabled: MutableInputField<Boolean>
  val actionEvents: Observable<Unit>
  val toggleEvents: Observable<Boolean>
  val listItems: Observable<List<AccountItem>>

  init {

    //region : PCO/DRX Card
    // The member's household points with the member's name, or None without a card.
    pcoCardInformation =
      pcoRepo
        .householdPoints
        .switchMap { points ->
          val household = points.getOrNull()
          if (household == null) Observable.just<Option<PcoCardModel>>(Option.None)
          else pcoRepo.pointsUpdates.map<Option<PcoCardModel>> { name ->
            Option.Some(UiHelper.formatPoints(household, Locale.getDefault(), name))
          }
        }

    // Emits the repository's card stream and also a fresh load for each refresh event. switchMap
    // drops an earlier refresh load once a newer refresh arrives.
    val fetchPCOCard =
      Observable.merge(
        pcoCardInformation,
        onRefreshPCOSubject.asObservable.switchMap { pcoRepo.getPoints().switchMap { pcoCardInformation.take(1) }.onErrorResumeNext(Observable.empty()) }
      )
    //endregion

    // Signed in but with no card yet shows the card's loading state.
    val isLoggedIn =
      sessionManager
        .observeHasTokens()
        .map(BooleanNegator)

    val hasPointsAccount =
      pcoRepo
        .observeMemberPoints()
        .map(NegateBoolean)

    val validProfiles = sessionManager.accessTokenStream

    // The member's name as the points service gives it.
    val fullName = pcoRepo.pointsUpdates

    // Push notifications count as disabled until the preference has been stored
    val sharedPreferences = pushNotificationService.session.sharedPreferences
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
    actionEvents = actionEventsSubject.hide()

    // The subscription to beaStream is made on the IO scheduler. Until the remote config arrives,
    // biometrics count as not offered.
    toggleEvents = repositoryObservables.beaStream
        .startWith(false)
        .subscribeOn(Schedulers.io())
        .map(BiometricAvailabilityChecker(this))

    // A colleague's menu offers the employee discount whether it is on or off: eligibility alone.
    val cdpEligible = addressService.fetchCdpStatus()
        .map { (it as? app.network.ApiResponse.Success)?.data?.isCdpEligible == true }
        .onErrorReturnItem(false)
        .toObservable()

    // The survey counts as off until the remote config arrives.
    val enableMedallia = repositoryObservables.enableMedallia.startWith(false)

    // cdpEligible comes from a Single, so it emits at most once. It keeps that single eligibility
    // value, which combineLatest pairs with each enableMedallia value.
    val cdpEligibleAndMedallia = Observables.combineLatest(cdpEligible, enableMedallia)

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
            toggleEvents,
            updateBiometricToggleSubject.asObservable.startWith(Unit),
            cdpEligibleAndMedallia,
            AccountMenuCombiner<Option<PcoCardModel>, Boolean, Boolean, Any, String, Boolean, Boolean, Unit, Pair<Boolean, Boolean>, List<AccountItem>>(this, appRepository, medallia, lang)
        )
  }

  val inputs: Inputs get() = inputsLazy.value

  val outputs: Outputs get() = outputsLazy.value

  /** The account menu's rows. */
  val items: Observable<List<AccountItem>> get() = listItems

  /** The web addresses that the screen opens through the deep-link handler. */
  val openUrl: Observable<String> get() = openUrlSubject.observable

  /** Each row, switch and dialog answer of the menu turned into what the screen does next. */
  private fun outputs(sessionManager: SessionManager, actionResolver: ActionResolver, pushService: PushNotificationService): Outputs {
    val steps = onActionEventSubject.observable.share()
    val toggles = onToggleEventSubject.observable.share()
    fun opens(step: (AccountAction) -> Boolean): Observable<Unit> = steps.filter(step).map(AccountStepUnitMapper)
    // Turning push on asks first; turning it off applies at once.
    val pushToggles = toggles.filter(IsPushToggleCheck).map { it.second }
    val pushChoices = Observable.merge(onPushNotificationDialogActionSubject.observable, pushToggles.filter(NegateBoolean)).share()
    val signOut = onAcceptSignOutDialogSubject.observable
        .observeOn(Schedulers.io())
        .switchMapSingle { rxSingle(coroutineContext) { sessionManager.clearSession(); signedOutCoroutine() } }
        .share()
    return Outputs(
      notificationsEnabled = onRefreshPCOSubject.observable.map {
        pushNotificationEnabled.value == true && NotificationManagerCompat.from(context).areNotificationsEnabled()
      },
      openShippingInformation = opens(ShippingInfoSectionCheck),
      openPcidAccountDetail = opens(IsPcIdPredicate),
      openEmployeeDiscount = opens { it == AccountAction.EMPLOYEE_DISCOUNT },
      openPaymentInformation = opens { it == AccountAction.PAYMENT_INFORMATION },
      openWebView = steps.filter(PrivacyPolicyPredicate).map { actionResolver.resolve(ActionType.PRIVACY_POLICY) },
      openWebViewScreen = onAddPCOCardClickedSubject.observable.map { actionResolver.resolve(ActionType.PCO_CARD) },
      openContactUs = opens(IsContactUsCheck),
      showFeedbackForm = opens(FeedbackTypeFilter),
      openFaq = opens(IsFaqTypeCheck),
      openTermsAndConditions = opens(IsTermsAndConditionsCheck),
      openNotificationPermissions = opens(IsNotificationsPermissionPredicate),
      openDeleteAccount = opens(IsDeleteAccountCheck),
      showSignOutModal = opens(SignOutPredicate),
      signOutEvents = signOut,
      reloadSession = signOut,
      showPushNotificationsModal = pushToggles.filter { it }.map { Unit },
      showPushNotificationsUpdates = pushChoices.doOnNext(PushToggleHandler(this, pushService)).map { Unit },
      showSnackbarMessage = pushChoices.filter { it }.map(PushNotificationsSnackbarMessage),
      openPcidSignIn = onRefreshPCOSubject.observable.switchMapSingle { sessionManager.hasTokens() }.filter(NegateBoolean).map { Unit },
      accountUpdates = toggles.filter(IsBiometricToggleCheck).doOnNext { (_, enabled) ->
        if (enabled) BiometricUpdateAction(appRepository).invoke(true) else BiometricPreferenceSetter(appRepository).invoke(false)
      }.map { Unit },
      openPrescriptionAccount = opens { it == AccountAction.PHARMACY_ACCOUNT },
      openOrderHistory = opens(OrderHistoryPredicate)
    )
  }

  class Inputs(
      val itemClicked: EventInput<AccountAction>,
      val switchToggled: EventInput<Pair<AccountAction, Boolean>>,
      val registerWithPcOptimumClicked: EventInput<Unit>,
      val signOutConfirmed: EventInput<Unit>,
      val pushNotificationsChoice: EventInput<Boolean>,
      val refresh: EventInput<Unit>,
      val notificationsEnabled: EventInput<Boolean>,
      val accountUpdated: EventInput<Unit>
  )

  class Outputs(
    val notificationsEnabled: Observable<Boolean>,
    val openShippingInformation: Observable<Unit>,
    val openPcidAccountDetail: Observable<Unit>,
    val openEmployeeDiscount: Observable<Unit>,
    val openPaymentInformation: Observable<Unit>,
    val openWebView: Observable<WebViewData>,
    val openWebViewScreen: Observable<WebViewData>,
    val openContactUs: Observable<Unit>,
    val showFeedbackForm: Observable<Unit>,
    val openFaq: Observable<Unit>,
    val openTermsAndConditions: Observable<Unit>,
    val openNotificationPermissions: Observable<Unit>,
    val openDeleteAccount: Observable<Unit>,
    val showSignOutModal: Observable<Unit>,
    val signOutEvents: Observable<Unit>,
    val reloadSession: Observable<Unit>,
    val showPushNotificationsModal: Observable<Unit>,
    val showPushNotificationsUpdates: Observable<Unit>,
    val showSnackbarMessage: Observable<Int>,
    val openPcidSignIn: Observable<Unit>,
    val accountUpdates: Observable<Unit>,
    val openPrescriptionAccount: Observable<Unit>,
    val openOrderHistory: Observable<Unit>
  )
}

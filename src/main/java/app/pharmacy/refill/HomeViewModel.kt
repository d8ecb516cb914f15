/*
 * Builds the pharmacy home's reactive state for its fragment: the row list, the page alert, the
 * loading and pharmacy-down flags, and the navigation actions. The pharmacy page is read through
 * the SDUI cache into one shared sections stream. That stream feeds the rows, the alert and the
 * loading flag, and the rows also follow appointment booking config and whether the user is
 * verified. Taps arrive as string keys and are split by key predicates into navigation streams,
 * each emitting a PharmacyNavigation that the fragment runs against itself. The fragment pushes
 * into the relays and subscribes to outputs, which is built on first read.
 */
package app.pharmacy.refill

import account.MainContentFragment
import androidx.navigation.ActionOnlyNavDirections
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.Option
import app.functions.LifecycleViewModel
import app.model.Result
import app.pharmacy.UserRepository
import app.webview.ActionResolver
import app.webview.ActionType
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.models.Sections
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import com.allelin.shoppersdrugmart.app.ui.model.Tab
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle
import pharmacy.autopay.EmptySpaceItem
import pharmacy.autopay.PharmacyButtonItem
import pharmacy.autopay.PharmacyCardItem
import pharmacy.autopay.PharmacyContentfulSduiItem
import pharmacy.autopay.PharmacyFooterItem
import pharmacy.autopay.PharmacyHeaderItem
import pharmacy.autopay.PharmacyItem
import pharmacy.autopay.PharmacyQuickLinksItem
import pharmacy.ui.callbacks.ActionPharmacyFragmentToNestedPharmacyAccount
import pharmacy.ui.callbacks.PharmacyToPrescriptionHistoryAction

/** A screen change that the pharmacy home asks its fragment to make. */
fun interface PharmacyNavigation {
    /**
     * Receives the hosting fragment; the lambdas built in outputs call its navigate, openWebView
     * or selectBottomTab.
     */
    fun navigate(fragment: MainContentFragment)
}

/**
 * The pharmacy home: its rows (the pharmacy page's banner between the fixed menu), the page's
 * alert, the pharmacy-down flag and the screens that its rows open.
 */
class HomeViewModel(
        val sduiCache: SduiCache,
        val stringResolver: (Int) -> String,
        val actionResolver: ActionResolver,
        val repositoryObservables: RepositoryObservables,
        val userRepository: UserRepository
) : LifecycleViewModel() {

    /**
     * Gives the fragment the same four relay objects the view model reads from, typed as
     * EventSource.
     */
    class ClickInputs(
            buttonClick: EventRelay<String>,
            salientMessageClick: EventRelay<String>,
            hideAlert: EventRelay<Unit>,
            footerClick: EventRelay<Unit>
    ) {
        val buttonClick: EventSource<String> = buttonClick
        val salientMessageClick: EventSource<String> = salientMessageClick
        val hideAlert: EventSource<Unit> = hideAlert
        val footerClick: EventSource<Unit> = footerClick
    }

    /**
     * Carries a string key; predicates such as IsPrescriptionHistoryTab, which accepts
     * "PRESCRIPTION_HISTORY", pick the keys each navigation output reacts to.
     */
    val buttonClick = EventRelay<String>()
    /**
     * Its string value is ignored: every emission opens the prescriptions screen through
     * refillNavigation, merged with the clicks that pass ManagePrescriptionsPermissionCheck.
     */
    val salientMessageClick = EventRelay<String>()
    /**
     * Each emission makes alertMessages emit an empty list, which hides the page's alert.
     */
    val hideAlert = EventRelay<Unit>()
    /**
     * Passed straight through as surveyInvite, one invite per footer tap.
     */
    val footerClick = EventRelay<Unit>()

    val clickInputs = ClickInputs(buttonClick, salientMessageClick, hideAlert, footerClick)

    /**
     * The streams the fragment observes; those set to Observable.never() in outputs emit nothing
     * and never complete.
     */
    class HomeOutputs(
            val pharmacyFeed: Observable<List<PharmacyItem>>,
            val prescriptionsUpdated: Observable<Unit>,
            val carouselUpdates: Observable<Int>,
            val appointmentsUpdated: Observable<Unit>,
            val alertMessages: Observable<List<UiComponent<UiComponentData>>>,
            val appDownState: Observable<Boolean>,
            val surveyInvite: Observable<Unit>,
            val loadingState: Observable<Boolean>,
            val refillNavigation: Observable<PharmacyNavigation>,
            val accountNavigation: Observable<PharmacyNavigation>,
            val transferNavigation: Observable<PharmacyNavigation>,
            val webNavigation: Observable<PharmacyNavigation>,
            val departmentNavigation: Observable<PharmacyNavigation>,
            val familyMembersNavigation: Observable<PharmacyNavigation>,
            val storeNavigation: Observable<PharmacyNavigation>,
            val offerNavigation: Observable<PharmacyNavigation>,
            val discoverNavigation: Observable<PharmacyNavigation>,
            val appointmentNavigation: Observable<Unit>
    )

    /** Built on the first read; the pharmacy page is fetched (or read from the cache) once per subscriber. */
    val outputs: HomeOutputs by lazy {
        // Runs the cache call in the view model's coroutine context. Any result other than a
        // Result.Success with layout sections becomes Option.None, so the feed still gets one
        // value and shows the fixed menu with no banner or alert. replay(1).autoConnect() starts
        // the call on the first subscriber and replays its value to the feed, alert and loading
        // streams, so all three share one fetch.
        val sections = rxSingle(coroutineContext) { sduiCache.getSdmAppPharmacyPage() }
            .map<Option<Sections>> { page -> (page as? Result.Success<SduiViewResponse>)?.data?.layout?.sections?.let { Option.Some(it) } ?: Option.None }
            .toObservable()
            .replay(1)
            .autoConnect()
        // Every navigation output below except store, offer and discover listens on this stream; a
        // key that none of their filters accepts is ignored.
        val clicks = buttonClick.observable
        // The booking card once the remote config offers appointments (none before a config comes); the family members'
        // card for a verified pharmacy profile.
        val appointmentCard = Observable.combineLatest(Observable.just(ProductDetailsData.BOOK_APPOINTMENT),
            repositoryObservables.appointmentBooking.startWith(false), BookAppointmentCardMapper(stringResolver))
        // Errors from getUser become Option.None and so false; the flag is true only for a present
        // user whose isVerified is true, and false leaves out the family card.
        val familyPermission = userRepository.getUser().onErrorReturnItem(Option.None).map { it.getOrNull()?.isVerified == true }
        // pharmacyFeed emits nothing until the page, the appointment card and the verified flag
        // have each emitted once, and then rebuilds all rows whenever any of them changes.
        // startWith(false) keeps the appointment side from holding it back. loadingState is true
        // until the page value arrives, then false, even when the page failed. transferNavigation
        // resolves the transfer page at tap time and opens it in a web view. appointmentNavigation
        // drops the key and emits Unit.
        HomeOutputs(
            pharmacyFeed = Observable.combineLatest(sections, appointmentCard, familyPermission) { page, appointment, family ->
                menu(page.getOrNull(), appointment, family)
            },
            prescriptionsUpdated = Observable.never(),
            carouselUpdates = Observable.never(),
            appointmentsUpdated = Observable.never(),
            // The page's alert, until the alert component asks to hide it.
            alertMessages = Observable.merge(
                sections.map { it.getOrNull()?.alertPharmacy?.components.orEmpty() },
                hideAlert.observable.map { emptyList() }
            ),
            appDownState = repositoryObservables.pharmacyDownTime,
            surveyInvite = footerClick.observable,
            loadingState = sections.map { false }.startWith(true),
            refillNavigation = Observable.merge(clicks.filter(ManagePrescriptionsPermissionCheck), salientMessageClick.observable)
                .map { PharmacyNavigation { f -> f.navigate(ActionOnlyNavDirections(R.id.action_pharmacyFragment_to_myPrescriptionsFragment)) } },
            accountNavigation = Observable.merge(
                clicks.filter(IsAccountSettingsPredicate)
                    .map { PharmacyNavigation { f -> f.navigate(ActionPharmacyFragmentToNestedPharmacyAccount(DRxAccountType.MainAccount)) } },
                clicks.filter(IsPrescriptionHistoryTab)
                    .map { PharmacyNavigation { f -> f.navigate(PharmacyToPrescriptionHistoryAction(DRxAccountType.MainAccount)) } }
            ),
            transferNavigation = clicks.filter(IsTransferPrescriptionsOption)
                .map { actionResolver.resolve(ActionType.TRANSFER_PRESCRIPTION) }
                .map { page -> PharmacyNavigation { f -> f.openWebView(page) } },
            webNavigation = clicks.filter(IsContactUsPredicate)
                .map { PharmacyNavigation { f -> f.navigate(ActionOnlyNavDirections(R.id.action_pharmacyFragment_to_contactUsFragment)) } },
            // Health products are in the shop tab.
            departmentNavigation = clicks.filter { it == SHOP_HEALTH }
                .map { PharmacyNavigation { f -> f.selectBottomTab(Tab.Dashboard.tabFragmentId) } },
            familyMembersNavigation = clicks.filter(IsManageFamilyPermission)
                .map { PharmacyNavigation { f -> f.navigate(ActionOnlyNavDirections(R.id.action_pharmacyFragment_to_nested_pharmacy_family_members)) } },
            storeNavigation = Observable.never(),
            offerNavigation = Observable.never(),
            discoverNavigation = Observable.never(),
            appointmentNavigation = clicks.filter(IsBookAppointment).map { }
        )
    }

    /** The rows of the pharmacy home, with the page's marketing banner (if any) above the footer. */
    fun menu(sections: Sections?, appointment: List<PharmacyItem>, familyMembers: Boolean): List<PharmacyItem> {
        // Missing sections or an empty banner leave this list empty, and the listOfNotNull below
        // then adds no banner row.
        val banner = sections?.pharmacyTabMarketingAdBanner?.components.orEmpty()
        // The family card and its spacer appear only when familyMembers is true; otherwise both
        // are left out.
        val familyCard = if (!familyMembers) emptyList() else listOf(
            PharmacyCardItem(ProductDetailsData.MANAGE_FAMILY_MEMBERS.name, stringResolver(R.string.family_members_tile_header_label),
                stringResolver(R.string.family_members_tile_subheader_label), R.drawable.ic_manage_family_members, null),
            EmptySpaceItem(R.dimen.margin_large, R.color.content_background)
        )
        // Row order is fixed, and listOfNotNull drops only a null banner entry. With no
        // appointment rows, no family card and no banner, the list has 11 rows: the header, the
        // prescriptions card, quick links, two buttons, the footer and five spacers. A verified
        // user gets 2 more rows, and a banner adds 1.
        return listOfNotNull(
            PharmacyHeaderItem.DEFAULT,
            EmptySpaceItem(R.dimen.margin_small, R.color.main_background),
            PharmacyCardItem(
                "MANAGE_PRESCRIPTIONS",
                stringResolver(R.string.family_members_manage_prescriptions_title),
                stringResolver(R.string.pharmacy_manage_prescriptions_subtitle),
                R.drawable.ic_my_prescriptions,
                null
            ),
            *appointment.toTypedArray(),
            EmptySpaceItem(R.dimen.margin_large, R.color.content_background),
            *familyCard.toTypedArray(),
            PharmacyQuickLinksItem(),
            EmptySpaceItem(R.dimen.margin_large, R.color.content_background),
            PharmacyButtonItem("PRESCRIPTION_HISTORY", stringResolver(R.string.pharmacy_menu_prescription_history)),
            PharmacyButtonItem("CONTACT_US", stringResolver(R.string.pharmacy_menu_contact_us)),
            EmptySpaceItem(R.dimen.margin_medium, R.color.main_background),
            banner.takeIf { it.isNotEmpty() }?.let(::PharmacyContentfulSduiItem),
            EmptySpaceItem(R.dimen.margin_32, R.color.content_background),
            PharmacyFooterItem.DEFAULT
        )
    }

    companion object {
        /**
         * Matched by exact equality in departmentNavigation, which switches the bottom bar to the
         * dashboard tab.
         */
        const val SHOP_HEALTH = "SHOP_HEALTH"
    }
}

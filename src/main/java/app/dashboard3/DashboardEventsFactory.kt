package app.dashboard3

import app.dashboard.DashboardItem
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Builds the dashboard's event streams from the view model's relays and the cached home page
 * (HomeStreamsFactory, of another version, names steps the tree doesn't have). The home page is
 * loaded on the first subscription and again on each refresh or SDUI cache reset.
 */
class DashboardEventsFactory(
    val model: DashboardViewModel,
) : Function0<DashboardViewModel.DashboardEvents> {
    override fun invoke(): DashboardViewModel.DashboardEvents {
        val homePage = rxSingle(model.coroutineContext) { model.cacheRepository.getSdmAppHomePage() }
            .toObservable().map { SduiResponseMapper.INSTANCE(it).orNull() ?: emptyList<DashboardItem>() }
        val dashboardItems = Observable.merge(model.refreshAction.asObservable, model.cacheResetEvent.asObservable)
            .startWith(Unit).switchMap<List<DashboardItem>> { homePage }
        return DashboardViewModel.DashboardEvents(
            dashboardItems = dashboardItems,
            subCategories = Observable.never(),
            productListInput = Observable.never(),
            webViewData = Observable.never(),
            loadingState = Observable.never(),
            errorState = Observable.never(),
            navigateToBeautySearch = model.searchClick.asObservable,
            navigateToShop = model.beautyHomeClick.asObservable,
            navigateToDepartment = model.departmentClick.asObservable,
            cartState = Observable.never(),
            refreshState = model.refreshAction.asObservable,
            loginState = model.shopRepository.hasTokens().toObservable(),
            surveyState = Observable.never(),
            dialogState = Observable.never(),
            snackbarState = Observable.never(),
            navigateToPCIDLogin = model.openPcidLoginAction.asObservable,
            contentfulAnalytics = model.pageNavigation.asObservable,
            actionState = Observable.never(),
            giftCardsEnabled = Observable.never(),
            navigateToGiftCards = Observable.never(),
            navigateToSurvey = Observable.never(),
            permissionState = Observable.never(),
            pushState = Observable.never(),
            deepLinks = Observable.never(),
            offersListingNavigation = model.pcoOffersClick.asObservable,
            // Until push is allowed or declined, the home tab asks for the location, whose cancel leads on to the push prompt.
            onboardingPrompts = Observable.fromCallable { PushPromptDecision(model)(false) }.filter { it },
            // The push dialog's allow answer asks for the notification permission.
            notificationPermissionRequests = model.pushNotificationDialogAction.asObservable.filter { it },
            // The consent banner shows on each start of the home tab until a choice is saved.
            privacyBannerNavigation = model.bannerVisible.asObservable.filter { it }.map { Unit },
        )
    }
}

/*
 * Consumes DeepLink values and turns each into one navigation on the given NavController. Tab
 * links go through NavigationDirections.forTab, and screen links use
 * NavigationAction.create$default with a destination id and, for products and product lists, an
 * argument bundle. The security-challenge link navigates directly by action id. Any other DeepLink
 * type is ignored. DeepLinkManager subscribes it on the main thread, where NavController calls
 * belong.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.model.Tab;

import core.main.navgraph.ModalNavigationDirections;
import core.main.navgraph.NavigationDirections;
import core.main.navgraph.common.ui.deeplink.DeepLink;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkNavigator implements Consumer<DeepLink> {
    private final NavController navController;

    public DeepLinkNavigator(NavController navController2) {
        this.navController = navController2;
    }

    @Override
    public final void accept(DeepLink deepLink) {
        NavDirections navDirections;
        // The singleton links are compared with equals, so order among these branches does not
        // matter.
        if (Intrinsics.areEqual(deepLink, DeepLink.PharmacyTabDeepLink.INSTANCE)) {
            navDirections = NavigationDirections.INSTANCE.forTab(Tab.Pharmacy);
        } else if (Intrinsics.areEqual(deepLink, DeepLink.ShopTabDeepLink.INSTANCE)) {
            navDirections = NavigationDirections.INSTANCE.forTab(Tab.Shop);
        } else if (Intrinsics.areEqual(deepLink, DeepLink.OffersTabDeepLink.INSTANCE)) {
            navDirections = NavigationDirections.INSTANCE.forTab(Tab.Offers);
        } else if (Intrinsics.areEqual(deepLink, DeepLink.RefillDeepLink.INSTANCE)) {
            navDirections = NavigationDirections.NavigationAction.create$default(NavigationDirections.INSTANCE, R.id.requestRefillStepOneFragment, null, null, 6);
        } else if (Intrinsics.areEqual(deepLink, DeepLink.PrescriptionsDeepLink.INSTANCE)) {
            navDirections = NavigationDirections.NavigationAction.create$default(NavigationDirections.INSTANCE, R.id.myPrescriptionsFragment, null, null, 6);
        } else if (Intrinsics.areEqual(deepLink, DeepLink.SecurityChallengeDeepLink.INSTANCE)) {
            // This branch navigates by action id with an empty Bundle and returns early, skipping
            // the shared navigate call at the end.
            this.navController.navigate(R.id.securityChallengeFragmentAction, new Bundle(), null);
            return;
        } else if (deepLink instanceof DeepLink.ProductDeepLink) {
            // The product code can be an empty string when the URI had no "code" parameter.
            String productCode = ((DeepLink.ProductDeepLink) deepLink).getProductCode();
            Intrinsics.checkParameterIsNotNull(productCode, "productCode");
            Bundle arguments = new Bundle();
            arguments.putString("productCode", productCode);
            // Links from this path always open the product page with isMassBeauty false.
            arguments.putBoolean("isMassBeauty", false);
            Intrinsics.checkExpressionValueIsNotNull(arguments, "ModalNavigationDirection…uctCode, false).arguments");
            navDirections = NavigationDirections.NavigationAction.create$default(NavigationDirections.INSTANCE, R.id.beautyPdpFragment, arguments, null, 4);
        } else if (deepLink instanceof DeepLink.ProductListDeepLink) {
            // The arguments come from the product-list directions. They are then sent to
            // productListFragment through a NavigationAction, and the original directions' own
            // action is not used.
            Bundle arguments2 = ModalNavigationDirections.INSTANCE.productListDirections(((DeepLink.ProductListDeepLink) deepLink).getInputData()).getArguments();
            Intrinsics.checkExpressionValueIsNotNull(arguments2, "ModalNavigationDirection…Link.inputData).arguments");
            navDirections = NavigationDirections.NavigationAction.create$default(NavigationDirections.INSTANCE, R.id.productListFragment, arguments2, null, 4);
        } else if (deepLink instanceof DeepLink.OffersListingDeepLink) {
            navDirections = NavigationDirections.NavigationAction.create$default(NavigationDirections.INSTANCE, R.id.offersListingFragment, null, null, 6);
        } else {
            // Any other DeepLink subtype, such as one added later, ends here without navigating.
            return;
        }
        // Reached only by branches that set navDirections, so it is never null here.
        this.navController.navigate(navDirections);
    }
}

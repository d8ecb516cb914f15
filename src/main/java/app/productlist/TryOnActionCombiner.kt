/*
 * Combines four latest values into a virtual try-on analytics action. The second is the selected
 * beauty variant, the third a Boolean toggle and the fourth the screen state; the first is
 * ignored. A true toggle yields a before-and-after action, and false a single-view action. Both
 * carry a parameter map built from the variant's brand and code and the product name. They differ
 * only in the virtual_try_on_action value and the engagement and event types.
 */
package app.productlist

import app.actions.TryOnBeforeAfterAction
import app.actions.TryOnSingleViewAction
import app.analytics.SnowplowScreenPdpState
import app.analytics.VirtualTryOnEngagement
import analytics.VirtualTryOnBeforeAndAfterEvent
import analytics.VirtualTryOnSingleViewEvent
import app.analytics.VirtualTryOnEngagementEventD
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import io.reactivex.functions.Function4

class TryOnActionCombiner(private val productName: String) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The casts throw ClassCastException if values arrive in another order or type, for example a
     * non-Boolean in the third position.
     */
    override fun apply(unit: Any, variantValue: Any, toggleValue: Any, stateValue: Any): Any {
        var snowplowScreenState = stateValue as SnowplowScreenPdpState
        var toggleState = toggleValue as Boolean
        var option = variantValue as BeautyVariantOption
        var booleanValue = toggleState as Boolean
        var productName = this.productName
        var action: Any
        // Example: toggle true maps virtual_try_on_action to after-before-try-on. It adds
        // productBrand, productCode, productName, both selverel flags and
        // action=virtual_try_on_action.
        if (booleanValue) {
            var event = analytics.VirtualTryOnBeforeAndAfterEvent()
            var actionPair = Pair("virtual_try_on_action", "after-before-try-on")
            var brandName = option.brandName
            var brandPair = Pair("productBrand", brandName)
            var code = option.code
            // selverelAvailable and selverelEnabled are always sent as the string "true", never as
            // a boolean.
            var map = mapOf(
                actionPair, brandPair, Pair("productCode", code), Pair("productName", productName),
                Pair("selverelAvailable", "true"), Pair("selverelEnabled", "true"),
                Pair("action", "virtual_try_on_action"))
            // The before-and-after branch wraps the map in VirtualTryOnEngagement, while the
            // single-view branch uses VirtualTryOnEngagementEventD.
            var engagement = VirtualTryOnEngagement(snowplowScreenState, map)
            action = TryOnBeforeAfterAction(engagement, event)
        } else {
            var event = VirtualTryOnSingleViewEvent()
            // Only this value differs from the before-and-after map: single-view-try-on.
            var actionPair = Pair("virtual_try_on_action", "single-view-try-on")
            var brandName = option.brandName
            var brandPair = Pair("productBrand", brandName)
            var code = option.code
            var map = mapOf(
                actionPair, brandPair, Pair("productCode", code), Pair("productName", productName),
                Pair("selverelAvailable", "true"), Pair("selverelEnabled", "true"),
                Pair("action", "virtual_try_on_action"))
            var engagement = VirtualTryOnEngagementEventD(snowplowScreenState, map)
            action = TryOnSingleViewAction(engagement, event)
        }
        return action
    }
}

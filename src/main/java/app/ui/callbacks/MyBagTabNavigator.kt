/*
 * Ignores its argument. On every call it asks the BeautyPdpFragment to select the bottom tab whose
 * fragment id belongs to Tab.MyBag.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.app.ui.model.Tab
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class MyBagTabNavigator(
    private val fragment: BeautyPdpFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val id = Tab.MyBag.getTabFragmentId()
        fragment.selectBottomTab(id)
    }
}

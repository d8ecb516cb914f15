/*
 * Serves several unrelated screens through one View.OnClickListener. The type given at
 * construction decides how target is cast and what the click triggers, from deep-link routing and
 * view-model events to a location permission check. Each branch casts target without checking, so
 * a target that doesn't match its type throws ClassCastException on the click. Any type outside 0
 * to 6 falls into the last branch.
 */
package account.ui.handlers

import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.beauty.BeautyProduct
import app.cart.ui.ButtonCellViewHolder
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment
import com.allelin.shoppersdrugmart.account.ui.SecurityQuestionFragment
import com.onetrust.otpublishers.headless.UI.fragment.g_2
import io.reactivex.android.schedulers.AndroidSchedulers
import app.dashboard2.LocationPermissionFragment
import app.pharmacy.ui.SelectablePaymentViewHolder
import app.cart2.FreeSampleAction
import app.productlist.SignInViewModel

// type selects which click behaviour is run for the wrapped target.
class ClickHandler(val target: Any, val type: Int) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        when (type)
        {
            0 ->
            {
                val fra = target as EditShippingInformationFragment
                val context = fra.context
                // No route is attempted when the fragment has no context.
                if (context != null) {
                    fra.deepLinkRouter.route(context, Uri.parse("com.allelin.pharmaprix"))
                }
            }
            1 ->
            {
                val fra = target as SecurityQuestionFragment
                fra.viewModel.questionSubmitted.onNext(Unit)
            }
            2 ->
            {
                val holder = target as ButtonCellViewHolder
                holder.onClickListener(FreeSampleAction.Refresh)
            }
            3 ->
            {
                // Type 3 expects target to be a function taking a BeautyProduct. The cast does not
                // check the generic parameter type.
                @Suppress("UNCHECKED_CAST") val view = target as (BeautyProduct) -> Unit
                view.invoke(BeautyProduct.LUXURY_GIFTS)
            }
            4 ->
            {
                val fragment = target as LocationPermissionFragment
                // A result of 0 is PackageManager.PERMISSION_GRANTED. In that case location is
                // fetched on an IO thread and observed on the main thread, and the disposable is
                // added to the fragment's composite so the fragment can dispose it. Otherwise both
                // fine and coarse location are requested through the fragment's launcher.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(),
                                "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    val disposable = fragment.getLocation().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe()
                    fragment.compositeDisposable.add(disposable)
                } else {
                    fragment.permissionLauncher.launch(arrayOf("android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"))
                }
            }
            5 ->
            {
                val holder = target as SelectablePaymentViewHolder
                // A click with no selected item does nothing.
                holder.selectedItem?.let { holder.onItemClick(it) }
            }
            6 ->
            {
                val input = target as SignInViewModel.SignInInputs
                input.enableBiometricsButtonClicked.accept(Unit)
            }
            else ->
            {
                val otFragment = target as g_2
                val vendorsListFragment: Fragment = otFragment.A
                // Runs only when A is not yet added and an activity is present, which the
                // requireActivity call below needs. IS_FILTERED_VENDOR_LIST is set to false in A's
                // arguments before each call.
                if (!vendorsListFragment.isAdded && otFragment.activity != null) {
                    otFragment.A.arguments = bundleOf("IS_FILTERED_VENDOR_LIST" to false)
                    otFragment.A.s(otFragment.requireActivity().supportFragmentManager, "OT_VENDOR_LIST")
                    val event = com.onetrust.otpublishers.headless.Internal.Event.b_2(12)
                    com.onetrust.otpublishers.headless.UI.Helper.f_2.s(event, otFragment.y)
                }
            }
        }
    }
}

/*
 * Routes a click to one of several targets chosen by kind, casting target to that branch's type
 * and calling one action on it. A wrong target type surfaces as a ClassCastException at click
 * time, and unknown kinds fall to the else branch.
 */
package app.account.list

import android.view.View
import app.beauty.BeautyProduct
import app.cart.ui.CartSectionViewHolder
import app.cart2.FreeSampleAction
import app.functions.SignInScreenViewModel
import app.pharmacy.ui.AutomaticPaymentViewHolder
import app.pharmacy.ui.PrescriptionCardViewHolder

class SecondaryClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0 -> (target as LoyaltyCardViewHolder).run { onLinkClick() }
            1 -> (target as SignInScreenViewModel.SignInInputs).apply { signInWithEmailButtonClicked.accept(Unit) }
            2 -> (target as CartSectionViewHolder).apply { listener(FreeSampleAction.Refresh) }
            // Kind 3 calls the product callback with LUXURY_FRAGRANCE.
            3 -> (target as (BeautyProduct) -> Unit).run{ invoke(BeautyProduct.LUXURY_FRAGRANCE) }
            // The view holder's own prescription is read when the click happens, not when the
            // listener is built.
            4 -> (target as PrescriptionCardViewHolder)!!.run{ onCardClicked(prescription) }
            5 -> (target as AutomaticPaymentViewHolder)!!.run{ onAddCardClick?.invoke() }
            else -> (target as com.onetrust.otpublishers.headless.UI.fragment.g_2)!!.run{ z() }
        }
    }
}

package app.account.session

import app.di5.Option
import app.model.Result
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepTwoFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyManageAutoPaymentsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepThreeFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillConfirmationFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepThreeFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.RxNotificationFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.SetupAutomaticPaymentsFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentBillingAddressFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllReviewsFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautySearchFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutConfirmationFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ChoosePaymentMethodFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopDepartmentFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFilterFragment
import app.account.validation.ValidationResult
import app.auth.AuthSession
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import kotlin.Pair as h_2
import kotlin.Triple as m_2
import kotlin.Unit as p_2

/** Runs [callback] as an Rx consumer, mapper or predicate; [kind] selects the call site. */
class DelegatingCallback(@JvmField val callback: (Any?) -> Any?, @JvmField val kind: Int) :
    Consumer<Any?>,
    Function<Any?, Any?>,
    Predicate<Any?> {
  /**
   * Every kind calls the callback with the value and drops whatever it returns, so a callback used
   * here may return anything, including null. An exception thrown by the callback reaches the Rx
   * chain unchanged.
   */
  override fun accept(value: Any?) {
    // Kinds 0 to 28 have their own branches. Any other number, including a negative one, falls
    // through to the last branch, which does the same thing.
    when (kind) {
      0 -> {
        val properties = MyPrescriptionsStoreDetailsFragment.delegatedProperties
        callback.invoke(value)
        return
      }
      1 -> {
        val properties = PharmacyAutoPaymentStepOneFragment.viewBindingDelegates
        callback.invoke(value)
        return
      }
      2 -> {
        val properties = PharmacyAutoPaymentStepTwoFragment.bindingProperties
        callback.invoke(value)
        return
      }
      3 -> {
        val properties = PharmacyManageAutoPaymentsFragment.bindingProperties
        callback.invoke(value)
        return
      }
      4 -> {
        val properties = PharmacyVerificationStepOneConsolidationFragment.delegatedProperties
        callback.invoke(value)
        return
      }
      5 -> {
        val properties = PharmacyVerificationStepThreeFragment.propertyRefs
        callback.invoke(value)
        return
      }
      6 -> {
        val properties = PharmacyVerificationStepTwoSearchFragment.bindingProperties
        callback.invoke(value)
        return
      }
      7 -> {
        val properties = PrescriptionDetailsFragment.bindingProperties
        callback.invoke(value)
        return
      }
      8 -> {
        val properties = RequestRefillConfirmationFragment.delegatedProperties
        callback.invoke(value)
        return
      }
      9 -> {
        val properties = RequestRefillStepThreeFragment.bindingProperties
        callback.invoke(value)
        return
      }
      10 -> {
        val properties = RxNotificationFragment.bindingProperties
        callback.invoke(value)
        return
      }
      11 -> {
        val properties = SetupAutomaticPaymentsFragment.properties
        callback.invoke(value)
        return
      }
      12 -> {
        val properties = AddPaymentBillingAddressFragment.delegatedProperties
        callback.invoke(value)
        return
      }
      13 -> {
        val properties = AddPaymentStepOneFragment.propertyReferences
        callback.invoke(value)
        return
      }
      14 -> {
        val properties = AllReviewsFragment.bindingProperties
        callback.invoke(value)
        return
      }
      15 -> {
        val properties = BeautyPdpFragment.delegatedProperties
        callback.invoke(value)
        return
      }
      16 -> {
        val properties = BeautyPdpFragment.delegatedProperties
        callback.invoke(value)
        return
      }
      17 -> {
        val properties = BeautyPdpFragment.delegatedProperties
        callback.invoke(value)
        return
      }
      18 -> {
        val properties = BeautyPdpFragment.delegatedProperties
        callback.invoke(value)
        return
      }
      19 -> {
        val properties = BeautyPdpFragment.delegatedProperties
        callback.invoke(value)
        return
      }
      20 -> {
        val properties = BeautyPdpFragment.delegatedProperties
        callback.invoke(value)
        return
      }
      21 -> {
        val properties = BeautySearchFragment.delegatedProperties
        callback.invoke(value)
        return
      }
      22 -> {
        val properties = CheckoutConfirmationFragment.delegatedProperties
        callback.invoke(value)
        return
      }
      23 -> {
        val properties = CheckoutStepThreeFragment.viewBindingProperties
        callback.invoke(value)
        return
      }
      24 -> {
        val properties = CheckoutStepThreeFragment.viewBindingProperties
        callback.invoke(value)
        return
      }
      25 -> {
        val properties = CheckoutStepThreeFragment.viewBindingProperties
        callback.invoke(value)
        return
      }
      26 -> {
        val properties = ChoosePaymentMethodFragment.delegatedProperties
        callback.invoke(value)
        return
      }
      27 -> {
        val properties = FrontShopDepartmentFragment.delegatedProperties
        callback.invoke(value)
        return
      }
      28 -> {
        val properties = SelverelTryOnFragment.bindingProperties
        callback.invoke(value)
        return
      }
      else -> {
        val properties = ProductListFilterFragment.bindingProperties
        callback.invoke(value)
        return
      }
    }
  }

  /**
   * Kind numbers here are separate from those in accept and test. For example, kind 3 expects a
   * Result here but a Boolean in test, so choose the kind for the interface this instance is
   * passed as.
   */
  override fun apply(value: Any): Any? {
    // Each branch casts the callback's result to the type its call site expects. A result of any
    // other type throws ClassCastException here rather than further down the stream. A null result
    // also throws, since every cast is to a non-null type.
    when (kind) {
      0 -> return callback.invoke(value) as SingleSource<*>
      1 -> return callback.invoke(value) as m_2<*, *, *>
      2 -> return callback.invoke(value) as SingleSource<*>
      3 -> return callback.invoke(value) as Result<*>
      4 -> {
        val properties = EditShippingInformationFragment.propertyDelegates
        // Kind 4 is the only mapper whose result must be a String.
        return callback.invoke(value) as String
      }
      5 -> return callback.invoke(value) as Boolean
      6 -> return callback.invoke(value) as Boolean
      7 -> return callback.invoke(value) as Boolean
      8 -> return callback.invoke(value) as p_2
      9 -> return callback.invoke(value) as ValidationResult
      10 -> return callback.invoke(value) as h_2<*, *>
      11 -> return callback.invoke(value) as Boolean
      12 -> return callback.invoke(value) as ObservableSource<*>
      13 -> return callback.invoke(value) as List<*>
      // Kind 14 needs an Int result, so a Long or Double returned by the callback fails the cast.
      14 -> return callback.invoke(value) as Int
      15 -> return callback.invoke(value) as Boolean
      16 -> return callback.invoke(value) as Option<*>
      17 -> return callback.invoke(value) as Option<*>
      18 -> return callback.invoke(value) as Boolean
      19 -> return callback.invoke(value) as Option<*>
      20 -> return callback.invoke(value) as AuthSession
      21 -> return callback.invoke(value) as SingleSource<*>
      22 -> return callback.invoke(value) as SingleSource<*>
      23 -> return callback.invoke(value) as Boolean
      24 -> return callback.invoke(value) as Boolean
      25 -> return callback.invoke(value) as ObservableSource<*>
      26 -> return callback.invoke(value) as p_2
      27 -> return callback.invoke(value) as Boolean
      28 -> return callback.invoke(value) as p_2
      else -> return callback.invoke(value) as p_2
    }
  }

  /**
   * Every kind, in range or not, needs a Boolean result. The predicate keeps an item only when the
   * callback returns true, and a null or non-Boolean result throws.
   */
  override fun test(value: Any): Boolean {
    when (kind) {
      0 -> return callback.invoke(value) as Boolean
      1 -> return callback.invoke(value) as Boolean
      2 -> return callback.invoke(value) as Boolean
      3 -> return callback.invoke(value) as Boolean
      4 -> return callback.invoke(value) as Boolean
      5 -> return callback.invoke(value) as Boolean
      6 -> return callback.invoke(value) as Boolean
      7 -> return callback.invoke(value) as Boolean
      8 -> return callback.invoke(value) as Boolean
      9 -> return callback.invoke(value) as Boolean
      10 -> return callback.invoke(value) as Boolean
      11 -> return callback.invoke(value) as Boolean
      12 -> return callback.invoke(value) as Boolean
      13 -> return callback.invoke(value) as Boolean
      14 -> return callback.invoke(value) as Boolean
      15 -> return callback.invoke(value) as Boolean
      16 -> return callback.invoke(value) as Boolean
      17 -> return callback.invoke(value) as Boolean
      18 -> return callback.invoke(value) as Boolean
      19 -> return callback.invoke(value) as Boolean
      20 -> return callback.invoke(value) as Boolean
      21 -> return callback.invoke(value) as Boolean
      22 -> return callback.invoke(value) as Boolean
      23 -> return callback.invoke(value) as Boolean
      24 -> return callback.invoke(value) as Boolean
      25 -> {
        val properties = FindInStoreFragment.delegatedProperties
        return callback.invoke(value) as Boolean
      }
      26 -> return callback.invoke(value) as Boolean
      27 -> return callback.invoke(value) as Boolean
      28 -> return callback.invoke(value) as Boolean
      else -> return callback.invoke(value) as Boolean
    }
  }
}

package account.ui.handlers

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment
import extensions.phoneNumberNavigateAction
import shared.ToastAction
import shared.ToastBar
import shared.ToastButtonClickListener
import shared.ToastClickListener
import shared.ToastDismissListener
import shared.ToastOutsideClickListener

class PhoneNumberUpdatedHandler(
    val fragment: NotificationSettingsConsolidationFragment,
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        // Clears the flag PhoneNumberEditHandler sets, then sends false on phoneNumberChanged.
        phoneNumberNavigateAction = false
        fragment.viewModel.inputs.phoneNumberChanged.send(false)
        // Without an attached context no toast is shown, although both resets above still happen.
        fragment.context?.let { context ->

            val message = context.getString(R.string.pharmacy_account_phone_number_updated_toast_message)

            // All listeners and the type are set before show() is called.
            ToastBar(fragment.binding.contentView, message, 3)
                .apply {
                    setOnClickListener(ToastClickListener)
                    setOutsideClickListener(ToastOutsideClickListener)
                    setOnAction(ToastAction)
                    setOnButtonClickListener(ToastButtonClickListener)
                    setOnDismissListener(ToastDismissListener)
                    action()
                    setType(fragment.copyView())
                    show()
                }
        }
    }
}

/*
 * Builds and shows AppCompat alert dialogs in AlertDialogTheme from titles, messages and button
 * labels given as text or as string resources. The resource-based and text-based helpers resolve
 * any ids to text and pass through showAlertDialog, which packs an AlertData and hands it to
 * buildAlertDialog. buildAlertDialog calls show() and returns the dialog already on screen. A
 * negative button appears only when a negative label is given. showCustomTitleDialog takes its own
 * path with a bold TextView as the title, and the AlertDialogs object forwards to the top-level
 * functions for callers that qualify the name.
 */
package app.ui.helpers

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.alerts.AlertData
import com.allelin.shoppersdrugmart.R

/**
 * The title and message arrive as text, and only the button label resources are resolved here. A
 * null negativeButtonMessage stays null, so buildAlertDialog adds no negative button. The returned
 * dialog is already showing.
 */
fun showAlertDialog(
    context: Context,
    title: String?,
    message: String?,
    positiveButtonMessage: Int,
    negativeButtonMessage: Int?,
    cancelable: Boolean,
    onPositiveClick: (() -> Unit)?,
    onNegativeClick: (() -> Unit)?,
): AlertDialog {
    val alertData = AlertData(
        title = title,
        message = message,
        positiveMessage = context.getString(positiveButtonMessage),
        negativeMessage = negativeButtonMessage?.let { context.getString(it) }
    )
    return buildAlertDialog(context, alertData, cancelable, onPositiveClick, onNegativeClick)
}

/**
 * Shows an alert dialog built from string resources.
 *
 * @param context the context to build the dialog in.
 * @param title the title string resource.
 * @param message the dialog message string resource.
 * @param positiveButtonMessage the 'positive' button message string resource...ok/yes/confirm/etc
 * @param negativeButtonMessage the 'negative' button message string resource...cancel/no/etc
 * @param cancelable true if the dialog should be cancellable.
 */
fun showAlertDialogWithDefaults(
    context: Context,
    title: Int,
    message: Int? = null,
    positiveButtonMessage: Int = R.string.account_shipping_address_dialog_ok,
    negativeButtonMessage: Int? = null,
    cancelable: Boolean = true,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
) = showAlertDialog(
    context = context,
    title = context.getString(title),
    message = message?.let { context.getString(it) },
    positiveButtonMessage = positiveButtonMessage,
    negativeButtonMessage = negativeButtonMessage,
    cancelable = cancelable,
    onPositiveClick = onPositiveClick,
    onNegativeClick = onNegativeClick,
)

/**
 * An error alert from a title and a message resource, with the default button.
 */
fun Context.showErrorAlertDialog(title: Int, message: Int) {
    // Uses the default OK label, no negative button, a cancelable dialog and no click callbacks.
    showAlertDialogWithDefaults(this, title, message)
}

/** An error alert from a title and a message, with the default button. */
fun Context.showErrorAlertDialog(title: String, message: String) {
    // Takes text rather than resources, so it calls showAlertDialog directly with the same
    // defaults spelled out: OK label, no negative button, cancelable, no callbacks.
    showAlertDialog(this, title, message, R.string.account_shipping_address_dialog_ok, null, true, null, null)
}

/** An error alert from a title, a message and its button's label. */
fun Context.showErrorAlertDialog(title: Int, message: Int, positiveButtonMessage: Int) {
    showAlertDialogWithDefaults(this, title, message, positiveButtonMessage)
}

/**
 * showAlertDialogWithDefaults called on the context that shows the dialog; always cancelable.
 */
@JvmName("showAlertDialogWithDefaultsIn")
fun Context.showAlertDialogWithDefaults(
    title: Int,
    message: Int? = null,
    positiveButtonMessage: Int = R.string.account_shipping_address_dialog_ok,
    negativeButtonMessage: Int? = null,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
) {
    // Passes true for cancelable. The eight positional arguments, with a Boolean in sixth place,
    // match the top-level showAlertDialogWithDefaults rather than this extension.
    showAlertDialogWithDefaults(this, title, message, positiveButtonMessage, negativeButtonMessage, true, onPositiveClick, onNegativeClick)
}

/**
 * Same as showAlertDialog with a text title and message, but with defaults: the OK label, no
 * negative button and a cancelable dialog.
 */
fun showSimpleDialog(
    context: Context,
    title: String,
    message: String,
    positiveButtonMessage: Int = R.string.account_shipping_address_dialog_ok,
    negativeButtonMessage: Int? = null,
    cancelable: Boolean = true,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
) = showAlertDialog(
    context = context,
    title = title,
    message = message,
    positiveButtonMessage = positiveButtonMessage,
    negativeButtonMessage = negativeButtonMessage,
    cancelable = cancelable,
    onPositiveClick = onPositiveClick,
    onNegativeClick = onNegativeClick
)

/**
 * Shows a prebuilt AlertData in a dialog that is always cancelable, and returns the shown dialog.
 */
fun showAlertDialogData(
    context: Context,
    data: AlertData,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
) = buildAlertDialog(context, data, true, onPositiveClick, onNegativeClick)

fun buildAlertDialog(
    context: Context,
    data: AlertData,
    cancelable: Boolean,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null
): AlertDialog {
    // The positive button is always added, and its listener receives onPositiveClick even when
    // that is null.
    val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        .setTitle(data.title)
        .setMessage(data.message)
        .setCancelable(cancelable)
        .setPositiveButton(data.positiveMessage, PositiveClickListener(onPositiveClick))
    // A null negativeMessage leaves only the positive button, and onNegativeClick is then never
    // attached.
    data.negativeMessage?.let {
        builder.setNegativeButton(it, NegativeClickListener(onNegativeClick))
    }
    // show() both creates and displays the dialog, so the caller gets back a dialog that is
    // already visible.
    return builder.show()
}

/**
 * Shows a dialog that is always cancelable, with a custom TextView title, and returns nothing, so
 * the caller has no handle on the dialog. A negative label adds a button whose listener gets no
 * callback.
 */
fun showCustomTitleDialog(
    context: Context,
    data: AlertData,
    onPositiveClick: (() -> Unit)?,
) {
    val customTitle = TextView(context)
    customTitle.text = data.title
    // TextView.textSize is in scaled pixels, while setPadding below is in raw pixels: 60 on the
    // left, top and right sides and 0 at the bottom.
    customTitle.textSize = 18.0f
    customTitle.setTypeface(null, Typeface.BOLD)
    customTitle.setPadding(60, 60, 60, 0)

    val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        .setCustomTitle(customTitle)
        .setMessage(data.message)
        .setCancelable(true)
        .setPositiveButton(data.positiveMessage, NeutralClickListener(onPositiveClick))
    data.negativeMessage?.let {
        builder.setNegativeButton(it, DismissClickListener(null))
    }

    builder.show()
}

/**
 * The dialog helpers above, reached as AlertDialogs.name by the callers that qualify them; the
 * show helpers return nothing, since their callers are Unit handlers.
 */
object AlertDialogs {
    /**
     * This member puts cancelable last, after the callbacks, so the forwarding call reorders it
     * into the sixth place that the top-level function expects.
     */
    fun showAlertDialogWithDefaults(
        context: Context,
        title: Int,
        message: Int? = null,
        positiveButtonMessage: Int = R.string.account_shipping_address_dialog_ok,
        negativeButtonMessage: Int? = null,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null,
        cancelable: Boolean = true,
    ) {
        // The qualified name targets the top-level function instead of this member of the same
        // name.
        app.ui.helpers.showAlertDialogWithDefaults(
            context, title, message, positiveButtonMessage, negativeButtonMessage, cancelable, onPositiveClick, onNegativeClick
        )
    }

    fun showSimpleDialog(
        context: Context,
        title: String,
        message: String,
        positiveButtonMessage: Int = R.string.account_shipping_address_dialog_ok,
        negativeButtonMessage: Int? = null,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null,
        cancelable: Boolean = true,
    ) {
        app.ui.helpers.showSimpleDialog(
            context, title, message, positiveButtonMessage, negativeButtonMessage, cancelable, onPositiveClick, onNegativeClick
        )
    }

    fun showAlertDialogData(
        context: Context,
        alertData: AlertData,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null,
    ) {
        app.ui.helpers.showAlertDialogData(context, alertData, onPositiveClick, onNegativeClick)
    }

    /**
     * Unlike the other members, this one returns the shown AlertDialog.
     */
    fun buildAlertDialog(
        context: Context,
        alertData: AlertData,
        cancelable: Boolean,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null,
    ) = app.ui.helpers.buildAlertDialog(context, alertData, cancelable, onPositiveClick, onNegativeClick)

    fun showCustomTitleDialog(context: Context, alertData: AlertData, onPositiveClick: (() -> Unit)?) {
        app.ui.helpers.showCustomTitleDialog(context, alertData, onPositiveClick)
    }
}

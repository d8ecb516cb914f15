/*
 * Wraps an AppCompat AlertDialog around a custom layout with a title, message, icon, close button
 * and two optional text buttons. Callers set it up through the setters and then call show; each
 * show runs DialogShowListener, which widens the window and notifies analytics listeners. Button
 * taps run the caller's callback, then analytics, then dismiss, while the close button only
 * dismisses. Every analytics loop runs only when a listener list is set and setTitle has been
 * called.
 */
package pco.offers.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.allelin.shoppersdrugmart.R;

import java.util.List;

public final class PcoAlertDialog {
    private final AlertDialog alertDialog;
    private final View contentView;
    private String dialogTitleForAnalytics;
    private List<PcoDialogFactory.DialogAnalyticsListener> globalAnalyticsListeners;
    private TextView negativeButton;
    private TextView positiveButton;
    private PcOptimumTextView pcoDialogMessage;

    /**
     * Inflates the layout without a parent and lets the AlertDialog own it as its custom view; the
     * show listener is registered here so every later show applies the window layout.
     */
    public PcoAlertDialog(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_pco_alert_dialog, null, false);
        this.contentView = inflate;
        this.alertDialog = new AlertDialog.Builder(context, R.style.PcoTransparentAlertDialog).setView(inflate).create();
        // The close button dismisses directly, skipping the button callbacks and the click
        // analytics.
        inflate.findViewById(R.id.pco_dialog_close_button).setOnClickListener(v -> dismissDialog(this));
        this.negativeButton = (TextView) inflate.findViewById(R.id.pco_dialog_negative_button);
        this.positiveButton = (TextView) inflate.findViewById(R.id.pco_dialog_positive_button);
        this.pcoDialogMessage = (PcOptimumTextView) inflate.findViewById(R.id.pco_dialog_message);
        this.alertDialog.setOnShowListener(new DialogShowListener(this));
    }

    // Stretches the dialog to full width and reports the show event to the analytics listeners.
    public static void applyWindowLayout(PcoAlertDialog pcoAlertDialog) {
        Dialog dialog = pcoAlertDialog.alertDialog;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the screen width and is
        // only as tall as its content.
        layoutParams.width = -1;
        layoutParams.height = -2;
        dialog.getWindow().setAttributes(layoutParams);
        List<PcoDialogFactory.DialogAnalyticsListener> list = pcoAlertDialog.globalAnalyticsListeners;
        if (list != null && pcoAlertDialog.dialogTitleForAnalytics != null) {
            for (PcoDialogFactory.DialogAnalyticsListener dialogAnalyticsListener : list) {
                dialogAnalyticsListener.onShown();
            }
        }
    }

    public static void dismissDialog(PcoAlertDialog pcoAlertDialog) {
        pcoAlertDialog.alertDialog.dismiss();
    }

    /**
     * A null callback is allowed; the tap then only reports analytics and dismisses. If the
     * callback throws, the dialog is not dismissed.
     */
    public static void handleNegativeClick(PcoAlertDialog pcoAlertDialog, DialogInterface.OnClickListener onClickListener) {
        if (onClickListener != null) {
            // -2 is DialogInterface.BUTTON_NEGATIVE; the callback runs before dismissal, so it
            // still sees the dialog showing.
            onClickListener.onClick(pcoAlertDialog.alertDialog, -2);
        }
        List<PcoDialogFactory.DialogAnalyticsListener> list = pcoAlertDialog.globalAnalyticsListeners;
        if (list != null && pcoAlertDialog.dialogTitleForAnalytics != null) {
            for (PcoDialogFactory.DialogAnalyticsListener dialogAnalyticsListener : list) {
                pcoAlertDialog.negativeButton.getText().toString();
                dialogAnalyticsListener.onNegativeClick();
            }
        }
        pcoAlertDialog.alertDialog.dismiss();
    }

    public static void handlePositiveClick(PcoAlertDialog pcoAlertDialog, DialogInterface.OnClickListener onClickListener) {
        if (onClickListener != null) {
            onClickListener.onClick(pcoAlertDialog.alertDialog, -1);
        }
        List<PcoDialogFactory.DialogAnalyticsListener> list = pcoAlertDialog.globalAnalyticsListeners;
        if (list != null && pcoAlertDialog.dialogTitleForAnalytics != null) {
            for (PcoDialogFactory.DialogAnalyticsListener dialogAnalyticsListener : list) {
                pcoAlertDialog.positiveButton.getText().toString();
                dialogAnalyticsListener.onPositiveClick();
            }
        }
        pcoAlertDialog.alertDialog.dismiss();
    }

    /**
     * Stores the list reference as given, so listeners added to that list later are also notified
     * by this dialog.
     */
    public final void setGlobalAnalyticsListeners(List list) {
        this.globalAnalyticsListeners = list;
    }

    /**
     * Clears the foreground image by passing resource id 0 and shows only the given resource as
     * the icon's background.
     */
    public final void setIconBackground(int i) {
        ((ImageView) this.contentView.findViewById(R.id.pco_dialog_image)).setImageResource(0);
        this.contentView.findViewById(R.id.pco_dialog_img_background).setBackgroundResource(i);
    }

    public final void setMessage(String str) {
        ((PcOptimumTextView) this.contentView.findViewById(R.id.pco_dialog_message)).setText(new SpannableStringBuilder(str));
    }

    /**
     * The button label comes from a string resource id; the click goes through
     * handleNegativeClick, which also dismisses the dialog.
     */
    public final void setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
        this.negativeButton.setOnClickListener(v -> handleNegativeClick(this, onClickListener));
        this.negativeButton.setVisibility(View.VISIBLE);
        this.negativeButton.setText(i);
    }

    public final void setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        this.positiveButton.setOnClickListener(v -> handlePositiveClick(this, onClickListener));
        this.positiveButton.setVisibility(View.VISIBLE);
        this.positiveButton.setText(i);
    }

    /**
     * Also records the title that enables click and show analytics; str must not be null because
     * toString is called on it.
     */
    public final void setTitle(String str) {
        this.dialogTitleForAnalytics = str.toString();
        ((PcOptimumTextView) this.contentView.findViewById(R.id.pco_dialog_title)).setText(new SpannableStringBuilder(str));
    }

    public final void show() {
        this.alertDialog.show();
    }
}

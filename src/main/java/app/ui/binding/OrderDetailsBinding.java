/*
 * Bundles twelve references for an order-details screen, including a nested CartSummaryBinding for
 * the header, into one object built by a single constructor. Nothing is looked up or checked here,
 * so each field is exactly what the caller passed, and a null argument stays null. getRoot returns
 * actionButton rather than a layout container, so code that attaches or measures the binding's
 * root works with that button.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;

public final class OrderDetailsBinding implements ViewBinding {
    public final CartSummaryBinding contentHeader;

    public final MaterialButton actionButton;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final SDMClickableTextView clickableText;

    public final ImageView imageView;

    public final LinearLayout linearLayout;

    public final SDMNonclickableTextView disclaimerText;

    public final Group sectionGroup;

    public final RecyclerView recyclerView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The argument order differs from the field declaration order, so callers must follow this
     * parameter list, for example titleText first and actionButton third.
     */
    public OrderDetailsBinding(final TextView titleText, final CartSummaryBinding contentHeader, final MaterialButton actionButton, final RecyclerView recyclerView, final TextView subtitleText, final Group sectionGroup, final SDMNonclickableTextView disclaimerText, final LinearLayout linearLayout, final SDMClickableTextView clickableText, final ImageView imageView, final Button primaryButton, final Button secondaryButton) {
        this.titleText = titleText;
        this.contentHeader = contentHeader;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.sectionGroup = sectionGroup;
        this.disclaimerText = disclaimerText;
        this.linearLayout = linearLayout;
        this.clickableText = clickableText;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

  @Override
  public MaterialButton getRoot() {
    return actionButton;
  }
}

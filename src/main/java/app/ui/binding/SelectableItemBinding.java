/*
 * Binds a selectable item made of a name text view, a radio-button view and a card, and records in
 * variant which of the three constructors built it. bind() finds the three children under a
 * FrameLayout root and throws, naming the first absent ID, if one is missing. It always yields
 * variant 1. Variants 0 and 1 take the same four types and differ only in the order of the name
 * and radio-button parameters.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;

public final class SelectableItemBinding implements ViewBinding {
    // Tells which constructor, and so which layout, built this binding.
    public final int variant;

    /**
     * FrameLayout also fits variant 2's MaterialCardView root, because MaterialCardView is a
     * FrameLayout subclass.
     */
    public final FrameLayout rootView;

    public final View itemRadioButton;

    public final TextView itemName;

    public final MaterialCardView itemRootLayout;

    /**
     * Variant 0 takes the radio button before the name. bind() cannot reach it, because bind()
     * passes a TextView and then a View, and a View cannot fill this constructor's TextView slot.
     */
    public SelectableItemBinding(
            FrameLayout rootView,
            View itemRadioButton,
            TextView itemName,
            MaterialCardView itemRootLayout
    ) {
        variant = 0;
        this.rootView = rootView;
        this.itemRadioButton = itemRadioButton;
        this.itemName = itemName;
        this.itemRootLayout = itemRootLayout;
    }

    public static SelectableItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.item_name;
            TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_radio_button;
            View itemRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (itemRadioButton == null) {
                break missingId;
            }

            id = R.id.item_root_layout;
            MaterialCardView itemRootLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (itemRootLayout == null) {
                break missingId;
            }

            // Only the name-first constructor fits these arguments, so the result is variant 1.
            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new SelectableItemBinding((FrameLayout) rootView, itemName, itemRadioButton,
                    itemRootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public SelectableItemBinding(
            FrameLayout rootView,
            TextView itemName,
            View itemRadioButton,
            MaterialCardView itemRootLayout
    ) {
        variant = 1;
        this.rootView = rootView;
        this.itemName = itemName;
        this.itemRadioButton = itemRadioButton;
        this.itemRootLayout = itemRootLayout;
    }

    /**
     * Variant 2 has a card as its root and takes itemRootLayout separately; nothing here requires
     * the two cards to differ.
     */
    public SelectableItemBinding(
            MaterialCardView itemRootLayout,
            View itemRadioButton,
            MaterialCardView rootView,
            TextView itemName
    ) {
        variant = 2;
        this.itemRootLayout = itemRootLayout;
        this.itemRadioButton = itemRadioButton;
        this.rootView = rootView;
        this.itemName = itemName;
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /** The root view, under the name that the view holders read. */
  public FrameLayout getRootCard() {
    return getRoot();
  }

  /** The root view, under the name that the view holders read. */
  public FrameLayout getRootLayout() {
    return getRoot();
  }
}

/*
 * Binds one of two layouts that share the same six child ids: a ConstraintLayout form with a
 * toolbar and buttons, or a MaterialCardView form with image views. bind looks up all six ids
 * first, throwing a NullPointerException naming the first one missing. It then picks the
 * constructor by the root's class. Both constructors store into the same fields, which are typed
 * broadly enough to hold either form's views.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

public final class ToolbarCardBinding implements ViewBinding {
  public final ViewGroup rootView;

  public final View actionButtonOne;

  public final ImageView imageView;

  public final TextView nonclickableText;

  public final TextView titleText;

  public final View headerLabel;

  public final View actionButtonTwo;

  public ToolbarCardBinding(ConstraintLayout rootView, MaterialButton actionButtonOne,
      ImageView imageView, SDMNonclickableTextView nonclickableText,
      TextView titleText, Toolbar headerLabel,
      MaterialButton actionButtonTwo) {
    this.rootView = rootView;
    this.actionButtonOne = actionButtonOne;
    this.imageView = imageView;
    this.nonclickableText = nonclickableText;
    this.titleText = titleText;
    this.headerLabel = headerLabel;
    this.actionButtonTwo = actionButtonTwo;
  }

  public ToolbarCardBinding(MaterialCardView rootView, ImageView imageView,
      ImageView actionButtonOne, ImageView actionButtonTwo,
      TextView titleText, TextView nonclickableText,
      TextView headerLabel) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.actionButtonOne = actionButtonOne;
    this.actionButtonTwo = actionButtonTwo;
    this.titleText = titleText;
    this.nonclickableText = nonclickableText;
    this.headerLabel = headerLabel;
  }

  /** Binds either layout; a card root selects the card form. */
  public static ToolbarCardBinding bind(View rootView) {
    // The order of these ids fixes the indices used below: 0 and 5 are the two action buttons, 1
    // is the image, 2 the non-clickable text, 3 the title and 4 the header label.
    int[] ids = {R.id.action_button_one, R.id.image_view, R.id.nonclickable_text, R.id.title_text,
        R.id.header_label, R.id.action_button_two};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // A MaterialCardView root takes the card form. Any other root is cast to ConstraintLayout,
    // which throws ClassCastException if the root is neither.
    if (rootView instanceof MaterialCardView) {
      // The card form casts the action buttons to ImageView and the header label to TextView, so a
      // view of another class in those places throws ClassCastException.
      return new ToolbarCardBinding((MaterialCardView) rootView, (ImageView) views[1],
          (ImageView) views[0], (ImageView) views[5], (TextView) views[3], (TextView) views[2],
          (TextView) views[4]);
    }
    return new ToolbarCardBinding((ConstraintLayout) rootView, (MaterialButton) views[0],
        (ImageView) views[1], (SDMNonclickableTextView) views[2], (TextView) views[3],
        (Toolbar) views[4], (MaterialButton) views[5]);
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }
}

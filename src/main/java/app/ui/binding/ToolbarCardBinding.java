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

/**
 * Two constructors build this binding from two different layouts. The fields use broad types so
 * that both layouts fit.
 */
public final class ToolbarCardBinding implements ViewBinding {
  public final ViewGroup rootView;

  public final View actionButtonOne;

  public final ImageView imageView;

  public final TextView nonclickableText;

  public final TextView titleText;

  public final View headerLabel;

  public final View actionButtonTwo;

  /**
   * Toolbar layout: the root is a ConstraintLayout, headerLabel is a Toolbar, and both actions are
   * MaterialButtons.
   */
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

  /**
   * Card layout: headerLabel is a TextView and both actions are ImageViews. Casting a field to one
   * layout's type is valid only for bindings made by that layout's constructor.
   */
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

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }
}

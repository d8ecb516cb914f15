/*
 * Binds an already inflated app-down message layout. bind looks up each required child by id
 * beneath the given root and stops with a NullPointerException naming the first id it cannot find.
 * Otherwise it wraps the root, cast to ConstraintLayout, together with five of the children it
 * found. The constructor only stores its arguments, and getRoot returns the stored layout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;


import com.airbnb.lottie.LottieAnimationView;
import com.allelin.shoppersdrugmart.R;

public final class AppDownMessageBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextView messageDescText;

  public final ImageView logoImage;

  public final TextView prescriptionsText;

  public final TextView titleText;

  public final TextView visitPharmacyButton;

  public AppDownMessageBinding(ConstraintLayout rootLayout, TextView messageDescText,
      ImageView logoImage, TextView prescriptionsText, TextView titleText,
      TextView visitPharmacyButton) {
    this.rootLayout = rootLayout;
    this.messageDescText = messageDescText;
    this.logoImage = logoImage;
    this.prescriptionsText = prescriptionsText;
    this.titleText = titleText;
    this.visitPharmacyButton = visitPharmacyButton;
  }

  public static AppDownMessageBinding bind(final View rootView) {
    // The root view already is the ConstraintLayout; cast and bind its children by id.
    int viewId = R.id.anim;
    // findChildViewById searches the children of rootView, not rootView itself, and returns null
    // when rootView is not a ViewGroup. A root of the wrong kind therefore fails at this first
    // check.
    LottieAnimationView anim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.anim);
    if (anim == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(viewId));
    }
    viewId = R.id.appDownMessageDesc;
    TextView messageDescText = (TextView) ViewBindings.findChildViewById(rootView, R.id.appDownMessageDesc);
    if (messageDescText == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(viewId));
    }
    viewId = R.id.iv_logo;
    ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    if (logoImage == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(viewId));
    }
    viewId = R.id.manage_prescriptions_tv;
    TextView prescriptionsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.manage_prescriptions_tv);
    if (prescriptionsText == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(viewId));
    }
    viewId = R.id.tv_title;
    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(viewId));
    }
    viewId = R.id.visit_pharmacy_button;
    TextView visitPharmacyButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.visit_pharmacy_button);
    if (visitPharmacyButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(viewId));
    }
    // The cast runs only after every lookup has succeeded. A ViewGroup root of another class
    // passes all the id checks and then throws ClassCastException here.
    return new AppDownMessageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
        messageDescText, logoImage, prescriptionsText, titleText, visitPharmacyButton);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}

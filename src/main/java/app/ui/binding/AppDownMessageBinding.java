package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.utils.AppUtils;

import bindingbase.LayoutBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.allelin.shoppersdrugmart.R;

/**
 * Holds five child views and the root; the animation view is required but not kept.
 */
public final class AppDownMessageBinding implements LayoutBinding {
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

  public static AppDownMessageBinding bindAppDownMessage(final View rootView) {
    // The root view already is the ConstraintLayout; cast and bind its children by id.
    int viewId = R.id.anim;
    // The animation view is looked up only to require it, so a layout without R.id.anim fails here
    // even though the binding never uses it.
    LottieAnimationView anim = (LottieAnimationView) AppUtils.findDescendantView(R.id.anim, rootView);
    if (anim == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(viewId));
    }
    // Checks run in this fixed order, and the first missing view throws, naming its id through
    // viewId.
    viewId = R.id.appDownMessageDesc;
    TextView messageDescText = (TextView) AppUtils.findDescendantView(R.id.appDownMessageDesc, rootView);
    if (messageDescText == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(viewId));
    }
    viewId = R.id.iv_logo;
    ImageView logoImage = (ImageView) AppUtils.findDescendantView(R.id.iv_logo, rootView);
    if (logoImage == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(viewId));
    }
    viewId = R.id.manage_prescriptions_tv;
    TextView prescriptionsText = (TextView) AppUtils.findDescendantView(R.id.manage_prescriptions_tv, rootView);
    if (prescriptionsText == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(viewId));
    }
    viewId = R.id.tv_title;
    TextView titleText = (TextView) AppUtils.findDescendantView(R.id.tv_title, rootView);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(viewId));
    }
    viewId = R.id.visit_pharmacy_button;
    TextView visitPharmacyButton = (TextView) AppUtils.findDescendantView(R.id.visit_pharmacy_button, rootView);
    if (visitPharmacyButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(viewId));
    }
    // The root is cast last, so a missing child is reported before a wrong root type.
    return new AppDownMessageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
        messageDescText, logoImage, prescriptionsText, titleText, visitPharmacyButton);
  }
}

/*
 * Binds one of two status screens under a ConstraintLayout root into four untyped slots plus a
 * variant number. bindAppDown fills the slots from an animation, a message, a logo and a title,
 * and sets variant 0. bindCompleteProfile fills the same slots from a call-to-action button, a
 * text, an image and a title, and sets variant 2. Readers must check variant before casting a
 * slot, since the same field holds different view types in each variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class StatusBinding implements ViewBinding {

    // Tells which layout this binding was created for.
    public final int variant;
    public final ViewGroup rootView;
    /**
     * Holds a LottieAnimationView in variant 0 and a MaterialButton in variant 2, or a ViewBinding
     * when built by the ViewGroup constructor.
     */
    public final Object anim;
    public final Object appDownMessageDesc;
    public final Object ivLogo;
    public final Object tvTitle;

    public static StatusBinding bindAppDown(View rootView) {

        int id;
        missingId: {
        // id tracks each lookup, so the exception below names the first missing child.
        id = R.id.anim;
        LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
        if (anim == null) {
            break missingId;
        }

        id = R.id.appDownMessageDesc;
        TextView desc = ViewBindings.findChildViewById(rootView, id);
        if (desc == null) {
            break missingId;
        }

        id = R.id.iv_logo;
        ImageView logo = ViewBindings.findChildViewById(rootView, id);
        if (logo == null) {
            break missingId;
        }

        id = R.id.tv_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }
        // Produces variant 0; the root must be a ConstraintLayout or the cast throws.
        return new StatusBinding((ConstraintLayout) rootView, anim, desc, logo, title, 0);
        }

        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static StatusBinding bindCompleteProfile(View rootView) {

        int id;
        missingId: {
        // The button lands in the anim slot and complete_profile_tv in appDownMessageDesc, reusing
        // the app-down field names.
        id = R.id.complete_profile_cta;
        MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
        if (cta == null) {
            break missingId;
        }

        id = R.id.complete_profile_tv;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            break missingId;
        }

        id = R.id.image_view;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            break missingId;
        }

        id = R.id.tv_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }
        // Variant 2 uses the same constructor as bindAppDown, so only the variant number tells the
        // two apart.
        return new StatusBinding((ConstraintLayout) rootView, cta, text, image, title, 2);
        }

        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public StatusBinding(ConstraintLayout rootView, View anim,
            TextView appDownMessageDesc, ImageView ivLogo, TextView tvTitle, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.anim = anim;
        this.appDownMessageDesc = appDownMessageDesc;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
    }

    /**
     * Every branch casts to ConstraintLayout, so a binding built through the ViewGroup constructor
     * with any other root type throws ClassCastException here.
     */
    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * This constructor takes tvTitle before ivLogo, the reverse of the view constructor, and
     * stores nested bindings or any object in the slots.
     */
    public StatusBinding(ViewGroup rootView, ViewBinding anim,
            Object appDownMessageDesc, ViewBinding tvTitle, ViewBinding ivLogo, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.anim = anim;
        this.appDownMessageDesc = appDownMessageDesc;
        this.tvTitle = tvTitle;
        this.ivLogo = ivLogo;
    }
}

/*
 * Inflates the view_what_is_pcpay layout detached from its parent and binds an icon and a text
 * view under a ConstraintLayout root. inflate requires three children in a fixed order and throws,
 * naming the first one missing. Only the icon and the what_is_text_view are kept as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WhatIsPcpayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView pcpIcImageView;

    @NonNull
    public final TextView whatIsTextView;

    public WhatIsPcpayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pcpIcImageView,
            @NonNull TextView whatIsTextView) {

        this.rootView = rootView;
        this.pcpIcImageView = pcpIcImageView;
        this.whatIsTextView = whatIsTextView;
    }


    @NonNull
    public static WhatIsPcpayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.view_what_is_pcpay, parent, false);
        // i follows the lookup order; e.g. if the icon is found but powered_by_text_view is not, i
        // is R.id.powered_by_text_view when the throw runs.
        int i = R.id.pcp_ic_image_view;
        ImageView pcpIcImageView = (ImageView) ViewBindings.findChildViewById(root, R.id.pcp_ic_image_view);
        if (pcpIcImageView != null) {
            // powered_by_text_view must exist or inflate fails, but the constructor takes no
            // argument for it, so the binding holds no reference to that view.
            i = R.id.powered_by_text_view;
            TextView poweredByTextView = (TextView) ViewBindings.findChildViewById(root, R.id.powered_by_text_view);
            if (poweredByTextView != null) {
                i = R.id.what_is_text_view;
                TextView whatIsTextView = (TextView) ViewBindings.findChildViewById(root, R.id.what_is_text_view);
                if (whatIsTextView != null) {
                    return new WhatIsPcpayBinding((ConstraintLayout) root, pcpIcImageView, whatIsTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

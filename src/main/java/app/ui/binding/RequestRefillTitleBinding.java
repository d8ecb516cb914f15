/*
 * Binds a layout that is only one title text view: the root and the title are the same view, and
 * pickupDateTitleTextView is that view cast to MaterialTextView. Two inflate variants and bind all
 * end in the same constructor.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.allelin.shoppersdrugmart.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class RequestRefillTitleBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View titleView;

    /** The pick-up step's title: the same view, as the pick-up list reads it. */
    @NonNull
    public final MaterialTextView pickupDateTitleTextView;

    public RequestRefillTitleBinding(@NonNull View rootView, @NonNull View titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        // The cast runs at construction, so any factory given a root that is not a
        // MaterialTextView throws ClassCastException here.
        this.pickupDateTitleTextView = (MaterialTextView) titleView;
    }

    @NonNull
    public static RequestRefillTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        RequestRefillTitleBinding binding = inflate(inflater, parent);
        // The view is inflated detached and then added by hand; with a null parent, true is
        // ignored and the view stays detached.
        if (attachToParent && parent != null) parent.addView(binding.rootView);
        return binding;
    }

    @NonNull
    public static RequestRefillTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.list_item_request_refill_title, parent, false);
        // Guards the inflated root before it is cast and stored.
        if (root == null) {
            throw new NullPointerException("rootView");
        } else {
            MaterialTextView titleView = (MaterialTextView) root;
            return new RequestRefillTitleBinding(titleView, titleView);
        }
    }

    /** Binds a layout whose root is the title MaterialTextView itself. */
    @NonNull
    public static RequestRefillTitleBinding bind(@NonNull View rootView) {
        // No lookup happens here, so the only check is the cast in the constructor.
        return new RequestRefillTitleBinding(rootView, rootView);
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}

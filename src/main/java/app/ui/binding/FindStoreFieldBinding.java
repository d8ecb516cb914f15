/*
 * Binds a store-search field in one of two ways: by finding its auto-complete input inside a
 * ConstraintLayout, or from views handed to the three-argument constructor. bind() stores the root
 * twice, as rootView and as otherView. It throws with the full resource name if the field is
 * absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMAutoCompleteTextInputEditTextLayout;

import androidx.viewbinding.ViewBindings;

public final class FindStoreFieldBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View findStoreTextField;

    /**
     * After bind() this is the root layout itself; the three-argument constructor puts an
     * ImageView here instead.
     */
    public final View otherView;

    // The int parameter is not stored; it only sets this constructor apart from the other.
    public FindStoreFieldBinding(
            ConstraintLayout rootView,
            View findStoreTextField,
            View otherView,
            int type
    ) {
        this.rootView = rootView;
        this.findStoreTextField = findStoreTextField;
        this.otherView = otherView;
    }

    public static FindStoreFieldBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.find_store_text_field;
            // The view found is cast to the auto-complete input layout class, so a view of any
            // other class with this ID throws ClassCastException.
            SDMAutoCompleteTextInputEditTextLayout findStoreTextField =
                    (SDMAutoCompleteTextInputEditTextLayout) ViewBindings.findChildViewById(rootView, id);
            if (findStoreTextField == null) {
                break missingId;
            }

            ConstraintLayout root = (ConstraintLayout) rootView;
            // The root is passed for otherView as well, so both fields refer to the same layout.
            return new FindStoreFieldBinding(root, findStoreTextField, root, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Callers fill this constructor directly, so nothing here checks that the views exist.
     */
    public FindStoreFieldBinding(
            ConstraintLayout rootView,
            ImageView otherView,
            TextView findStoreTextField
    ) {
        this.rootView = rootView;
        this.otherView = otherView;
        this.findStoreTextField = findStoreTextField;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Inflates a small spacer row whose whole layout is one view, so the binding stores only that
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBinding;

public final class SpacerSmallBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public SpacerSmallBinding(@NonNull View rootView) {

        this.rootView = rootView;
    }


    @NonNull
    public static SpacerSmallBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        SpacerSmallBinding binding = inflate(inflater, parent);
        if (attachToParent) parent.addView(binding.rootView);
        return binding;
    }

    @NonNull
    public static SpacerSmallBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.list_item_spacer_small, parent, false);
        // Guards the inflate result; a null root throws NullPointerException with the message
        // rootView instead of building a binding.
        if (root != null) {
            return new SpacerSmallBinding(root);
        }
        throw new NullPointerException("rootView");
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}

/*
 * Serves two layouts with two children each. bindButtons binds an existing LinearLayout holding
 * two MaterialButtons and sets layoutVariant to 3. inflate creates the subcategory card layout
 * detached from its parent, binds its chevron image and title, and sets layoutVariant to 2. Fields
 * are typed View and ViewGroup, so a caller needs layoutVariant to know which concrete types
 * firstChild and secondChild hold.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SubcategoryHolderBinding implements ViewBinding {
    public final int layoutVariant;
    public final ViewGroup container;
    public final View firstChild;
    public final View secondChild;
    public SubcategoryHolderBinding(@NonNull ViewGroup rootView, @NonNull View firstChild, @NonNull View secondChild, int variant) {
        this.layoutVariant = variant;
        this.container = rootView;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
    }

    @NonNull
    public static SubcategoryHolderBinding bindButtons(@NonNull View root) {
        // buttonId tracks the lookup in progress; if email_btn is missing, it holds R.id.email_btn
        // when the exception is built.
        int buttonId = R.id.biometrics_btn;
        MaterialButton firstBtn = (MaterialButton) ViewBindings.findChildViewById(root, R.id.biometrics_btn);
        if (firstBtn != null) {
            buttonId = R.id.email_btn;
            MaterialButton secondBtn = (MaterialButton) ViewBindings.findChildViewById(root, R.id.email_btn);
            if (secondBtn != null) {
                // The root is cast only after both buttons are found, so a root that is not a
                // LinearLayout throws ClassCastException rather than the missing-view error.
                return new SubcategoryHolderBinding((LinearLayout) root, firstBtn, secondBtn, 3);
            }
        }
        String resourceName = root.getResources().getResourceName(buttonId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SubcategoryHolderBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        View root = inflater.inflate(R.layout.view_holder_subcategory, viewGroup, false);
        int nextId = R.id.chevron_image_view;
        ImageView chevronImg = (ImageView) ViewBindings.findChildViewById(root, R.id.chevron_image_view);
        if (chevronImg != null) {
            nextId = R.id.title_tv;
            TextView secondText = (TextView) ViewBindings.findChildViewById(root, R.id.title_tv);
            if (secondText != null) {
                // Here firstChild is the ImageView and secondChild a TextView, unlike the two
                // buttons stored by bindButtons.
                return new SubcategoryHolderBinding((MaterialCardView) root, chevronImg, secondText, 2);
            }
        }
        String missingId = root.getResources().getResourceName(nextId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public ViewGroup getRoot() {
    return container;
  }
}

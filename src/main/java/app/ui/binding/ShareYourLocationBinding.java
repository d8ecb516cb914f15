package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.view.LoadingSpinner;
import com.google.android.material.button.MaterialButton;

/** Binding for R.layout.share_your_location. */
public final class ShareYourLocationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton cancelLocationPermissionBtn;
    public final TextView content;
    public final LoadingSpinner loadingSpinner;
    public final ProgressBar loadingSpinnerBackground;
    public final ImageView locImage;
    public final MaterialButton setLocationPermissionBtn;
    public final TextView shareLocDesTextView;

    private ShareYourLocationBinding(LinearLayout rootView, MaterialButton cancelLocationPermissionBtn, TextView content, LoadingSpinner loadingSpinner, ProgressBar loadingSpinnerBackground, ImageView locImage, MaterialButton setLocationPermissionBtn, TextView shareLocDesTextView) {
        this.rootView = rootView;
        this.cancelLocationPermissionBtn = cancelLocationPermissionBtn;
        this.content = content;
        this.loadingSpinner = loadingSpinner;
        this.loadingSpinnerBackground = loadingSpinnerBackground;
        this.locImage = locImage;
        this.setLocationPermissionBtn = setLocationPermissionBtn;
        this.shareLocDesTextView = shareLocDesTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ShareYourLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareYourLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.share_your_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShareYourLocationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cancel_location_permission_btn;
            MaterialButton cancelLocationPermissionBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelLocationPermissionBtn == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.loading_spinner;
            LoadingSpinner loadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }
            id = R.id.loading_spinner_background;
            ProgressBar loadingSpinnerBackground = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinnerBackground == null) {
                break missingId;
            }
            id = R.id.loc_image;
            ImageView locImage = ViewBindings.findChildViewById(rootView, id);
            if (locImage == null) {
                break missingId;
            }
            id = R.id.set_location_permission_btn;
            MaterialButton setLocationPermissionBtn = ViewBindings.findChildViewById(rootView, id);
            if (setLocationPermissionBtn == null) {
                break missingId;
            }
            id = R.id.share_loc_des_text_view;
            TextView shareLocDesTextView = ViewBindings.findChildViewById(rootView, id);
            if (shareLocDesTextView == null) {
                break missingId;
            }
            return new ShareYourLocationBinding((LinearLayout) rootView, cancelLocationPermissionBtn, content, loadingSpinner, loadingSpinnerBackground, locImage, setLocationPermissionBtn, shareLocDesTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

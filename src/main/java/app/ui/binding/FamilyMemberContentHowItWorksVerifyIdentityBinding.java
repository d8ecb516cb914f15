package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.family_member_content_how_it_works_verify_identity. */
public final class FamilyMemberContentHowItWorksVerifyIdentityBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FamilyMemberContentHowItWorksVerifyIdentityBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FamilyMemberContentHowItWorksVerifyIdentityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FamilyMemberContentHowItWorksVerifyIdentityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_member_content_how_it_works_verify_identity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FamilyMemberContentHowItWorksVerifyIdentityBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FamilyMemberContentHowItWorksVerifyIdentityBinding((LinearLayout) rootView);
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.family_member_content_how_it_works_steps. */
public final class FamilyMemberContentHowItWorksStepsBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FamilyMemberContentHowItWorksStepsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FamilyMemberContentHowItWorksStepsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FamilyMemberContentHowItWorksStepsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_member_content_how_it_works_steps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FamilyMemberContentHowItWorksStepsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FamilyMemberContentHowItWorksStepsBinding((LinearLayout) rootView);
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Binding for R.layout.fragment_family_member_add_account_step_one. */
public final class FragmentFamilyMemberAddAccountStepOneBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton continueBtn;
    public final TextInputEditText dobTextInput;
    public final FrameLayout editTextLayout;
    public final MaterialButton nextButton;
    public final TextInputEditText prescriptionNumberTextInput;
    public final TextInputEditText storeTextInput;
    public final FrameLayout validationLayout;
    public final ProgressBar verificationStepOneStageProgress;

    private FragmentFamilyMemberAddAccountStepOneBinding(LinearLayout rootView, MaterialButton continueBtn, TextInputEditText dobTextInput, FrameLayout editTextLayout, MaterialButton nextButton, TextInputEditText prescriptionNumberTextInput, TextInputEditText storeTextInput, FrameLayout validationLayout, ProgressBar verificationStepOneStageProgress) {
        this.rootView = rootView;
        this.continueBtn = continueBtn;
        this.dobTextInput = dobTextInput;
        this.editTextLayout = editTextLayout;
        this.nextButton = nextButton;
        this.prescriptionNumberTextInput = prescriptionNumberTextInput;
        this.storeTextInput = storeTextInput;
        this.validationLayout = validationLayout;
        this.verificationStepOneStageProgress = verificationStepOneStageProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFamilyMemberAddAccountStepOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFamilyMemberAddAccountStepOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_family_member_add_account_step_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFamilyMemberAddAccountStepOneBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.continue_btn;
            MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }
            id = R.id.dob_text_input;
            TextInputEditText dobTextInput = ViewBindings.findChildViewById(rootView, id);
            if (dobTextInput == null) {
                break missingId;
            }
            id = R.id.edit_text_layout;
            FrameLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }
            id = R.id.next_button;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.prescription_number_text_input;
            TextInputEditText prescriptionNumberTextInput = ViewBindings.findChildViewById(rootView, id);
            if (prescriptionNumberTextInput == null) {
                break missingId;
            }
            id = R.id.store_text_input;
            TextInputEditText storeTextInput = ViewBindings.findChildViewById(rootView, id);
            if (storeTextInput == null) {
                break missingId;
            }
            id = R.id.validation_layout;
            FrameLayout validationLayout = ViewBindings.findChildViewById(rootView, id);
            if (validationLayout == null) {
                break missingId;
            }
            id = R.id.verification_step_one_stage_progress;
            ProgressBar verificationStepOneStageProgress = ViewBindings.findChildViewById(rootView, id);
            if (verificationStepOneStageProgress == null) {
                break missingId;
            }
            return new FragmentFamilyMemberAddAccountStepOneBinding((LinearLayout) rootView, continueBtn, dobTextInput, editTextLayout, nextButton, prescriptionNumberTextInput, storeTextInput, validationLayout, verificationStepOneStageProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package account.ui.handlers;

import android.view.View;

import com.allelin.shoppersdrugmart.account.model.SecurityQuestionScreen;

public final class SecurityQuestionHolder extends BaseSecurityQuestionHolder {
    public SecurityQuestionHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(SecurityQuestionScreen item) {

    }
}

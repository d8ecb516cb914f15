package apiclient;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration;

public final class ClientContext {
    public final Context context;
    public final boolean optionFlag;

    /**
     * Keeps the activity as a Context and copies only the retry-on-suspension option.
     */
    public ClientContext(FragmentActivity activity, ReactiveLocationProviderConfiguration option) {
        this.context = activity;
        this.optionFlag = option.isRetryOnConnectionSuspended();
    }

}

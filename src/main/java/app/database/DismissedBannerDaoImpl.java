package app.database;

import android.os.CancellationSignal;

import androidx.compose.ui.platform.u2_2;

import ax.d2_2;
import ax.f1_2;
import ax.h0_2;
import ax.z_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.tasks.a0_2;
import app.tasks.j0_2;
import app.tasks.y_2;

public final class DismissedBannerDaoImpl extends DismissedBannerDao {
    public final y_2 database;
    public final DismissedBannerInsertionAdapter insertionAdapter;

    public DismissedBannerDaoImpl(y_2 taskDatabase) {
        this.database = taskDatabase;
        this.insertionAdapter = new DismissedBannerInsertionAdapter(taskDatabase);
        new DismissedBannerDeletionAdapter(taskDatabase);
        new DismissedBannerUpdateAdapter(taskDatabase);
    }

    @Override
    public Object countDismissedBanner(String str, String str2, Continuation<? super Integer> continuation) {
        // There are two bind slots: 1 is componentId and 2 is title. A null argument binds NULL,
        // and "= NULL" never matches, so the count is 0.
        final a0_2 acquire = a0_2.d(2, "SELECT COUNT(title) FROM DismissedContentfulBanner WHERE componentId = ? AND title = ?");
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        final CancellationSignal createCancellationSignal = new CancellationSignal();
        BannerCountCallable bannerCountCallable = new BannerCountCallable(this, acquire);
        y_2 database = this.database;
        Object result;
        // Inside an open transaction the query runs directly on the calling thread, so it uses the
        // transaction's connection instead of waiting on another thread.
        if (database.m() && database.g().getWritableDatabase().inTransaction()) {
            result = bannerCountCallable.call();
        } else {
            // Runs the query on the database's shared query dispatcher and suspends until it ends;
            // cancelling the coroutine cancels the query through the signal.
            j0_2 transactionElement = continuation.getContext().get(j0_2.d);
            Map<String, Object> backingFields = database.k;
            Object dispatcher = backingFields.get("QueryDispatcher");
            // The dispatcher is created on first use and cached in the database's map under
            // "QueryDispatcher". Later calls reuse it.
            if (dispatcher == null) {
                dispatcher = c3.c_2.K(database.h());
                backingFields.put("QueryDispatcher", dispatcher);
            }
            z_2 queryDispatcher = (z_2) dispatcher;
            ax.i<Object> cancellable = new ax.i<>(1, u2_2.W(continuation));
            cancellable.q();
            d2_2 job = h0_2.D(f1_2.d, queryDispatcher, null, new n5.d_2(bannerCountCallable, cancellable, null), 2);
            cancellable.P(new n5.c_2(createCancellationSignal, job));
            result = cancellable.p();
            zt.a_2 suspended = zt.a_2.COROUTINE_SUSPENDED;
        }
        return result;
    }
}

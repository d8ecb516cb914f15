package app.database;

import java.util.concurrent.Callable;

import app.tasks.y_2;

import prompts.DismissedContentfulBanner;
import ut.p_2;

public final class BannerInsertCallable implements Callable<p_2> {
    public final DismissedBannerDaoImpl owner;
    public final DismissedContentfulBanner banner;

    public BannerInsertCallable(DismissedBannerDaoImpl DismissedBannerDaoImpl, DismissedContentfulBanner DismissedContentfulBanner) {
        this.owner = DismissedBannerDaoImpl;
        this.banner = DismissedContentfulBanner;
    }

    @Override
    public final p_2 call() {
        y_2 taskDatabase = this.owner.database;
        taskDatabase.c();
        // k() runs on both paths: after p() when the insert succeeds, and before the exception is
        // rethrown when it fails.
        try {
            this.owner.insertionAdapter.f(this.banner);
            taskDatabase.p();
            taskDatabase.k();
            return p_2.a;
        } catch (Throwable th) {
            taskDatabase.k();
            throw th;
        }
    }
}

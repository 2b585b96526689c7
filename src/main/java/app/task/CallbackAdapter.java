package app.task;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;

/**
 * Wraps a single target for several callback interfaces. Each method casts target back to the type
 * one constructor stored, so a method must only be called on an instance built with the matching
 * constructor.
 */
public final class CallbackAdapter implements o.a_2, b7.a_2, BreadcrumbSource, OnSuccessListener {
    public final Object target;

    public CallbackAdapter(app.task.callback.TaskViewModel taskViewModel) {
        this.target = taskViewModel;
    }

    public CallbackAdapter(TokenProvider.GetTokenCompletionListener getTokenCompletionListener) {
        this.target = getTokenCompletionListener;
    }

    public CallbackAdapter(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.target = analyticsDeferredProxy;
    }

    public final Object apply(Object obj) {
        androidx.room.e_2 roomDatabase = (androidx.room.e_2) this.target;
        l1.a_2 database = (l1.a_2) obj;
        roomDatabase.h();
        return null;
    }

    /**
     * Expects the instance built from a GetTokenCompletionListener; obj is the App Check token
     * result.
     */
    public final void onSuccess(Object obj) {
        AndroidAppCheckTokenProvider.e((TokenProvider.GetTokenCompletionListener) this.target, (AppCheckTokenResult) obj);
    }

    /**
     * Expects the instance built from an AnalyticsDeferredProxy.
     */
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) this.target, breadcrumbHandler);
    }

    /**
     * Expects the TaskViewModel instance; sets its saved state to false.
     */
    public final void run() {
        ((app.task.callback.TaskViewModel) this.target).saved.m(Boolean.FALSE);
    }
}

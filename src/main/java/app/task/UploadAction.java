package app.task;

import android.content.ContentValues;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Holds two objects and an int for whichever interface is used. Each method casts the fields to
 * its own types.
 */
public final class UploadAction implements o.a_2, SynchronizationGuard.CriticalSection {
    public final Object first;
    public final Object second;
    public final int attempt;

    public UploadAction(Uploader uploader, TransportContext transportContext, int i) {
        this.first = uploader;
        this.second = transportContext;
        this.attempt = i;
    }

    public final Object apply(Object obj) {
        String str = (String) this.first;
        int i = this.attempt;
        ContentValues contentValues = (ContentValues) this.second;
        return ((l1.a_2) obj).i0(str, i, contentValues);
    }

    /**
     * Passes the stored uploader, context and attempt value to Uploader.h as one critical section.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        return Uploader.h((Uploader) this.first, (TransportContext) this.second, this.attempt);
    }
}

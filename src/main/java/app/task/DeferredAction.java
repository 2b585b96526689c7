package app.task;

import android.app.Activity;
import android.content.Context;

import com.zalnotec.todolist.tasks.R;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import todo.model.DeletedRecord;
import todo.model.Tag;
import prefs.Prefs;
import app.todo.work.TodoRepository;
import app.model.TaskType;

/**
 * Each constructor fixes kind, target and argument, and each interface method casts them back to
 * those types. A method is only meant for the kinds whose constructor stored what it casts to.
 */
public final class DeferredAction implements o.a_2, b7.a_2, SynchronizationGuard.CriticalSection, TransportScheduleCallback, Deferred.DeferredHandler, FirebaseInAppMessagingDisplay, b7.c_2, OnSuccessListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final Object apply(Object obj) {
        // Kind 11 passes the stored HashSet with the impression list. Kind 12 and any other kind
        // reach the default branch with the stream manager and source.
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                Object[] objArr = (Object[]) this.argument;
                ((l1.a_2) obj).U(str, objArr);
                return null;
            case 11:
                return ImpressionStorageClient.f((ImpressionStorageClient) this.target, (HashSet) this.argument, (CampaignImpressionList) obj);
            default:
                return InAppMessageStreamManager.n((InAppMessageStreamManager) this.target, (w6.i_2) this.argument, (CampaignImpressionList) obj);
        }
    }

    /**
     * For kind 7: target is the display and argument the Activity it shows the message on.
     */
    @Override
    public final void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a((com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) this.target, (Activity) this.argument, inAppMessage, firebaseInAppMessagingDisplayCallbacks);
    }

    /**
     * Kind 3 uses the TransportContext constructor; kind 4 and any other kind take the default
     * branch with the Map.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.kind) {
            case 3:
                return Uploader.b((Uploader) this.target, (TransportContext) this.argument);
            default:
                return Uploader.c((Uploader) this.target, (Map) this.argument);
        }
    }

    /**
     * For kind 6: forwards the stored executor and token listener together with the provider once
     * it is available.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        AndroidAppCheckTokenProvider.b((ExecutorService) this.target, (TokenProvider.TokenChangeListener) this.argument, provider);
    }

    /**
     * For kind 5: hands the stored completion source and report on with exc, which carries any
     * scheduling failure.
     */
    @Override // com.google.android.datatransport.TransportScheduleCallback
    public final void onSchedule(Exception exc) {
        DataTransportCrashlyticsReportSender.b((TaskCompletionSource) this.target, (CrashlyticsReportWithSessionId) this.argument, exc);
    }

    /**
     * For kind 13: obj is the String result, passed along with the stored message.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        MetricsLoggerClient.c((MetricsLoggerClient) this.target, (InAppMessage) this.argument, (String) obj);
    }

    /**
     * Kinds 1, 2, 8 and 9 have their own branches; kind 10 and any other kind reach the default.
     */
    public final void run() {
        switch (this.kind) {
            case 1:
                TodoRepository repository = (TodoRepository) this.target;
                Context context = (Context) this.argument;
                Objects.requireNonNull(repository);
                // Seeds the default tags only on first install. The flag counts as true when
                // absent and is set false after the insert, so later runs skip this block.
                if (Prefs.get("prefIsInstall", Boolean.TRUE, Boolean.class).booleanValue()) {
                    ArrayList arrayList = new ArrayList();
                    for (String str : context.getResources().getStringArray(R.array.tags)) {
                        Tag tag = new Tag();
                        tag.setTitle(str);
                        // Created and last-updated times come from separate clock reads and may
                        // differ slightly.
                        tag.setCreatedDate(System.currentTimeMillis());
                        tag.setLastUpdated(System.currentTimeMillis());
                        arrayList.add(tag);
                    }
                    // The flag is cleared only after insertAll returns, so if the insert throws,
                    // seeding runs again next time.
                    repository.database.tagDao().insertAll(arrayList);
                    Prefs.put("prefIsInstall", Boolean.FALSE);
                    return;
                }
                return;
            case 2:
                TodoRepository tagRepository = (TodoRepository) this.target;
                Tag deletedTag = (Tag) this.argument;
                tagRepository.database.tagDao().delete(deletedTag);
                // Records the deletion keyed by the tag's creation time as text, with type TAG.
                // For example, a creation time of 42 is stored as "42".
                tagRepository.database.deletedRecordDao().insert(new DeletedRecord(0L, String.valueOf(deletedTag.getCreatedDate()), TaskType.TAG));
                return;
            case 8:
                CampaignCacheClient.d((CampaignCacheClient) this.target, (FetchEligibleCampaignsResponse) this.argument);
                return;
            case 9:
                DisplayCallbacksImpl.j((DisplayCallbacksImpl) this.target, (Action) this.argument);
                return;
            default:
                ImpressionStorageClient.d((ImpressionStorageClient) this.target, (CampaignImpressionList) this.argument);
                return;
        }
    }

    /**
     * The switches above depend on these kind numbers, so renumbering a constructor needs matching
     * switch changes.
     */
    public DeferredAction(ImpressionStorageClient impressionStorageClient, CampaignImpressionList campaignImpressionList) {
        this.kind = 10;
        this.target = impressionStorageClient;
        this.argument = campaignImpressionList;
    }

    public DeferredAction(ImpressionStorageClient impressionStorageClient, HashSet hashSet) {
        this.kind = 11;
        this.target = impressionStorageClient;
        this.argument = hashSet;
    }

    public DeferredAction(InAppMessageStreamManager inAppMessageStreamManager, w6.i_2 source) {
        this.kind = 12;
        this.target = inAppMessageStreamManager;
        this.argument = source;
    }

    public DeferredAction(MetricsLoggerClient metricsLoggerClient, InAppMessage inAppMessage) {
        this.kind = 13;
        this.target = metricsLoggerClient;
        this.argument = inAppMessage;
    }

    public DeferredAction(ExecutorService executorService, TokenProvider.TokenChangeListener tokenChangeListener) {
        this.kind = 6;
        this.target = executorService;
        this.argument = tokenChangeListener;
    }

    public DeferredAction(TaskCompletionSource taskCompletionSource, CrashlyticsReportWithSessionId crashlyticsReportWithSessionId) {
        this.kind = 5;
        this.target = taskCompletionSource;
        this.argument = crashlyticsReportWithSessionId;
    }

    public DeferredAction(Uploader uploader, Map map) {
        this.kind = 4;
        this.target = uploader;
        this.argument = map;
    }

    public DeferredAction(Uploader uploader, TransportContext transportContext) {
        this.kind = 3;
        this.target = uploader;
        this.argument = transportContext;
    }

    public DeferredAction(TodoRepository todoRepository, Context context) {
        this.kind = 1;
        this.target = todoRepository;
        this.argument = context;
    }

    public DeferredAction(TodoRepository todoRepository, Tag tag) {
        this.kind = 2;
        this.target = todoRepository;
        this.argument = tag;
    }

    public DeferredAction(com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay, Activity activity) {
        this.kind = 7;
        this.target = firebaseInAppMessagingDisplay;
        this.argument = activity;
    }

    public DeferredAction(CampaignCacheClient campaignCacheClient, FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse) {
        this.kind = 8;
        this.target = campaignCacheClient;
        this.argument = fetchEligibleCampaignsResponse;
    }

    public DeferredAction(DisplayCallbacksImpl displayCallbacksImpl, Action action) {
        this.kind = 9;
        this.target = displayCallbacksImpl;
        this.argument = action;
    }
}

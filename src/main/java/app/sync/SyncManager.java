package app.sync;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import io.reactivex.exceptions.Exceptions;
import prefs.PreferenceHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import core.AppContext;
import io.reactivex.schedulers.Schedulers;
import todo.model.CheckListItem;
import todo.model.Todo;
import todo.model.TodoBundle;
import todo.model.TodoTagLink;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs SyncTask on the IO scheduler and delivers its result on the main thread. syncDisposable holds
 * the running sync.
 */
public class SyncManager {
    /**
     * Only the latest sync is tracked, because startSync disposes the previous one before
     * replacing it.
     */
    public static Disposable syncDisposable;

    public static void syncIfAutoEnabled() {
        // Setting the stored time to 0 means SyncTask's early exit can't match: that check needs a
        // non-zero remote time equal to this value. The next run therefore always merges, and the
        // reset happens even when auto-sync is off.
        PreferenceHelper.put("prefLastSync", 0L);
        // When the preference is missing, auto-sync counts as enabled.
        Boolean enable = PreferenceHelper.get("prefAutoSync", Boolean.TRUE, Boolean.class);
        if (enable.booleanValue()) {
            ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only Wi-Fi counts. A null result, as on a device with no Wi-Fi, counts as not
            // connected.
            NetworkInfo nInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            boolean isConnected = nInfo != null && nInfo.isConnected();
            if (isConnected) {
                // With a null listener, only the log and the prefLastSync update in
                // SyncOutcomeConsumer show the result.
                startSync(null);
            }
        }
    }

    public static void startSync(SyncListener listener) {
        Disposable current = syncDisposable;
        // After the earlier run is disposed, its listener gets no callback.
        if (current != null && !current.isDisposed()) {
            syncDisposable.dispose();
        }
        Log.e("Sync", ".......... starting");
        SyncTask task = SyncTask.INSTANCE;
        // fromCallable emits what call returns, a sync time or -1, and sends an exception thrown
        // inside call to the error consumer.
        Single single = Single.fromCallable(task).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        SyncOutcomeConsumer onSuccess = new SyncOutcomeConsumer(listener);
        SyncEventConsumer onError = new SyncEventConsumer(listener);
        // The observer is also the Disposable stored below, so disposing it cancels delivery to
        // both consumers.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        // Follows RxJava's subscribe contract: a NullPointerException passes through unchanged,
        // and any other non-fatal Throwable is wrapped in a NullPointerException with the original
        // as its cause.
        try {
            single.observeOn(mainScheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // Set after subscribe returns, because the work itself runs on the IO scheduler.
        syncDisposable = observer;
    }

    public static TodoBundle cloneKeepingId(TodoBundle com, TodoBundle bundle) {
        TodoBundle cloneInfo = new TodoBundle();
        Todo noteInfo = new Todo();
        noteInfo.setId(bundle.getContent().getId());
        noteInfo.setTitle(com.getContent().getTitle());
        noteInfo.setSetTime(com.getContent().isSetTime());
        noteInfo.setTime(com.getContent().getTime());
        noteInfo.setContent(com.getContent().getContent());
        // The merge time is set to now, not copied from com. For example, with a remote edit at
        // 4000 merged at 9000, the local copy then counts as newer than the remote 4000 in the
        // next comparison.
        noteInfo.setLastUpdateTime(System.currentTimeMillis());
        noteInfo.setCreateTime(com.getContent().getCreateTime());
        noteInfo.setCompleteTime(com.getContent().getCompleteTime());
        noteInfo.setCross(com.getContent().isCross());
        noteInfo.setRepeatData(com.getContent().getRepeatData());
        cloneInfo.setContent(noteInfo);

        if (com.getTagItem() != null) {
            TodoTagLink tagItem = new TodoTagLink();
            tagItem.setTodoId(noteInfo.getId());
            tagItem.setTagId(com.getTagItem().getTagId());
            tagItem.setTagCreatedDate(com.getTagItem().getTagCreatedDate());
            cloneInfo.setTagItem(tagItem);
        }

        if (com.getCheckListItems() != null) {
            List<CheckListItem> items = new ArrayList<>();
            for (CheckListItem item : com.getCheckListItems()) {
                CheckListItem newItem = new CheckListItem();
                newItem.setTitle(item.getTitle());
                newItem.setCross(item.isCross());
                newItem.setTodoId(noteInfo.getId());
                newItem.setOrderTime(item.getOrderTime());
                items.add(newItem);
            }
            cloneInfo.setCheckListItems(items);
        }

        return cloneInfo;
    }

    public static TodoBundle cloneAsNew(TodoBundle com) {
        TodoBundle cloneInfo = new TodoBundle();
        Todo noteInfo = new Todo();
        noteInfo.setId(0L);
        noteInfo.setTitle(com.getContent().getTitle());
        noteInfo.setSetTime(com.getContent().isSetTime());
        noteInfo.setTime(com.getContent().getTime());
        noteInfo.setContent(com.getContent().getContent());
        noteInfo.setLastUpdateTime(System.currentTimeMillis());
        noteInfo.setCreateTime(com.getContent().getCreateTime());
        noteInfo.setCompleteTime(com.getContent().getCompleteTime());
        noteInfo.setCross(com.getContent().isCross());
        noteInfo.setRepeatData(com.getContent().getRepeatData());
        cloneInfo.setContent(noteInfo);

        if (com.getTagItem() != null) {
            TodoTagLink tagItem = new TodoTagLink();
            tagItem.setTodoId(noteInfo.getId());
            tagItem.setTagId(com.getTagItem().getTagId());
            tagItem.setTagCreatedDate(com.getTagItem().getTagCreatedDate());
            cloneInfo.setTagItem(tagItem);
        }

        if (com.getCheckListItems() != null) {
            List<CheckListItem> items = new ArrayList<>();
            for (CheckListItem item : com.getCheckListItems()) {
                CheckListItem newItem = new CheckListItem();
                newItem.setTitle(item.getTitle());
                newItem.setCross(item.isCross());
                newItem.setTodoId(noteInfo.getId());
                newItem.setOrderTime(item.getOrderTime());
                items.add(newItem);
            }
            cloneInfo.setCheckListItems(items);
        }

        return cloneInfo;
    }

    public interface SyncListener {
        /** Called on the main thread when a sync asked for by this listener ends. */
        void handleSaveResult(boolean success);
    }
}

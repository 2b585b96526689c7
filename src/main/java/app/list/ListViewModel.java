/*
 * Every database job here runs on the io scheduler and hands its result to the main thread, and
 * each subscription joins the base class's disposables, so clearing the model ends any job still
 * pending. Tag rows are loaded by loadTags; addTag, renameTag and deleteTag each write first, then
 * run SingletonAction.ZERO_KIND on the io thread, then MultiActionCallback on the main thread.
 * Rename and delete share change() and differ only in the Action they pass. A failure at any step
 * skips the steps after it and goes to StackTraceConsumer.
 */
package app.list;

import com.zalnotec.todolist.tasks.data.ui.TagUI$TagItem;

import java.util.ArrayList;
import java.util.List;

import app.message.UiMessage;
import app.task.DeferredAction;
import app.task.callback.ListResultConsumer;
import app.task.callback.MultiActionCallback;
import app.todo.work.SingletonAction;
import app.todo.work.TaskAction;
import base.BaseViewModel;
import calendar.StackTraceConsumer;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import livedata.SkuListState;
import livedata.StateData;
import todo.model.Tag;

/**
 * The tag manager: the tags as rows, a row for each tag added, and a success message after each
 * change. {@code changed} tells whether any tag was added, renamed or deleted; every change is
 * followed by an automatic sync.
 */
public class ListViewModel extends BaseViewModel {
    public StateData<List<TagUI$TagItem>> items = StateData.create();
    public SkuListState<TagUI$TagItem> newTag = new SkuListState<>();
    public SkuListState<UiMessage> message = new SkuListState<>();
    public boolean changed;

    public void loadTags() {
        // Each tag list the query gives is turned into rows by toItems on the io thread before
        // ListResultConsumer gets it on the main thread.
        getDisposables().add(repository.database.getTagDao().observeAll()
                .map(ListViewModel::toItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListResultConsumer(this), StackTraceConsumer.INSTANCE));
    }

    public void addTag(String title) {
        Tag tag = new Tag();
        tag.setTitle(title);
        tag.setCreatedDate(System.currentTimeMillis());
        tag.setLastUpdated(System.currentTimeMillis());
        getDisposables().add(Single.fromCallable(() -> {
                    // The id returned by the insert is set on the tag before the row is built, so
                    // the row carries the stored id.
                    tag.setId(repository.database.getTagDao().insert(tag));
                    return (TagUI$TagItem) SingletonAction.ZERO_KIND.apply(tag);
                })
                .doOnSuccess(item -> SingletonAction.ZERO_KIND.run())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    // Only the single new row is sent, not the whole list again.
                    newTag.setValue(item);
                    new MultiActionCallback(this).run();
                }, StackTraceConsumer.INSTANCE));
    }

    public void renameTag(Tag tag) {
        change(new TaskAction(repository, tag));
    }

    public void deleteTag(Tag tag) {
        change(new DeferredAction(repository, tag));
    }

    /**
     * If the action throws, neither ZERO_KIND nor MultiActionCallback runs; the error goes to
     * StackTraceConsumer.
     */
    private void change(io.reactivex.functions.Action action) {
        getDisposables().add(Completable.fromAction(action)
                .doOnComplete(SingletonAction.ZERO_KIND)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiActionCallback(this), StackTraceConsumer.INSTANCE));
    }

    /**
     * Keeps the query's order; an empty tag list gives an empty row list.
     */
    private static List<TagUI$TagItem> toItems(List<Tag> tags) {
        List<TagUI$TagItem> items = new ArrayList<>();
        for (Tag tag : tags) {
            items.add((TagUI$TagItem) SingletonAction.ZERO_KIND.apply(tag));
        }
        return items;
    }
}

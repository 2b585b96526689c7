package dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.TagUI$TagItem;

import java.util.ArrayList;

import adapters.SelectableAdapter;
import app.todo.work.SingletonAction;
import app.ui.callbacks.ConsumerDispatcher;
import base.BaseDialog;
import bus.EventBus;
import calendar.StackTraceConsumer;
import config.ActivityConfig;
import event.TaskRefreshEvent;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import todo.model.Tag;

/**
 * The tags in a dialog, with a field to add one. When it closes after a tag was added, the
 * drawer's tags are reloaded.
 */
@ActivityConfig(layout = R.layout.dialog_tags)
public class TagDialog extends BaseDialog<Object> {
    public SelectableAdapter<TagUI$TagItem> tagAdapter;
    public boolean tagsChanged;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void initViews() {
        tagAdapter = new SelectableAdapter<>(new ArrayList<>(), false);
        ((RecyclerView) requireView().findViewById(R.id.recyclerView)).setAdapter(tagAdapter);
        EditText editNewTags = requireView().findViewById(R.id.editNewTags);
        requireView().findViewById(R.id.buttonAdd).setOnClickListener(view -> {
            String title = editNewTags.getText().toString().trim();
            if (!title.isEmpty()) {
                editNewTags.setText("");
                addTag(title);
            }
        });
        disposables.add(App.appComponent.database.getTagDao().observeAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> {
                    for (Tag tag : tags) {
                        tagAdapter.m((TagUI$TagItem) SingletonAction.ZERO_KIND.apply(tag));
                    }
                }, StackTraceConsumer.INSTANCE));
    }

    private void addTag(String title) {
        Tag tag = new Tag();
        tag.setTitle(title);
        tag.setCreatedDate(System.currentTimeMillis());
        tag.setLastUpdated(System.currentTimeMillis());
        disposables.add(Single.fromCallable(() -> {
                    tag.setId(App.appComponent.database.getTagDao().insert(tag));
                    SingletonAction.ZERO_KIND.run();
                    return SingletonAction.ZERO_KIND.apply(tag);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerDispatcher(this), StackTraceConsumer.INSTANCE));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        disposables.clear();
        if (tagsChanged) {
            EventBus.post(new TaskRefreshEvent());
        }
    }
}

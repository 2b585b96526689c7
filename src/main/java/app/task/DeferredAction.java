/*
 * Deferred database jobs for the tag repository, packed into one class whose kind, set by the
 * constructor, picks the branch. Kind 1 seeds default tags once on first install. Kind 2 deletes a
 * tag and records the deletion. target and argument are typed Object and are cast to the types
 * each branch expects.
 */
package app.task;

import android.app.Activity;
import android.content.Context;

import com.zalnotec.todolist.tasks.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import todo.model.DeletedRecord;
import todo.model.Tag;
import prefs.PreferenceHelper;
import app.todo.work.TodoRepository;
import app.model.TaskType;

public final class DeferredAction implements androidx.arch.core.util.Function, io.reactivex.functions.Action {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final Object apply(Object obj) {
        // Only kind 0 is meant for apply().
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                Object[] objArr = (Object[]) this.argument;
                ((l1.a_2) obj).U(str, objArr);
                return null;
            default:
                return null;
        }
    }

    /**
     * Kinds 1 and 2 have their own branches; any other kind does nothing.
     */
    public final void run() {
        switch (this.kind) {
            case 1:
                TodoRepository repository = (TodoRepository) this.target;
                Context context = (Context) this.argument;
                // Fails with a NullPointerException on a null repository before the preference is
                // read.
                Objects.requireNonNull(repository);
                // The flag reads as TRUE when it has never been stored, so a fresh install seeds
                // the tags.
                if (PreferenceHelper.get("prefIsInstall", Boolean.TRUE, Boolean.class).booleanValue()) {
                    ArrayList arrayList = new ArrayList();
                    for (String str : context.getResources().getStringArray(R.array.tags)) {
                        Tag tag = new Tag();
                        tag.setTitle(str);
                        // Created and updated times come from two separate clock reads, so they
                        // may differ by a millisecond or so.
                        tag.setCreatedDate(System.currentTimeMillis());
                        tag.setLastUpdated(System.currentTimeMillis());
                        arrayList.add(tag);
                    }
                    // The flag is cleared only after insertAll returns. If the insert throws, the
                    // flag stays true and the next run tries the seeding again.
                    repository.database.getTagDao().insertAll(arrayList);
                    PreferenceHelper.put("prefIsInstall", Boolean.FALSE);
                    return;
                }
                return;
            case 2:
                TodoRepository tagRepository = (TodoRepository) this.target;
                Tag deletedTag = (Tag) this.argument;
                tagRepository.database.getTagDao().delete(deletedTag);
                // The deleted record takes id 0 and uses the tag's created time as a decimal
                // string as its key. A created date of 1700000000000 becomes "1700000000000", with
                // type TAG.
                tagRepository.database.getDeletedTodoDao().insertDeletedTodo(new DeletedRecord(0L, String.valueOf(deletedTag.getCreatedDate()), TaskType.TAG));
                return;
        }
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
}

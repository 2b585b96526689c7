package base;

import androidx.lifecycle.ViewModel;

import com.zalnotec.todolist.tasks.App;

import app.todo.work.TodoRepository;
import io.reactivex.disposables.CompositeDisposable;

/** A view model with the app's repository; its subscriptions end when it is cleared. */
public class BaseViewModel extends ViewModel {
    public TodoRepository repository = App.appComponent;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}

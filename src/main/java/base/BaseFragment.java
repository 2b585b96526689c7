/*
 * onCreateView inflates and binds the layout; onViewCreated then fetches the page's own view
 * model, scoped to this fragment, and TasksViewModel, scoped to the activity so every page of that
 * activity gets the same instance, before running the hooks. onDestroyView releases the binding.
 * viewModel and sharedViewModel are null until the view exists.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zalnotec.todolist.tasks.ui.main.TasksViewModel;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import config.ActivityConfig;

/**
 * A page with the layout and view model its ActivityConfig names, its views bound, and the
 * activity's shared TasksViewModel. The observer hooks run once the view exists, then the view hooks.
 */
public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment {
    public VM viewModel;
    public TasksViewModel sharedViewModel;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A subclass without @ActivityConfig gets null here and fails with a NullPointerException.
        View view = inflater.inflate(getClass().getAnnotation(ActivityConfig.class).layout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider returns the same instance each time while this fragment lives, so
        // recreating the view keeps the model's state.
        viewModel = (VM) new ViewModelProvider(this).get(getClass().getAnnotation(ActivityConfig.class).viewModel());
        // requireActivity throws if the fragment is not attached.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(TasksViewModel.class);
        observeData();
        observeViewModel();
        initViews();
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields must not be used until the next onCreateView
        // binds them again.
        unbinder.unbind();
    }

    public void observeData() {
    }

    public void observeViewModel() {
    }

    public void initViews() {
    }

    public void init() {
    }
}

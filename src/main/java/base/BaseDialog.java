package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import config.ActivityConfig;

/**
 * A dialog with the layout its ActivityConfig names and its views bound. Its arguments, the
 * callback under "callback" among them, are plain objects kept in memory, so a dialog recreated by
 * the system has none. Subclasses fill in the hooks of their family; they run in this order:
 * setupStyle at creation; initViews, initView, setupListeners, readArguments, setListeners,
 * setupData, initData once the view exists (arguments first, so a listener does not see them set).
 */
public abstract class BaseDialog<L> extends AppCompatDialogFragment {
    private final Map<String, Object> arguments = new HashMap<>();
    private Unbinder unbinder;

    public void putArgument(String key, Object value) {
        arguments.put(key, value);
    }

    public Object getArgument(String key) {
        return arguments.get(key);
    }

    @SuppressWarnings("unchecked")
    public L getListener() {
        return (L) arguments.get("callback");
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStyle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getClass().getAnnotation(ActivityConfig.class).layout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initView(savedInstanceState);
        setupListeners();
        readArguments(getArguments());
        setListeners();
        setupData(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setupStyle() {
    }

    public void setupListeners() {
    }

    public void setupData(Bundle savedInstanceState) {
    }

    public void initViews() {
    }

    public void setListeners() {
    }

    public void readArguments(Bundle arguments) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initData() {
    }
}

/*
 * Shows the supported languages in a single-selection list, preselecting the one saved in
 * preferences. On save it stores the chosen language key, applies it to the application and
 * notifies the LanguageChangeListener. setupData builds the adapter that onViewClicked later
 * reads, and every button click dismisses the dialog before anything else runs.
 */
package com.zalnotec.todolist.tasks.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.Language;

import com.zalnotec.todolist.tasks.App;
import com.zalnotec.todolist.tasks.R;
import com.zalnotec.todolist.tasks.data.ui.LanguageUI;

import zenrelia.LanguageItemClickListener;

import base.BaseDialog;

import core.AppContext;

import config.ActivityConfig;

import adapter.SelectableAdapter;

import localization.LanguageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ActivityConfig(layout = R.layout.dialog_change_language)
public class ChangeLanguageDialog extends BaseDialog<ChangeLanguageDialog.LanguageChangeListener> {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public SelectableAdapter<LanguageUI> adapter;

    @Override
    public void setupStyle() {
    }

    @Override
    public void setupData(Bundle savedInstanceState) {
        List<LanguageUI> items = new ArrayList<>();
        String savedLanguage = LanguageUtils.getSavedLanguage(requireContext());
        int selectedIndex = -1;
        // One row is built per Language value, in declaration order, so a row's index equals the
        // enum's index.
        for (int i = 0; i < Language.values().length; i++) {
            Language language = Language.values()[i];
            items.add(new LanguageUI(language));

            // Matching ignores case and the loop does not stop early, so the last match wins; with
            // no match the index stays -1 and nothing is preselected.
            if (language.key.equalsIgnoreCase(savedLanguage))
                selectedIndex = i;
        }

        adapter = new SelectableAdapter<>(items, false);
        // single selection
        adapter.selectionMode = 1;
        adapter.setOnItemChildLongClickListener(new LanguageItemClickListener(this));

        if (selectedIndex != -1) adapter.selectedPositions.add(selectedIndex);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window is sized in onStart, once the dialog exists, to fill the screen width and
            // wrap the content height.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        // Runs before the switch, so every click closes the dialog; the cancel button has no case
        // and does nothing more.
        dismissAllowingStateLoss();
        switch (view.getId()) {
            case R.id.buttonSave:
                if (adapter != null) {
                    List<Integer> selectedPositions = adapter.getSelectedPositions();
                    if (!selectedPositions.isEmpty()) {
                        // Only the first selected position is used.
                        Language language = adapter.getItem(selectedPositions.get(0)).language;
                        Context context = requireActivity();
                        String key = language.key;
                        // The shared preferences handle is created on first use and then reused
                        // through the static field.
                        if (LanguageUtils.preferences == null) {
                            LanguageUtils.preferences = context.getSharedPreferences("languageSharePref", Context.MODE_PRIVATE);
                        }
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background.
                        LanguageUtils.preferences.edit().putString("prefLanguage", key).apply();
                        App app = (App) AppContext.app;
                        // Throws a NullPointerException if the application instance was never set.
                        Objects.requireNonNull(app);
                        LanguageUtils.applyLanguage(app);

                        // The listener is told only after the language has been stored and
                        // applied; with no selection it is not called.
                        getListener().onChanged();
                    }
                }
                break;
        }
    }

    public interface LanguageChangeListener {
        void onChanged();
    }
}

package com.zalnotec.todolist.tasks.service;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zalnotec.todolist.tasks.R;

import core.AppContext;

import prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import util.DateFormatter;

import json.Json;

import todo.model.ThemeColors;
import todo.model.TodoBundle;

public class WidgetService extends RemoteViewsService {

    /**
     * Assigned outside this class. A factory reads it only when constructed, so later reassigning
     * the field does not reach an existing factory, while edits to the same list object do.
     */
    public static List<Object> items;

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetViewFactory(this, items, intent);
    }

    public static class WidgetViewFactory implements RemoteViewsService.RemoteViewsFactory {

        public List<Object> items;

        public WidgetViewFactory(Context context, List<Object> _items, Intent intent) {
            items = _items;
            intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            // A null list becomes an empty local list, which gives a widget with no rows; the
            // static field stays null.
            if (items == null) {
                items=new ArrayList<>();
            }
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDataSetChanged() {
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            Object item = items.get(position);
            // Theme colours are read again for each row, and ThemeColors.newDefault() applies when
            // the preference is unset.
            ThemeColors colors = PreferenceHelper.get("prefThemeNotification", ThemeColors.newDefault(), ThemeColors.class);

            RemoteViews remoteView = new RemoteViews(AppContext.context.getPackageName(), R.layout.item_wd_list);
            if (item instanceof String) {
                remoteView.setTextViewText(R.id.tvTitle, (String) item);
                remoteView.setTextColor(R.id.tvTitle, colors.getTextColor());
                remoteView.setViewVisibility(R.id.llTask, View.GONE);
                remoteView.setViewVisibility(R.id.tvTitle, View.VISIBLE);
            }
            else if (item instanceof TodoBundle) {
                TodoBundle todoBundle = (TodoBundle) item;
                remoteView.setTextViewText(R.id.tvName, todoBundle.getContent().getTitle());

                // A time of zero or less hides the time view. Otherwise the time is shown as
                // "dd-MM HH:mm", so 09:00 on 4 March reads "04-03 09:00".
                if (todoBundle.getContent().getTime() > 0) {
                    remoteView.setViewVisibility(R.id.tvTime, View.VISIBLE);
                    remoteView.setTextViewText(R.id.tvTime, DateFormatter.format(todoBundle.getContent().getTime(), "dd-MM HH:mm"));
                } else {
                    remoteView.setViewVisibility(R.id.tvTime, View.GONE);
                }

                remoteView.setTextColor(R.id.tvName, colors.getTextColor());
                remoteView.setTextColor(R.id.tvTime, colors.getTextColor());
                remoteView.setInt(R.id.imageView,"setColorFilter",colors.getIconColor());

                // The fill-in intent is merged into the widget's click template, so a tap on the
                // task block delivers the task as Gson JSON under "data" and its row index under
                // "position".
                Intent clickIntent = new Intent();
                clickIntent.putExtra("data", Json.gson.toJson(todoBundle));
                clickIntent.putExtra("position", position);
                remoteView.setOnClickFillInIntent(R.id.llTask, clickIntent);

                remoteView.setViewVisibility(R.id.llTask, View.VISIBLE);
                remoteView.setViewVisibility(R.id.tvTitle, View.GONE);
            }
            return remoteView;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null makes the host show its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            // Both kinds of row use the same layout, so a single view type is enough.
            return 1;
        }

        @Override
        public long getItemId(int id) {
            // Row ids are the row positions themselves.
            return id;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

    }

}

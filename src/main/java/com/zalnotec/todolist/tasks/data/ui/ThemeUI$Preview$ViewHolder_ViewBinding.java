/*
 * Assigns the views of a theme preview row to a ThemeUI$Preview.ViewHolder. These are a toolbar, a
 * sample task with checkbox, texts and icons, three ItemView entries, a card and a bottom bar. The
 * constructor looks each view up by id in source, and unbind releases the holder and clears all
 * thirteen fields. A second unbind throws, because the target is gone after the first.
 */
package com.zalnotec.todolist.tasks.data.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zalnotec.todolist.tasks.R;
import com.dalrovio.view.ItemView;

import bindings.ViewBinder;

public class ThemeUI$Preview$ViewHolder_ViewBinding implements Unbinder {
    public ThemeUI$Preview.ViewHolder target;

    public ThemeUI$Preview$ViewHolder_ViewBinding(ThemeUI$Preview.ViewHolder target, View source) {
        this.target = target;

        // Each typed field goes through castView with the class it is declared as: Toolbar,
        // CheckBox, TextView, ImageView, ItemView or CardView. The id, a text naming the field and
        // that class are passed together.
        target.toolbar = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.chk = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.chk, "field 'chk'"), R.id.chk, "field 'chk'", CheckBox.class);
        target.tvTitle = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescription = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'"), R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.tvTime = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'", TextView.class);
        // These two are ImageView here, unlike the plain View fields of the same names in
        // TaskUI$Task, because ThemeUI$Preview calls setColorFilter on them.
        target.imageNotification = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.imageNotification, "field 'imageNotification'"), R.id.imageNotification, "field 'imageNotification'", ImageView.class);
        target.imageRepeat = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.imageRepeat, "field 'imageRepeat'"), R.id.imageRepeat, "field 'imageRepeat'", ImageView.class);
        target.buttonMenu = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.buttonMenu, "field 'buttonMenu'"), R.id.buttonMenu, "field 'buttonMenu'", ImageView.class);
        target.itemTask = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.itemTask, "field 'itemTask'"), R.id.itemTask, "field 'itemTask'", ItemView.class);
        target.itemCalendar = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.itemCalendar, "field 'itemCalendar'"), R.id.itemCalendar, "field 'itemCalendar'", ItemView.class);
        target.itemMine = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.itemMine, "field 'itemMine'"), R.id.itemMine, "field 'itemMine'", ItemView.class);
        target.card = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.card, "field 'card'"), R.id.card, "field 'card'", CardView.class);
        // llBottomBar is the only field bound without castView. It is declared as a plain View and
        // only needs setBackgroundColor.
        target.llBottomBar = ViewBinder.findRequiredView(source, R.id.llBottomBar, "field 'llBottomBar'");
    }

    @Override
    public void unbind() {
        ThemeUI$Preview.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so the check above stops any second unbind.
        this.target = null;

        target.toolbar = null;
        target.chk = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.tvTime = null;
        target.imageNotification = null;
        target.imageRepeat = null;
        target.buttonMenu = null;
        target.itemTask = null;
        target.itemCalendar = null;
        target.itemMine = null;
        target.card = null;
        target.llBottomBar = null;
    }
}

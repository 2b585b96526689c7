// Replacement for RobotoCalendarView (com.marcohc.robotocalendar), written from this app's calls: a month
// grid of plain views. A header (previous button, month title, next button), a row of weekday names and
// 6 rows of 7 day cells. Day cells show the day number and have that number (Integer) as their tag;
// the selected day's cell is setSelected(true), a marked day's cell setActivated(true) (bold, underlined).
// Listener: onDayPicked when a day is tapped, onDayLongPressed when it is long-pressed, and
// onPreviousMonthShown / onNextMonthShown after the month changes.
package com.marcohc.robotocalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class RobotoCalendarView extends LinearLayout {

    public interface RobotoCalendarListener {
        /** A day was long-pressed. */
        void onDayLongPressed(Date date);

        /** The next month is now shown. */
        void onNextMonthShown();

        /** The previous month is now shown. */
        void onPreviousMonthShown();

        /** A day was picked; the Date has the day picked and the time of day of getDate(). */
        void onDayPicked(Date date);
    }

    private static final int SELECTED_BACKGROUND = 0x4D808080;

    /** The shown month; getDate() returns it. */
    private final Calendar current = Calendar.getInstance();
    /** Null until a day is picked or set with setDate(Date). */
    private Calendar selected;
    /** Marked days as year * 10000 + month * 100 + day. */
    private final Set<Integer> marked = new HashSet<>();
    private final TextView[] cells = new TextView[42];
    private final TextView title;
    private RobotoCalendarListener listener;

    public RobotoCalendarView(Context context) {
        this(context, null);
    }

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = row();
        Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(v -> changeMonth(-1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(v -> changeMonth(1));
        header.addView(previous, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.setGravity(Gravity.CENTER_VERTICAL);
        addView(header);

        LinearLayout names = row();
        String[] shortNames = new DateFormatSymbols().getShortWeekdays();
        int firstDay = current.getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            TextView name = cell();
            name.setText(shortNames[(firstDay - 1 + i) % 7 + 1]);
            names.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(names);

        OnClickListener click = v -> pickDay((Integer) v.getTag());
        OnLongClickListener longClick = v -> {
            if (listener != null) {
                listener.onDayLongPressed(dayOf((Integer) v.getTag()).getTime());
            }
            return true;
        };
        for (int week = 0; week < 6; week++) {
            LinearLayout line = row();
            for (int i = 0; i < 7; i++) {
                TextView day = cell();
                day.setOnClickListener(click);
                day.setOnLongClickListener(longClick);
                cells[week * 7 + i] = day;
                line.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(line);
        }
        render();
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.listener = listener;
    }

    /** A moment in the shown month (the time of day is kept from the last date set or picked). */
    public Date getDate() {
        return current.getTime();
    }

    /** The picked day, or null when none has been picked or set. */
    public Date getSelectedDay() {
        return selected == null ? null : selected.getTime();
    }

    /** Shows the month of the date and selects that day, without calling the listener. */
    public void setDate(Date date) {
        current.setTime(date);
        selected = (Calendar) current.clone();
        render();
    }

    /** Marks a day (the code marks the days that have tasks). */
    public void markDay(Date date) {
        marked.add(key(date));
        render();
    }

    public void clearMarkedDays() {
        marked.clear();
        render();
    }

    private void changeMonth(int amount) {
        current.add(Calendar.MONTH, amount);
        render();
        if (listener != null) {
            if (amount < 0) {
                listener.onPreviousMonthShown();
            } else {
                listener.onNextMonthShown();
            }
        }
    }

    private void pickDay(int day) {
        Calendar picked = dayOf(day);
        current.setTime(picked.getTime());
        selected = picked;
        render();
        if (listener != null) {
            listener.onDayPicked(picked.getTime());
        }
    }

    private Calendar dayOf(int day) {
        Calendar calendar = (Calendar) current.clone();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar;
    }

    private void render() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(current.getTime()));
        Calendar first = dayOf(1);
        int offset = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setVisibility(View.INVISIBLE);
                cell.setSelected(false);
                cell.setActivated(false);
                continue;
            }
            first.set(Calendar.DAY_OF_MONTH, day);
            boolean isSelected = selected != null && key(selected) == key(first);
            boolean isMarked = marked.contains(key(first));
            cell.setText(String.valueOf(day));
            cell.setTag(day);
            cell.setVisibility(View.VISIBLE);
            cell.setSelected(isSelected);
            cell.setActivated(isMarked);
            cell.setBackgroundColor(isSelected ? SELECTED_BACKGROUND : Color.TRANSPARENT);
            cell.setTypeface(isMarked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            cell.setPaintFlags(isMarked ? cell.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG
                    : cell.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    private static int key(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return key(calendar);
    }

    private static int key(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell() {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        return cell;
    }
}

/*
 * An RxJava Function that sorts tasks by getContent().getTime() against from and to, both bounds
 * counting as today, and returns the three lists in input order inside a TaskGroups.
 */
package app.todo.work;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import todo.model.TaskGroups;
import todo.model.TodoBundle;

/** Splits open dated tasks into those before from, those from..to (today) and those after to. */
public final class StatsMapper implements Function<List<TodoBundle>, TaskGroups> {
    public final long from;
    public final long to;

    public StatsMapper(long from, long to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public TaskGroups apply(List<TodoBundle> todos) {
        List<TodoBundle> past = new ArrayList<>();
        List<TodoBundle> today = new ArrayList<>();
        List<TodoBundle> other = new ArrayList<>();
        for (TodoBundle todo : todos) {
            long time = todo.getContent().getTime();
            // With from 1000 and to 1999: time 999 is past, 1000 and 1999 are today, 2000 is
            // other.
            if (time < from) {
                past.add(todo);
            } else if (time <= to) {
                today.add(todo);
            } else {
                other.add(todo);
            }
        }
        return new TaskGroups(past, today, other);
    }
}

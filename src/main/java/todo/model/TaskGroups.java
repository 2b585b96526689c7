/*
 * Holds three lists of task bundles named past, today and other. The constructor keeps the
 * caller's list references as given, so later changes to those lists show through the getters.
 */
package todo.model;

import java.util.List;

public class TaskGroups {

    private List<TodoBundle> pastList;
    private List<TodoBundle> todayList;
    private List<TodoBundle> otherList;

    public TaskGroups(List<TodoBundle> pastList, List<TodoBundle> todayList, List<TodoBundle> otherList) {
        this.pastList = pastList;
        this.todayList = todayList;
        this.otherList = otherList;
    }

    public List<TodoBundle> getOtherList() {
        return otherList;
    }

    public List<TodoBundle> getPastList() {
        return pastList;
    }

    public List<TodoBundle> getTodayList() {
        return todayList;
    }
}

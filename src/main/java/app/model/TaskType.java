package app.model;

/**
 * Reordering constants changes ordinal() and the order returned by values().
 */
public enum  TaskType {
    TODO,
    TAG
}

/*
 * Possible task states, including tasks without a due date.
 */
package app.model;

public enum TaskStatus {
    COMPLETE,
    PENDING,
    UPCOMING,
    NO_DUE_DATE
}

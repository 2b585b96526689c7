/*
 * Marker event without data; only its type tells receivers anything.
 */
package events;

public class TaskSavedEvent {
}

/*
 * Marker event without data; receivers reload the tags and their counts.
 */
package event;

public class TaskRefreshEvent {
}

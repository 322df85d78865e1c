package ygfx.event;

/**
 * Sent after a check task was deleted; the task lists reload on it.
 */
public class DeleteTaskEvent {
}

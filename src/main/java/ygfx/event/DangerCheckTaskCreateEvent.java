package ygfx.event;

/**
 * Sent after a check task was created; the task lists reload on it.
 */
public class DangerCheckTaskCreateEvent {
}

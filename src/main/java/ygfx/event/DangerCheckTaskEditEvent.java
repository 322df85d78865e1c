package ygfx.event;

/**
 * Sent after a check task changed (saved, submitted or closed); the task screens reload on it.
 */
public class DangerCheckTaskEditEvent {
}

package ygfx.event;

/**
 * Sent after an exam paper was marked; the marking task lists reload on it.
 */
public class ExExamMarkingEvent {
}

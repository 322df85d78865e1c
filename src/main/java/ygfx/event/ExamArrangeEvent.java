package ygfx.event;

/**
 * Sent after an exam was arranged; the exam lists reload on it.
 */
public class ExamArrangeEvent {
}

package ygfx.event;

/**
 * Sent after an exam was handed in; the exam screens reload on it.
 */
public class ExamFinishEvent {
}

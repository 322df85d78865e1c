package ygfx.event;

/**
 * Sent after check records were submitted; the submitted-record lists reload on it.
 */
public class DangerCheckTaskDetailSubmitEvent {
}

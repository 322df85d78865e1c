package ygfx.event;

/**
 * Sent after a dangerous operation was saved; the operation screens reload on it.
 */
public class OperationDangerousEditEvent {
}

package ygfx.event;

/**
 * Sent after a dangerous operation was ended; its detail screen reloads on it.
 */
public class OperationEndEvent {
}

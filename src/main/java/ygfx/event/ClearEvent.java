package ygfx.event;

/**
 * Sent after the cache was cleared, so the screen showing its size can update.
 */
public class ClearEvent {
}

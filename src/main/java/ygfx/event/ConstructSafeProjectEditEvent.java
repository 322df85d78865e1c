package ygfx.event;

/**
 * Sent after a construction project was saved; the project lists reload on it.
 */
public class ConstructSafeProjectEditEvent {
}

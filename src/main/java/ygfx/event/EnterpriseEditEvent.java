package ygfx.event;

/**
 * Sent after an enterprise was saved; the enterprise lists reload on it.
 */
public class EnterpriseEditEvent {
}

package ygfx.event;

/**
 * Sent after a patrol route or mark changed; the mark chooser reloads on it.
 */
public class PartrolRouteEvent {
}

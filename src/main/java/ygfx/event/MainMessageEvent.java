package ygfx.event;

/**
 * Tells the main screen that the pending messages changed (posted after a check task step).
 */
public class MainMessageEvent {
}

package ygfx.event;

/**
 * Sent after an equipment check was recorded; the equipment screens reload on it.
 */
public class EquCheckEvent {
}

package ygfx.event;

/**
 * Sent after an equipment safety file changed; the safety file lists reload on it.
 */
public class EquSafeFileEvent {
}

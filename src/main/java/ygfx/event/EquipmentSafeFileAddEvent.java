package ygfx.event;

/**
 * Sent after an equipment safety file was added; the safety file list reloads on it.
 */
public class EquipmentSafeFileAddEvent {
}

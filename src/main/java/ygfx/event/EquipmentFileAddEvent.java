package ygfx.event;

/**
 * Sent after an equipment file was added; the equipment file list reloads on it.
 */
public class EquipmentFileAddEvent {
}

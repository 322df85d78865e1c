package ygfx.event;

/**
 * Sent after a dangerous operation was audited; its detail screen reloads on it.
 */
public class OperationAuditEvent {
}

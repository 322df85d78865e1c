package ygfx.event;

/**
 * Sent after the safety briefing of a dangerous operation was signed; its detail screen reloads on it.
 */
public class OperationTrainSignEvent {
}

package ygfx.event;

/**
 * Sent after a risk point was saved; the risk point screens reload on it.
 */
public class RiskPiontAddEvent {
}

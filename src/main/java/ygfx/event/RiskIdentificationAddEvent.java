package ygfx.event;

/**
 * Sent after a risk identification was saved; the identification lists reload on it.
 */
public class RiskIdentificationAddEvent {
}

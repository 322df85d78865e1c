package ygfx.event;

/**
 * Sent after a danger report was saved; the report lists reload on it.
 */
public class ReportEvent {
}

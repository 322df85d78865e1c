package ygfx.event;

/**
 * Sent after a danger report was signed; the report lists reload on it.
 */
public class DangerReportSignEvent {
    private int id;

    public DangerReportSignEvent(int id) {
        this.id = id;
    }
}

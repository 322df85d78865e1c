package ygfx.event;

/**
 * Sent when a file download finished, with the URL the download task was keyed by.
 */
public class FileDownloadEvent {
    private String url;

    public FileDownloadEvent(String url) {
        this.url = url;
    }
}

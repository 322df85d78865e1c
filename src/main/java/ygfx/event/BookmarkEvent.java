package ygfx.event;

/**
 * Carries the page range of a chosen PDF bookmark; pages count from 1.
 */
public class BookmarkEvent {
    private int pageStart;
    private int pageEnd;

    public int getPageStart() {
        return pageStart;
    }

    public int getPageEnd() {
        return pageEnd;
    }
}

package ygfx.event;

/**
 * Asks a list or detail screen to reload. The tag names the screen meant, usually its simple
 * class name; each subscriber compares it with its own name and ignores other tags.
 */
public class RefeshEventBus {
    private String tag;

    public RefeshEventBus(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

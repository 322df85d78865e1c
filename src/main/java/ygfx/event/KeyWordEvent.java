package ygfx.event;

/**
 * Carries the search key word typed on the user or department chooser.
 */
public class KeyWordEvent {
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}

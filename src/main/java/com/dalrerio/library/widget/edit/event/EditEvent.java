package com.dalrerio.library.widget.edit.event;

/**
 * Sets the value of the form field whose view id equals getId() (see BaseEdit.onEvent).
 */
public class EditEvent {
    private int id;
    private String value;

    public EditEvent(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Stores one setting as a key and value pair in a greenDAO table, under a local autoincrement ID,
 * with the setting key held unique.
 */
package ygfx.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 键值设置
 */
@Entity
public class Option {
    @Id(autoincrement = true)
    private Long id;
    /**
     * Inserting a second row with a key already stored fails on the unique constraint; SQLite's
     * unique check still lets several null keys through.
     */
    @Unique
    private String key;
    /**
     * The value is free text with no default, so a setting saved without one reads back as null.
     */
    private String value;

    public Option(Long id, String key, String value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }

    public Option() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Holds one PDF viewing-history record as a greenDAO entity: a local file path, a user name and
 * the last page viewed, with plain getters and setters and no other logic.
 */
package ygfx.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * PDF 浏览记录
 */
@Entity
public class PdfHistory {
    /**
     * The key is a boxed Long, so a new record can leave it null and have the key assigned on
     * insert; with autoincrement, SQLite does not reuse ids from deleted rows.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * 文件本地路径
     */
    private String fileName;
    private String userName;
    /**
     * 上次浏览到的页
     */
    private int page;

    public PdfHistory(Long id, String fileName, String userName, int page) {
        this.id = id;
        this.fileName = fileName;
        this.userName = userName;
        this.page = page;
    }

    public PdfHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}

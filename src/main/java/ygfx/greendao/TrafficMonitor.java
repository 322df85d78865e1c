/*
 * Stores a running total of downloaded traffic as a greenDAO entity that the class comment
 * describes as a single row.
 */
package ygfx.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 下载流量统计（单行）
 */
@Entity
public class TrafficMonitor {
    /**
     * The key is a primitive long, so it can never be null, and a new instance holds 0 until it is
     * set.
     */
    @Id
    private long id;
    /**
     * 累计流量
     */
    private long traffic;

    public TrafficMonitor(long id, long traffic) {
        this.id = id;
        this.traffic = traffic;
    }

    public TrafficMonitor() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTraffic() {
        return traffic;
    }

    public void setTraffic(long traffic) {
        this.traffic = traffic;
    }
}

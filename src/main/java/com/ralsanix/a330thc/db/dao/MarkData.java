/*
 * One marked temperature and humidity reading with its time value and the key of the project it
 * belongs to.
 */
package com.ralsanix.a330thc.db.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * Entity mapped to table "MARK_DATA".
 */
@Entity
public class MarkData {

    /**
     * Null until inserted; after the insert it holds the new row id.
     */
    @Id(autoincrement = true)
    @Unique
    private Long id;
    private float temp;
    private float hum;
    /**
     * Stored as INTEGER NOT NULL, so an unset time is saved as 0.
     */
    private long time;
    // _id of the Project this mark belongs to.
    private long projectId;

    public MarkData(Long id, float temp, float hum, long time, long projectId) {
        this.id = id;
        this.temp = temp;
        this.hum = hum;
        this.time = time;
        this.projectId = projectId;
    }

    /**
     * Leaves id null and every number 0; the setters fill it before insert, or readEntity fills it
     * from a row.
     */
    public MarkData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public float getTemp() {
        return this.temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }

    public float getHum() {
        return this.hum;
    }

    public void setHum(float hum) {
        this.hum = hum;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getProjectId() {
        return this.projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

}

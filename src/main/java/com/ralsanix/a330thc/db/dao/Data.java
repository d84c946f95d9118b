/*
 * One stored temperature and humidity reading, together with the key of the project it belongs to.
 */
package com.ralsanix.a330thc.db.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * Entity mapped to table "DATA".
 */
@Entity
public class Data {

    /**
     * Null until inserted; the insert fills it with the new row id.
     */
    @Id(autoincrement = true)
    @Unique
    private Long id;
    /**
     * Stored as REAL and read back as float.
     */
    private float temp;
    private float hum;
    // _id of the Project this record belongs to.
    private long projectId;

    public Data(Long id, float temp, float hum, long projectId) {
        this.id = id;
        this.temp = temp;
        this.hum = hum;
        this.projectId = projectId;
    }

    /**
     * Leaves id null, the numbers 0 and projectId 0 until the setters run.
     */
    public Data() {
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

    public long getProjectId() {
        return this.projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

}

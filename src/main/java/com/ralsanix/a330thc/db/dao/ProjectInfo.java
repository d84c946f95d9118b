/*
 * Holds one row of PROJECT_INFO as a mutable greenDAO entity. Each field is a column, and the
 * generated ProjectInfoDao fills instances through the all-argument constructor when reading. New
 * rows are built with the no-argument constructor and setters before insert. Besides the key, a
 * serial string and a description, it carries general settings and statistics, then four parallel
 * groups prefixed htw, ltw, hhw and lhw, each with a type, delay, count, time, status and limit.
 * No accessor validates or converts anything, so ranges and meanings are left to the code that
 * fills and reads the row.
 */
package com.ralsanix.a330thc.db.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * Entity mapped to table "PROJECT_INFO".
 */
@Entity
public class ProjectInfo {

    // Field order is the property ordinal order in ProjectInfoDao.Properties.
    @Id(autoincrement = true)
    @Unique
    private Long projectInfoId;
    /**
     * An int code rather than an enum, so any value is stored. ExcelUtil.writeObjListToExcel
     * passes readings through MathUtil.c2f only when its unit argument equals 1, and
     * UpdateUnitEventBus also carries a unit as a plain int.
     */
    private int unit;
    /**
     * sn and des are the only String columns, so they alone can be null, both in a fresh instance
     * and in a row read back; every other non-key field is primitive and defaults to zero.
     */
    private String sn;
    private int deviceId;
    private int language;
    private int noteMode;
    private String des;
    /**
     * setTime, count, endTime and beginTime are longs, so values past the int range fit; this
     * class fixes no unit for them.
     */
    private long setTime;
    private long count;
    private long endTime;
    /**
     * When passed to ExcelUtil as beginTime B with noteInt N, exported record 0 is dated B, record
     * 1 B + N and record 5 B + 5N, so both fields must share one time unit for the dates to line
     * up.
     */
    private long beginTime;
    /**
     * The statistics are primitive floats, so an instance built with the no-argument constructor
     * reports 0.0 for each, which looks the same as a real reading of zero.
     */
    private float maxTemp;
    private float minTemp;
    private float avgTemp;
    private float maxHum;
    private float minHum;
    private float avgHum;
    /**
     * The upper-case name yields the accessors getMKT and setMKT rather than getMkt; code that
     * reaches the value by accessor name must use that spelling.
     */
    private float MKT;
    private int startMode;
    private int stopMode;
    /**
     * In the export, noteInt is the step between consecutive records, as traced at beginTime.
     */
    private long noteInt;
    private long delay;
    /**
     * The Type, Delay, Count, Time, Status and Limit fields each come in the fixed order htw, ltw,
     * hhw, lhw. The constructor's parameter list and the DAO's column ordinals follow the same
     * order, so a new field in any group must go at the matching position in all three places.
     */
    private int htwType;
    private int ltwType;
    private int hhwType;
    private int lhwType;
    private long htwDelay;
    private long ltwDelay;
    private long hhwDelay;
    private long lhwDelay;
    /**
     * Counts are longs, so they keep counting past 2,147,483,647, where an int would overflow.
     */
    private long htwCount;
    private long ltwCount;
    private long hhwCount;
    private long lhwCount;
    private long htwTime;
    private long ltwTime;
    private long hhwTime;
    private long lhwTime;
    /**
     * Statuses are int codes with no constraint here; any int, negatives included, is stored and
     * read back unchanged.
     */
    private int htwStatus;
    private int ltwStatus;
    private int hhwStatus;
    private int lhwStatus;
    /**
     * Limits are floats like the statistics, while delays, counts and times are longs and types
     * and statuses are ints; changing one of these types changes the column type ProjectInfoDao
     * binds and reads.
     */
    private float htwLimit;
    private float ltwLimit;
    private float hhwLimit;
    private float lhwLimit;

    // Used by ProjectInfoDao.readEntity, in the same order as the columns.
    public ProjectInfo(Long projectInfoId, int unit, String sn, int deviceId, int language,
            int noteMode, String des, long setTime, long count, long endTime, long beginTime,
            float maxTemp, float minTemp, float avgTemp, float maxHum, float minHum, float avgHum,
            float MKT, int startMode, int stopMode, long noteInt, long delay, int htwType,
            int ltwType, int hhwType, int lhwType, long htwDelay, long ltwDelay, long hhwDelay,
            long lhwDelay, long htwCount, long ltwCount, long hhwCount, long lhwCount, long htwTime,
            long ltwTime, long hhwTime, long lhwTime, int htwStatus, int ltwStatus, int hhwStatus,
            int lhwStatus, float htwLimit, float ltwLimit, float hhwLimit, float lhwLimit) {
        // Copies every argument to its field as is. Many neighbouring parameters share a type,
        // such as the four long delays or the four float limits, so two swapped arguments still
        // compile and quietly land in each other's columns; keep this list in column order.
        this.projectInfoId = projectInfoId;
        this.unit = unit;
        this.sn = sn;
        this.deviceId = deviceId;
        this.language = language;
        this.noteMode = noteMode;
        this.des = des;
        this.setTime = setTime;
        this.count = count;
        this.endTime = endTime;
        this.beginTime = beginTime;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        this.avgTemp = avgTemp;
        this.maxHum = maxHum;
        this.minHum = minHum;
        this.avgHum = avgHum;
        this.MKT = MKT;
        this.startMode = startMode;
        this.stopMode = stopMode;
        this.noteInt = noteInt;
        this.delay = delay;
        this.htwType = htwType;
        this.ltwType = ltwType;
        this.hhwType = hhwType;
        this.lhwType = lhwType;
        this.htwDelay = htwDelay;
        this.ltwDelay = ltwDelay;
        this.hhwDelay = hhwDelay;
        this.lhwDelay = lhwDelay;
        this.htwCount = htwCount;
        this.ltwCount = ltwCount;
        this.hhwCount = hhwCount;
        this.lhwCount = lhwCount;
        this.htwTime = htwTime;
        this.ltwTime = ltwTime;
        this.hhwTime = hhwTime;
        this.lhwTime = lhwTime;
        this.htwStatus = htwStatus;
        this.ltwStatus = ltwStatus;
        this.hhwStatus = hhwStatus;
        this.lhwStatus = lhwStatus;
        this.htwLimit = htwLimit;
        this.ltwLimit = ltwLimit;
        this.hhwLimit = hhwLimit;
        this.lhwLimit = lhwLimit;
    }

    /**
     * Starts a row with projectInfoId null, both Strings null and every number zero; inserting it
     * while the id is still null lets SQLite assign the next autoincrement key.
     */
    public ProjectInfo() {
    }

    /**
     * The key is a boxed Long, so this returns null for a row not yet inserted; unboxing it into a
     * long at that point throws NullPointerException.
     */
    public Long getProjectInfoId() {
        return this.projectInfoId;
    }

    /**
     * A non-null id set before a plain insert is used as the key instead of a generated one.
     * Because the column is the unique primary key, an id already in the table makes that insert
     * fail.
     */
    public void setProjectInfoId(Long projectInfoId) {
        this.projectInfoId = projectInfoId;
    }

    public int getUnit() {
        return this.unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getSn() {
        return this.sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getLanguage() {
        return this.language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getNoteMode() {
        return this.noteMode;
    }

    public void setNoteMode(int noteMode) {
        this.noteMode = noteMode;
    }

    public String getDes() {
        return this.des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public long getSetTime() {
        return this.setTime;
    }

    public void setSetTime(long setTime) {
        this.setTime = setTime;
    }

    public long getCount() {
        return this.count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public float getMaxTemp() {
        return this.maxTemp;
    }

    public void setMaxTemp(float maxTemp) {
        this.maxTemp = maxTemp;
    }

    public float getMinTemp() {
        return this.minTemp;
    }

    public void setMinTemp(float minTemp) {
        this.minTemp = minTemp;
    }

    public float getAvgTemp() {
        return this.avgTemp;
    }

    public void setAvgTemp(float avgTemp) {
        this.avgTemp = avgTemp;
    }

    public float getMaxHum() {
        return this.maxHum;
    }

    public void setMaxHum(float maxHum) {
        this.maxHum = maxHum;
    }

    public float getMinHum() {
        return this.minHum;
    }

    public void setMinHum(float minHum) {
        this.minHum = minHum;
    }

    public float getAvgHum() {
        return this.avgHum;
    }

    public void setAvgHum(float avgHum) {
        this.avgHum = avgHum;
    }

    public float getMKT() {
        return this.MKT;
    }

    public void setMKT(float MKT) {
        this.MKT = MKT;
    }

    public int getStartMode() {
        return this.startMode;
    }

    public void setStartMode(int startMode) {
        this.startMode = startMode;
    }

    public int getStopMode() {
        return this.stopMode;
    }

    public void setStopMode(int stopMode) {
        this.stopMode = stopMode;
    }

    public long getNoteInt() {
        return this.noteInt;
    }

    public void setNoteInt(long noteInt) {
        this.noteInt = noteInt;
    }

    public long getDelay() {
        return this.delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public int getHtwType() {
        return this.htwType;
    }

    public void setHtwType(int htwType) {
        this.htwType = htwType;
    }

    public int getLtwType() {
        return this.ltwType;
    }

    public void setLtwType(int ltwType) {
        this.ltwType = ltwType;
    }

    public int getHhwType() {
        return this.hhwType;
    }

    public void setHhwType(int hhwType) {
        this.hhwType = hhwType;
    }

    public int getLhwType() {
        return this.lhwType;
    }

    public void setLhwType(int lhwType) {
        this.lhwType = lhwType;
    }

    public long getHtwDelay() {
        return this.htwDelay;
    }

    public void setHtwDelay(long htwDelay) {
        this.htwDelay = htwDelay;
    }

    public long getLtwDelay() {
        return this.ltwDelay;
    }

    public void setLtwDelay(long ltwDelay) {
        this.ltwDelay = ltwDelay;
    }

    public long getHhwDelay() {
        return this.hhwDelay;
    }

    public void setHhwDelay(long hhwDelay) {
        this.hhwDelay = hhwDelay;
    }

    public long getLhwDelay() {
        return this.lhwDelay;
    }

    public void setLhwDelay(long lhwDelay) {
        this.lhwDelay = lhwDelay;
    }

    public long getHtwCount() {
        return this.htwCount;
    }

    public void setHtwCount(long htwCount) {
        this.htwCount = htwCount;
    }

    public long getLtwCount() {
        return this.ltwCount;
    }

    public void setLtwCount(long ltwCount) {
        this.ltwCount = ltwCount;
    }

    public long getHhwCount() {
        return this.hhwCount;
    }

    public void setHhwCount(long hhwCount) {
        this.hhwCount = hhwCount;
    }

    public long getLhwCount() {
        return this.lhwCount;
    }

    public void setLhwCount(long lhwCount) {
        this.lhwCount = lhwCount;
    }

    public long getHtwTime() {
        return this.htwTime;
    }

    public void setHtwTime(long htwTime) {
        this.htwTime = htwTime;
    }

    public long getLtwTime() {
        return this.ltwTime;
    }

    public void setLtwTime(long ltwTime) {
        this.ltwTime = ltwTime;
    }

    public long getHhwTime() {
        return this.hhwTime;
    }

    public void setHhwTime(long hhwTime) {
        this.hhwTime = hhwTime;
    }

    public long getLhwTime() {
        return this.lhwTime;
    }

    public void setLhwTime(long lhwTime) {
        this.lhwTime = lhwTime;
    }

    public int getHtwStatus() {
        return this.htwStatus;
    }

    public void setHtwStatus(int htwStatus) {
        this.htwStatus = htwStatus;
    }

    public int getLtwStatus() {
        return this.ltwStatus;
    }

    public void setLtwStatus(int ltwStatus) {
        this.ltwStatus = ltwStatus;
    }

    public int getHhwStatus() {
        return this.hhwStatus;
    }

    public void setHhwStatus(int hhwStatus) {
        this.hhwStatus = hhwStatus;
    }

    public int getLhwStatus() {
        return this.lhwStatus;
    }

    public void setLhwStatus(int lhwStatus) {
        this.lhwStatus = lhwStatus;
    }

    public float getHtwLimit() {
        return this.htwLimit;
    }

    public void setHtwLimit(float htwLimit) {
        this.htwLimit = htwLimit;
    }

    public float getLtwLimit() {
        return this.ltwLimit;
    }

    public void setLtwLimit(float ltwLimit) {
        this.ltwLimit = ltwLimit;
    }

    public float getHhwLimit() {
        return this.hhwLimit;
    }

    public void setHhwLimit(float hhwLimit) {
        this.hhwLimit = hhwLimit;
    }

    public float getLhwLimit() {
        return this.lhwLimit;
    }

    public void setLhwLimit(float lhwLimit) {
        this.lhwLimit = lhwLimit;
    }

}

/*
 * Maps ProjectInfo objects to rows of the SQLite table PROJECT_INFO through greenDAO's
 * AbstractDao, keyed by a nullable Long in the _id column. The static createTable and dropTable
 * methods build and remove the 46-column schema, and the Properties constants describe each column
 * for queries. The bindValues overloads copy an entity's fields into a prepared statement, and
 * readKey and the two readEntity methods copy a cursor row back into an object. All of them rely
 * on one column order: a Property's ordinal, a cursor position relative to offset, and a bind
 * index minus one must name the same column. After an insert, updateKeyAfterInsert stores the new
 * row id in the entity.
 */
package com.ralsanix.a330thc.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PROJECT_INFO".
*/
public class ProjectInfoDao extends AbstractDao<ProjectInfo, Long> {

    /**
     * Table name used by the base class; createTable and dropTable repeat the same name as a
     * literal, so a rename must change all three places.
     */
    public static final String TABLENAME = "PROJECT_INFO";

    /**
     * Properties of entity ProjectInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes (ordinal, Java type, field name, primary-key flag, column name). The
         * ordinal is the column's position in the CREATE TABLE list and in the cursor. This one is
         * the only key column, and its type is a boxed Long so that an entity can exist without an
         * id before its first insert.
         */
        public final static Property ProjectInfoId = new Property(0, Long.class, "projectInfoId", true, "_id");
        public final static Property Unit = new Property(1, int.class, "unit", false, "UNIT");
        /**
         * SN and DES are the only String properties, and the only columns created without NOT
         * NULL, so they are the only values other than the key that may be null in a row.
         */
        public final static Property Sn = new Property(2, String.class, "sn", false, "SN");
        public final static Property DeviceId = new Property(3, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property Language = new Property(4, int.class, "language", false, "LANGUAGE");
        public final static Property NoteMode = new Property(5, int.class, "noteMode", false, "NOTE_MODE");
        public final static Property Des = new Property(6, String.class, "des", false, "DES");
        public final static Property SetTime = new Property(7, long.class, "setTime", false, "SET_TIME");
        public final static Property Count = new Property(8, long.class, "count", false, "COUNT");
        public final static Property EndTime = new Property(9, long.class, "endTime", false, "END_TIME");
        public final static Property BeginTime = new Property(10, long.class, "beginTime", false, "BEGIN_TIME");
        public final static Property MaxTemp = new Property(11, float.class, "maxTemp", false, "MAX_TEMP");
        public final static Property MinTemp = new Property(12, float.class, "minTemp", false, "MIN_TEMP");
        public final static Property AvgTemp = new Property(13, float.class, "avgTemp", false, "AVG_TEMP");
        public final static Property MaxHum = new Property(14, float.class, "maxHum", false, "MAX_HUM");
        public final static Property MinHum = new Property(15, float.class, "minHum", false, "MIN_HUM");
        public final static Property AvgHum = new Property(16, float.class, "avgHum", false, "AVG_HUM");
        /**
         * The field name and the column name are both MKT, unlike the camelCase-to-UPPER_SNAKE
         * pattern the other properties follow; queries must use the name exactly as given.
         */
        public final static Property MKT = new Property(17, float.class, "MKT", false, "MKT");
        public final static Property StartMode = new Property(18, int.class, "startMode", false, "START_MODE");
        public final static Property StopMode = new Property(19, int.class, "stopMode", false, "STOP_MODE");
        public final static Property NoteInt = new Property(20, long.class, "noteInt", false, "NOTE_INT");
        public final static Property Delay = new Property(21, long.class, "delay", false, "DELAY");
        public final static Property HtwType = new Property(22, int.class, "htwType", false, "HTW_TYPE");
        public final static Property LtwType = new Property(23, int.class, "ltwType", false, "LTW_TYPE");
        public final static Property HhwType = new Property(24, int.class, "hhwType", false, "HHW_TYPE");
        public final static Property LhwType = new Property(25, int.class, "lhwType", false, "LHW_TYPE");
        public final static Property HtwDelay = new Property(26, long.class, "htwDelay", false, "HTW_DELAY");
        public final static Property LtwDelay = new Property(27, long.class, "ltwDelay", false, "LTW_DELAY");
        public final static Property HhwDelay = new Property(28, long.class, "hhwDelay", false, "HHW_DELAY");
        public final static Property LhwDelay = new Property(29, long.class, "lhwDelay", false, "LHW_DELAY");
        public final static Property HtwCount = new Property(30, long.class, "htwCount", false, "HTW_COUNT");
        public final static Property LtwCount = new Property(31, long.class, "ltwCount", false, "LTW_COUNT");
        public final static Property HhwCount = new Property(32, long.class, "hhwCount", false, "HHW_COUNT");
        public final static Property LhwCount = new Property(33, long.class, "lhwCount", false, "LHW_COUNT");
        public final static Property HtwTime = new Property(34, long.class, "htwTime", false, "HTW_TIME");
        public final static Property LtwTime = new Property(35, long.class, "ltwTime", false, "LTW_TIME");
        public final static Property HhwTime = new Property(36, long.class, "hhwTime", false, "HHW_TIME");
        public final static Property LhwTime = new Property(37, long.class, "lhwTime", false, "LHW_TIME");
        public final static Property HtwStatus = new Property(38, int.class, "htwStatus", false, "HTW_STATUS");
        public final static Property LtwStatus = new Property(39, int.class, "ltwStatus", false, "LTW_STATUS");
        public final static Property HhwStatus = new Property(40, int.class, "hhwStatus", false, "HHW_STATUS");
        public final static Property LhwStatus = new Property(41, int.class, "lhwStatus", false, "LHW_STATUS");
        /**
         * The four limit properties are float, stored in REAL columns; the ordinals 42 to 45 end
         * the list and match cursor positions offset + 42 to offset + 45 in readEntity.
         */
        public final static Property HtwLimit = new Property(42, float.class, "htwLimit", false, "HTW_LIMIT");
        public final static Property LtwLimit = new Property(43, float.class, "ltwLimit", false, "LTW_LIMIT");
        public final static Property HhwLimit = new Property(44, float.class, "hhwLimit", false, "HHW_LIMIT");
        public final static Property LhwLimit = new Property(45, float.class, "lhwLimit", false, "LHW_LIMIT");
    }


    /**
     * Passes the config, which carries the table and property metadata, to the base class; this
     * DAO is then not tied to a DaoSession.
     */
    public ProjectInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also links the DAO to the DaoSession that created it.
     */
    public ProjectInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Picks the optional guard, for example true gives "CREATE TABLE IF NOT EXISTS
        // \"PROJECT_INFO\" (...", which leaves an existing table and its rows untouched instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the cursor positions that readKey and readEntity read and the
        // bind indexes used by bindValues, so a new column has to be added in the same place in
        // every method. Declaring _id as INTEGER PRIMARY KEY makes it the SQLite rowid, and
        // AUTOINCREMENT keeps SQLite from handing out an id again after a row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"PROJECT_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: projectInfoId
                "\"UNIT\" INTEGER NOT NULL ," + // 1: unit
                "\"SN\" TEXT," + // 2: sn
                "\"DEVICE_ID\" INTEGER NOT NULL ," + // 3: deviceId
                "\"LANGUAGE\" INTEGER NOT NULL ," + // 4: language
                "\"NOTE_MODE\" INTEGER NOT NULL ," + // 5: noteMode
                "\"DES\" TEXT," + // 6: des
                "\"SET_TIME\" INTEGER NOT NULL ," + // 7: setTime
                "\"COUNT\" INTEGER NOT NULL ," + // 8: count
                "\"END_TIME\" INTEGER NOT NULL ," + // 9: endTime
                "\"BEGIN_TIME\" INTEGER NOT NULL ," + // 10: beginTime
                "\"MAX_TEMP\" REAL NOT NULL ," + // 11: maxTemp
                "\"MIN_TEMP\" REAL NOT NULL ," + // 12: minTemp
                "\"AVG_TEMP\" REAL NOT NULL ," + // 13: avgTemp
                "\"MAX_HUM\" REAL NOT NULL ," + // 14: maxHum
                "\"MIN_HUM\" REAL NOT NULL ," + // 15: minHum
                "\"AVG_HUM\" REAL NOT NULL ," + // 16: avgHum
                "\"MKT\" REAL NOT NULL ," + // 17: MKT
                "\"START_MODE\" INTEGER NOT NULL ," + // 18: startMode
                "\"STOP_MODE\" INTEGER NOT NULL ," + // 19: stopMode
                "\"NOTE_INT\" INTEGER NOT NULL ," + // 20: noteInt
                "\"DELAY\" INTEGER NOT NULL ," + // 21: delay
                "\"HTW_TYPE\" INTEGER NOT NULL ," + // 22: htwType
                "\"LTW_TYPE\" INTEGER NOT NULL ," + // 23: ltwType
                "\"HHW_TYPE\" INTEGER NOT NULL ," + // 24: hhwType
                "\"LHW_TYPE\" INTEGER NOT NULL ," + // 25: lhwType
                "\"HTW_DELAY\" INTEGER NOT NULL ," + // 26: htwDelay
                "\"LTW_DELAY\" INTEGER NOT NULL ," + // 27: ltwDelay
                "\"HHW_DELAY\" INTEGER NOT NULL ," + // 28: hhwDelay
                "\"LHW_DELAY\" INTEGER NOT NULL ," + // 29: lhwDelay
                "\"HTW_COUNT\" INTEGER NOT NULL ," + // 30: htwCount
                "\"LTW_COUNT\" INTEGER NOT NULL ," + // 31: ltwCount
                "\"HHW_COUNT\" INTEGER NOT NULL ," + // 32: hhwCount
                "\"LHW_COUNT\" INTEGER NOT NULL ," + // 33: lhwCount
                "\"HTW_TIME\" INTEGER NOT NULL ," + // 34: htwTime
                "\"LTW_TIME\" INTEGER NOT NULL ," + // 35: ltwTime
                "\"HHW_TIME\" INTEGER NOT NULL ," + // 36: hhwTime
                "\"LHW_TIME\" INTEGER NOT NULL ," + // 37: lhwTime
                "\"HTW_STATUS\" INTEGER NOT NULL ," + // 38: htwStatus
                "\"LTW_STATUS\" INTEGER NOT NULL ," + // 39: ltwStatus
                "\"HHW_STATUS\" INTEGER NOT NULL ," + // 40: hhwStatus
                "\"LHW_STATUS\" INTEGER NOT NULL ," + // 41: lhwStatus
                "\"HTW_LIMIT\" REAL NOT NULL ," + // 42: htwLimit
                "\"LTW_LIMIT\" REAL NOT NULL ," + // 43: ltwLimit
                "\"HHW_LIMIT\" REAL NOT NULL ," + // 44: hhwLimit
                "\"LHW_LIMIT\" REAL NOT NULL );"); // 45: lhwLimit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this builds DROP TABLE IF EXISTS "PROJECT_INFO", which does nothing
        // when the table is missing; with false, dropping a missing table raises an SQL error.
        // Every stored row is lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROJECT_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. Bind indexes are one-based while column
     * positions are zero-based, so column n goes to parameter n + 1; for example SN, column 2, is
     * bound at index 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProjectInfo entity) {
        // Clearing first sets every parameter to NULL, so a field skipped below is written as NULL
        // rather than keeping a value bound earlier on the same statement.
        stmt.clearBindings();
 
        Long projectInfoId = entity.getProjectInfoId();
        // A null id is left unbound, so NULL is inserted into _id and SQLite picks the next row
        // id; a set id is written as given.
        if (projectInfoId != null) {
            stmt.bindLong(1, projectInfoId);
        }
        // Int fields are widened to long for bindLong; readEntity narrows them back with getInt.
        stmt.bindLong(2, entity.getUnit());
 
        String sn = entity.getSn();
        // A null SN is left as NULL, which the column allows; an empty string is bound as an empty
        // string, so the two stay distinct when read back.
        if (sn != null) {
            stmt.bindString(3, sn);
        }
        stmt.bindLong(4, entity.getDeviceId());
        stmt.bindLong(5, entity.getLanguage());
        stmt.bindLong(6, entity.getNoteMode());
 
        String des = entity.getDes();
        // DES follows the same rule as SN: null stays NULL, any other string is bound as is.
        if (des != null) {
            stmt.bindString(7, des);
        }
        // The time and count fields are longs and are bound unchanged into INTEGER columns; no
        // unit is applied here.
        stmt.bindLong(8, entity.getSetTime());
        stmt.bindLong(9, entity.getCount());
        stmt.bindLong(10, entity.getEndTime());
        stmt.bindLong(11, entity.getBeginTime());
        // Float fields are widened to double for bindDouble. getFloat in readEntity narrows them
        // back, and a float that is widened to double and then narrowed comes back unchanged.
        stmt.bindDouble(12, entity.getMaxTemp());
        stmt.bindDouble(13, entity.getMinTemp());
        stmt.bindDouble(14, entity.getAvgTemp());
        stmt.bindDouble(15, entity.getMaxHum());
        stmt.bindDouble(16, entity.getMinHum());
        stmt.bindDouble(17, entity.getAvgHum());
        stmt.bindDouble(18, entity.getMKT());
        stmt.bindLong(19, entity.getStartMode());
        stmt.bindLong(20, entity.getStopMode());
        stmt.bindLong(21, entity.getNoteInt());
        stmt.bindLong(22, entity.getDelay());
        // The groups of four from here to index 46 all keep the order Htw, Ltw, Hhw, Lhw, matching
        // the column list; swapping two calls would store one field's value in the other's column
        // with no error.
        stmt.bindLong(23, entity.getHtwType());
        stmt.bindLong(24, entity.getLtwType());
        stmt.bindLong(25, entity.getHhwType());
        stmt.bindLong(26, entity.getLhwType());
        stmt.bindLong(27, entity.getHtwDelay());
        stmt.bindLong(28, entity.getLtwDelay());
        stmt.bindLong(29, entity.getHhwDelay());
        stmt.bindLong(30, entity.getLhwDelay());
        stmt.bindLong(31, entity.getHtwCount());
        stmt.bindLong(32, entity.getLtwCount());
        stmt.bindLong(33, entity.getHhwCount());
        stmt.bindLong(34, entity.getLhwCount());
        stmt.bindLong(35, entity.getHtwTime());
        stmt.bindLong(36, entity.getLtwTime());
        stmt.bindLong(37, entity.getHhwTime());
        stmt.bindLong(38, entity.getLhwTime());
        stmt.bindLong(39, entity.getHtwStatus());
        stmt.bindLong(40, entity.getLtwStatus());
        stmt.bindLong(41, entity.getHhwStatus());
        stmt.bindLong(42, entity.getLhwStatus());
        stmt.bindDouble(43, entity.getHtwLimit());
        stmt.bindDouble(44, entity.getLtwLimit());
        stmt.bindDouble(45, entity.getHhwLimit());
        stmt.bindDouble(46, entity.getLhwLimit());
    }

    /**
     * Same mapping for Android's SQLiteStatement. The two overloads must stay identical line for
     * line, or rows would differ depending on which statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProjectInfo entity) {
        // Resets all parameters to NULL for the same reason as the other overload, so skipped
        // nullable fields do not carry old values.
        stmt.clearBindings();
 
        Long projectInfoId = entity.getProjectInfoId();
        // A null id leaves _id unbound, letting SQLite assign the row id on insert.
        if (projectInfoId != null) {
            stmt.bindLong(1, projectInfoId);
        }
        stmt.bindLong(2, entity.getUnit());
 
        String sn = entity.getSn();
        // Only non-null SN values are bound; NULL otherwise.
        if (sn != null) {
            stmt.bindString(3, sn);
        }
        stmt.bindLong(4, entity.getDeviceId());
        stmt.bindLong(5, entity.getLanguage());
        stmt.bindLong(6, entity.getNoteMode());
 
        String des = entity.getDes();
        // Only non-null DES values are bound; NULL otherwise.
        if (des != null) {
            stmt.bindString(7, des);
        }
        stmt.bindLong(8, entity.getSetTime());
        stmt.bindLong(9, entity.getCount());
        stmt.bindLong(10, entity.getEndTime());
        stmt.bindLong(11, entity.getBeginTime());
        stmt.bindDouble(12, entity.getMaxTemp());
        stmt.bindDouble(13, entity.getMinTemp());
        stmt.bindDouble(14, entity.getAvgTemp());
        stmt.bindDouble(15, entity.getMaxHum());
        stmt.bindDouble(16, entity.getMinHum());
        stmt.bindDouble(17, entity.getAvgHum());
        stmt.bindDouble(18, entity.getMKT());
        stmt.bindLong(19, entity.getStartMode());
        stmt.bindLong(20, entity.getStopMode());
        stmt.bindLong(21, entity.getNoteInt());
        stmt.bindLong(22, entity.getDelay());
        stmt.bindLong(23, entity.getHtwType());
        stmt.bindLong(24, entity.getLtwType());
        stmt.bindLong(25, entity.getHhwType());
        stmt.bindLong(26, entity.getLhwType());
        stmt.bindLong(27, entity.getHtwDelay());
        stmt.bindLong(28, entity.getLtwDelay());
        stmt.bindLong(29, entity.getHhwDelay());
        stmt.bindLong(30, entity.getLhwDelay());
        stmt.bindLong(31, entity.getHtwCount());
        stmt.bindLong(32, entity.getLtwCount());
        stmt.bindLong(33, entity.getHhwCount());
        stmt.bindLong(34, entity.getLhwCount());
        stmt.bindLong(35, entity.getHtwTime());
        stmt.bindLong(36, entity.getLtwTime());
        stmt.bindLong(37, entity.getHhwTime());
        stmt.bindLong(38, entity.getLhwTime());
        stmt.bindLong(39, entity.getHtwStatus());
        stmt.bindLong(40, entity.getLtwStatus());
        stmt.bindLong(41, entity.getHhwStatus());
        stmt.bindLong(42, entity.getLhwStatus());
        // Last bind is index 46, matching the 46 columns; a column added to the table needs its
        // bind here and in the other overload.
        stmt.bindDouble(43, entity.getHtwLimit());
        stmt.bindDouble(44, entity.getLtwLimit());
        stmt.bindDouble(45, entity.getHhwLimit());
        stmt.bindDouble(46, entity.getLhwLimit());
    }

    /**
     * Reads only the key. offset is where this table's columns start in the cursor: 0 for a plain
     * query, or for example 46 when they follow 46 columns of another table, in which case _id
     * sits at position 46.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id instead of getLong's 0, so a missing id is not mistaken for
        // id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProjectInfo readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position in column order, so this order is a contract with the
        // ProjectInfo constructor's parameter list. Only the key, SN and DES check for NULL; the
        // other columns are NOT NULL in the schema and are read straight into primitives.
        ProjectInfo entity = new ProjectInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // projectInfoId
            cursor.getInt(offset + 1), // unit
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sn
            cursor.getInt(offset + 3), // deviceId
            cursor.getInt(offset + 4), // language
            cursor.getInt(offset + 5), // noteMode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // des
            cursor.getLong(offset + 7), // setTime
            cursor.getLong(offset + 8), // count
            cursor.getLong(offset + 9), // endTime
            cursor.getLong(offset + 10), // beginTime
            cursor.getFloat(offset + 11), // maxTemp
            cursor.getFloat(offset + 12), // minTemp
            cursor.getFloat(offset + 13), // avgTemp
            cursor.getFloat(offset + 14), // maxHum
            cursor.getFloat(offset + 15), // minHum
            cursor.getFloat(offset + 16), // avgHum
            cursor.getFloat(offset + 17), // MKT
            cursor.getInt(offset + 18), // startMode
            cursor.getInt(offset + 19), // stopMode
            cursor.getLong(offset + 20), // noteInt
            cursor.getLong(offset + 21), // delay
            cursor.getInt(offset + 22), // htwType
            cursor.getInt(offset + 23), // ltwType
            cursor.getInt(offset + 24), // hhwType
            cursor.getInt(offset + 25), // lhwType
            cursor.getLong(offset + 26), // htwDelay
            cursor.getLong(offset + 27), // ltwDelay
            cursor.getLong(offset + 28), // hhwDelay
            cursor.getLong(offset + 29), // lhwDelay
            cursor.getLong(offset + 30), // htwCount
            cursor.getLong(offset + 31), // ltwCount
            cursor.getLong(offset + 32), // hhwCount
            cursor.getLong(offset + 33), // lhwCount
            cursor.getLong(offset + 34), // htwTime
            cursor.getLong(offset + 35), // ltwTime
            cursor.getLong(offset + 36), // hhwTime
            cursor.getLong(offset + 37), // lhwTime
            cursor.getInt(offset + 38), // htwStatus
            cursor.getInt(offset + 39), // ltwStatus
            cursor.getInt(offset + 40), // hhwStatus
            cursor.getInt(offset + 41), // lhwStatus
            cursor.getFloat(offset + 42), // htwLimit
            cursor.getFloat(offset + 43), // ltwLimit
            cursor.getFloat(offset + 44), // hhwLimit
            cursor.getFloat(offset + 45) // lhwLimit
        );
        // The new object has just been built from the row; the caller receives it directly.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProjectInfo entity, int offset) {
        // Overwrites every field of an existing object from the row instead of creating one, in
        // the same column order as the constructor call above. All 46 setters run, so a field that
        // is NULL in the row, such as SN, is set to null rather than kept.
        entity.setProjectInfoId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUnit(cursor.getInt(offset + 1));
        // NULL SN becomes null, not an empty string, mirroring the null check in bindValues.
        entity.setSn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceId(cursor.getInt(offset + 3));
        entity.setLanguage(cursor.getInt(offset + 4));
        entity.setNoteMode(cursor.getInt(offset + 5));
        // NULL DES becomes null, mirroring the bind side.
        entity.setDes(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSetTime(cursor.getLong(offset + 7));
        entity.setCount(cursor.getLong(offset + 8));
        entity.setEndTime(cursor.getLong(offset + 9));
        entity.setBeginTime(cursor.getLong(offset + 10));
        // Float columns are read with getFloat, the inverse of the bindDouble widening, so the
        // stored value round-trips to the same float.
        entity.setMaxTemp(cursor.getFloat(offset + 11));
        entity.setMinTemp(cursor.getFloat(offset + 12));
        entity.setAvgTemp(cursor.getFloat(offset + 13));
        entity.setMaxHum(cursor.getFloat(offset + 14));
        entity.setMinHum(cursor.getFloat(offset + 15));
        entity.setAvgHum(cursor.getFloat(offset + 16));
        entity.setMKT(cursor.getFloat(offset + 17));
        entity.setStartMode(cursor.getInt(offset + 18));
        entity.setStopMode(cursor.getInt(offset + 19));
        entity.setNoteInt(cursor.getLong(offset + 20));
        entity.setDelay(cursor.getLong(offset + 21));
        entity.setHtwType(cursor.getInt(offset + 22));
        entity.setLtwType(cursor.getInt(offset + 23));
        entity.setHhwType(cursor.getInt(offset + 24));
        entity.setLhwType(cursor.getInt(offset + 25));
        entity.setHtwDelay(cursor.getLong(offset + 26));
        entity.setLtwDelay(cursor.getLong(offset + 27));
        entity.setHhwDelay(cursor.getLong(offset + 28));
        entity.setLhwDelay(cursor.getLong(offset + 29));
        entity.setHtwCount(cursor.getLong(offset + 30));
        entity.setLtwCount(cursor.getLong(offset + 31));
        entity.setHhwCount(cursor.getLong(offset + 32));
        entity.setLhwCount(cursor.getLong(offset + 33));
        entity.setHtwTime(cursor.getLong(offset + 34));
        entity.setLtwTime(cursor.getLong(offset + 35));
        entity.setHhwTime(cursor.getLong(offset + 36));
        entity.setLhwTime(cursor.getLong(offset + 37));
        entity.setHtwStatus(cursor.getInt(offset + 38));
        entity.setLtwStatus(cursor.getInt(offset + 39));
        entity.setHhwStatus(cursor.getInt(offset + 40));
        entity.setLhwStatus(cursor.getInt(offset + 41));
        // The last setter reads position offset + 45, the final column; both readEntity methods
        // must end at the same index.
        entity.setHtwLimit(cursor.getFloat(offset + 42));
        entity.setLtwLimit(cursor.getFloat(offset + 43));
        entity.setHhwLimit(cursor.getFloat(offset + 44));
        entity.setLhwLimit(cursor.getFloat(offset + 45));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProjectInfo entity, long rowId) {
        // rowId is the SQLite row id of the new row; because _id is declared INTEGER PRIMARY KEY
        // it is that same value, so writing it back makes the object match its row. For example,
        // the first insert into an empty table gives rowId 1.
        entity.setProjectInfoId(rowId);
        // The same id is returned boxed as the entity's key.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProjectInfo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getProjectInfoId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ProjectInfo entity) {
        // True once the entity has an id, whether set by the caller or written back by
        // updateKeyAfterInsert; an entity that was never inserted reports false.
        return entity.getProjectInfoId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true: this DAO changes ProjectInfo objects in place, through the setters called
        // in the three-argument readEntity and in updateKeyAfterInsert.
        return true;
    }
    
}

/*
 * Maps MarkData objects to rows of MARK_DATA and back. The five columns have fixed positions: _id
 * 0, TEMP 1, HUM 2, TIME 3 and PROJECT_ID 4. createTable, both bindValues overloads and both
 * readEntity methods rely on this order, and each statement slot is the position plus one. A null
 * id stays unbound on insert so SQLite numbers the row, and updateKeyAfterInsert copies that
 * number into the entity.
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
 * DAO for table "MARK_DATA".
*/
public class MarkDataDao extends AbstractDao<MarkData, Long> {

    public static final String TABLENAME = "MARK_DATA";

    /**
     * Properties of entity MarkData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Temp = new Property(1, float.class, "temp", false, "TEMP");
        public final static Property Hum = new Property(2, float.class, "hum", false, "HUM");
        /**
         * TIME and PROJECT_ID are long fields stored as INTEGER NOT NULL, so unset values are
         * saved as 0, not NULL.
         */
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property ProjectId = new Property(4, long.class, "projectId", false, "PROJECT_ID");
    }


    public MarkDataDao(DaoConfig config) {
        super(config);
    }
    
    public MarkDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false this is empty, so creating a table that already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MARK_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: id
                "\"TEMP\" REAL NOT NULL ," + // 1: temp
                "\"HUM\" REAL NOT NULL ," + // 2: hum
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"PROJECT_ID\" INTEGER NOT NULL );"); // 4: projectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists the statement is DROP TABLE IF EXISTS "MARK_DATA", which does nothing when
        // the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MARK_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MarkData entity) {
        // Clearing first keeps an earlier entity's id out of slot 1 when this entity's id is null;
        // otherwise the insert would hit that existing key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getTemp());
        stmt.bindDouble(3, entity.getHum());
        // Slot 4 is column position 3, so the time value has to move with the TIME column.
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getProjectId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MarkData entity) {
        // Same binding for the platform SQLiteStatement; a column change must be made in both
        // overloads.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getTemp());
        stmt.bindDouble(3, entity.getHum());
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getProjectId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 from the entity's starting offset in the row, and a NULL there reads
        // as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MarkData readEntity(Cursor cursor, int offset) {
        // Arguments follow constructor order, which is the column order; for example, with offset
        // 0 the time comes from cursor column 3.
        MarkData entity = new MarkData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getFloat(offset + 1), // temp
            cursor.getFloat(offset + 2), // hum
            cursor.getLong(offset + 3), // time
            cursor.getLong(offset + 4) // projectId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MarkData entity, int offset) {
        // Fills an existing object in place instead of creating one, reading the same columns at
        // the same positions.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTemp(cursor.getFloat(offset + 1));
        entity.setHum(cursor.getFloat(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setProjectId(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MarkData entity, long rowId) {
        // After the insert the entity carries its row id, so a later update or delete can find the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MarkData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MarkData entity) {
        // A MarkData from the no-arg constructor has no key and so counts as unsaved.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

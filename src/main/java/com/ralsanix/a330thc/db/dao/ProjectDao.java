/*
 * Maps Project objects to rows of PROJECT and back. It also attaches the owning DaoSession to each
 * Project it loads or inserts, so that project's ProjectInfo link can resolve. The columns are _id
 * 0, PROJECT_NAME 1, CREATE_DATE 2 and PROJECT_INFO_ID 3; createTable, both bindValues overloads
 * and both readEntity methods follow this order. A null name or info id is left unbound, is stored
 * as NULL and reads back as null. Project's selection flag has no column.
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
 * DAO for table "PROJECT".
*/
public class ProjectDao extends AbstractDao<Project, Long> {

    public static final String TABLENAME = "PROJECT";

    /**
     * Properties of entity Project.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ProjectId = new Property(0, Long.class, "projectId", true, "_id");
        public final static Property ProjectName = new Property(1, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property CreateDate = new Property(2, long.class, "createDate", false, "CREATE_DATE");
        /**
         * PROJECT_INFO_ID holds a ProjectInfo _id, which Project's to-one relation loads by.
         */
        public final static Property ProjectInfoId = new Property(3, Long.class, "projectInfoId", false, "PROJECT_INFO_ID");
    }

    // Handed to each loaded or inserted Project so getProjectInfo can resolve.
    private DaoSession daoSession;


    public ProjectDao(DaoConfig config) {
        // Built this way, daoSession stays null, so Projects attached by this DAO cannot resolve
        // their ProjectInfo.
        super(config);
    }
    
    public ProjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PROJECT_NAME and PROJECT_INFO_ID have no NOT NULL, matching the nullable String and Long
        // fields.
        db.execSQL("CREATE TABLE " + constraint + "\"PROJECT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: projectId
                "\"PROJECT_NAME\" TEXT," + // 1: projectName
                "\"CREATE_DATE\" INTEGER NOT NULL ," + // 2: createDate
                "\"PROJECT_INFO_ID\" INTEGER);"); // 3: projectInfoId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Project entity) {
        // Bindings persist on the reused statement; without clearing, a null name would keep the
        // previous project's name.
        stmt.clearBindings();
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(1, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            // Slot 2 is column position 1; a slot left unbound is written as NULL.
            stmt.bindString(2, projectName);
        }
        // createDate is a primitive long and is bound every time, so an unset date is stored as 0.
        stmt.bindLong(3, entity.getCreateDate());
 
        Long projectInfoId = entity.getProjectInfoId();
        if (projectInfoId != null) {
            stmt.bindLong(4, projectInfoId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Project entity) {
        // Same binding for the platform statement type; keep both overloads in step.
        stmt.clearBindings();
 
        Long projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindLong(1, projectId);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(2, projectName);
        }
        stmt.bindLong(3, entity.getCreateDate());
 
        Long projectInfoId = entity.getProjectInfoId();
        if (projectInfoId != null) {
            stmt.bindLong(4, projectInfoId);
        }
    }

    @Override
    protected final void attachEntity(Project entity) {
        // Runs when greenDAO attaches an entity, for example after a load or an insert; the
        // session set here is the one getProjectInfo uses.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Project readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked for NULL first; CREATE_DATE is NOT NULL, so it is read
        // directly.
        Project entity = new Project(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // projectId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // projectName
            cursor.getLong(offset + 2), // createDate
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // projectInfoId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Project entity, int offset) {
        entity.setProjectId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Same null handling as the constructor path, but written into an existing Project.
        entity.setProjectName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateDate(cursor.getLong(offset + 2));
        entity.setProjectInfoId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Project entity, long rowId) {
        // Example: inserting a Project with a null projectId into a new table gets row id 1, which
        // becomes its projectId.
        entity.setProjectId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Project entity) {
        if(entity != null) {
            return entity.getProjectId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Project entity) {
        // True once the project is inserted or loaded, so save then updates it instead of
        // inserting it.
        return entity.getProjectId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

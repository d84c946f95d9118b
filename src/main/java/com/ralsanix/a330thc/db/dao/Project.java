/*
 * A project record with a name, a creation time and an optional link to a ProjectInfo row, plus a
 * selection flag kept only in memory. The linked ProjectInfo is fetched lazily through the
 * DaoSession that ProjectDao attaches on load or insert. It is cached against the key it was
 * loaded for. A Project built with new and never inserted or loaded has no session, so reading its
 * ProjectInfo throws.
 */
package com.ralsanix.a330thc.db.dao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.annotation.Unique;

/**
 * Entity mapped to table "PROJECT".
 */
@Entity
public class Project {

    @Id(autoincrement = true)
    @Unique
    private Long projectId;
    private String projectName;
    /**
     * Stored as INTEGER NOT NULL; ProjectAdapter formats it as a date and time.
     */
    private long createDate;
    /**
     * Nullable, so a project may have no ProjectInfo; the table puts no foreign key constraint on
     * this column.
     */
    private Long projectInfoId;

    @ToOne(joinProperty = "projectInfoId")
    private ProjectInfo projectInfo;

    // Selection state of the history list's choose mode. It is not a column.
    @Transient
    private boolean ifChoose;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * The key that projectInfo was loaded for; null means nothing has been resolved yet.
     */
    private transient Long projectInfo__resolvedKey;

    public Project(Long projectId, String projectName, long createDate, Long projectInfoId) {
        this.projectId = projectId;
        this.projectName = projectName;
        this.createDate = createDate;
        this.projectInfoId = projectInfoId;
    }

    public Project() {
    }

    public Long getProjectId() {
        return this.projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public Long getProjectInfoId() {
        return this.projectInfoId;
    }

    public void setProjectInfoId(Long projectInfoId) {
        this.projectInfoId = projectInfoId;
    }

    public boolean isIfChoose() {
        return this.ifChoose;
    }

    public void setIfChoose(boolean ifChoose) {
        this.ifChoose = ifChoose;
    }

    /** To-one relationship, resolved on first access. */
    public ProjectInfo getProjectInfo() {
        // Loaded again whenever projectInfoId no longer matches the key last resolved, so setting
        // projectInfoId is enough to switch the relation.
        Long __key = this.projectInfoId;
        // Example: with projectInfoId 5, the first call loads row 5 and later calls return the
        // cached object until projectInfoId changes, say to 7. While projectInfoId is null, the
        // resolved key is stored as null too, so every call asks the DAO again.
        if (projectInfo__resolvedKey == null || !projectInfo__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProjectInfoDao targetDao = daoSession.getProjectInfoDao();
            ProjectInfo projectInfoNew = targetDao.load(__key);
            // The object and its key are updated together while holding this entity's lock.
            synchronized (this) {
                projectInfo = projectInfoNew;
                projectInfo__resolvedKey = __key;
            }
        }
        return projectInfo;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

}

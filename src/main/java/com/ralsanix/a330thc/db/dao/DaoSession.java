/*
 * Gives one set of DAOs over one database, each DAO with its own identity scope of the requested
 * type. The constructor clones the master's per-DAO configs and sets their scope. It then builds
 * the four DAOs on those configs and registers each one against its entity class, so session-wide
 * calls can find the right DAO. Callers reach a DAO through the getters, and clear empties every
 * scope.
 */
package com.ralsanix.a330thc.db.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dataDaoConfig;
    private final DaoConfig markDataDaoConfig;
    private final DaoConfig projectDaoConfig;
    private final DaoConfig projectInfoDaoConfig;

    private final DataDao dataDao;
    private final MarkDataDao markDataDao;
    private final ProjectDao projectDao;
    private final ProjectInfoDao projectInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each session gets its own copy of the configs, so its identity scopes are its own.
        dataDaoConfig = daoConfigMap.get(DataDao.class).clone();
        dataDaoConfig.initIdentityScope(type);

        markDataDaoConfig = daoConfigMap.get(MarkDataDao.class).clone();
        markDataDaoConfig.initIdentityScope(type);

        projectDaoConfig = daoConfigMap.get(ProjectDao.class).clone();
        projectDaoConfig.initIdentityScope(type);

        projectInfoDaoConfig = daoConfigMap.get(ProjectInfoDao.class).clone();
        projectInfoDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config has a scope, since the DAO takes its entity
        // cache from that config.
        dataDao = new DataDao(dataDaoConfig, this);
        markDataDao = new MarkDataDao(markDataDaoConfig, this);
        projectDao = new ProjectDao(projectDaoConfig, this);
        projectInfoDao = new ProjectInfoDao(projectInfoDaoConfig, this);

        // These mappings let the session's generic insert, update, delete and load pick the DAO
        // from the entity's class.
        registerDao(Data.class, dataDao);
        registerDao(MarkData.class, markDataDao);
        registerDao(Project.class, projectDao);
        registerDao(ProjectInfo.class, projectInfoDao);
    }
    
    /**
     * Only cached objects are dropped. Database rows and entities that callers already hold stay
     * as they are, and later loads create fresh objects.
     */
    public void clear() {
        dataDaoConfig.clearIdentityScope();
        markDataDaoConfig.clearIdentityScope();
        projectDaoConfig.clearIdentityScope();
        projectInfoDaoConfig.clearIdentityScope();
    }

    public DataDao getDataDao() {
        return dataDao;
    }

    public MarkDataDao getMarkDataDao() {
        return markDataDao;
    }

    public ProjectDao getProjectDao() {
        return projectDao;
    }

    public ProjectInfoDao getProjectInfoDao() {
        return projectInfoDao;
    }

}

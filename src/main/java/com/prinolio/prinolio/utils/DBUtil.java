/*
 * Hands out the xUtils database manager for prinolio.db at version 1, built from one shared
 * configuration that allows transactions.
 */
package com.prinolio.prinolio.utils;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * 本地数据库（xUtils）
 */
public class DBUtil {
    private static final DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
            .setDbName("prinolio.db")
            .setDbVersion(1)
            .setAllowTransaction(true);

    public static DbManager getDB() {
        return x.getDb(daoConfig);
    }
}

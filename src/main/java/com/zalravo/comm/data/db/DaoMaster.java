package com.zalravo.comm.data.db;

import androidx.room.Dao;

/**
 * 数据库访问入口（DBManager 中尚无实体）
 */
@Dao
public interface DaoMaster {
}

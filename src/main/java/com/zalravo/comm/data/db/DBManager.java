/*
 * Room database that holds a single shared DaoMaster. build creates the database once inside a
 * lock on the class and then returns the cached DaoMaster on each later call.
 */
package com.zalravo.comm.data.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calvidor.lib.AppCacheManager;

@Database(entities = {

}, version = 1)
public abstract class DBManager extends RoomDatabase{

    public static final String TAG = DBManager.class.getSimpleName();

    // The field is volatile so a value assigned inside the lock is visible to threads that read
    // it.
    private static volatile DaoMaster daoMaster;

    public abstract DaoMaster getDaoMaster();

    public static DaoMaster build(){
        synchronized (DBManager.class){
            if (daoMaster == null){
                // fallbackToDestructiveMigration makes Room drop and recreate the tables when the
                // version changes and no migration path is found.
                daoMaster = Room.databaseBuilder(
                        AppCacheManager.getApplication(), DBManager.class,
                        "zczyover-db")
                        .allowMainThreadQueries()
                        .addMigrations()
                        .fallbackToDestructiveMigration().build().getDaoMaster();
            }
        }
        return daoMaster;
    }
}

/*
 * Room database declaration exposing the message and user-center data access objects.
 */
package com.star.cosmo.common.db;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract XMessageDao xMessageDao();
    public abstract UserCenterDao userCenterDao();
}

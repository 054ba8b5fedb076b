package com.star.cosmo.common.db

import android.content.Context
import androidx.room.Room

/** The app's one Room database, file "cosmo.db", built on first use. */
object AppDatabases {
    @Volatile
    private var instance: AppDatabase? = null

    @JvmStatic
    fun get(context: Context): AppDatabase =
        instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "cosmo.db")
                .build().also { instance = it }
        }
}

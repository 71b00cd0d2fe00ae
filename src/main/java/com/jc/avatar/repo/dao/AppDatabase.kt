/*
 * Opens one Room database, avatar.db, holding avatar_image and wallpaper_image rows, and hands out
 * the two DAOs. getInstance builds it once with BaseApplication.instance as context, so the
 * application must be set up before the first call; later calls return the same object.
 * AppDatabase_Impl supplies the open helper that creates both tables with identical columns. It
 * also provides an invalidation tracker over both tables and clearAllTables.
 */
package com.jc.avatar.repo.dao

import androidx.room.Database
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.dao.AvatarDao
import app.dao.AvatarImageDaoImpl
import app.dao.WallpaperImageDao
import app.dao.WallpaperImageDaoImpl
import app.model.AvatarImage
import app.model.WallpaperImage
import com.jc.avatar.base.BaseApplication

/**
 * The favourites: avatar_image and wallpaper_image, through the DAO implementations in app.dao.
 */
@Database(entities = [AvatarImage::class, WallpaperImage::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun avatarDao(): AvatarDao

    abstract fun wallpaperImageDao(): WallpaperImageDao

    companion object {
        /**
         * Volatile so a thread reading a non-null instance outside the lock sees the fully built
         * database.
         */
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(BaseApplication.instance, AppDatabase::class.java, "avatar.db")
                .build().also { instance = it }
        }
    }
}

/** What Room's compiler would generate for [AppDatabase]; Room.databaseBuilder loads it by name. */
@Suppress("ClassName", "unused")
class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is created on first request and the same object is returned afterwards.
     */
    private val avatarDao by lazy { AvatarImageDaoImpl(this) }
    private val wallpaperImageDao by lazy { WallpaperImageDaoImpl(this) }

    override fun avatarDao(): AvatarDao = avatarDao

    override fun wallpaperImageDao(): WallpaperImageDao = wallpaperImageDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val delegate = object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets this run on a file that already has the tables; both get the
                // same four non-null columns with id as primary key.
                for (table in TABLES) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `$table` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `words` TEXT NOT NULL, `typeId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                }
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                for (table in TABLES) db.execSQL("DROP TABLE IF EXISTS `$table`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }
        val callback = RoomOpenHelper(config, delegate, "avatar-1", "avatar-1")
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Observes exactly the names in TABLES, the same names the tables were created under.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, *TABLES)

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        // DELETE removes the rows but keeps both tables.
        for (table in TABLES) db.execSQL("DELETE FROM `$table`")
    }

    private companion object {
        /**
         * Shared by table creation, dropping, the invalidation tracker and clearAllTables, so all
         * four cover the same two tables.
         */
        val TABLES = arrayOf("avatar_image", "wallpaper_image")
    }
}

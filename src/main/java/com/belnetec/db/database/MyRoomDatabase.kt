/*
 * Defines the app's single Room database. The annotation's entity list and version decide the
 * tables, and the abstract getters hand out DAOs that Room generates. Callers go through
 * getInstance, which builds the database lazily under a lock and returns the same object on every
 * later call. Hand-written Migration objects rebuild tables between specific versions, while the
 * nested AutoMigrationSpec classes describe deletions for Room's generated auto migrations.
 */
package com.belnetec.db.database

import android.content.Context

import androidx.room.Database
import androidx.room.DeleteColumn
import androidx.room.DeleteTable
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.belnetec.db.converter.StringListConverter
import com.belnetec.db.entity.appconfig.*
import com.belnetec.db.entity.certification.*
import com.belnetec.db.entity.city.*
import com.belnetec.db.entity.emoji.*
import com.belnetec.db.entity.goods.*
import com.belnetec.db.entity.im.*
import com.belnetec.db.entity.other.*
import com.belnetec.db.entity.source.*
import com.belnetec.db.entity.unlock.*
import com.belnetec.db.entity.unread.*
import com.belnetec.db.entity.user.*
import com.belnetec.db.entity.wallet.*
import com.belnetec.db.entity.appconfig.AppConfigContainerDao
import com.belnetec.db.entity.certification.CertificationDao
import com.belnetec.db.entity.certification.GoddessCertificationDao
import com.belnetec.db.entity.certification.ScanFaceResultDao
import com.belnetec.db.entity.city.AreaDao
import com.belnetec.db.entity.city.CityTableDao
import com.belnetec.db.entity.city.HotCityDao
import com.belnetec.db.entity.city.ProvinceDao
import com.belnetec.db.entity.emoji.EmojiGroupDao
import com.belnetec.db.entity.emoji.EmojiInfoDao
import com.belnetec.db.entity.goods.BasicGoodsDao
import com.belnetec.db.entity.goods.SpecialGoodsDao
import com.belnetec.db.entity.im.GiftDao
import com.belnetec.db.entity.other.RecommendOneKeyLikeDataDao
import com.belnetec.db.entity.source.UserResourceDao
import com.belnetec.db.entity.unlock.UnlockRelatedDao
import com.belnetec.db.entity.unread.UnReadInfoDao
import com.belnetec.db.entity.user.OtherUserInfoDao
import com.belnetec.db.entity.user.UserDetailInfoDao
import com.belnetec.db.entity.user.UserSettingsDao
import com.belnetec.db.entity.wallet.UserWalletDao
import com.belnetec.devpkg.utils.AppUtils

/**
 * Every class listed becomes a table. Version 67 is compared with the version stored in the device
 * file, and exportSchema writes a schema JSON per version at build time, which auto migrations
 * diff to produce their SQL.
 */
@Database(
    entities = [
        //------------user  start------------------------------
        UserDetailInfo::class,//用户
        UserResource::class,
        UserSettings::class,
        OtherUserInfo::class,
        //------------user  end------------------------------

        //------------wallet  start------------------------------
        UserWallet::class,
        //------------wallet  end------------------------------


        //------------CityTable  start------------------------------
        CityTable::class,//城市表
        ProvinceTable::class,//省份表
        AreaTable::class,//区域表
        HotCity::class,//热门城市
        //------------CityTable  end------------------------------
        //------------认证  start------------------------------
        CertificationInfo::class,
        GoddessCertInfo::class,
        ScanFaceResult::class,
        //------------认证  end------------------------------

        //------------商品表  start------------------------------
        BasicGoods::class,//普通商品
        SpecialGoods::class,//特殊商品
        //------------商品表  end------------------------------

        //------------私信表  start------------------------------
        UnlockRelated::class,//解锁记录
        UnReadInfo::class,
        Gift::class,

        //------------私信表  end------------------------------

        //------------表情包  start------------------------------
        EmojiInfo::class,
        EmojiGroup::class,
        //------------表情包  end------------------------------
        //------------每日一读  start------------------------------
        //------------每日一读  end------------------------------
        //------------不喜欢的人  start------------------------------
        //------------不喜欢的人  end------------------------------
        AppConfigContainer::class,//app配置文件

        RecommendOneKeyLikeData::class
    ],
    version = 67,
    exportSchema = true
)
/**
 * StringListConverter lets entity fields of list type be stored in a single column.
 */
@TypeConverters(StringListConverter::class)
abstract class MyRoomDatabase : RoomDatabase() {

    /**
     * Room generates the bodies of these abstract getters, and each returns a DAO bound to this
     * database instance.
     */
    abstract fun getUserDao(): UserDetailInfoDao

    abstract fun getOtherUserInfoDao(): OtherUserInfoDao

    abstract fun walletDao(): UserWalletDao

    abstract fun cityTableDao(): CityTableDao

    abstract fun provinceTableDao(): ProvinceDao

    abstract fun areaTableDao(): AreaDao

    abstract fun hotCityDao(): HotCityDao

    abstract fun specialGoodsDao(): SpecialGoodsDao

    abstract fun getGiftDao(): GiftDao

    abstract fun getEmojiDao(): EmojiInfoDao

    abstract fun getEmojiGroupDao(): EmojiGroupDao

    abstract fun getCertificationDao(): CertificationDao

    abstract fun getGoddessCertificationDao(): GoddessCertificationDao

    abstract fun getScanFaceResultDao(): ScanFaceResultDao

    abstract fun getUnReadDao(): UnReadInfoDao

    abstract fun getAppConfigContainerDao(): AppConfigContainerDao

    abstract fun getUserResourceDao(): UserResourceDao

    abstract fun getBasicGoodsDao(): BasicGoodsDao

    abstract fun getUserSettingsDao(): UserSettingsDao

    abstract fun getUnlockRelatedDao(): UnlockRelatedDao

    abstract fun getRecommendOneKeyLikeDataDao(): RecommendOneKeyLikeDataDao


    companion object {
        /**
         * File name on the device; changing it makes Room open a new empty file instead of
         * migrating the old one.
         */
        private const val DATABASE_NAME = "my_db"

        @Volatile
        private var databaseInstance: MyRoomDatabase? = null

        /**
         * Runs no SQL, so moving from version 1 to 2 through it leaves the schema untouched.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        /**
         * Rebuilds city by copying because SQLite cannot add NOT NULL DEFAULT to an existing
         * column; the copy also moves the old name column's values into the new city column.
         */
        private val MIGRATION_66_67: Migration = object : Migration(66, 67) {
            // Order matters: rows are copied before the old table is dropped, and the index is
            // created after the rename so it belongs to the final table. If copied rows share a
            // city value, creating the unique index fails and the migration throws.
            override fun migrate(database: SupportSQLiteDatabase) {
                //新建City表，设置默认值为使用@ColumnInfo(defaultValue = "''")
                database.execSQL("CREATE TABLE `temp_city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL DEFAULT '', `city` TEXT, `province` TEXT,  `pinyin` TEXT)")

                //把旧表数据复制到新表，id相同会自动映射
                database.execSQL("INSERT INTO `temp_city` (id,code,city,province,pinyin)SELECT id,code,name,province,pinyin FROM city")


                //删除旧表
                database.execSQL("DROP TABLE city")


                //将新表重命名为city表
                database.execSQL("ALTER TABLE temp_city RENAME TO city")
                //创建索引，因为city字段是索引
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_city_city` ON `city` (`city`)")


            }
        }


        @Synchronized
        @JvmStatic
        fun getInstance(context: Context?): MyRoomDatabase {
            if (databaseInstance == null) {
                // Uses the application context so the database keeps no Activity alive; a null
                // context falls back to AppUtils.getApp().
                val applicationContext = context?.applicationContext ?: AppUtils.getApp()
                // allowMainThreadQueries stops Room from throwing when a query runs on the main
                // thread. fallbackToDestructiveMigration makes Room drop and recreate all tables,
                // losing their rows, when no migration path leads from the stored version to 67.
                databaseInstance = Room
                    .databaseBuilder(
                        applicationContext,
                        MyRoomDatabase::class.java,
                        DATABASE_NAME
                    ).allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            // Non-null here because it was either set by an earlier call or just assigned above,
            // and nothing in this class clears it.
            return databaseInstance!!
        }
    }

    /**
     * Adds nothing beyond Room's default post-migration step.
     */
    class MigrationStartToEnd : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            super.onPostMigrate(db)
        }
    }

    /**
     * Lets an auto migration that uses this spec drop pixelate_related and goods.head_image_url
     * instead of asking whether they were renamed.
     */
    @DeleteTable(tableName = "pixelate_related")
    @DeleteColumn(tableName = "goods", columnName = "head_image_url")
    class MigrationStart5ToEnd6 : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            super.onPostMigrate(db)
        }
    }


    /**
     * Carries no annotations and runs no extra SQL after migrating.
     */
    class MigrationStart16ToEnd17 : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            super.onPostMigrate(db)
        }


    }


}

package com.seldenix.applock.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One app of the locker's list: a row of table `appInfo` (AppInfoDataBase_Impl creates it; every
 * column NOT NULL, primary key `pk_name`). Two beans are equal when their package names are, so
 * list lookups and removals go by package.
 */
@Entity(tableName = "appInfo")
class AppInfoBean(
    appName: String,
    pkName: String,
    isLock: Boolean,
    isOpen: Boolean,
    ico: ByteArray,
    isSwitch: Boolean,
    isCamouflag: Boolean
) {
    @ColumnInfo(name = "app_name")
    var appName: String = appName

    /**
     * The package name is both the row's key and the only field equals and hashCode read, so
     * changing it on a bean held in a hash set loses the bean there.
     */
    @PrimaryKey
    @ColumnInfo(name = "pk_name")
    var pkName: String = pkName

    /** The user chose to lock this app. */
    @ColumnInfo(name = "is_lock")
    var isLock: Boolean = isLock

    /** The app is locked right now (false between an unlock and the relock). */
    @ColumnInfo(name = "current_is_lock")
    var currentIsLock: Boolean = isOpen

    /** The icon as PNG bytes. */
    @ColumnInfo(name = "bitmap")
    var bytesBitmap: ByteArray = ico

    /** Recommended for locking (messaging apps). */
    @ColumnInfo(name = "tui_jian")
    var isTuiJianApp: Boolean = isSwitch

    /** Opening it shows the camouflage cover instead of the lock. */
    @ColumnInfo(name = "is_Camouflag")
    var isCamouflag: Boolean = isCamouflag

    /**
     * Only the package counts: two beans of one app with different flags or icons are equal.
     */
    override fun equals(other: Any?): Boolean = other is AppInfoBean && other.pkName == pkName

    override fun hashCode(): Int = pkName.hashCode()
}

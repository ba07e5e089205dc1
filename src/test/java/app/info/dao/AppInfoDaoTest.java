/*
 * Tests use the app's Room database AppInfoDataBase and its AppInfoDao on Robolectric's SQLite.
 * The first test builds an in-memory database and checks insert, lookups by package, by lock flag
 * and by camouflage, update, the conflict when a package is inserted twice, and delete. The second
 * writes a version-1 file with raw SQL and opens it through Room with
 * AppDatabaseHolder.MIGRATION_1_2. The migration must add the camouflage column and keep the
 * existing row.
 */
package app.info.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.seldenix.applock.bean.AppInfoBean;
import com.seldenix.applock.db.AppInfoDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The appInfo table through the app's Room database and DAO, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppInfoDaoTest {

    /**
     * The bean's first two strings are both pk, it has a one-byte bitmap, and its last two flags
     * are false.
     */
    private static AppInfoBean app(String pk, boolean lock, boolean current) {
        return new AppInfoBean(pk, pk, lock, current, new byte[]{1}, false, false);
    }

    @Test
    public void storesQueriesAndDeletesByPackage() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Room refuses queries on the main thread unless they are allowed; the DAO calls here run
        // on the test thread.
        AppInfoDataBase db = Room.inMemoryDatabaseBuilder(ctx, AppInfoDataBase.class).allowMainThreadQueries().build();
        AppInfoDao dao = db.getAppInfoDao();
        dao.insertAll(Arrays.asList(app("a.locked", true, true), app("b.open", false, false)));

        assertTrue(dao.queryByPkName("a.locked").isLock());
        // An unknown package gives null, not an empty bean.
        assertNull(dao.queryByPkName("c.none"));
        // queryByCurrentLock filters on current_is_lock; queryByIsLock on is_lock
        assertEquals("b.open", dao.queryByCurrentLock(false).get(0).getPkName());
        assertEquals("a.locked", dao.queryByIsLock(true).get(0).getPkName());
        // Names with no row are skipped, so only "a.locked" comes back.
        assertEquals(1, dao.queryByPkNames(Arrays.asList("a.locked", "c.none")).size());

        AppInfoBean open = dao.queryByPkName("b.open");
        // update matches the row by its primary key pk_name, so the changed flag is stored on
        // "b.open".
        open.setCamouflag(true);
        dao.update(open);
        assertEquals("b.open", dao.queryByCamouflage(true).get(0).getPkName());

        try { // INSERT OR ABORT: a package already stored is not inserted twice
            dao.insertAll(Collections.singletonList(app("a.locked", false, false)));
            fail();
        } catch (RuntimeException expected) {
        }
        // Delete matches by primary key, so a bean with different flags still removes the stored
        // "a.locked", leaving "b.open".
        dao.deleteAll(Collections.singletonList(app("a.locked", false, false)));
        assertEquals(1, dao.queryAll().size());
        db.close();
    }

    @Test
    public void migratesVersion1ByAddingTheCamouflageColumn() {
        Context ctx = RuntimeEnvironment.getApplication();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(ctx.getDatabasePath("v1.db"), null);
        // The version-1 table has no camouflage column; every column is NOT NULL, and pk_name is
        // the key.
        v1.execSQL("CREATE TABLE `appInfo` (`app_name` TEXT NOT NULL, `pk_name` TEXT NOT NULL, `is_lock` INTEGER NOT NULL, `current_is_lock` INTEGER NOT NULL, `bitmap` BLOB NOT NULL, `tui_jian` INTEGER NOT NULL, PRIMARY KEY(`pk_name`))");
        v1.execSQL("INSERT INTO appInfo VALUES ('Mail', 'x.mail', 1, 1, x'00', 0)");
        // The version stamp makes Room treat the file as version 1 and run MIGRATION_1_2 on open.
        // Without a matching migration, opening the file fails.
        v1.setVersion(1);
        v1.close();

        AppInfoDataBase db = Room.databaseBuilder(ctx, AppInfoDataBase.class, "v1.db")
                .addMigrations(AppDatabaseHolder.MIGRATION_1_2).allowMainThreadQueries().build();
        AppInfoBean kept = db.getAppInfoDao().queryByPkName("x.mail");
        // is_lock 1 reads as locked, and the added camouflage column reads as false for the old
        // row.
        assertTrue(kept.isLock());
        assertFalse(kept.isCamouflag());
        db.close();
    }
}

/*
 * Tests run the appInfo task classes, each a Runnable over an AppInfoRepository, through
 * LockKit.db after LockKit.reset. Three rows, "a", "b" and "c", are inserted before each test,
 * with only "c" locked. The done counter records how many tasks call their callback. result()
 * turns a task that reports through a ResultCallback into a return value.
 */
package app.info.dao;

import static com.seldenix.applock.LockKit.app;
import static com.seldenix.applock.LockKit.bean;
import static com.seldenix.applock.LockKit.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seldenix.applock.LockKit;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.bean.AppInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The appInfo tasks as the lock screens and lists start them: on a thread of their own, over AppInfoRepository. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class LockTasksTest {
    private AppInfoRepository repo;
    /**
     * Counts callback calls; the tests assert the total to check which tasks report back.
     */
    private final AtomicInteger done = new AtomicInteger();
    private final Runnable callback = done::incrementAndGet;

    @Before
    public void setUp() {
        LockKit.reset();
        repo = new AppInfoRepository(app());
        run(() -> repo.dao.insertAll(Arrays.asList(bean("a", false, true), bean("b", false, true), bean("c", true, true))));
    }

    /**
     * Wraps the task as a value-returning call for LockKit.db, returning null.
     */
    private static void run(Runnable task) {
        LockKit.db(() -> {
            task.run();
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T result(java.util.function.Function<app.lock.callback.ResultCallback<T>, Runnable> task) {
        // A one-element array lets the lambda store the data. It is read once run returns, so the
        // callback must have fired by then.
        Object[] got = new Object[1];
        run(task.apply(data -> got[0] = data));
        return (T) got[0];
    }

    @Test
    public void theChoicesOfTheListsAreStored() {
        // first run: the apps picked are locked, the others not
        run(new BatchSetLockTask(repo, new ArrayList<>(List.of("a", "b")), new ArrayList<>(List.of("c")), callback, true));
        assertTrue(row("a").isLock() && row("b").isLock());
        assertFalse(row("c").isLock());
        // the add-apps screen saves the switches it changed
        run(new SaveLockStatesTask(new ArrayList<>(List.of(bean("a", false, true), bean("c", true, true))), repo, callback));
        assertFalse(row("a").isLock());
        assertTrue(row("c").isLock());
        // unlock from the locked list
        run(new SetLockTask(repo, "b", callback, false));
        assertFalse(row("b").isLock());
        // a right password leaves the app open until it is relocked
        repo.saveLockState("c", false);
        LockKit.waitFor("c open", () -> !row("c").getCurrentIsLock());
        // Three: the batch task, the save task and SetLockTask each call back once; saveLockState
        // takes no callback.
        assertEquals(3, done.get());
    }

    @Test
    public void anUnknownPackageIsFoundEmptyIsNotLockedAndIsInsertedByThePrompt() {
        AppInfoBean none = result(back -> new FindAppInfoTask(repo, "x", back));
        assertEquals("", none.getAppName()); // the lock decision skips it
        // SetLockTask on a package with no row inserts nothing, but it still calls back.
        run(new SetLockTask(repo, "x", callback, true));
        assertNull(row("x"));
        // SetLockOrInsertTask inserts "x" locked when no row exists; for the existing "a" it sets
        // the lock on that row.
        run(new SetLockOrInsertTask(repo, "x", bean("x", false, true), true, callback));
        assertTrue(row("x").isLock());
        run(new SetLockOrInsertTask(repo, "a", bean("a", false, true), true, callback));
        assertTrue(row("a").isLock());
        // Three callbacks, from the SetLockTask and the two SetLockOrInsertTask calls.
        assertEquals(3, done.get());
        // Four rows: "a", "b" and "c" plus the inserted "x".
        assertEquals(4, ((List<?>) result(back -> new ReturnAllAppsTask(back, repo))).size());
    }
}

/*
 * Builds one "Cache junk" group of two apps with cache entries and drives the adapter the way a
 * list would, through getGroupView, getChildView and check box clicks. The outer adapter's child
 * row holds an inner ExpandableListView, whose adapter provides the app rows and cache entry rows.
 * The tests then check the group's total and the selection flags the beans are left with.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.CacheInfo;
import com.seldenix.applock.bean.JunkBean;
import com.seldenix.applock.bean.ScanAppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The junk list of the cleaner: group and app totals, and the selection its check boxes make. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the adapter needs nothing of the app's start
public class JunkExpandableAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Creates one CacheInfo per given size, all under "/data/<name>". The entries and the app are
     * built with the flag true, which the tests read back as their selected status.
     */
    private static ScanAppInfo app(String name, long... cacheSizes) {
        List<CacheInfo> children = new ArrayList<>();
        for (long size : cacheSizes) {
            children.add(new CacheInfo(name + "/cache", "/data/" + name, size, true, null));
        }
        return new ScanAppInfo(null, name, 0, "/data/" + name, true, children);
    }

    @Test
    public void groupShowsTheSumOfItsAppsAndItsCheckBoxSelectsEverything() {
        ScanAppInfo first = app("a", 100, 20);
        ScanAppInfo second = app("b", 3);
        // The group's size starts at 0.0; the assertion below reads the value the rows leave in
        // it.
        JunkBean cache = new JunkBean("Cache junk", new ArrayList<>(Arrays.asList(first, second)), true, 0.0);
        // The listener does nothing, because the tests only read the beans' states.
        JunkExpandableAdapter adapter = new JunkExpandableAdapter(new ArrayList<>(Arrays.asList(cache)), context, group -> { });
        FrameLayout parent = new FrameLayout(context);

        // an app row adds up its cache entries; the group row adds up its apps
        View child = adapter.getChildView(0, 0, true, null, parent);
        ExpandableListView apps = child.findViewById(R.id.MyListView);
        // Both app rows are bound before the group row, and the group's size is read afterwards.
        // The expected 123.0 is 100 + 20 from a plus 3 from b.
        apps.getExpandableListAdapter().getGroupView(0, true, null, parent);
        apps.getExpandableListAdapter().getGroupView(1, true, null, parent);
        View group = adapter.getGroupView(0, true, null, parent);
        assertEquals(123.0, cache.getSize(), 0);

        ((CheckBox) group.findViewById(R.id.select)).performClick();
        assertFalse(cache.getStatus());
        assertFalse(first.getStatus());
        assertFalse(second.getChild().get(0).getStatus());
    }

    @Test
    public void unselectingOneCacheEntryUnselectsItsAppAndTheGroup() {
        ScanAppInfo first = app("a", 100, 20);
        JunkBean cache = new JunkBean("Cache junk", new ArrayList<>(Arrays.asList(first, app("b", 3))), true, 0.0);
        JunkExpandableAdapter adapter = new JunkExpandableAdapter(new ArrayList<>(Arrays.asList(cache)), context, group -> { });
        FrameLayout parent = new FrameLayout(context);
        ExpandableListView apps = adapter.getChildView(0, 0, true, null, parent).findViewById(R.id.MyListView);

        // Child 1 of app 0 is a's 20-byte entry. Clicking its box unselects only that entry; the
        // 100-byte entry stays selected, while a and the group both become unselected.
        View entry = apps.getExpandableListAdapter().getChildView(0, 1, true, null, parent);
        ((CheckBox) entry.findViewById(R.id.cache_select)).performClick();

        assertFalse(first.getChild().get(1).getStatus());
        assertTrue(first.getChild().get(0).getStatus());
        assertFalse(first.getStatus());
        assertFalse(cache.getStatus());
    }
}

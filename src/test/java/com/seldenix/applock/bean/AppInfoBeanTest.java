package com.seldenix.applock.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The app-list sync finds stored rows by package: beans are equal when their package names are. */
public class AppInfoBeanTest {
    @Test
    public void equalByPackageNameOnly() {
        AppInfoBean stored = new AppInfoBean("Chat", "com.example.chat", true, false, new byte[]{1}, true, false);
        AppInfoBean scanned = new AppInfoBean("Chat 2", "com.example.chat", false, true, new byte[]{2}, false, true);
        List<AppInfoBean> list = new ArrayList<>();
        list.add(stored);

        assertEquals(stored, scanned);
        assertEquals(stored.hashCode(), scanned.hashCode());
        assertTrue(list.contains(scanned));
        assertNotEquals(stored, new AppInfoBean("Chat", "com.example.other", true, false, new byte[]{1}, true, false));
    }
}

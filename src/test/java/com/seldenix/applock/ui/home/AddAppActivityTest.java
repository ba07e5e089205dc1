/*
 * Tests AddAppActivity, where locked apps are added and removed, against rows written straight
 * into the app database with LockScreens.store. The list is filled from work on other threads, so
 * every count is awaited with until. The search input, the per-row toggles and the saving "lock"
 * tap are driven through the binding.
 */
package com.seldenix.applock.ui.home;

import static com.seldenix.applock.ui.home.LockScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenix.applock.R;
import com.seldenix.applock.TestMyApp;
import com.seldenix.applock.ui.home.add.AddAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Adding and removing locked apps: every app once, the search, the toggles saved by "lock". */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApp.class)
public class AddAppActivityTest {
    @Test
    public void listsEachAppOnceSearchesAndSavesTheToggles() throws Exception {
        fresh();
        // Mail starts locked and notes unlocked. A stored row's name equals its package, so search
        // matches the package text.
        store("org.example.mail", true, false);
        store("org.example.notes", false, false);
        AddAppActivity add = Robolectric.buildActivity(AddAppActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAppActivity.class)).setup().get();
        RecyclerView list = add.mBinding.list;
        // Waits for the first load, which holds exactly the two stored rows.
        until(() -> list.getAdapter().getItemCount() == 2);
        // The lock service stores an app installed meanwhile: the list updates, each app once
        store("org.example.chat", false, false);
        until(() -> list.getAdapter().getItemCount() >= 3);
        // A row stored after the screen opened shows up once, with no duplicate of the earlier
        // rows.
        assertEquals(3, list.getAdapter().getItemCount());

        add.mBinding.icon.performClick();
        assertEquals(View.VISIBLE, add.mBinding.input.getVisibility());
        add.mBinding.input.setText("NOTES");
        // "NOTES" leaves only the notes row, so the filter ignores case.
        assertEquals(1, list.getAdapter().getItemCount());
        // Toggles made while filtered must survive a change of the search text: notes is switched
        // here, mail under the next filter.
        row(list, "org.example.notes").findViewById(R.id.ivOff).performClick();
        add.mBinding.input.setText("mail");
        row(list, "org.example.mail").findViewById(R.id.ivOff).performClick();

        // The title tap saves all toggles and closes the screen. Notes becomes locked, mail
        // unlocked, and chat, never touched, stays unlocked.
        add.mBinding.title.performClick();
        until(add::isFinishing);
        assertTrue(add.isFinishing());
        assertTrue(stored("org.example.notes").isLock());
        assertFalse(stored("org.example.mail").isLock());
        assertFalse(stored("org.example.chat").isLock());
    }
}

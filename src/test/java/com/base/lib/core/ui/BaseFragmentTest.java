package com.base.lib.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The pages' base: arguments reach the argument hook, and onFirstShow (which fills a page) runs once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // MyApp would exit the JVM at teardown (BaseApp.onTerminate)
public class BaseFragmentTest {
    public static class Page extends app.base.BaseFragment {
        String from;
        int firstShows;

        @Override
        public ViewBinding createView(LayoutInflater inflater, ViewGroup container) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            return () -> root;
        }

        @Override
        public void restoreArguments(Bundle arguments) {
            from = arguments.getString("from");
        }

        @Override
        public void onFirstShow() {
            firstShows++;
        }
    }

    @Test
    public void argumentsReachTheHookAndFirstShowRunsOnce() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = new Page();
        Bundle args = new Bundle();
        args.putString("from", "notification");
        page.setArguments(args);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        controller.pause().resume();

        assertEquals("notification", page.from);
        assertSame(page.binding.getRoot(), page.getView());
        assertEquals(1, page.firstShows);
    }
}

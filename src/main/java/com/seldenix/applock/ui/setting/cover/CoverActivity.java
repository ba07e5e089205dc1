/*
 * Shows CoverFragment in a container under a title bar and acts as that fragment's listener. When
 * the fragment calls replace(), the activity swaps in CoverFragmentTwo. The first fragment is
 * placed without a back stack entry, while the swap adds one. So back from the second page returns
 * to the first, and back from the first leaves the activity. getViewBinding checks for the
 * container and the title view and names the first missing one in its exception.
 */
package com.seldenix.applock.ui.setting.cover;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.akin.ali.base.view.BaseActivity;
import com.akin.ali.base.view.CommTitleView;
import com.seldenix.applock.R;

import app.ui.binding.TitleFrameBinding;
import app.ui.lock.cover.fragment.CoverFragment;
import app.ui.lock.cover.fragment.CoverFragmentTwo;

import kotlin.jvm.internal.Intrinsics;

public final class CoverActivity extends BaseActivity<TitleFrameBinding> implements CoverFragment.CoverFragmentListener {
    @Override
    public void initData() {
    }

    @Override
    public void replace() {
        replaceFragment(new CoverFragmentTwo());
    }

    private final void replaceFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        // Targets the same container as initView, so the new page takes the first page's place.
        transaction.replace(R.id.containerLayout, fragment);
        // keeps the previous fragment reachable with the back key
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        // No addToBackStack here, so this first page sits at the bottom of the back stack.
        transaction.replace(R.id.containerLayout, new CoverFragment());
        transaction.commit();
    }

    @Override
    public TitleFrameBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_cover, null, false);
        // id starts at containerLayout and moves to layout once the container is found, so the
        // exception names whichever lookup failed.
        int id = R.id.containerLayout;
        FrameLayout containerLayout = (FrameLayout) view.findViewById(R.id.containerLayout);
        if (containerLayout != null) {
            id = R.id.layout;
            CommTitleView titleView = (CommTitleView) view.findViewById(R.id.layout);
            if (titleView != null) {
                // The root is a LinearLayout, and the title view is found under the id named
                // layout.
                TitleFrameBinding binding = new TitleFrameBinding((LinearLayout) view, containerLayout, titleView);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
                return binding;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

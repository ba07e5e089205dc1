/*
 * Hosts a single CoolOneFragment in the coolLayout container and passes on the "from" string it
 * received in its start parameters. initParms must run before initView, because initView copies
 * the stored value into the fragment's arguments.
 */
package com.seldenix.applock.ui.cool;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;

import app.cool.CoolOneFragment;
import app.ui.binding.FrameBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CoolActivity extends BaseActivity<FrameBinding> {

    /**
     * Stays empty when there are no parameters or no "from" key, so the fragment always gets a
     * non-null string.
     */
    private String from = "";

    @Override
    public void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms != null) {
            String string = parms.getString("from","");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(\"from\", \"\")");
            from = string;
        }
    }

    @Override
    public void initView() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "fragmentManager.beginTransaction()");

        Bundle bundle = new Bundle();
        bundle.putString("from",from);
        CoolOneFragment coolOneFragment = new CoolOneFragment();
        coolOneFragment.setArguments(bundle);
        // replace swaps out any fragment already in the container, so only this one is shown.
        fragmentTransaction.replace(R.id.coolLayout, coolOneFragment);
        fragmentTransaction.commit();
    }


    @Override
    public void initData() {

    }

    @Override
    public FrameBinding getViewBinding() {
        // The inflated root is a ConstraintLayout. It serves as both the root view and the
        // container that is passed to FrameBinding.
        View view = getLayoutInflater().inflate(R.layout.activity_cool, null, false);
        Objects.requireNonNull(view, "rootView");
        ConstraintLayout layout = (ConstraintLayout) view;
        FrameBinding binding = new FrameBinding(layout, layout);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }


}

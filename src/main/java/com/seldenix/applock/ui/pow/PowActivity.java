/*
 * Shows a single PowOneFragment inside the powContent container and forwards the "from" string it
 * received in its launch extras. initParms must run before initView, because initView copies the
 * field into the fragment's arguments. Without extras, the fragment gets an empty string. The
 * binding needs only the layout's root view.
 */
package com.seldenix.applock.ui.pow;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;

import app.ui.binding.RootOnlyBinding;
import app.pow.clean.PowOneFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PowActivity extends BaseActivity<RootOnlyBinding> {
    /**
     * An empty string, not null, is the fallback both when there are no extras and when the key is
     * absent.
     */
    private String from = "";

    @Override
    public void initParms(Bundle param) {
        super.initParms(param);
        if (param != null) {
            String string = param.getString("from", "");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(\"from\", \"\")");
            this.from = string;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        Bundle param = new Bundle();
        param.putString("from", this.from);
        Fragment fragment = new PowOneFragment();
        fragment.setArguments(param);
        // Uses replace rather than add, so a second call would swap the fragment instead of
        // stacking another. No back stack entry is recorded, so back leaves the activity.
        transaction.replace(R.id.powContent, fragment);
        transaction.commit();
    }

    @Override
    public RootOnlyBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_pow, null, false);
        Objects.requireNonNull(view, "rootView");
        // The root view is cast to ConstraintLayout and passed twice, as both the binding's root
        // and its content view.
        ConstraintLayout layout = (ConstraintLayout) view;
        RootOnlyBinding binding = new RootOnlyBinding(layout, layout);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }
}

package com.akin.ali.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.session.ActivityStack;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen. onCreate builds the binding from getViewBinding() and shows its root, then
 * calls initParms with the intent extras (null when there are none), initView and initData, in
 * that order. Each activity is kept on ActivityStack while it is alive, so finishAll reaches it.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    /** Public because helper tasks outside the subclasses read it (AnimationEndTask, NetSpeedUpdater). */
    public T mBinding;

    private final List<Runnable> onDestroyCallbacks = new ArrayList<>();
    private final SparseArray<Runnable> onActivityResultCallbacks = new SparseArray<>();

    public abstract T getViewBinding();

    public abstract void initView();

    public abstract void initData();

    /** Receives the intent extras; subclasses read their parameters here and call super. */
    public void initParms(Bundle parms) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removed again in onDestroy; from here on finishAll reaches this screen.
        ActivityStack.Holder.instance.activities.push(this);
        mBinding = getViewBinding();
        // mBinding is set before initParms, so subclasses may already touch views there.
        setContentView(mBinding.getRoot());
        initParms(getIntent().getExtras());
        initView();
        initData();
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** The callback runs once, when this activity is destroyed. */
    public void addOnDestroyCallback(Runnable callback) {
        onDestroyCallbacks.add(callback);
    }

    /** The callback runs when a result with this request code comes back as RESULT_OK. */
    public void addOnActivityResultCallback(int requestCode, Runnable callback) {
        // One callback per request code: a second one for the same code replaces the first, and it
        // is not removed after running, so it fires on every OK result.
        onActivityResultCallbacks.put(requestCode, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Runnable callback = onActivityResultCallbacks.get(requestCode);
        // Other result codes are dropped, and data is not passed on.
        if (callback != null && resultCode == RESULT_OK) {
            callback.run();
        }
    }

    @Override
    protected void onDestroy() {
        ActivityStack.Holder.instance.activities.remove(this);
        // Callbacks run in the order they were added, before super.onDestroy.
        for (Runnable callback : onDestroyCallbacks) {
            callback.run();
        }
        // Cleared so no callback can run twice.
        onDestroyCallbacks.clear();
        super.onDestroy();
    }
}

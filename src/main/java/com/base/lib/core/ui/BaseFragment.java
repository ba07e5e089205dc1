package com.base.lib.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * The one Fragment base of the app; the other BaseFragment names (app.base, app.res.base,
 * app.base.core.common.ui, app.base.common.kit.fragment, app.base.ui, base.ui) are this class
 * under the hook names their subclasses use. Every hook is an open no-op.
 *
 * The binding comes from whichever of createViewBinding, createBinding or createView the subclass
 * overrides. When the view exists, the argument hooks get getArguments(), then the view hooks run,
 * then the event hooks and initData. onFirstShow runs on the first onResume only.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public T binding;
    private boolean shown;

    @SuppressWarnings("unchecked")
    public T createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Unchecked: a binding of another type fails only where a subclass uses binding as T.
        return (T) createBinding(inflater, container);
    }

    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }

    public ViewBinding createView(LayoutInflater inflater, ViewGroup container) {
        // Reached when no subclass overrides one of the three hooks; without a binding the
        // fragment cannot show.
        throw new IllegalStateException(getClass().getName() + " makes no view binding");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same arguments, possibly null, go to all three argument hooks before any view hook
        // runs.
        Bundle arguments = getArguments();
        initParams(arguments);
        readArguments(arguments);
        restoreArguments(arguments);
        initView();
        initViews();
        // savedInstanceState is null on first creation and set after recreation.
        initViews(savedInstanceState);
        setupViews();
        onViewCreated(savedInstanceState);
        initEvents(savedInstanceState);
        initListener();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        onFragmentStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // shown lives in the fragment instance, so a recreated fragment runs onFirstShow again,
        // while a view rebuilt from the back stack does not.
        if (!shown) {
            shown = true;
            onFirstShow();
        }
        onPageResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPagePause();
    }

    @Override
    public void onStop() {
        super.onStop();
        onFragmentStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveState(outState);
    }

    @Override
    public void onDestroyView() {
        // Release hooks run while the view and binding still exist, before super.onDestroyView.
        releaseResources();
        release();
        super.onDestroyView();
    }

    public void initParams(Bundle arguments) {
    }

    public void readArguments(Bundle arguments) {
    }

    public void restoreArguments(Bundle arguments) {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void setupViews() {
    }

    public void onViewCreated(Bundle savedInstanceState) {
    }

    public void initEvents(Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void onFirstShow() {
    }

    public void onPageResume() {
    }

    public void onPagePause() {
    }

    public void onFragmentStart() {
    }

    public void onFragmentStop() {
    }

    public void saveState(Bundle outState) {
    }

    public void releaseResources() {
    }

    public void release() {
    }

    /** Starts the activity with the bundle as its extras (none when null). */
    public void openActivity(Class<?> cls, Bundle bundle) {
        // requireContext throws when the fragment is not attached.
        Intent intent = new Intent(requireContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void navigate(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }
}

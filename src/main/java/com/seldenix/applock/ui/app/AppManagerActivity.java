/*
 * Lists the user-installed apps and lets the user tick several and uninstall them. getAppList
 * rebuilds the shared list from the package manager and hands it to the adapter. Item check clicks
 * flip an entry's selection, and getSelectApp both collects the ticked entries and shows or hides
 * the footer. The footer launches one system uninstall screen per ticked app. A package-removed
 * receiver, registered in initView and unregistered in onDestroy, rebuilds the list after each
 * removal, and onResume re-syncs the footer.
 */
package com.seldenix.applock.ui.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akin.ali.base.view.BaseActivity;
import com.akin.ali.base.view.CommTitleView;
import com.seldenix.applock.R;
import com.seldenix.applock.bean.AppBean;

import app.utils.AppUtils;

import app.adapter.AppBeanAdapter;
import app.ui.binding.ListPageBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for displaying apps to manage.
 */
public final class AppManagerActivity extends BaseActivity<ListPageBinding> {

    // Adapter to bind the RecyclerView with the app list
    private final AppBeanAdapter adapter = new AppBeanAdapter(R.layout.item_app_manager_layout);
    // ArrayList to store all installed apps
    private ArrayList<AppBean> list = new ArrayList<>();
    // Broadcast receiver to refresh list when app is uninstalled
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is logged only for tracing; the list is rebuilt whatever action arrives.
            Log.e("aaa", "onReceive:  广播 ------------  卸载 " + (intent == null ? null : intent.getAction()));
            getAppList();
        }
    };

    @Override
    public void initData() {
        // Load the installed apps
        getAppList();

        // Only taps on the check view reach the child-click listener below, so tapping elsewhere
        // on a row does not change its selection.
        adapter.addChildClickViewIds(R.id.check);
        // The lambda's adapter parameter shadows the field but refers to the same adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            list.get(position).setSelect(!list.get(position).isSelect());
            // Called for its side effect of showing or hiding the footer, since the returned list
            // is discarded here.
            getSelectApp();
            adapter.notifyDataSetChanged();
        });
        mBinding.footer.setOnClickListener(v -> {
            // Each selected app opens its own ACTION_DELETE screen, so selecting three apps queues
            // three system uninstall prompts.
            for (AppBean item : getSelectApp()) {
                Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + item.getPkName()));
                startActivity(intent);
            }
        });
    }

    public final void getAppList() {
        // Retrieve all installed apps with their size and icon
        list.clear();
        // Flags of 0 request no extra package details; only the fields read below are needed.
        for (PackageInfo packageInfo : getPackageManager().getInstalledPackages(0)) {
            // Skip filtered packages
            if (AppUtils.isSystemApp(packageInfo)) {
                continue;
            }
            // Only the first slot holds data, the APK file length, so the total below equals that
            // length; a 5,000,000-byte APK gives a size of 5,000,000.
            long[] size = {
                    new File(packageInfo.applicationInfo.publicSourceDir).length(),
                    0, 0
            };
            String appName = packageInfo.applicationInfo.loadLabel(getPackageManager()).toString();
            Drawable icon = packageInfo.applicationInfo.loadIcon(getPackageManager());
            // Every rebuilt entry starts unselected, so earlier ticks are lost on each refresh.
            AppBean item = new AppBean(packageInfo.packageName, appName, icon, size[0] + size[1] + size[2], false);
            list.add(item);
        }
        // Add data to the adapter as a list
        adapter.setList(list);
        // The footer is not updated here; onResume calls getSelectApp for that.
        adapter.notifyDataSetChanged();
    }

    // Returns the selected apps and shows the uninstall button only while any are selected
    public final List<AppBean> getSelectApp() {
        ArrayList<AppBean> selectAppList = new ArrayList<>();
        for (AppBean appBean : list) {
            if (appBean.isSelect()) {
                selectAppList.add(appBean);
            }
        }
        // With no ticked apps the footer is GONE, so uninstall cannot be pressed with an empty
        // selection.
        if (selectAppList.size() > 0) {
            mBinding.footer.setVisibility(View.VISIBLE);
        } else {
            mBinding.footer.setVisibility(View.GONE);
        }
        return selectAppList;
    }

    @Override
    public void initView() {
        // Add intent filter for package removed events
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Without the package data scheme, PACKAGE_REMOVED broadcasts would not match this filter.
        filter.addDataScheme("package");

        // Register the broadcast receiver to refresh app list when events fired
        registerReceiver(receiver, filter);

        // Set up RecyclerView and adapter
        mBinding.list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.list.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the receiver does not outlive the activity.
        unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the uninstall screens hides the footer when the refreshed list has no
        // ticked apps.
        getSelectApp();
    }

    @Override
    public ListPageBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_app_manager, null, false);
        // i always holds the ID of the view being looked up, so the exception names the first
        // missing one.
        int i = R.id.layout;
        CommTitleView titleView = view.findViewById(R.id.layout);
        if (titleView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.uninstall;
                TextView uninstall = view.findViewById(R.id.uninstall);
                if (uninstall != null) {
                    return new ListPageBinding((ConstraintLayout) view, titleView, recyclerView, uninstall);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

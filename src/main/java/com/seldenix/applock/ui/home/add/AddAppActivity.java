/*
 * Lists every stored app with a lock switch, filters the list by a case-insensitive name search,
 * and saves changed lock states in the background. appList holds the full set from the
 * repository's unfiltered live query, minus this app's own package. toSearchApp shows either
 * appList or a filtered copy and rebinds the click handler to whichever list is displayed, so
 * click positions index the right list. Each toggle flips isLock on the shared AppInfoBean and
 * appends it to changeList, which a title tap hands to SaveLockStatesTask on a new thread with a
 * callback that finishes the activity.
 */
package com.seldenix.applock.ui.home.add;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;
import com.seldenix.applock.bean.AppInfoBean;

import app.adapter.AppInfoAdapter;
import app.info.dao.AppInfoRepository;
import app.info.dao.SaveLockStatesTask;
import app.ui.binding.AppSearchBinding;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Objects;

public final class AddAppActivity extends BaseActivity<AppSearchBinding> {
    private AppInfoAdapter adapter = new AppInfoAdapter(R.layout.item_add_app_layout);
    private AppInfoRepository manager;
    private ArrayList<AppInfoBean> appList = new ArrayList<>();
    private ArrayList<AppInfoBean> changeList = new ArrayList<>();

    @Override
    public void initData() {
        // Finishes without starting SaveLockStatesTask, so the toggles in changeList are not
        // passed on.
        mBinding.container.setOnClickListener(view -> {
            finish();
        });
        mBinding.icon.setOnClickListener(view -> {
            // Clearing the text fires onTextChanged, and an empty string is contained in every
            // name, so toSearchApp shows all apps again as the search field appears.
            mBinding.input.setText("");
            mBinding.divider.setVisibility(View.VISIBLE);
            mBinding.container.setVisibility(View.GONE);
            mBinding.subtitle.setVisibility(View.GONE);

            mBinding.input.setVisibility(View.VISIBLE);
            mBinding.icon.setImageResource(R.mipmap.close);
        });
        mBinding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                toSearchApp(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mBinding.title.setOnClickListener(view -> {
            // With no toggles the tap does nothing and the screen stays open; otherwise saving
            // runs off the main thread, and the task receives finish as its callback.
            if (!changeList.isEmpty()) {
                Runnable runnable = () -> finish();
                new Thread(new SaveLockStatesTask(changeList, manager, runnable)).start();
            }
        });
    }

    /**
     * 列表项开关按钮的点击事件：切换上锁状态并记录到 changeList
     */
    private void initAdapterChildClick(ArrayList<AppInfoBean> list) {
        adapter.addChildClickViewIds(R.id.ivOff);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // list is the one passed at binding time, so position indexes the list currently shown
            // rather than the full appList.
            AppInfoBean item = list.get(position);
            boolean isLock = item.isLock();

            item.setLock(!isLock);
            // Every click appends, so toggling the same app twice leaves it in changeList twice,
            // with its latest state held by the shared object.
            changeList.add(item);
            Log.e("aaa", "initAdapterChildClick: changeList 的个数：  " + (changeList.size()));
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * The null branch restores the full list; any other text, including an empty one, goes through
     * the filter loop.
     */
    private void toSearchApp(CharSequence charSequence) {
        if (charSequence == null) {
            adapter.setList(appList);
            adapter.notifyDataSetChanged();
            initAdapterChildClick(appList);
        } else {
            ArrayList<AppInfoBean> list = new ArrayList<>();
            for (AppInfoBean appInfo : appList) {
                // Case-insensitive substring match on the display name: typing "ma" keeps an app
                // named "Maps" and one named "Gmail".
                if (StringsKt.contains(appInfo.getAppName(), charSequence, true)) {
                    list.add(appInfo);
                }
            }
            Log.e("aaa", "toSearchApp: 搜索到的结果 ： " + (list.size()));

            // An empty search result empties the list; the click handler follows the list shown.
            adapter.setList(list);
            adapter.notifyDataSetChanged();
            initAdapterChildClick(list);
        }

    }

    @Override
    public void initView() {
        manager = new AppInfoRepository(this);
        mBinding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.list.setAdapter(adapter);
        manager.dao.liveAllAppsUnfiltered().observe(this, it -> {
            this.appList.clear(); // each update brings the whole table
            this.appList.addAll(it);
            // Loops over it rather than appList, so removing this app's own package does not
            // disturb the iteration.
            for (AppInfoBean bean : it) {
                if (Objects.equals(bean.getPkName(), getPackageName()))
                    this.appList.remove(bean);
            }
            // Resets the shown list to the full set, so an active search filter is dropped when
            // new data arrives.
            adapter.setList(this.appList);
            adapter.notifyDataSetChanged();


        });

        // Binds the handler to appList itself, which the observer later fills in place, so clicks
        // work once data arrives.
        initAdapterChildClick(appList);
    }

    @Override
    public AppSearchBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_add_app, null, false);
        int id = R.id.close;
        ImageView close = (ImageView) view.findViewById(R.id.close);
        // id holds the ID of the view being checked, so the exception below names the first
        // missing view, for example R.id.recyclerView if only that view is absent.
        if (close != null) {
            id = R.id.icon_back;
            ImageView iconBack = (ImageView) view.findViewById(R.id.icon_back);
            if (iconBack != null) {
                id = R.id.left_back;
                RelativeLayout leftBack = (RelativeLayout) view.findViewById(R.id.left_back);
                if (leftBack != null) {
                    id = R.id.lock;
                    TextView lock = (TextView) view.findViewById(R.id.lock);
                    if (lock != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.title;
                            EditText title = (EditText) view.findViewById(R.id.title);
                            if (title != null) {
                                id = R.id.topLayout;
                                ConstraintLayout topLayout = (ConstraintLayout) view.findViewById(R.id.topLayout);
                                if (topLayout != null) {
                                    id = R.id.tv;
                                    TextView tv = (TextView) view.findViewById(R.id.tv);
                                    if (tv != null) {
                                        id = R.id.tvTitle;
                                        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                                        if (tvTitle != null) {
                                            id = R.id.viewLine;
                                            View viewLine = view.findViewById(R.id.viewLine);
                                            if (viewLine != null) {
                                                return new AppSearchBinding((ConstraintLayout) view, close, iconBack,
                                                        leftBack, lock, recyclerView, title, topLayout, tv, tvTitle,
                                                        viewLine);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

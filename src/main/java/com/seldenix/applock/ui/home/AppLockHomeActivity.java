/*
 * Lists stored apps in a four-column grid from the repository's live query, lets the user tick
 * which ones to lock, and passes the choice on to the gesture setup screen. The observer fills
 * appList and records in tuiJianZong the packages that arrive both locked and flagged
 * isTuiJianApp. Item clicks flip flags in place on the shared AppInfoBean objects, and btnStatus
 * keeps the title view enabled only while some app is marked locked. On a title tap,
 * getNeedLockAppList splits appList into the two package lists carried in the Bundle.
 */
package com.seldenix.applock.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;
import com.seldenix.applock.bean.AppInfoBean;
import com.seldenix.applock.ui.setting.gesture.GestureSettingActivity;

import app.adapter.AppSelectAdapter;
import app.info.dao.AppInfoRepository;
import app.ui.binding.ListItemBinding;

import java.util.ArrayList;
import java.util.Objects;

public final class AppLockHomeActivity extends BaseActivity<ListItemBinding> {
    private AppSelectAdapter adapter = new AppSelectAdapter(R.layout.item_applock_layout);
    private ArrayList<AppInfoBean> appList = new ArrayList<>();
    private String tag = "aaa";
    private ArrayList<String> needLockAppList = new ArrayList<>();
    private ArrayList<String> tuiJianZong = new ArrayList<>(); //推荐上锁的App包名
    private ArrayList<String> needUnlockApp = new ArrayList<>();
    private AppInfoRepository manager;

    /**
     * Swaps the background drawable along with setEnabled so the disabled state is also visible;
     * it runs after each data load and each toggle.
     */
    private void btnStatus() {
        if (checkHaveAppSelect()) {
            mBinding.title.setBackground(getDrawable(R.drawable.blue_20));
            mBinding.title.setEnabled(true);
        } else {
            mBinding.title.setBackground(getDrawable(R.drawable.gary_20));

            mBinding.title.setEnabled(false);
        }

    }

    /**
     * Returns true on the first locked app found; an empty appList gives false, which keeps the
     * title disabled.
     */
    private boolean checkHaveAppSelect() {

        for (AppInfoBean bean : appList) {
            if (bean.isLock()) return true;
        }
        return false;
    }

    @Override
    public void initData() {

        mBinding.title.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // needUnlockApp is filled by getNeedLockAppList, so that call must run before the
            // second list is put in the Bundle, as the statement order here ensures.
            bundle.putStringArrayList("appList", getNeedLockAppList());
            bundle.putStringArrayList("appUnLockList", needUnlockApp);
            openActivity(GestureSettingActivity.class, bundle);
        });
    }

    /**
     * Rebuilds both output lists from scratch on each call. Example: A locked, B unlocked but
     * listed in tuiJianZong, and C unlocked and not listed gives needLockAppList [A] and
     * needUnlockApp [B]; C appears in neither.
     */
    private ArrayList<String> getNeedLockAppList() {
        needLockAppList.clear();
        needUnlockApp.clear();
        for (AppInfoBean bean : appList) {
            if (bean.isLock()) {
                needLockAppList.add(bean.getPkName());
            } else {
                if (tuiJianZong.contains(bean.getPkName())) {
                    needUnlockApp.add(bean.getPkName());
                }
            }
        }
        return needLockAppList;
    }

    @Override
    public void initView() {
        // Starts disabled until the first data load lets btnStatus decide.
        mBinding.title.setEnabled(false);
        manager = new AppInfoRepository(this);
        mBinding.list.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        mBinding.list.setAdapter(adapter);
        manager.dao.liveAllApps().observe(this, it -> {
            this.appList.addAll(it);
            adapter.setList(appList);

            // Loops over it rather than appList, so removing this app's own package from appList
            // does not disturb the iteration.
            for (AppInfoBean bean : it) {
                if (Objects.equals(bean.getPkName(), getPackageName())) this.appList.remove(bean);
                if (bean.isLock()&&bean.isTuiJianApp()) tuiJianZong.add(bean.getPkName());
            }
            adapter.notifyDataSetChanged();

            btnStatus();
        });
        adapter.addChildClickViewIds(R.id.ivSelect);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            AppInfoBean item = appList.get(position);
            boolean isLock = item.isLock();
            boolean isHot = item.isTuiJianApp();
            // Both flags are flipped together, so an unticked app also loses its isTuiJianApp
            // flag; tuiJianZong is not touched and keeps the packages recorded at load time for
            // the unlock list.
            item.setLock(!isLock);
            item.setTuiJianApp(!isHot);
            adapter.notifyDataSetChanged();
            btnStatus();
        });
    }

    @Override
    public ListItemBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_app_lock_home, null, false);
        int id = R.id.createPwd;
        TextView createPwd = (TextView) view.findViewById(R.id.createPwd);
        if (createPwd != null) {
            id = R.id.iv1;
            ImageView iv1 = (ImageView) view.findViewById(R.id.iv1);
            if (iv1 != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    return new ListItemBinding((ConstraintLayout) view, createPwd, iv1, recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

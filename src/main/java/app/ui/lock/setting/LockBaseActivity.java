/*
 * Base activity for the password-setup screens. It reads from the launch bundle which apps to lock
 * and which to unlock. When setup is done, it either simply closes (if a source was passed) or
 * applies those lock changes on a background thread and returns to the app-lock home screen. It
 * also shows a picker for switching to another password type and passes the lock list on to the
 * chosen setup screen. The lists keep their empty defaults unless initParms receives a bundle
 * holding them, and gotoMainActivity relies on the repository created in onCreate.
 */
package app.ui.lock.setting;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.ui.home.AppLockMainActivity;
import com.seldenix.applock.ui.main.MainActivity;
import com.seldenix.applock.ui.setting.fingerprint.FingerprintSettingActivity;
import com.seldenix.applock.ui.setting.gesture.GestureSettingActivity;
import com.seldenix.applock.ui.setting.num.NumberSettingActivity;
import com.seldenix.applock.view.pop.SelectPwdTypePop;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;

import app.session.ActivityStack;
import app.session.PrefsHelper;
import app.lock.callback.ResultCallback;
import app.info.dao.AppInfoRepository;
import app.info.dao.BatchSetLockTask;

import com.lxj.xpopup.XPopup;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;

public abstract class LockBaseActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity <T> {


    /**
     * Non-empty when the screen was started with a from extra; gotoMainActivity then only finishes
     * this screen.
     */
    private String from="";

    /**
     * 需要加锁的应用程序列表
     */
    private ArrayList<String> needLockApps = new ArrayList<>();

    /**
     * 取消加锁的应用程序列表
     */
    private ArrayList<String> appUnLockList = new ArrayList<>();

    /**
     * Created in onCreate; gotoMainActivity does nothing while it is still null.
     */
    private AppInfoRepository lockAppManager;

    @Override
    public void initParms(Bundle bundle) {
        super.initParms(bundle);
        if (bundle != null) {
            ArrayList<String> apps = bundle.getStringArrayList("appList");
            if (apps != null) {
                // Each list is replaced only when its key is present, so a missing key keeps the
                // empty default instead of null.
                needLockApps = apps;
            }
            ArrayList<String> unLockApps = bundle.getStringArrayList("appUnLockList");
            if (unLockApps != null) {
                appUnLockList = unLockApps;
            }

            // Defaults to an empty string, so a missing from key leads gotoMainActivity down the
            // batch-update path.
            String from = bundle.getString("from", "");
            this.from = from;

            Log.e("aaa", "initParms : 需要加锁的应用个数 " + needLockApps.size());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockAppManager = new AppInfoRepository(this);
    }

    /**
     * 批量更新应用加锁状态后跳转到主界面
     */
    public final void gotoMainActivity() {
        //带有来源参数时直接关闭当前页面
        if(from.length()>0){
            finish();
            return;
        }
        if (lockAppManager != null) {
            // BatchSetLockTask gets both lists and a lambda. The lambda clears the first-run flag,
            // finishes every tracked activity except MainActivity, and opens the app-lock home
            // screen.
            BatchSetLockTask task = new BatchSetLockTask(lockAppManager, needLockApps, appUnLockList, ()->{
                        PrefsHelper.Holder.instance.putBoolean("isFirstRun", false);
                        // 结束除MainActivity外的所有Activity
                        ActivityStack activityStack = ActivityStack.Holder.instance;
                        String name = MainActivity.class.getName();
                        Stack<Activity> activities = activityStack.activities;
                        if (activities != null && activities.size() > 0) {
                            // Finished activities are collected and removed after the loop,
                            // because removing from the stack while iterating it would throw
                            // ConcurrentModificationException.
                            ArrayList<Activity> finished = new ArrayList<>();
                            for (Activity activity : activityStack.activities) {
                                // Null entries and MainActivity instances stay in the stack
                                // untouched.
                                if (activity == null || activity.getClass().getName().equals(name)) {
                                    continue;
                                }
                                activity.finish();
                                finished.add(activity);
                            }
                            activityStack.activities.removeAll(finished);
                            finished.clear();
                        }
                        openActivity(AppLockMainActivity.class);
            }, true);
            // The batch update runs on a new thread, so gotoMainActivity returns immediately.
            new Thread(task).start();
        }
    }

    public final void showOtherTypePop(int type) {

        // Holds the popup once show() returns, so the callback created before that can dismiss it
        // later.
        Ref.ObjectRef<BasePopupView> popup = new Ref.ObjectRef<>();

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("appList",needLockApps);

        BasePopupView pop = new SelectPwdTypePop(this, new ResultCallback() {
            @Override
            public void onResult(Object o) {
                int pwdType = ((Number) o).intValue();
                // Picking the type already in use only dismisses the picker. For example, with
                // type 1 on the number screen, choosing 1 closes the popup and navigates nowhere.
                if (type == pwdType) {
                    if (popup.element != null) {
                        popup.element.dismiss();
                    }
                    return;
                }

                switch (pwdType) {
                    case 0://手势

                        // Unlike the other two cases, this one leaves the current screen open.
                        openActivity(GestureSettingActivity.class,bundle);
                        break;

                    case 1://数字

                        openActivity(NumberSettingActivity.class, bundle);
                        finish();
                        break;

                    case 2://指纹

                        openActivity(FingerprintSettingActivity.class, bundle);
                        finish();
                        break;

                    default:
                        break;
                }
            }
        });
        popup.element = new XPopup.Builder(this).asCustom(pop).show();

    }
}

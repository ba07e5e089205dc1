/*
 * Routes a tap on a SeniorFragment row by the id of the seniorList entry at the tapped position.
 * Id 1 opens IntruderActivity when the checked permissions are granted, and OpenIntruderActivity
 * otherwise. Id 2 opens CoverAppActivity or CoverActivity depending on the "isOpenCover"
 * preference. Id 3 shows ChangePwdPop in an XPopup dialog, and id 4 opens SettingActivity. Any
 * other id does nothing.
 */
package app.applock.ui.home.lock;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.seldenix.applock.ui.setting.cover.CoverActivity;
import com.seldenix.applock.ui.setting.cover.CoverAppActivity;
import com.seldenix.applock.ui.setting.intruder.IntruderActivity;
import com.seldenix.applock.ui.setting.intruder.OpenIntruderActivity;
import com.seldenix.applock.ui.setting.setting.SettingActivity;
import com.seldenix.applock.ui.unlock.pop.ChangePwdPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;

import com.hjq.permissions.XXPermissions;

import app.session.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SeniorItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final SeniorFragment fragment;

    public SeniorItemClickListener(SeniorFragment seniorFragment) {
        this.fragment = seniorFragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        SeniorFragment seniorFragment = this.fragment;
        Intrinsics.checkNotNullParameter(seniorFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // position indexes seniorList directly, so rows must stay in the order setupViews added
        // them; for example, tapping the third row reads id 3.
        int id = seniorFragment.seniorList.get(position).getId();
        // The checks are nested on inequality, so id 1 is handled by the outermost else branch at
        // the end.
        if (id != 1) {
            if (id != 2) {
                if (id == 3) {
                    seniorFragment.getContext();
                    Context context = seniorFragment.getContext();
                    BasePopupView basePopupView = null;
                    if (context != null) {
                        basePopupView = new ChangePwdPop(context);
                    }
                    new XPopup.Builder(context).asCustom(basePopupView).show();
                } else if (id == 4) {
                    // Opens with no extras, the same way ids 1 and 2 open their screens.
                    seniorFragment.openActivity(SettingActivity.class, null);
                }
            } else if (PrefsHelper.Holder.PrefsStore.getPrefs().getBoolean("isOpenCover", false)) {
                seniorFragment.openActivity(CoverAppActivity.class, null);
            } else {
                // An unset "isOpenCover" falls back to false, so a tap with no saved value opens
                // CoverActivity.
                seniorFragment.openActivity(CoverActivity.class, null);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API level 30 (Build.VERSION_CODES.R) on, only the camera permission is checked.
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("android.permission.CAMERA");
            if (XXPermissions.isGranted(seniorFragment.getContext(), arrayList)) {
                seniorFragment.openActivity(IntruderActivity.class, null);
            } else {
                seniorFragment.openActivity(OpenIntruderActivity.class, null);
            }
        } else {
            // Below API level 30, the check also includes reading and writing external storage.
            ArrayList<String> arrayList2 = new ArrayList<>();
            arrayList2.add("android.permission.CAMERA");
            arrayList2.add("android.permission.READ_EXTERNAL_STORAGE");
            arrayList2.add("android.permission.WRITE_EXTERNAL_STORAGE");
            // The list is checked as a whole. For example, camera granted but storage denied on an
            // older device leads to OpenIntruderActivity.
            if (XXPermissions.isGranted(seniorFragment.getContext(), arrayList2)) {
                seniorFragment.openActivity(IntruderActivity.class, null);
            } else {
                seniorFragment.openActivity(OpenIntruderActivity.class, null);
            }
        }
    }
}

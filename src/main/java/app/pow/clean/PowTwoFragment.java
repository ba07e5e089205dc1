/*
 * Second screen of the power flow: it picks a random handful of installed non-system apps, wraps
 * each as a selected PowBean in powItems, and shows them in a five-column grid where taps toggle
 * selection through PowItemClickListener. The status image depends on CleanState.threshold.
 * initEvents wires the start button to PowStartClickListener and clicks it immediately, so
 * PowCleanFragment opens with whatever powItems holds at that moment.
 */
package app.pow.clean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akin.ali.base.view.CommTitleView;
import com.seldenix.applock.R;
import com.seldenix.applock.bean.PowBean;

import app.adapter.AppListAdapter;
import app.ui.binding.ScrollListBinding;
import app.util.CleanState;

import base.ui.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PowTwoFragment extends BaseFragment {

    /**
     * Where the screen was opened from.
     */
    public String sourceTag = "";

    /**
     * Item data list.
     */
    public final List<PowBean> powItems = new ArrayList<>();

    public static final int initialIndex = 0;

    @Override
    public androidx.viewbinding.ViewBinding createView(LayoutInflater inflater, ViewGroup container) {
        View inflateView = this.getLayoutInflater().inflate(R.layout.fragment_pow_two, container, false);
        // v records which ID is being looked up so the exception names the first missing view; the
        // checks run in a fixed order and stop at the first absent one.
        int v = R.id.content;
        TextView textView = inflateView.findViewById(R.id.content);
        if (textView != null) {
            v = R.id.layout;
            CommTitleView commTitleView = inflateView.findViewById(R.id.layout);
            if (commTitleView != null) {
                v = R.id.powStatus;
                ImageView imageView = inflateView.findViewById(R.id.powStatus);
                if (imageView != null) {
                    v = R.id.power;
                    TextView textView1 = inflateView.findViewById(R.id.power);
                    if (textView1 != null) {
                        v = R.id.recyclerView;
                        RecyclerView recyclerView = inflateView.findViewById(R.id.recyclerView);
                        if (recyclerView != null) {
                            v = R.id.title1;
                            TextView textView2 = inflateView.findViewById(R.id.title1);
                            if (textView2 != null) {
                                ScrollListBinding binding = new ScrollListBinding((NestedScrollView) inflateView, textView, commTitleView, imageView, textView1, recyclerView, textView2);
                                Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, container, false)");
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        String name = inflateView.getResources().getResourceName(v);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void initView() {
        // Below 20 the first status image is shown, from 20 up the second; both branches target
        // the same image view.
        int cleanThreshold = CleanState.threshold;
        (cleanThreshold < 20 ? ((ScrollListBinding) this.binding).imageView : ((ScrollListBinding) this.binding).imageView)
                .setImageResource(cleanThreshold < 20 ? R.mipmap.pow_state1 : R.mipmap.pow_state2);

        // With at most five chosen items and five columns, the grid holds a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false);
        ((ScrollListBinding) this.binding).recyclerView.setLayoutManager(layoutManager);

        Context activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        List<PackageInfo> res = new ArrayList<>();
        PackageManager packageManager = activity.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "activity.packageManager");
        // Flag 0 asks for basic package data only; the loop keeps just the apps AppUtils does not
        // report as system apps.
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        Intrinsics.checkNotNullExpressionValue(installedPackages, "pm.getInstalledPackages(0)");
        for (PackageInfo next : installedPackages) {
            // System apps are left out.
            if (!app.utils.AppUtils.isSystemApp(next)) {
                Intrinsics.checkNotNullExpressionValue(next, "pack");
                res.add(next);
            }
        }
        ArrayList<PackageInfo> subList = new ArrayList<>();
        // Pick 3 to 5 apps
        int randomPow = kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(3, 5), kotlin.random.Random.Default);
        int index = 0;
        for (Object obj : res) {
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PackageInfo packageInfo = (PackageInfo) obj;
            // 0-30
            int chance = kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(0, 30), kotlin.random.Random.Default);
            // Apps are taken in installed-list order, so subList never exceeds randomPow and holds
            // fewer when too few apps pass the draw; e.g. with randomPow 4, the first four apps
            // drawing below 20 are kept and later ones are skipped.
            if (subList.size() < randomPow && chance < 20) {
                subList.add(packageInfo);
            }
            index = nextIndex;
        }
        int num = 0;
        // Keep at most 5
        if (subList.size() > 5) {
            for (Object obj : subList) {
                int numIndex = num + 1;
                if (num < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PackageInfo packageInfo = (PackageInfo) obj;
                if (num < 5) {
                    powItems.add(new PowBean(subList.get(num), true));
                }
                num = numIndex;
            }
        } else {
            for (Object obj : subList) {
                PackageInfo packageInfo = (PackageInfo) obj;
                powItems.add(new PowBean(packageInfo, true));
            }
        }
        // The adapter gets the same powItems instance that the click listeners read and change, so
        // toggles show up on the next redraw.
        AppListAdapter adapter = new AppListAdapter(R.layout.item_applock_layout, powItems);
        ((ScrollListBinding) this.binding).recyclerView.setAdapter(adapter);

        // Selected or not
        adapter.setOnItemClickListener(new PowItemClickListener(this));

    }

    /**
     * Sets the start button's click listener and then performs a click at once, so the hand-off to
     * PowCleanFragment happens without a tap and uses powItems as it is at that moment.
     */
    @Override
    public void initEvents(Bundle savedState) {
        ((ScrollListBinding) this.binding).textView.setOnClickListener(new PowStartClickListener(this));

        ((ScrollListBinding) this.binding).textView.performClick();
    }

    @Override
    public void restoreArguments(Bundle arguments) {
        // A missing "from" key leaves an empty source tag.
        if (arguments != null) {
            String string = arguments.getString("from", "");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(\"from\", \"\")");
            this.sourceTag = string;
        }
    }

    @Override
    public void release() {
    }
}

/*
 * Shows a pop-up that recommends one of four features (cool down, speed, clean, power saving) and
 * opens it on request. Each feature has two timestamps in the SCAN preferences: when it last ran,
 * keyed by its type, and when this dialog last recommended it, keyed by "lastFunction:" plus the
 * type. The feature whose later timestamp is oldest is chosen, its recommendation time is saved,
 * and its icon and text are shown. The static start flag and instance field mark a live dialog;
 * finish clears the instance and notifies an optional ActivityLinter callback.
 */
package com.seldenix.applock.ui.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;
import com.seldenix.applock.bean.DialogPopBean;
import com.seldenix.applock.ui.clean.CleanActivity;
import com.seldenix.applock.ui.clean.CleanListActivity;
import com.seldenix.applock.ui.cool.CoolActivity;
import com.seldenix.applock.ui.pow.PowActivity;
import com.seldenix.applock.ui.speed.SpeedActivity;

import app.ui.binding.SettingsItemBinding;
import app.util.CleanState;
import app.util.Utils;

import kotlin.comparisons.ComparisonsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Pop-up dialog that recommends one of the cleanup features, picking the one
 * whose latest use or recommendation lies furthest back.
 */
public final class DialogConditionsActivity extends BaseActivity<SettingsItemBinding> {

    /**
     * Optional; stays null unless setActivityLinter is called, so finish checks it first.
     */
    private ActivityLinter activityLinter;

    @Override
    public void finish() {
        super.finish();
        if (activityLinter != null) {
            activityLinter.onFinish();
        }
        // Clears the static handle so it no longer points at this finished activity.
        dialogConditionsActivity = null;
    }

    /**
     * Callback run after the dialog finishes, however it was closed.
     */
    public interface ActivityLinter {

        void onFinish();

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        start = true;
        dialogConditionsActivity = this;
        // The four candidates in tie-break order; on API 30 and higher the clean entry opens
        // CleanActivity, otherwise CleanListActivity, both under the lastScan key.
        ArrayList<DialogPopBean> items = CollectionsKt.arrayListOf(new DialogPopBean("lastCoolDown", CoolActivity.class, R.mipmap.d_cool, R.string.d_cool, R.string.cool), new DialogPopBean("lastSpeed", SpeedActivity.class, R.mipmap.d_speed, R.string.d_memory, R.string.speed), Build.VERSION.SDK_INT >= 30 ? new DialogPopBean("lastScan", CleanActivity.class, R.mipmap.d_clean, R.string.d_clean_gg, R.string.clean) : new DialogPopBean("lastScan", CleanListActivity.class, R.mipmap.d_clean, R.string.d_clean_gg, R.string.clean), new DialogPopBean("lastPow", PowActivity.class, R.mipmap.d_pow, R.string.saving_power_for_mobile_phones, R.string.power_saving));
        SharedPreferences sharedPreferences = getSharedPreferences("SCAN", MODE_PRIVATE);

        // Last time each feature was recommended by this dialog
        Iterable indexedItems = CollectionsKt.withIndex(items);
        // Sized from the item count; a missing timestamp reads as 0, meaning never recommended.
        ArrayList<Long> lastShown = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indexedItems, 10));
        for (IndexedValue indexed : (Iterable<IndexedValue>) indexedItems) {
            lastShown.add(sharedPreferences.getLong("lastFunction:" + ((DialogPopBean) indexed.getValue()).getType(), 0L));
        }
        // Last time each feature was run
        Collection<Long> lastUsed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (DialogPopBean bean : items) {
            // A feature that was never run also reads as 0, so it ranks as oldest.
            lastUsed.add(sharedPreferences.getLong(bean.getType(), 0L));
        }
        // Sorts feature indexes by the later of run and recommendation time and takes the first;
        // the list always holds four entries, so get(0) succeeds. Example: cool run at 100 and
        // shown at 300 scores 300, speed run at 200 and never shown scores 200, so speed wins.
        // Kotlin's sort is stable, so when all are 0 the first item, cool down, is chosen.
        IndexedValue oldest = (IndexedValue) CollectionsKt.sortedWith(CollectionsKt.withIndex(lastUsed), new DialogConditionsActivity.LastUsedComparator(lastShown)).get(0);
        DialogPopBean item = items.get(oldest.getIndex());
        String content;
        mBinding.endIcon.setImageResource(item.getIcon());
        switch (item.getDesc()) {
            case R.string.d_memory:
                content = getString(item.getDesc());
                Intrinsics.checkNotNullExpressionValue(content, "getString(item.desc)");
                // Swaps the literal "77%" in the text for a random whole percentage from 65 to 85
                // inclusive, wrapped in a red font tag.
                content = kotlin.text.StringsKt.replace(content, "77%", Utils.newBuilder("<font color=\"red\">").append(((Number) CollectionsKt.random(CollectionsKt.toList(new kotlin.ranges.IntRange(65, 85)), kotlin.random.Random.Default)).intValue()).append("%</font>").toString(), false);
                break;
            case R.string.d_clean_gg:
                String string = getString(item.getDesc());
                Intrinsics.checkNotNullExpressionValue(string, "getString(item.desc)");
                // Swaps the literal "100M" for the formatted current junk size in red.
                content = kotlin.text.StringsKt.replace(string, "100M", Utils.newBuilder("<font color=\"red\">").append(app.util.AppUtils.formatSize(CleanState.junkSize)).append("</font>").toString(), false);
                break;
            default:
                content = getString(item.getDesc());
                Intrinsics.checkNotNullExpressionValue(content, "getString(item.desc)");
        }
        // Parsed as HTML so the inserted font tags render as color rather than text.
        mBinding.descText.setText(Html.fromHtml(content));
        mBinding.titleText.setText(getString(item.getBtnText()));
        // Stamping the recommendation time pushes this feature back in the next ranking, so
        // repeated pop-ups rotate through the features.
        sharedPreferences.edit().putLong("lastFunction:" + item.getType(), System.currentTimeMillis()).apply();

        mBinding.iconImage.setOnClickListener(v -> finish());
        mBinding.titleText.setOnClickListener(v -> {
            DialogConditionsActivity dialogConditionsActivity = DialogConditionsActivity.this;
            Intent intent = new Intent(dialogConditionsActivity, item.getClassName());
            // NEW_TASK lets the feature open in its own task, separate from this dialog.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle b = new Bundle();
            // The "from"="dialog" extra tells the opened screen it was launched from this pop-up.
            b.putString("from", "dialog");
            intent.putExtras(b);
            dialogConditionsActivity.startActivity(intent);
            // Closes the dialog after launching so it does not stay under the feature screen.
            DialogConditionsActivity.this.finish();
        });
        mBinding.bottomLayout.setOnClickListener(v -> finish());
    }

    /**
     * This method is called when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag set in initView once the activity is destroyed.
        start = false;
    }

    /**
     * This method is called when the activity is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Leaving the dialog in any way dismisses it; the isFinishing check avoids a second finish
        // when one is already under way.
        if (!isFinishing()) finish();
    }

    public final void setActivityLinter(ActivityLinter activityLinter) {
        // Throws on a null callback, so activityLinter is only ever null before the first set.
        Intrinsics.checkNotNullParameter(activityLinter, "activityLinter");
        this.activityLinter = activityLinter;
    }

    // Orders indexed run times by the later of the run time and the recommendation time
    public static final class LastUsedComparator<T> implements Comparator {
        public final List<Long> list;

        public LastUsedComparator(List list) {
            this.list = list;
        }

        @Override
        public final int compare(Object a, Object b) {
            IndexedValue first = (IndexedValue) a;
            long firstUsed = ((Number) first.getValue()).longValue();
            long firstShown = list.get(first.getIndex()).longValue();
            Long firstLatest = firstUsed > firstShown ? firstUsed : firstShown;
            IndexedValue second = (IndexedValue) b;
            long secondUsed = ((Number) second.getValue()).longValue();
            long secondShown = list.get(second.getIndex()).longValue();
            return ComparisonsKt.compareValues(firstLatest, secondUsed > secondShown ? secondUsed : secondShown);
        }
    }

    /**
     * True between initView and onDestroy.
     */
    public static boolean start = false;
    public static DialogConditionsActivity dialogConditionsActivity = null;
    public static final Companion Companion = new Companion(null);

    @Override
    public SettingsItemBinding getViewBinding() {
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_dialog_pop, null, false);
        // i tracks the view ID being looked up, so the exception names the first required view
        // that is missing.
        int i = R.id.btn;
        TextView text = viewInflate.findViewById(R.id.btn);
        if (text != null) {
            i = R.id.close;
            ImageView close = viewInflate.findViewById(R.id.close);
            if (close != null) {
                i = R.id.content;
                TextView contentText = viewInflate.findViewById(R.id.content);
                if (contentText != null) {
                    i = R.id.icon;
                    ImageView iconImage = viewInflate.findViewById(R.id.icon);
                    if (iconImage != null) {
                        ConstraintLayout containerLayout = (ConstraintLayout) viewInflate;
                        // The root layout is passed twice, once as the root and once as the
                        // container.
                        SettingsItemBinding settingsItemBinding = new SettingsItemBinding((ConstraintLayout) viewInflate, text, close, contentText, iconImage, containerLayout);
                        Intrinsics.checkNotNullExpressionValue(settingsItemBinding, "inflate(layoutInflater)");
                        return settingsItemBinding;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

}

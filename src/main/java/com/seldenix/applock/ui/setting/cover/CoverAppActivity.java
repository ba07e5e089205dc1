/*
 * Lists apps with a per-app camouflage toggle, a search box and a global on/off switch whose state
 * lives in the "isOpenCover" preference. initView builds the AppInfoRepository and shows the
 * switch state. initData then queries the repository on a background thread and wires up the
 * switch, the back and close buttons and the search text. Query results come back through a
 * ResultCallback and are posted to the UI thread via CoverAppUpdateTask. Row taps flip an
 * AppInfoBean's flag and save it on a new thread; once the switch is turned off, rows get a
 * listener that ignores taps.
 */
package com.seldenix.applock.ui.setting.cover;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.session.PrefsHelper;
import app.adapter.CamouflageAdapter;
import app.lock.callback.ResultCallback;
import app.info.dao.AppInfoRepository;
import app.info.dao.ReturnCamouflageTask;
import app.info.dao.SetCamouflageTask;
import app.info.dao.UpdateAppInfoTask;
import app.ui.binding.EditBinding;
import app.ui.lock.cover.CoverAppUpdateTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CoverAppActivity extends BaseActivity<EditBinding> {
    /**
     * Created in initView. Each method that reaches it throws an uninitialized-property exception
     * if it is still null.
     */
    private AppInfoRepository manager;

    /**
     * One adapter instance serves the whole screen; search and the switch swap its list with
     * setList instead of building a new adapter.
     */
    public CamouflageAdapter adapter = new CamouflageAdapter(R.layout.item_add_app_layout);
    /**
     * Search filters from this full list, and a null query restores it.
     */
    public ArrayList<AppInfoBean> appAllList = new ArrayList<>();

    /**
     * Keeps the ivOff child registered for clicks but installs a listener that does nothing, so
     * taps on a row's toggle change nothing.
     */
    private final void clearAdapterChildClick() {
        this.adapter.addChildClickViewIds(R.id.ivOff);
        this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
            }
        });
    }

    /**
     * The listener reads from list, not from the adapter, so list must be the same list the
     * adapter shows. Otherwise position indexes a different app.
     */
    private final void initAdapterChildClick(final ArrayList<AppInfoBean> list) {
        CamouflageAdapter camouflageAdapter = this.adapter;
        camouflageAdapter.addChildClickViewIds(R.id.ivOff);
        final CoverAppActivity coverAppActivity = this;
        camouflageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(list, "$appList");
                Intrinsics.checkNotNullParameter(coverAppActivity, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                // position is the adapter position. With a filtered list of 3 apps, tapping the
                // second row flips list.get(1).
                Object obj = list.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "appList[position]");
                AppInfoBean appInfoBean = (AppInfoBean) obj;
                // The flag is flipped on the bean in memory first, so the row shows the new state
                // at once while the repository write runs on its own thread.
                appInfoBean.setCamouflag(!appInfoBean.isCamouflag());
                AppInfoRepository appInfoRepository = coverAppActivity.manager;
                if (appInfoRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }
                Objects.requireNonNull(appInfoRepository);
                Intrinsics.checkNotNullParameter(appInfoBean, "appInfoBean");
                // Starts one new thread per tap, and nothing waits for it. notifyDataSetChanged
                // below redraws from the bean that was already changed.
                new Thread(new UpdateAppInfoTask(appInfoRepository, appInfoBean)).start();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns at once; the results arrive later through the callback and are then posted to the UI
     * thread.
     */
    private final void query() {
        AppInfoRepository appInfoRepository = this.manager;
        if (appInfoRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onResult(Object data) {
                // The repository delivers a plain Object, which is cast to List here.
                List list = (List) data;
                Intrinsics.checkNotNullParameter(list, "data");
                CoverAppActivity coverAppActivity = CoverAppActivity.this;
                // runOnUiThread is needed because the callback may run on the worker thread
                // started below, and adapter changes belong on the main thread.
                coverAppActivity.runOnUiThread(new CoverAppUpdateTask(coverAppActivity, list));
            }
        };
        Objects.requireNonNull(appInfoRepository);
        Intrinsics.checkNotNullParameter(resultCallback, "callBack");
        new Thread(new ReturnCamouflageTask(resultCallback, appInfoRepository, true)).start();
    }

    /**
     * A null argument restores the full list and reattaches the toggling listener whatever the
     * global switch says. Any other text filters by app name.
     */
    private final void toSearchApp(CharSequence charSequence) {
        if (charSequence == null) {
            this.adapter.setList(this.appAllList);
            this.adapter.notifyDataSetChanged();
            initAdapterChildClick(this.appAllList);
            return;
        }
        ArrayList<AppInfoBean> arrayList = new ArrayList<>();
        // Matching is a case-insensitive substring test. Typing "cam" keeps "Camera" and "WebCam"
        // but not "Clock", and an empty string matches every app.
        for (AppInfoBean appInfoBean : this.appAllList) {
            if (StringsKt.contains(appInfoBean.getAppName(), charSequence, true)) {
                arrayList.add(appInfoBean);
            }
        }
        // Logs only the match count.
        Log.e("aaa", Intrinsics.stringPlus("toSearchApp: 搜索到的结果 ： ", Integer.valueOf(arrayList.size())));
        // When nothing matches, the list empties. While the global switch is off, the rows keep
        // the listener that does nothing.
        this.adapter.setList(arrayList);
        this.adapter.notifyDataSetChanged();
        // Only while the global switch is on do the filtered rows get the toggling listener. It is
        // bound to this filtered list so positions line up.
        if (PrefsHelper.Holder.INSTANCE.getPrefs().getBoolean("isOpenCover", false)) {
            initAdapterChildClick(arrayList);
        }
    }

    @Override
    public void initData() {
        final CoverAppActivity coverAppActivity = this;
        ((EditBinding) this.mBinding).ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(coverAppActivity, "this$0");
                // The list on screen is captured before toggling, so turning the switch on keeps
                // the current, possibly filtered, rows.
                final List<AppInfoBean> shownApps = coverAppActivity.adapter.getData();
                // The stored flag, not the icon, decides which way the switch goes.
                if (PrefsHelper.Holder.INSTANCE.getPrefs().getBoolean("isOpenCover", false)) {
                    PrefsHelper.Holder.INSTANCE.putBoolean("isOpenCover", false);
                    ((EditBinding) coverAppActivity.mBinding).ivSwitch.setImageResource(R.mipmap.icon_off);
                    ((EditBinding) coverAppActivity.mBinding).view.setVisibility(View.VISIBLE);
                    // Turning off runs SetCamouflageTask with false on a new thread. The runnable
                    // handed to it calls query() and then clearAdapterChildClick().
                    AppInfoRepository appInfoRepository = coverAppActivity.manager;
                    if (appInfoRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("manager");
                        throw null;
                    }
                    Runnable runnable = new Runnable() {
                        @Override
                        public final void run() {
                            CoverAppActivity coverAppActivity2 = CoverAppActivity.this;
                            Intrinsics.checkNotNullParameter(coverAppActivity2, "this$0");
                            coverAppActivity2.query();
                            coverAppActivity2.clearAdapterChildClick();
                        }
                    };
                    Objects.requireNonNull(appInfoRepository);
                    Intrinsics.checkNotNullParameter(runnable, "runnable");
                    new Thread(new SetCamouflageTask(appInfoRepository, runnable, false)).start();
                    // Returning here means the switch-on steps below run only when the stored flag
                    // was off.
                    return;
                }
                PrefsHelper.Holder.INSTANCE.putBoolean("isOpenCover", true);
                ((EditBinding) coverAppActivity.mBinding).ivSwitch.setImageResource(R.mipmap.icon_on);
                ((EditBinding) coverAppActivity.mBinding).view.setVisibility(View.GONE);
                // Sets the same list again so the adapter redraws with the overlay gone, then
                // binds the toggling listener to that list.
                coverAppActivity.adapter.setList(shownApps);
                coverAppActivity.adapter.notifyDataSetChanged();
                // The cast requires the adapter's data to be an ArrayList at run time.
                coverAppActivity.initAdapterChildClick((ArrayList) shownApps);
            }
        });
        // query() depends on initView having created manager already.
        query();
        // The toggling listener is attached bound to the full list regardless of the switch state
        // at startup.
        initAdapterChildClick(this.appAllList);
        ((EditBinding) coverAppActivity.mBinding).leftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(coverAppActivity, "this$0");
                coverAppActivity.finish();
            }
        });
        ((EditBinding) coverAppActivity.mBinding).close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Puts the header into search mode: it clears and shows the edit field, hides the
                // back button and the title, and shows the divider line.
                Intrinsics.checkNotNullParameter(coverAppActivity, "this$0");
                ((EditBinding) coverAppActivity.mBinding).title.setText("");
                ((EditBinding) coverAppActivity.mBinding).viewLine.setVisibility(View.VISIBLE);
                ((EditBinding) coverAppActivity.mBinding).leftBack.setVisibility(View.GONE);
                ((EditBinding) coverAppActivity.mBinding).tvTitle.setVisibility(View.GONE);
                ((EditBinding) coverAppActivity.mBinding).title.setVisibility(View.VISIBLE);
                ((EditBinding) coverAppActivity.mBinding).close.setImageResource(R.mipmap.close);
            }
        });
        ((EditBinding) this.mBinding).title.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit re-filters the list. setText("") from the close button also fires
                // this with empty text, which matches all apps.
                CoverAppActivity.this.toSearchApp(charSequence);
            }
        });
    }

    @Override
    public void initView() {
        // Must run before initData, which calls query() and would otherwise throw on the unset
        // manager.
        this.manager = new AppInfoRepository(this);
        ((EditBinding) this.mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((EditBinding) this.mBinding).recyclerView.setAdapter(this.adapter);
        // Writes back the value it just read, then sets the icon and the overlay view to match:
        // the overlay is visible when off and gone when on.
        if (PrefsHelper.Holder.INSTANCE.getPrefs().getBoolean("isOpenCover", false)) {
            PrefsHelper.Holder.INSTANCE.putBoolean("isOpenCover", true);
            ((EditBinding) this.mBinding).ivSwitch.setImageResource(R.mipmap.icon_on);
            ((EditBinding) this.mBinding).view.setVisibility(View.GONE);
            return;
        }
        PrefsHelper.Holder.INSTANCE.putBoolean("isOpenCover", false);
        ((EditBinding) this.mBinding).ivSwitch.setImageResource(R.mipmap.icon_off);
        ((EditBinding) this.mBinding).view.setVisibility(View.VISIBLE);
    }

    @Override
    public EditBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_cover_app, null, false);
        // id follows each lookup, so the exception names the first of the eleven child views that
        // was missing.
        int id = R.id.close;
        ImageView close = (ImageView) view.findViewById(R.id.close);
        if (close != null) {
            id = R.id.icon_back;
            ImageView iconBack = (ImageView) view.findViewById(R.id.icon_back);
            if (iconBack != null) {
                id = R.id.ivSwitch;
                ImageView ivSwitch = (ImageView) view.findViewById(R.id.ivSwitch);
                if (ivSwitch != null) {
                    id = R.id.left_back;
                    RelativeLayout leftBack = (RelativeLayout) view.findViewById(R.id.left_back);
                    if (leftBack != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.title;
                            EditText title = (EditText) view.findViewById(R.id.title);
                            if (title != null) {
                                id = R.id.topLayout;
                                ConstraintLayout topLayout = (ConstraintLayout) view.findViewById(R.id.topLayout);
                                if (topLayout != null) {
                                    id = R.id.tv1;
                                    TextView tv1 = (TextView) view.findViewById(R.id.tv1);
                                    if (tv1 != null) {
                                        id = R.id.tvTitle;
                                        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                                        if (tvTitle != null) {
                                            id = R.id.view;
                                            View viewItem = view.findViewById(R.id.view);
                                            if (viewItem != null) {
                                                id = R.id.viewLine;
                                                View viewLine = view.findViewById(R.id.viewLine);
                                                if (viewLine != null) {
                                                    // The root is cast to ConstraintLayout. The view
                                                    // found under the id named view is the overlay that
                                                    // the switch shows and hides.
                                                    EditBinding binding = new EditBinding((ConstraintLayout) view, close,
                                                            iconBack, ivSwitch, leftBack, recyclerView, title, topLayout,
                                                            tv1, tvTitle, viewItem, viewLine);
                                                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
                                                    return binding;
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
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

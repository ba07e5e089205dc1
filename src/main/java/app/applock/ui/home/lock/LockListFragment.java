/*
 * Shows the apps from dao.liveByLock(true) in a four-column grid; tapping one opens an unlock
 * popup, and two other views open EncryptedActivity or AddAppActivity. setupViews creates the
 * AppInfoRepository and observes the query for the fragment's lifetime. Each onPageResume observes
 * a new query with AppListUpdateObserver, and onPagePause removes the observers of that query.
 * appList is shared with the listeners and observers in this package, which replace or remove its
 * entries and push it to the adapter. onPageResume also shows the card view only while no
 * "encrypted_answer" preference is saved.
 */
package app.applock.ui.home.lock;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.AppInfoBean;

import app.session.PrefsHelper;
import app.base.core.common.ui.BaseFragment;
import app.adapter.AppHideAdapter;
import app.info.dao.AppInfoRepository;
import app.ui.binding.ListCardBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LockListFragment extends BaseFragment {
    /**
     * Each cell uses item_applock_layout. AppItemClickListener and RemoveAppRunnable reach this
     * adapter through this field or the click callback.
     */
    public AppHideAdapter adapter = new AppHideAdapter(R.layout.item_applock_layout);
    /**
     * Changed from outside the class by the observers and RemoveAppRunnable. Grid positions are
     * used as indexes into it.
     */
    public ArrayList<AppInfoBean> appList = new ArrayList<>();
    /**
     * Set only in setupViews, and only when a context exists; onPageResume throws if it is still
     * null.
     */
    public AppInfoRepository manager;
    /**
     * The query observed while the page is resumed; onPagePause removes its observer.
     */
    private LiveData<List<AppInfoBean>> resumedList;

    /**
     * Inflates fragment_lock_main with the fragment's own inflater and no parent, ignoring both
     * arguments, then checks each required child in turn. For example, if addApp and
     * encryptedLayout are found but the icon view is not, the exception names the icon resource.
     */
    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // id tracks the view being looked up, so a missing view is named in the exception.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_lock_main, null, false);
        int id = R.id.addApp;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.addApp);
        if (imageView != null) {
            id = R.id.encryptedLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.encryptedLayout);
            if (constraintLayout != null) {
                id = com.google.firebase.R.id.icon;
                ImageView imageView2 = (ImageView) inflate.findViewById(com.google.firebase.R.id.icon);
                if (imageView2 != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.setUpEncrypted;
                        TextView textView = (TextView) inflate.findViewById(R.id.setUpEncrypted);
                        if (textView != null) {
                            id = R.id.tv1;
                            TextView textView2 = (TextView) inflate.findViewById(R.id.tv1);
                            if (textView2 != null) {
                                ListCardBinding listCardBinding = new ListCardBinding((ConstraintLayout) inflate, imageView, constraintLayout, imageView2, recyclerView, textView, textView2);
                                Intrinsics.checkNotNullExpressionValue(listCardBinding, "inflate(layoutInflater)");
                                return listCardBinding;
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, so id is never that of a view that was found.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onPagePause() {
        // Stays null until an onPageResume that had a manager, so a pause before that does
        // nothing.
        if (this.resumedList != null) {
            this.resumedList.removeObservers(this);
        }
    }

    /**
     * Wires the two header clicks; both listeners keep a reference to this fragment.
     */
    @Override
    public void onViewCreated(Bundle bundle) {
        ((ListCardBinding) this.binding).title.setOnClickListener(new EncryptedClickListener(this));
        ((ListCardBinding) this.binding).icon.setOnClickListener(new AddAppClickListener(this));
    }

    /**
     * With no context, manager stays null and only the grid and its click listener are set up, so
     * the next onPageResume throws.
     */
    @Override
    public void setupViews() {
        Context context = getContext();
        if (context != null) {
            this.manager = new AppInfoRepository(context);
            // With this fragment as lifecycle owner, LiveData delivers only while the fragment is
            // at least started and drops the observer when the fragment is destroyed.
            this.manager.dao.liveByLock(true).observe(this, new AppListObserver(this));
        }
        ((ListCardBinding) this.binding).list.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        ((ListCardBinding) this.binding).list.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new AppItemClickListener(this));
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // An empty or missing "encrypted_answer" string shows the card. Any saved value hides it
        // with GONE, so it takes no layout space.
        if (TextUtils.isEmpty(PrefsHelper.Holder.PrefsStore.getPrefs().getString("encrypted_answer", ""))) {
            ((ListCardBinding) this.binding).card.setVisibility(View.VISIBLE);
        } else {
            ((ListCardBinding) this.binding).card.setVisibility(View.GONE);
        }
        AppInfoRepository appInfoRepository = this.manager;
        if (appInfoRepository != null) {
            // Each resume observes anew and each pause removes it, so one such observer is
            // registered at a time.
            this.resumedList = appInfoRepository.dao.liveByLock(true);
            // This runs alongside the AppListObserver from setupViews; both replace appList with
            // the same emission, and this one also calls notifyDataSetChanged.
            this.resumedList.observe(this, new AppListUpdateObserver(this));
        } else {
            // Throws UninitializedPropertyAccessException naming manager; the throw after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
    }
}

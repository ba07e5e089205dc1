/*
 * Shows a fixed vertical list of four entries, built in setupViews from string and mipmap
 * resources, and routes taps to SeniorItemClickListener. Each entry's first argument, 1 to 4, is
 * the id the listener dispatches on. The entries are titled by captured_intruders,
 * camouflage_cover, change_password and lock_settings. Entries 1 and 2 fill the two middle text
 * arguments and leave the last empty; entries 3 and 4 leave those empty and set only the last.
 * onPagePause and onViewCreated do nothing here.
 */
package app.applock.ui.home.lock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.SeniorBean;

import app.base.core.common.ui.BaseFragment;
import app.adapter.SeniorAdapter;
import app.ui.binding.FragmentSeniorBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SeniorFragment extends BaseFragment {
    public SeniorAdapter adapter = new SeniorAdapter(R.layout.item_senior_layout);
    public ArrayList<SeniorBean> seniorList = new ArrayList<>();

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Uses the fragment's own inflater with no parent, ignoring both arguments. The only
        // required child is recyclerView.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_senior, null, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            FragmentSeniorBinding fragmentSeniorBinding = new FragmentSeniorBinding((ConstraintLayout) inflate, recyclerView);
            Intrinsics.checkNotNullExpressionValue(fragmentSeniorBinding, "inflate(layoutInflater)");
            return fragmentSeniorBinding;
        }
        // Reached only when recyclerView is absent; the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recyclerView)));
    }

    @Override
    public void onPagePause() {
    }

    @Override
    public void onViewCreated(Bundle bundle) {
    }

    @Override
    public void setupViews() {
        ((FragmentSeniorBinding) this.binding).listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((FragmentSeniorBinding) this.binding).listView.setAdapter(this.adapter);
        // seniorList is not cleared first, so it holds exactly four entries only if setupViews
        // runs once per fragment instance.
        ArrayList<SeniorBean> arrayList = this.seniorList;
        String string = getString(R.string.captured_intruders);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.captured_intruders)");
        String string2 = getString(R.string.input_the_wrong_password_when_taking_pictures);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.input…ord_when_taking_pictures)");
        // SeniorItemClickListener maps id 1 to the intruder screens, so changing an id here
        // changes what a tap opens.
        arrayList.add(new SeniorBean(1, R.mipmap.icon_ruqin, string, string2, ""));
        ArrayList<SeniorBean> arrayList2 = this.seniorList;
        String string3 = getString(R.string.camouflage_cover);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.camouflage_cover)");
        String string4 = getString(R.string.open_the_lock_application_of_camouflage);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.open_…pplication_of_camouflage)");
        arrayList2.add(new SeniorBean(2, R.mipmap.icon_weizhuang, string3, string4, ""));
        ArrayList<SeniorBean> arrayList3 = this.seniorList;
        String string5 = getString(R.string.change_password);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.change_password)");
        // From this entry on, the two text arguments are empty strings and the label goes in the
        // last argument instead.
        arrayList3.add(new SeniorBean(3, R.mipmap.icon_change, "", "", string5));
        ArrayList<SeniorBean> arrayList4 = this.seniorList;
        String string6 = getString(R.string.lock_settings);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.lock_settings)");
        arrayList4.add(new SeniorBean(4, R.mipmap.icon_locksetting, "", "", string6));
        // List positions equal seniorList indexes, which SeniorItemClickListener relies on when it
        // calls seniorList.get(position).
        this.adapter.setList(this.seniorList);
        // Notify the adapter that its data changed
        this.adapter.notifyDataSetChanged();
        // The listener is set after the items, so every tap it receives refers to an entry already
        // in seniorList.
        this.adapter.setOnItemClickListener(new SeniorItemClickListener(this));
    }
}

/*
 * Popup listing four repeat counts, once, twice, three times and five times, as rows with ids 1,
 * 2, 3 and 5, where the row matching the given selectId starts marked. Tapping a row updates the
 * marks, saves that row's id as an int under "autoTakePhotoNum" through PrefsHelper, runs the
 * caller's Runnable and closes the popup. The rows are built in onCreate from selectId, so
 * setSelectId has an effect only before the popup is created.
 */
package com.seldenix.applock.ui.unlock.pop;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.SelectNumberBean;
import com.lxj.xpopup.core.BasePopupView;

import app.adapter.SelectNumberAdapter;
import app.session.PrefsHelper;

import java.util.ArrayList;

public final class TakePhotoNum extends BasePopupView {

    /**
     * Rows shown by the adapter; filled in onCreate and changed in place by the click handler.
     */
    private ArrayList<SelectNumberBean> list;
    private SelectNumberAdapter adapter;
    /**
     * Id of the row to mark at first; it is matched against the row ids 1, 2, 3 and 5.
     */
    private int selectId;

    /**
     * Fetched through getRunnable at tap time, so a setRunnable call still takes effect as long as
     * it comes before a row is tapped.
     */
    private Runnable runnable;

    public TakePhotoNum(Context context, int selectId, Runnable runnable) {
        super(context);
        this.selectId = selectId;
        this.runnable = runnable;
        this.list = new ArrayList<>();
        this.adapter = new SelectNumberAdapter(R.layout.item_select_num_layout);
    }

    public final Runnable getRunnable() {
        return this.runnable;
    }

    public final void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public final int getSelectId() {
        return this.selectId;
    }

    public final void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    @Override
    public int getPopupLayoutId() {
        return R.layout.pop_select_num_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(this.adapter);
        // Each branch adds the same four rows in the same order and differs only in which row
        // starts marked; a selectId outside 1, 2, 3 and 5 leaves the list empty, so no rows
        // appear. For example, selectId 3 gives ids 1, 2, 3, 5 with only id 3 marked.
        int selectId = this.selectId;
        if (selectId != 1) {
            if (selectId != 2) {
                if (selectId != 3) {
                    if (selectId == 5) {
                        ArrayList<SelectNumberBean> list = this.list;
                        String string = getContext().getString(R.string.once);
                        list.add(new SelectNumberBean(1, false, string));
                        ArrayList<SelectNumberBean> list2 = this.list;
                        String string2 = getContext().getString(R.string.twice);
                        list2.add(new SelectNumberBean(2, false, string2));
                        ArrayList<SelectNumberBean> list3 = this.list;
                        String string3 = getContext().getString(R.string._3times);
                        list3.add(new SelectNumberBean(3, false, string3));
                        ArrayList<SelectNumberBean> list4 = this.list;
                        String string4 = getContext().getString(R.string._5times);
                        list4.add(new SelectNumberBean(5, true, string4));
                    }
                } else {
                    ArrayList<SelectNumberBean> list5 = this.list;
                    String string5 = getContext().getString(R.string.once);
                    list5.add(new SelectNumberBean(1, false, string5));
                    ArrayList<SelectNumberBean> list6 = this.list;
                    String string6 = getContext().getString(R.string.twice);
                    list6.add(new SelectNumberBean(2, false, string6));
                    ArrayList<SelectNumberBean> list7 = this.list;
                    String string7 = getContext().getString(R.string._3times);
                    list7.add(new SelectNumberBean(3, true, string7));
                    ArrayList<SelectNumberBean> list8 = this.list;
                    String string8 = getContext().getString(R.string._5times);
                    list8.add(new SelectNumberBean(5, false, string8));
                }
            } else {
                ArrayList<SelectNumberBean> list9 = this.list;
                String string9 = getContext().getString(R.string.once);
                list9.add(new SelectNumberBean(1, false, string9));
                ArrayList<SelectNumberBean> list10 = this.list;
                String string10 = getContext().getString(R.string.twice);
                list10.add(new SelectNumberBean(2, true, string10));
                ArrayList<SelectNumberBean> list11 = this.list;
                String string11 = getContext().getString(R.string._3times);
                list11.add(new SelectNumberBean(3, false, string11));
                ArrayList<SelectNumberBean> list12 = this.list;
                String string12 = getContext().getString(R.string._5times);
                list12.add(new SelectNumberBean(5, false, string12));
            }
        } else {
            ArrayList<SelectNumberBean> list13 = this.list;
            String string13 = getContext().getString(R.string.once);
            list13.add(new SelectNumberBean(1, true, string13));
            ArrayList<SelectNumberBean> list14 = this.list;
            String string14 = getContext().getString(R.string.twice);
            list14.add(new SelectNumberBean(2, false, string14));
            ArrayList<SelectNumberBean> list15 = this.list;
            String string15 = getContext().getString(R.string._3times);
            list15.add(new SelectNumberBean(3, false, string15));
            ArrayList<SelectNumberBean> list16 = this.list;
            String string16 = getContext().getString(R.string._5times);
            list16.add(new SelectNumberBean(5, false, string16));
        }
        // The adapter is given this.list and redrawn; the click handler later indexes this.list by
        // the adapter position, so both must keep the same order.
        this.adapter.setList(this.list);
        this.adapter.notifyDataSetChanged();
        // Toggle the tapped entry, clear the others and store the chosen count
        this.adapter.setOnItemClickListener((adapter, view, position) -> {
            Object obj = this.list.get(position);
            SelectNumberBean selectNumberBean = (SelectNumberBean)obj;
            // Every row is rewritten: the tapped row's mark is flipped and all others are cleared,
            // so at most one row stays marked. For example, tapping position 0 when id 3 was
            // marked leaves id 1 marked and ids 2, 3 and 5 cleared.
            for (SelectNumberBean selectNumberBean2 : this.list) {
                if (selectNumberBean.getId() == selectNumberBean2.getId()) {
                    selectNumberBean2.setSelect(!selectNumberBean.isSelect());
                } else {
                    selectNumberBean2.setSelect(false);
                }
            }
            adapter.notifyDataSetChanged();
            // The stored value is the tapped row's id, one of 1, 2, 3 or 5, not its position in
            // the list.
            PrefsHelper.holder.store.putInt("autoTakePhotoNum", selectNumberBean.getId());
            // The callback runs after the id is passed to putInt and before the popup is
            // dismissed.
            getRunnable().run();
            dismiss();
        });
    }
}

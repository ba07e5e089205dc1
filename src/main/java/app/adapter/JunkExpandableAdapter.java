/*
 * Shows scan results as an expandable list of categories (JunkBean). Each category has one child
 * row that holds a nested expandable list of apps (ScanAppInfo) and their cache entries
 * (CacheInfo). The outer adapter draws the category rows and builds one AppChildAdapter per
 * category the first time it is needed, then caches it by position. Checkbox clicks write status
 * straight into the shared beans: a change cascades down to children, and at nested levels the
 * all-selected result rolls up to the category. Sizes are recomputed during binding and written
 * back, and changes are reported through OnGroupChangedListener.
 */
package app.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.CacheInfo;
import com.seldenix.applock.bean.JunkBean;
import com.seldenix.applock.bean.ScanAppInfo;
import com.seldenix.applock.view.widget.MyExpandableListView;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JunkExpandableAdapter extends BaseExpandableListAdapter {

    public LayoutInflater inflater;
    /**
     * Keyed by category position. Each cached adapter keeps the app list it was built with, for as
     * long as its entry stays in the map.
     */
    public Map<Integer, AppChildAdapter> adapterCache;
    public Context context;
    /**
     * The caller's list is held, not copied. The nested adapters and click listeners write
     * selection state directly into these beans.
     */
    public List<JunkBean> junkList;

    /**
     * Child rows only host the nested list, so they are not selectable. Taps are handled by the
     * nested adapter and its checkboxes.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Views of a category row, stored as the row's tag so a recycled row skips findViewById.
     */
    public static class GroupHolder {
        public CheckBox selectBox;
        public TextView nameView;
        public TextView sizeView;
    }

    /**
     * Views of an app row inside the nested list, including the app icon.
     */
    public static class AppGroupHolder {
        public CheckBox selectBox;
        public TextView nameView;
        public TextView sizeView;
        public ImageView iconView;
    }

    /**
     * Views of a cache-entry row. It is also given to CheckedClickListener so the listener can
     * read the box's checked state.
     */
    public static class ChildHolder {
        public CheckBox selectBox;
        public TextView nameView;
        public TextView sizeView;
    }

    /**
     * The listener runs on every checkbox change and also every time a category row is bound.
     */
    public JunkExpandableAdapter(List<JunkBean> junkList, Context context, OnGroupChangedListener listener) {
        super();
        this.junkList = junkList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.adapterCache = new HashMap();
        this.listener = listener;
    }

    /**
     * Must be non-null: getGroupView calls it on every bind, and every click path calls it too.
     */
    public OnGroupChangedListener listener;

    /**
     * Indexes the category's app list directly, so child 0 returns the first app. The row actually
     * shown for that child is the nested list built in getChildView.
     */
    public Object getChild(int groupPosition, int childPosition) {
        JunkBean junk = this.junkList.get(groupPosition);
        return junk.getAppList().get(childPosition);
    }

    // Each group has a single child: a nested list of its apps, whose adapter is cached per group.
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_child_list, parent, false);
        }
        // The cast requires MyListView in item_child_list to be a MyExpandableListView. Clearing
        // the group indicator removes the default expand arrow from the nested list.
        ExpandableListView listView = (MyExpandableListView) convertView.findViewById(R.id.MyListView);
        listView.setGroupIndicator(null);
        // Rebinding this row happens whenever the outer list redraws. Each time, the same cached
        // AppChildAdapter is reattached, with its cached app views, instead of a new one being
        // built.
        if (this.adapterCache.get(groupPosition) == null) {
            AppChildAdapter childAdapter = new AppChildAdapter(this.context, this.junkList.get(groupPosition).getAppList(), groupPosition);
            listView.setAdapter(childAdapter);
            this.adapterCache.put(groupPosition, childAdapter);
        } else {
            listView.setAdapter(this.adapterCache.get(groupPosition));
        }
        return convertView;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    /**
     * Always one child: a single row holds the nested list of all apps in the category.
     */
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    public Object getGroup(int groupPosition) {
        return this.junkList.get(groupPosition);
    }

    public int getGroupCount() {
        return this.junkList.size();
    }

    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    /**
     * Ids are plain positions, so they are not stable across data changes.
     */
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Nested adapter for one category, where groups are apps and children are their cache entries.
     * It works on the category bean's own app list, so status changes made here are visible to the
     * outer adapter.
     */
    public class AppChildAdapter extends BaseExpandableListAdapter {
        // Lets the click listener reach the enclosing adapter.
        public final JunkExpandableAdapter outer = JunkExpandableAdapter.this;
        public List<ScanAppInfo> appList;
        /**
         * Position of the owning category in the outer junkList, used when the all-apps-selected
         * state rolls up to the category.
         */
        public int groupIndex;
        public Context context;

        /**
         * Caches app-row views by position, so each app keeps reusing the first view cached for
         * it.
         */
        public Map<Integer, View> viewCache;

        public AppChildAdapter(Context context, List<ScanAppInfo> appList, int groupIndex) {
            super();
            this.context = context;
            this.appList = appList;
            LayoutInflater inflater = LayoutInflater.from(context);
            this.groupIndex = groupIndex;
            this.viewCache = new HashMap();
        }

        public Object getChild(int groupPosition, int childPosition) {
            return this.appList.get(groupPosition).getChild().get(childPosition);
        }

        public long getChildId(int groupPosition, int childPosition) {
            return (long) childPosition;
        }

        /**
         * Cache-entry rows are recycled through ChildHolder tags. A new CheckedClickListener is
         * set on every bind, so a recycled box always refers to its current group and child
         * position.
         */
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder holder;
            if (convertView == null) {
                holder = new ChildHolder();
                convertView = inflater.inflate(R.layout.item_garbage3, parent, false);
                holder.nameView = convertView.findViewById(R.id.cache_name);
                holder.selectBox = convertView.findViewById(R.id.cache_select);
                holder.sizeView = convertView.findViewById(R.id.cache_size);
                ConstraintLayout layout = (ConstraintLayout) convertView.findViewById(R.id.layout);
                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            holder.nameView.setText(this.appList.get(groupPosition).getChild().get(childPosition).getName());
            holder.sizeView.setText(AppUtils.formatSize(this.appList.get(groupPosition).getChild().get(childPosition).getSize()));
            holder.selectBox.setOnClickListener(new CheckedClickListener(this, holder, groupPosition, childPosition));
            // setChecked only displays the stored status. It does not fire the click listener, so
            // binding never changes bean state.
            holder.selectBox.setChecked(this.appList.get(groupPosition).getChild().get(childPosition).getStatus());
            return convertView;
        }

        public int getChildrenCount(int groupPosition) {
            return this.appList.get(groupPosition).getChild().size();
        }

        public Object getGroup(int groupPosition) {
            return this.appList.get(groupPosition);
        }

        public int getGroupCount() {
            int result = this.appList.size();
            Log.d("bigname", "getGroupCount: " + result);
            return result;
        }

        public long getGroupId(int groupPosition) {
            return (long) groupPosition;
        }

        /**
         * A position's first view is stored in viewCache and returned on later binds whatever
         * convertView is. If a recycled convertView arrives first, it is reused through its tag
         * but is not cached.
         */
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            AppGroupHolder holder;
            if (this.viewCache.get(groupPosition) == null) {
                if (convertView == null) {
                    holder = new AppGroupHolder();
                    convertView = inflater.inflate(R.layout.item_garbage2, parent, false);
                    holder.nameView = convertView.findViewById(R.id.app_name);
                    holder.sizeView = convertView.findViewById(R.id.app_size);
                    holder.selectBox = convertView.findViewById(R.id.app_select);
                    holder.iconView = convertView.findViewById(R.id.icon);
                    convertView.setTag(holder);
                    this.viewCache.put(groupPosition, convertView);
                } else {
                    holder = (AppGroupHolder) convertView.getTag();
                }
            } else {
                convertView = this.viewCache.get(groupPosition);
                holder = (AppGroupHolder) convertView.getTag();
            }
            holder.nameView.setText(this.appList.get(groupPosition).getAppName());
            PackageManager pm = this.context.getPackageManager();
            if (this.appList.get(groupPosition).getIcon() != null) {
                holder.iconView.setImageDrawable(this.appList.get(groupPosition).getIcon().loadIcon(pm));
            } else {
                holder.iconView.setImageDrawable(this.context.getDrawable(R.mipmap.logo));
            }
            // The app size is the sum of its cache entries. When that sum is zero, the stored
            // memory size is used instead, and the result is written back. Example: entries of 300
            // and 200 give 500, while an app with no entries keeps its existing memorySize.
            long size = 0;
            for (CacheInfo cache : this.appList.get(groupPosition).getChild()) {
                size += cache.getSize();
            }
            if (size == 0) {
                size = this.appList.get(groupPosition).getMemorySize();
            }
            this.appList.get(groupPosition).setMemorySize(size);
            holder.sizeView.setText(AppUtils.formatSize(this.appList.get(groupPosition).getMemorySize()));
            // A new listener is attached on every bind and captures this row's holder and
            // position.
            holder.selectBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in CheckedClickListener, the box has already toggled, so this is the new
                    // state.
                    boolean bool = holder.selectBox.isChecked();
                    // Ticking an app applies the same state to all its cache entries. The category
                    // is selected only when every app in it is.
                    appList.get(groupPosition).setStatus(bool);
                    for (int i = 0; i < appList.get(groupPosition).getChild().size(); i++) {
                        appList.get(groupPosition).getChild().get(i).setStatus(bool);
                    }
                    boolean all = true;
                    for (ScanAppInfo appInfo : appList) {
                        if (!appInfo.getStatus()) all = false;
                    }
                    // Example: apps [true, true, false] set the category to false; ticking the
                    // third app makes it true.
                    outer.junkList.get(groupIndex).setStatus(all);
                    // The redraw shows the cascaded state on the entry boxes. The listener then
                    // receives the app's position within this category, not a category position.
                    notifyDataSetChanged();
                    listener.onGroupChanged(groupPosition);
                }
            });
            holder.selectBox.setChecked(this.appList.get(groupPosition).getStatus());
            return convertView;
        }

        public boolean hasStableIds() {
            return false;
        }

        /**
         * Entry rows report themselves as selectable, unlike the outer adapter's single child.
         */
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * When groupPosition is not below junkList's size, nothing is bound and convertView is
     * returned as passed, which may be null.
     */
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (groupPosition < this.junkList.size()) {
            if (convertView == null) {
                holder = new GroupHolder();
                convertView = inflater.inflate(R.layout.item_garbage1, parent, false);
                holder.nameView = convertView.findViewById(R.id.title);
                holder.selectBox = convertView.findViewById(R.id.select);
                holder.sizeView = convertView.findViewById(R.id.size);
                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }

            holder.nameView.setText(this.junkList.get(groupPosition).getName());

            // The category size is the sum of its apps' memory sizes as last set by the nested
            // getGroupView. If the sum is zero, the stored size is kept, converted through Double
            // to long. Example: apps of 500 and 1200 give 1700.
            long size = 0;
            for (ScanAppInfo info : this.junkList.get(groupPosition).getAppList()) {
                size += info.getMemorySize();
            }

            if (size == 0) {
                size = Double.valueOf(this.junkList.get(groupPosition).getSize()).longValue();
            }
            this.junkList.get(groupPosition).setSize(size);
            holder.sizeView.setText(AppUtils.formatSize(this.junkList.get(groupPosition).getSize()));
            // Ticking a category sets the same status on every app and on every cache entry of
            // those apps. The outer redraw then reattaches each cached nested adapter, which reads
            // the same beans and shows the new state.
            holder.selectBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean bool = holder.selectBox.isChecked();
                    junkList.get(groupPosition).setStatus(bool);
                    for (int i = 0; i < junkList.get(groupPosition).getAppList().size(); i++) {
                        ScanAppInfo appInfo = junkList.get(groupPosition).getAppList().get(i);
                        appInfo.setStatus(bool);
                        for (int j = 0; j < appInfo.getChild().size(); j++) {
                            appInfo.getChild().get(j).setStatus(bool);
                        }
                    }
                    listener.onGroupChanged(groupPosition);
                    notifyDataSetChanged();
                }
            });
            holder.selectBox.setChecked(this.junkList.get(groupPosition).getStatus());
            // The listener runs on every bind, not only on clicks, so any work it does repeats
            // each time a category row is drawn.
            listener.onGroupChanged(groupPosition);
        }
        return convertView;
    }

    /**
     * Reports a selection or size change. The argument is a category position when called from the
     * outer adapter and an app position when called from the nested one.
     */
    public interface OnGroupChangedListener {
        void onGroupChanged(int groupPosition);
    }

}

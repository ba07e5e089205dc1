/*
 * Inflates fragment_cool_two, whose root is a NestedScrollView, and exposes a header, an icon, two
 * lists with their titles and a footer.
 */
package app.ui.binding;

import com.seldenix.applock.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.akin.ali.base.view.CommTitleView;

public final class ScrollPageBinding implements ViewBinding {

    public final NestedScrollView rootView;

    public final TextView header;
    public final ImageView icon;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView firstTitle;
    public final TextView secondTitle;
    public final TextView footer;

    public ScrollPageBinding(
            NestedScrollView rootView,
            TextView header,
            ImageView icon,
            CommTitleView titleBar,
            RecyclerView firstList,
            RecyclerView secondList,
            TextView firstTitle,
            TextView secondTitle,
            TextView footer,
            TextView watermark) {
        this.rootView = rootView;
        this.header = header;
        this.icon = icon;
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.footer = footer;
    }

    /**
     * Arguments go by position: the view with id layout fills the titleBar slot and must be a
     * CommTitleView, since the lookup result is cast to that type. null fills the watermark slot.
     * The root cast throws ClassCastException if the layout's root is not a NestedScrollView.
     */
    public static ScrollPageBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.fragment_cool_two, null, false);
        return new ScrollPageBinding((NestedScrollView) v, v.findViewById(R.id.header), v.findViewById(R.id.icon), v.findViewById(R.id.layout), v.findViewById(R.id.firstList), v.findViewById(R.id.secondList), v.findViewById(R.id.firstTitle), v.findViewById(R.id.secondTitle), v.findViewById(R.id.footer), null);
    }


    @Override
    public View getRoot() {
        return rootView;
    }

}

// Stand-in for WheelView's com.wx.wheelview.widget.WheelView (venshine/WheelView, JitPack only).
// A list of wheelSize rows whose centre row is the selection; a scroll snaps the nearest row to the
// centre, a tap selects a row.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * Lays out exactly wheelSize rows of 40dp and pads top and bottom by wheelSize/2 rows, so with the
 * default 3 the selected row is the middle one, held below the top padding by setSelectionFromTop.
 * When scrolling stops, the visible child whose midpoint is nearest that slot becomes the
 * selection, and a tap selects its row. Each bound row gets the fixed height and the style's
 * colour and size, and the Holo skin draws two lines around the slot.
 */
public class WheelView<T> extends ListView {
    public enum Skin { Holo }

    public static class WheelViewStyle {
        /** colours; 0 keeps the default */
        public int holoBorderColor;
        public int textColor;
        public int selectedTextColor;
        /** sp; 0 keeps the row's own size */
        public int textSize;
        public int selectedTextSize;
    }

    private final int itemHeight;
    private final Paint borderPaint = new Paint();
    private int wheelSize = 3;
    private Skin skin;
    private WheelViewStyle style = new WheelViewStyle();
    private List<T> data;
    private int selection;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                context.getResources().getDisplayMetrics());
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setClipToPadding(false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) snapToCentre();
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
        setOnItemClickListener((parent, view, position, id) -> select(position));
        applyPadding();
    }

    public void setWheelSize(int wheelSize) {
        this.wheelSize = Math.max(1, wheelSize);
        applyPadding();
        requestLayout();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style == null ? new WheelViewStyle() : style;
        invalidateViews();
    }

    /** The rows to choose from; the first one is selected. */
    @SuppressWarnings("unchecked")
    public void setWheelData(List<T> list) {
        data = list;
        ListAdapter adapter = getAdapter();
        if (adapter instanceof BaseWheelAdapter) {
            ((BaseWheelAdapter<T>) adapter).setData(list);
        }
        select(0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if (data != null && adapter instanceof BaseWheelAdapter) {
            ((BaseWheelAdapter<T>) adapter).setData(data);
        }
    }

    /** The item in the centre row, or null when there is no data. */
    public T getSelectionItem() {
        if (data == null || selection < 0 || selection >= data.size()) return null;
        return data.get(selection);
    }

    /** Called by BaseWheelAdapter for each row it binds. */
    public void styleItem(View view, int position) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        } else {
            lp.height = itemHeight;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean selected = position == selection;
            int color = selected ? style.selectedTextColor : style.textColor;
            int size = selected ? style.selectedTextSize : style.textSize;
            if (color != 0) text.setTextColor(color);
            if (size > 0) text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    private void applyPadding() {
        int pad = (wheelSize / 2) * itemHeight;
        setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
    }

    private void select(int position) {
        selection = position;
        setSelectionFromTop(position, getPaddingTop());
        invalidateViews();
    }

    private void snapToCentre() {
        int centre = getPaddingTop() + itemHeight / 2;
        int best = selection;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - centre);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getFirstVisiblePosition() + i;
            }
        }
        if (data != null && best >= 0 && best < data.size()) select(best);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * wheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Holo) {
            borderPaint.setColor(style.holoBorderColor != 0 ? style.holoBorderColor : 0xff83cde6);
            borderPaint.setStrokeWidth(2);
            float top = getPaddingTop();
            float bottom = top + itemHeight;
            canvas.drawLine(0, top, getWidth(), top, borderPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, borderPaint);
        }
    }
}

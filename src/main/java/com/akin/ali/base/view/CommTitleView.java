package com.akin.ali.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenix.applock.R;

/**
 * The title bar of the screens (layout {@code title}): a back button on the left, the title and
 * two icons on the right. Back finishes the host activity until setBackClick gives another
 * action; the right icons show only when the layout names them (attrs rightIcon, rightLeftIcon)
 * or the screen sets an image or a click on them.
 */
public class CommTitleView extends RelativeLayout {
    private final View leftBack;
    private final ImageView ivBack;
    private final TextView title;
    private final ImageView ivRight;
    private final ImageView ivRightLeft;

    public CommTitleView(Context context) {
        this(context, null);
    }

    public CommTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the title layout's views become children of this view and the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.title, this, true);
        leftBack = findViewById(R.id.left_back);
        ivBack = findViewById(R.id.icon_back);
        title = findViewById(R.id.title);
        ivRight = findViewById(R.id.right_icon);
        ivRightLeft = findViewById(R.id.right_left_icon);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommTitleView);
        title.setText(a.getString(R.styleable.CommTitleView_titleText));
        // 0 means the attribute is absent; the icon then keeps the visibility the layout gives it.
        showIcon(ivRight, a.getResourceId(R.styleable.CommTitleView_rightIcon, 0));
        showIcon(ivRightLeft, a.getResourceId(R.styleable.CommTitleView_rightLeftIcon, 0));
        // Recycled once every attribute is read; it must not be used after this.
        a.recycle();
        leftBack.setOnClickListener(v -> {
            // Finishes only when the context is itself an Activity; a wrapped context leaves back
            // doing nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    private static void showIcon(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
            view.setVisibility(VISIBLE);
        }
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setBackClick(View.OnClickListener listener) {
        leftBack.setOnClickListener(listener);
    }

    public void setRightClick(View.OnClickListener listener) {
        // Setting a click shows the icon even when the layout named none, leaving it without an
        // image until one is set.
        ivRight.setVisibility(VISIBLE);
        ivRight.setOnClickListener(listener);
    }

    public void setRightLeftClick(View.OnClickListener listener) {
        ivRightLeft.setVisibility(VISIBLE);
        ivRightLeft.setOnClickListener(listener);
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    /** The screen that takes this icon to set its image is showing it. */
    public ImageView getIvRight() {
        ivRight.setVisibility(VISIBLE);
        return ivRight;
    }

    public ImageView getIvRightLeft() {
        ivRightLeft.setVisibility(VISIBLE);
        return ivRightLeft;
    }
}

/*
 * Shows password progress as six slots whose backgrounds switch between an empty look and a filled
 * look. darkBg picks which pair of drawables is used. The attribute constructors read it before
 * initView runs, while the one-argument constructor keeps it false. setTvPass fills or clears one
 * slot by index, and reset clears all six. The class only draws slots; it never holds the digits
 * themselves.
 */
package com.seldenix.applock.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenix.applock.R;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import app.AttrStyleable;

/**
 * Password display View
 */

public final class PasswordView extends RelativeLayout {
    /**
     * Slots in display order; setTvPass indexes this array, so valid indexes are 0 to 5 and others
     * throw.
     */
    private TextView[] mTvPass;
    /**
     * Set in initView, which every constructor calls, so the null checks below only matter before
     * construction finishes.
     */
    private Context mContext;

    /**
     * Must be settled before initView, because the first backgrounds are chosen from it there.
     */
    private boolean darkBg = false;


    public PasswordView(Context context) {
        super(context);
        initView(context);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView(Context context) {
        this.mContext = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.pwd_view_layout, this, true);
        mTvPass = new TextView[6];
        mTvPass[0] = rootView.findViewById(R.id.tv_pass1);
        mTvPass[1] = rootView.findViewById(R.id.tv_pass2);
        mTvPass[2] = rootView.findViewById(R.id.tv_pass3);
        mTvPass[3] = rootView.findViewById(R.id.tv_pass4);
        mTvPass[4] = rootView.findViewById(R.id.tv_pass5);
        mTvPass[5] = rootView.findViewById(R.id.tv_pass6);
        //set bg
        int background = darkBg ? R.drawable.yun_full_black : R.drawable.yun_stroke_black;
        if (mTvPass[0] != null) mTvPass[0].setBackground(context.getDrawable(background));
        if (mTvPass[1] != null) mTvPass[1].setBackground(context.getDrawable(background));
        if (mTvPass[2] != null) mTvPass[2].setBackground(context.getDrawable(background));
        if (mTvPass[3] != null) mTvPass[3].setBackground(context.getDrawable(background));
        if (mTvPass[4] != null) mTvPass[4].setBackground(context.getDrawable(background));
        if (mTvPass[5] != null) mTvPass[5].setBackground(context.getDrawable(background));
    }

    /**
     * reset screen
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void reset() {
        if (mContext == null) return;
        int background = darkBg ? R.drawable.yun_full_black : R.drawable.yun_stroke_black;
        // Walks all six slots, so a partly filled display goes back to empty in one call.
        for (TextView tv : mTvPass) {
            assert tv != null;
            tv.setBackground(mContext.getDrawable(background));
        }
    }

    /**
     * Set password slot state: "*" shows it filled, anything else shows it empty
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setTvPass(int index, @NotNull String str) {
        int background;
        // Only the exact string "*" fills a slot; any other value, including "", shows it empty.
        if (Objects.equals("*", str)) {
            if (mContext == null) return;
            // Filled look: blue on dark backgrounds, black on light ones.
            background = darkBg ? R.drawable.yun_blue : R.drawable.yun_black;
            assert mTvPass[index] != null;
            mTvPass[index].setBackground(mContext.getDrawable(background));

        } else {
            background = darkBg ? R.drawable.yun_full_black : R.drawable.yun_stroke_black;
            if (mContext != null)
                mTvPass[index].setBackground(mContext.getDrawable(background));
        }
    }


    @SuppressLint("ResourceType")
    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray data = context.obtainStyledAttributes(attrs, AttrStyleable.pawwordView);
        // Reads the first attribute of AttrStyleable.pawwordView, defaulting to false when the
        // layout leaves it out.
        darkBg = data.getBoolean(0, false);
        data.recycle();
        // Called last so the slot backgrounds use the darkBg value just read.
        initView(context);
    }

    @SuppressLint("ResourceType")
    public PasswordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray data = context.obtainStyledAttributes(attrs, AttrStyleable.pawwordView);
        darkBg = data.getBoolean(0, false);
        data.recycle();
        initView(context);
    }
}

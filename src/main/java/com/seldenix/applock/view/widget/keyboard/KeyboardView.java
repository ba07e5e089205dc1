/*
 * Numeric keypad that collects up to six digits into strPass, copies each keystroke onto an
 * attached PasswordView and reports to an AppActionListener. The grid's list holds digits 1 to 9
 * at positions 0 to 8, a confirm image resource at 9, the digit 0 at 10 and a delete image
 * resource at 11. The adapter draws positions 9 and 11 as image keys. The sixth digit, or confirm
 * with six digits, calls onPasswordEntered. Delete removes the last digit and calls onCancel.
 * restPwd needs setPasswordView called first.
 */
package com.seldenix.applock.view.widget.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenix.applock.R;
import com.seldenix.applock.view.widget.PasswordView;

import app.AttrStyleable;
import app.lock.fingerprint.callback.AppActionListener;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class KeyboardView extends RelativeLayout {
    private GridView mGridView; //键盘grid
    private Context context;
    private List<Integer> listNumber;
    private PasswordView passwordView; //密码View
    private AppActionListener callBack;
    /**
     * Kept after six digits are reached; later digit taps are ignored until delete or restPwd
     * shortens it.
     */
    private String strPass = ""; //输入的密码
    private Boolean darkBg = false;


    public KeyboardView(Context context) {
        super(context);
        initView(context);
    }

    //InitView
    private void initView(Context context) {
        this.context = context;
        // 加载键盘布局
        View keyboardView = LayoutInflater.from(context).inflate(R.layout.keyboard_layout, this, true);
        // darkBg must already hold its final value here, which is why the attribute constructors
        // read it before calling initView.
        if (darkBg)
            keyboardView.setBackgroundColor(context.getResources().getColor(R.color.bg));
        else keyboardView.setBackgroundColor(context.getResources().getColor(R.color.white));

        //Initialize the number of digits 1-9
        listNumber = new ArrayList<>();
        listNumber.clear();
        for (int i = 1; i <= 9; i++) {
            listNumber.add(i);
        }

        //数字键盘中的完成按键 位置为 9
        if (darkBg) listNumber.add(R.mipmap.complete); //完成键图片
        else listNumber.add(R.mipmap.finish_w); //完成键图片
        //数字键盘中数字键（0）按键
        listNumber.add(0);
        //数字键盘中的删除按键 位置为 11
        if (darkBg) listNumber.add(R.mipmap.delete);//删除图片
        else listNumber.add(R.mipmap.delete_w);//删除图片

        mGridView = keyboardView.findViewById(R.id.gv_pass);

        // The adapter field's initializer has already run before any constructor body, so it is
        // not null here.
        mGridView.setAdapter(adapter);
    }


    //初始化适配器
    public BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return listNumber.size();
        }

        @Override
        public Object getItem(int position) {
            return listNumber.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressLint({"ClickableViewAccessibility", "ResourceAsColor"})
        public View getView(final int position, View convertView, ViewGroup parent) {
            KeyHolder holder;
            // Only new cells get their colours and selector; reused cells keep theirs, which holds
            // because darkBg does not change after construction.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.keyboard_gridview_item, null);
                holder = new KeyHolder();
                holder.numberView = convertView.findViewById(R.id.btNumber);
                if (darkBg) {
                    holder.numberView.setTextColor(context.getResources().getColor(R.color.white));
                    holder.numberView.setBackground(context.getResources().getDrawable(R.drawable.keyboard_btn_selector_dark));
                } else {
                    holder.numberView.setBackground(context.getResources().getDrawable(R.drawable.keyboard_btn_selector));
                    holder.numberView.setTextColor(context.getResources().getColor(R.color.text3));

                }
                convertView.setTag(holder);
            } else {
                holder = (KeyHolder) convertView.getTag();
            }

            // For positions 9 and 11 this would show the resource id as text, so the next block
            // clears it.
            holder.numberView.setText("" + listNumber.get(position));

            if (position == 9 || position == 11) {
                holder.numberView.setText("");
                holder.numberView.setBackgroundResource(listNumber.get(position));
                if (darkBg) {
                    // The cast assumes the button sits in a LinearLayout in
                    // keyboard_gridview_item; any other parent throws ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.numberView.getLayoutParams();
                    if (position == 9)
                        layoutParams.setMargins(0, 0, 40, 0);
                    else if (position == 11)
                        layoutParams.setMargins(40, 0, 0, 0);
                    holder.numberView.setLayoutParams(layoutParams);
                }
            }
            if (position == 11) {
                // On every down, move and up event the delete image is applied again, and in dark
                // mode its left margin too; returning false lets the click listener still run.
                holder.numberView.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (position == 11) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_MOVE:
                                    if (darkBg) {
                                        holder.numberView.setBackgroundResource(R.mipmap.delete);
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.numberView.getLayoutParams();
                                        layoutParams.setMargins(40, 0, 0, 0);
                                        holder.numberView.setLayoutParams(layoutParams);
                                    } else {
                                        holder.numberView.setBackgroundResource(R.mipmap.delete_w);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        return false;
                    }
                });
            }
            holder.numberView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Digit keys are positions 0 to 8 and 10; for example, position 10 appends "0"
                    // and position 0 appends "1".
                    if (position < 11 && position != 9) { //点击0~9按钮   录入密码
                        if (strPass.length() == 6) {  //已经输入了六个密码
                            return;
                        }
                        strPass = strPass + listNumber.get(position);

                        if (passwordView != null) {
                            // The slot index is the new length minus one, so the third digit fills
                            // slot 2.
                            passwordView.setTvPass(strPass.length() - 1, "*");
                        }
                        //实现监听的抽象方法
                        if (strPass.length() == 6) {
                            // The sixth digit reports the password right away; a later confirm tap
                            // with six digits reports it again.
                            if (callBack != null)
                                callBack.onPasswordEntered(strPass);
                        }
                    } else if (position == 11) { //点击删除键
                        // Delete on an empty entry does nothing and does not call onCancel.
                        if (strPass.length() > 0) {
                            if (passwordView != null)
                                passwordView.setTvPass(strPass.length() - 1, "");
                            // Shortened only after the slot is cleared, because the slot index
                            // comes from the old length; for example, with length 4, slot 3 is
                            // cleared and the length becomes 3.
                            strPass = strPass.substring(0, strPass.length() - 1);
                            if (callBack != null)
                                callBack.onCancel();
                        }
                    }
                    if (position == 9) {
                        if(strPass.length()==6) {
                            if (callBack != null)
                                callBack.onPasswordEntered(strPass);
                        }else {
                            // Confirm with fewer than six digits only shows a toast; strPass is
                            // left as it is.
                            ToastUtils.showToast(context.getString(R.string.six_digit_password));
                        }
                    }
                }
            });

            return convertView;
        }

    };

    //快捷View Holder 静态 key 按键
    public static class KeyHolder {
        public TextView numberView;
    }

    public void restPwd() {
        strPass = "";
        // Throws NullPointerException if setPasswordView was never called.
        passwordView.reset();
    }

    public void setCallBack(AppActionListener callBack) {
        this.callBack = callBack;
    }

    public void setPasswordView(PasswordView passwordView) {
        this.passwordView = passwordView;
    }


    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the first attribute of AttrStyleable.keyBrond, defaulting to false, before
        // initView uses darkBg.
        TypedArray data = context.obtainStyledAttributes(attrs, AttrStyleable.keyBrond);
        darkBg = data.getBoolean(0, false);
        data.recycle();
        initView(context);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray data = context.obtainStyledAttributes(attrs, AttrStyleable.keyBrond);
        darkBg = data.getBoolean(0, false);
        data.recycle();
        initView(context);
    }
}

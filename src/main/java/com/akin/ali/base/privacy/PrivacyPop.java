package com.akin.ali.base.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.TextView;

import com.seldenix.applock.R;

import app.net.Callback;
import app.privacy.AgreeClickListener;
import app.privacy.CloseClickListener;
import app.privacy.LinkSpan;
import app.privacy.PolicyLinkListener;

/**
 * The privacy agreement shown at the first start (layout layout_privacy): Agree saves the consent
 * and calls agreeCallback, the close button finishes the activity, the policy link opens the
 * policy page. It cannot be cancelled otherwise.
 */
public class PrivacyPop extends Dialog {
    public final Activity activity;
    public final Callback<String> agreeCallback;

    public PrivacyPop(Context context, Activity activity, Callback<String> agreeCallback) {
        super(context);
        this.activity = activity;
        this.agreeCallback = agreeCallback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_privacy);
        // Back and outside touches do nothing, so the user must choose Agree or close.
        setCancelable(false);
        SpannableStringBuilder text = new SpannableStringBuilder(context.getString(R.string.privacy_text1));
        // Start of the link: only the policy string becomes clickable, not the text around it.
        int start = text.length();
        text.append(context.getString(R.string.privacy_policy));
        // EXCLUSIVE_EXCLUSIVE keeps the text appended next outside the span.
        text.setSpan(new LinkSpan(new PolicyLinkListener(this)), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(context.getString(R.string.privacy_text2));
        TextView privacy = findViewById(R.id.txt_privacy);
        privacy.setText(text);
        // Without LinkMovementMethod the span draws but taps on it are ignored.
        privacy.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.agree).setOnClickListener(new AgreeClickListener(this));
        findViewById(R.id.cancel).setOnClickListener(new CloseClickListener(this));
    }
}

/*
 * Full-screen dialog offering to lock one app, built from a package name and an AppInfoBean. The
 * constructor only stores its arguments. onCreate inflates the layout, binds five child views into
 * a FeatureItemBinding, creates an AppInfoRepository and attaches three click listeners that each
 * hold a reference back to this dialog. LockClickListener reads packageName, appInfo and
 * lockManager from here, while the other two listeners only dismiss. With a non-empty package
 * name, the app's icon is shown, or the logo if none loads.
 */
package app.lock.fingerprint.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.AppInfoBean;

import app.info.dao.AppInfoRepository;
import app.ui.binding.FeatureItemBinding;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InstallAppDialog    extends Dialog{
    /**
     * Set once in the constructor and passed unchanged to SetLockOrInsertTask by
     * LockClickListener.
     */
    public  final AppInfoBean appInfo;
   
    public Context context;
    /**
     * Null until onCreate runs, and LockClickListener does nothing while it is null.
     */
    public AppInfoRepository lockManager;
    public FeatureItemBinding binding;
    public String packageName;//包
  
    /**
     * Rejects a null context, package name or bean. No views exist yet, because onCreate builds
     * them.
     */
    public InstallAppDialog(Context mContext, String packageName, AppInfoBean appInfoBean) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(packageName,"packageName");
        Intrinsics.checkNotNullParameter(appInfoBean,"appInfoBean");
        Intrinsics.checkNotNullParameter(mContext,"mContext");
         this.context= mContext;
         this.packageName = packageName;
        this.appInfo=appInfoBean;
        
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        Intrinsics.checkNotNull(dialogWindow);
        // Must come before setContentView below, since Android refuses window features requested
        // after content is added.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        
 
        // Inflated with no parent, so the root's own layout params are not applied. The window is
        // stretched to MATCH_PARENT further down instead.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_install_app_layout, null);;
        Intrinsics.checkNotNullExpressionValue(inflate,"from(context).inflate(getViewLayout(), null)");
        
        this.rootView = inflate;
         
        setContentView(inflate);

        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window decorView1 = getWindow();
        Intrinsics.checkNotNull(decorView1);
        // FLAG_FULLSCREEN is given as both value and mask, so only that bit changes and other
        // window flags stay as they are.
        decorView1.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window decorView2 = getWindow();
        Intrinsics.checkNotNull(decorView2);
        decorView2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setStatusBarColor(Color.parseColor("#1C2B51"));
        View view = this.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        // binds the required child views; fails if one of them is missing
        FeatureItemBinding bind = null;
        // missingId always holds the ID being looked up, so when the chain stops it names the
        // first missing view. For example, if addLock is found but close is not, the exception
        // below reports close.
        int missingId = R.id.addLock;
        TextView addLockView = (TextView) view.findViewById(R.id.addLock);
        if (addLockView != null) {
            missingId = R.id.close;
            ImageView closeView = (ImageView) view.findViewById(R.id.close);
            if (closeView != null) {
                missingId = R.id.logo;
                ImageView logoView = (ImageView) view.findViewById(R.id.logo);
                if (logoView != null) {
                    // The inflated root itself is cast, so the layout's root must be a
                    // ConstraintLayout or a ClassCastException is thrown here.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    missingId = com.google.firebase.R.id.text;
                    TextView textView = (TextView) view.findViewById(com.google.firebase.R.id.text);
                    if (textView != null) {
                        missingId = R.id.tv;
                        TextView tvView = (TextView) view.findViewById(R.id.tv);
                        if (tvView != null) {
                            // The root layout is passed twice, as the first and fifth arguments.
                            bind = new FeatureItemBinding(layout, addLockView, closeView, logoView, layout, textView, tvView);
                        }
                    }
                }
            }
        }
        if (bind == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        Intrinsics.checkNotNullExpressionValue(bind,"bind(mView)");
        
         
        this.binding = bind;
        // Created after the binding succeeds and before the listeners are attached, so a later
        // lock click finds it set.
        this.lockManager =new AppInfoRepository(this.context);
        
        FeatureItemBinding featureItemBinding = this.binding;
        if (featureItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        featureItemBinding.textView.setOnClickListener((View.OnClickListener) new LockClickListener(this));
        FeatureItemBinding featureItemBinding2 = this.binding;
        if (featureItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        featureItemBinding2.contentLayout.setOnClickListener((View.OnClickListener) new DismissClickListener(this));
        FeatureItemBinding featureItemBinding3 = this.binding;
        if (featureItemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        featureItemBinding3.iconImage.setOnClickListener((View.OnClickListener) new CloseClickListener(this));
        // An empty package name skips this step, so badgeIcon keeps what the layout gives it. When
        // loadAppIcon returns null, the else branch shows R.mipmap.logo instead.
        if (this.packageName.length() > 0) {
            Drawable loadAppIcon = AppUtils.loadAppIcon(getContext(), this.packageName);
            if (loadAppIcon != null) {
                FeatureItemBinding featureItemBinding4 = this.binding;
                if (featureItemBinding4 != null) {
                    featureItemBinding4.badgeIcon.setImageDrawable(loadAppIcon);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                FeatureItemBinding featureItemBinding5 = this.binding;
                if (featureItemBinding5 != null) {
                    featureItemBinding5.badgeIcon.setImageResource(R.mipmap.logo);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        }
    }

    /**
     * Root of the inflated layout, null until onCreate has run.
     */
    public  View rootView;
}

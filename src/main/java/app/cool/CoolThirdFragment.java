/*
 * Third step of the cool-down flow. Its view binding fails fast if any required view is missing.
 * It reads "from" from its arguments. In initView it starts loading an interstitial ad, sets up
 * the first Lottie animation and posts ShowCoolAnimationRunnable after 2.5 seconds. That runnable
 * later posts ShowCoolAdRunnable, which ends in FinishCoolRunnable, so the flow runs on this
 * fragment's looper through two timed steps. InterstitialHolder's static field carries the loaded
 * ad to the later step.
 */
package app.cool;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.seldenix.applock.R;
import com.zennolix.advert.bean.Position;

import app.advert.AdPositions;
import app.ads.base.InterstitialProvider;
import app.ads.callback.InterstitialHolder;
import app.ads.callback.StatsAdCallback;
import app.base.BaseFragment;
import app.ui.binding.CleanResultBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CoolThirdFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    /**
     * The default is an empty string, so FinishCoolRunnable never sends a null "from".
     */
    public String from = "";

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public androidx.viewbinding.ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own layout inflater and the given container, without
        // attaching to it.
        View view = getLayoutInflater().inflate(R.layout.fragment_third, container, false);
        // Holds the ID of the view being looked up, so the error below can name the first one that
        // is missing.
        int i = R.id.animation;

        LottieAnimationView animationView = view.findViewById(R.id.animation);
        if (animationView != null) {
            i = R.id.finishLayout;
            LinearLayout finishLayout = view.findViewById(R.id.finishLayout);
            if (finishLayout != null) {
                i = R.id.finish_tv;
                TextView finish_tv = view.findViewById(R.id.finish_tv);
                if (finish_tv != null) {
                    i = R.id.oneLayout;
                    ConstraintLayout oneLayout = view.findViewById(R.id.oneLayout);
                    if (oneLayout != null) {
                        i = R.id.start;
                        TextView start = view.findViewById(R.id.start);
                        if (start != null) {
                            i = R.id.successAnimation;
                            LottieAnimationView secondAnimation = view.findViewById(R.id.successAnimation);
                            if (secondAnimation != null) {
                                i = R.id.success_layout;
                                ConstraintLayout second_layout = view.findViewById(R.id.success_layout);
                                if (second_layout != null) {
                                    i = R.id.tvSuccess;
                                    TextView tvSuccess = view.findViewById(R.id.tvSuccess);
                                    if (tvSuccess != null) {
                                        CleanResultBinding bind = new CleanResultBinding((ConstraintLayout) view, animationView, finishLayout, finish_tv, oneLayout, start, secondAnimation, second_layout, tvSuccess);
                                        Intrinsics.checkNotNullExpressionValue(bind, "inflate(layoutInflater, container, false)");
                                        return bind;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. The resource name of the ID that failed
        // goes into the exception message.
        String string = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public void readArguments(Bundle arguments) {
        // With no arguments, "from" keeps its empty default.
        if (arguments == null) {
            return;
        }
        String string = arguments.getString("from", "");
        Intrinsics.checkNotNullExpressionValue(string, "it.getString(\"from\", \"\")");
        this.from = string;
    }

    @Override
    public void initView() {
        Log.e("aaa", "initView: ------------------  降温第三步   ");

//        请求插屏广告
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // A null position means no ad is requested. The holder is still cleared below, so the
        // later step finishes straight away.
        Position position = AdPositions.selectAd(AdPositions.positions3002);
        Intrinsics.checkNotNullParameter(context, "context");
        // Clearing the holder first keeps an ad from an earlier screen from being shown in the
        // later step.
        InterstitialHolder.interstitial = null;
        if (position != null) {
            // Factories are made for this position's ID and chosen by its adv key. A key with no
            // factory also leaves the holder empty.
            Function3<Context, String, String, InterstitialProvider> factory = (Function3<Context, String, String, InterstitialProvider>) AdPositions.createAdFactories(position.getPositionId()).get(position.getAdv());
            if (factory != null) {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                // The application context is used so the ad provider does not keep this fragment's
                // activity alive.
                InterstitialProvider interstitialProvider = (InterstitialProvider) factory.invoke(applicationContext, position.getPos_id(), position.getPositionId());
                InterstitialHolder.interstitial = interstitialProvider;
                if (interstitialProvider != null) {
                    // The stats callback is attached before loading, so events from the load go to
                    // it.
                    interstitialProvider.listener = new StatsAdCallback();
                }
                if (interstitialProvider != null) {
                    interstitialProvider.load();
                }
            }
        }

        ((CleanResultBinding) this.binding).animationView.setImageAssetsFolder("coolthrid/images/");
        ((CleanResultBinding) this.binding).animationView.setAnimation("coolthrid/data.json");

        // checkNotNull throws if the calling thread has no looper, so this has to run on a thread
        // that has one, such as the main thread.
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        (new Handler(looper)).postDelayed(new ShowCoolAnimationRunnable(this), 2500);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
    }
}

/*
 * Runs a memory "speed up" screen. It preloads an interstitial ad, works out used RAM from
 * /proc/meminfo and ActivityManager, and shows that size over a looping Lottie animation. A
 * background thread then counts the figure down to zero in random steps, posting each new value to
 * the UI thread. When the count reaches zero it posts the result task. The static started flag
 * marks the screen as open from initView until onDestroy.
 */
package com.seldenix.applock.ui.speed;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.akin.ali.base.view.BaseActivity;
import com.seldenix.applock.R;
import com.zennolix.advert.bean.Position;

import app.advert.AdPositions;
import app.ads.base.InterstitialProvider;
import app.ads.callback.InterstitialHolder;
import app.ads.callback.StatsAdCallback;
import app.ui.binding.CleanAnimBinding;
import app.ui.lock.speed.SpeedShowResultTask;
import app.ui.lock.speed.SpeedSizeUpdateTask;
import app.util.AppUtils;
import app.session.PrefsHelper;

import kotlin.concurrent.ThreadsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.io.BufferedReader;
import java.io.FileReader;

public final class SpeedActivity extends BaseActivity<CleanAnimBinding> {

    public static boolean started = false;
    public static final Companion Companion = new Companion(null);
    /**
     * Bytes of RAM in use at open time, halved when min is 1. It is the starting value of the
     * countdown.
     */
    public double memorySize;

    public String from = "";
    private int min;

    /**
     * Reads the launch extras before the view is built. Without a Bundle, min stays 0 and from
     * stays empty.
     */
    @Override
    public void initParms(android.os.Bundle data) {
        super.initParms(data);
        if (data != null) {
            this.min = data.getInt("min", 0);
            this.from = data.getString("from", "");
        }
    }

    @Override
    public void initView() {
        Position nativeAdPosition = AdPositions.selectAd(AdPositions.positions3002);

        // Cleared first, so a failed selection or a missing factory leaves no ad from an earlier
        // screen in the shared holder.
        InterstitialHolder.interstitial = null;

        if (nativeAdPosition != null) {
            // The factory map is keyed by the position's ad network; a network with no entry gets
            // no interstitial.
            Function3<Context, String, String, InterstitialProvider> interstitialFactories = AdPositions
                    .createAdFactories(nativeAdPosition.getPositionId()).get(nativeAdPosition.getAdv());
            if (interstitialFactories != null) {
                Context applicationContext = getApplicationContext();
                InterstitialProvider interstitial = interstitialFactories.invoke(applicationContext,
                        nativeAdPosition.getPos_id(), nativeAdPosition.getPositionId());
                InterstitialHolder.interstitial = interstitial;
                if (interstitial != null) {
                    // The listener is attached before load(), so callbacks from loading reach the
                    // stats callback.
                    interstitial.listener = new StatsAdCallback();
                }
                if (interstitial != null) {
                    interstitial.load();
                }
            }
        }
        // Stays 0 if reading /proc/meminfo throws.
        long memoryTotal = 0;
        try {
            //此文件记录android的内存信息，/proc/meminfo
            FileReader fileReader = new FileReader("/proc/meminfo");
            //BufferedReader做了读取流文件的优化，读取大文件效率搞
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            //以流的方式，只读取第一行，MemTotal所在行,String firstLine
            final String firstLine = bufferedReader.readLine();
            //字符串分割，获取数字
            final String[] split = firstLine.split("\\s+");
            //数字转成字节
            memoryTotal = Integer.valueOf(split[1]) * 1024L;
            //关闭文件流
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        final ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);

        // Used memory is total minus what the system reports as available.
        memorySize = memoryTotal - mi.availMem;

        if (min == 1) {
            Log.e("aaa","initView: " + " 10 分钟以内");
            memorySize = memorySize / 2;
        }
        Log.e("aaa","initView: "+ AppUtils.formatSize(memorySize));
        // The start value is shown before the countdown thread begins changing it.
        mBinding.secondText.setText(AppUtils.formatSize(memorySize));

        mBinding.startAnimation.setImageAssetsFolder("speed/images/");
        mBinding.startAnimation.setAnimation("speed/data.json");
        // Loops without end. The animation only stops if other code stops it.
        mBinding.startAnimation.setRepeatCount(LottieDrawable.INFINITE);
        mBinding.startAnimation.setRepeatMode(ValueAnimator.RESTART);
        mBinding.startAnimation.playAnimation();

        started = true;
        // nothing to count down: the result shows at once
        if (memorySize == 0) {
            // The result is posted rather than shown directly, so it runs after initView returns.
            // The loop below exits on its first check.
            new android.os.Handler(getMainLooper()).post(new SpeedShowResultTask(this));
        }
        // The Kotlin thread helper starts a non-daemon thread at once, with no name and default
        // priority.
        ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                try {
                    Ref.DoubleRef memory = new Ref.DoubleRef();
                    memory.element = memorySize;
                    while (true) {
                        if (!(memory.element == 0)) {
                            // Both bounds are inclusive. Each tick removes 50000–200000 KiB, that
                            // is 51,200,000 to 204,800,000 bytes, which still fits in an int. For
                            // example, 1 GiB at the average step of 128,000,000 bytes reaches zero
                            // in about nine ticks, roughly 0.9 s.
                            final int nextInt = RangesKt.random(new IntRange(50000, 200000), Random.Default);
                            memory.element -= nextInt * 1024;
                            if (memory.element < 0) {
                                // Clamped so the exact zero test below can match; a step past zero
                                // would otherwise never equal 0.
                                memory.element = 0;
                            }
                            Thread.sleep(100);
                            // The update task gets the same DoubleRef the loop keeps changing, not
                            // a copy of its value.
                            runOnUiThread(new SpeedSizeUpdateTask(SpeedActivity.this,memory));
                            if (memory.element == 0) {
                                // Posted once. The next loop check sees 0 and breaks.
                                runOnUiThread(new SpeedShowResultTask(SpeedActivity.this));
                            }
                        } else {
                            break;
                        }
                    }
                } catch (InterruptedException e) {
                    // 中断异常不包装，原样抛出
                    throw this.<RuntimeException>rethrow(e);
                }
                return Unit.INSTANCE;
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        started = false;
        // Clears the "startActivity" preference together with the static flag when the screen goes
        // away.
        PrefsHelper.Holder.INSTANCE.putString("startActivity","");
    }

    @Override
    public CleanAnimBinding getViewBinding() {
        // Each lookup sets i to its ID first, so the exception names the first view that is
        // missing. The root is cast to ConstraintLayout for the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_speed, null, false);
        int i = R.id.animation;
        LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.animation);
        if (animationView != null) {
            i = R.id.animation2;
            LottieAnimationView animation2View = (LottieAnimationView) view.findViewById(R.id.animation2);
            if (animation2View != null) {
                i = R.id.finishLayout;
                LinearLayout finishLayout = (LinearLayout) view.findViewById(R.id.finishLayout);
                if (finishLayout != null) {
                    i = R.id.finishMemorySize;
                    TextView finishMemorySizeView = (TextView) view.findViewById(R.id.finishMemorySize);
                    if (finishMemorySizeView != null) {
                        i = R.id.memorySize;
                        TextView memorySizeView = (TextView) view.findViewById(R.id.memorySize);
                        if (memorySizeView != null) {
                            i = R.id.tvContent;
                            TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
                            if (tvContent != null) {
                                CleanAnimBinding inflate = new CleanAnimBinding((ConstraintLayout) view, animationView,
                                        animation2View, finishLayout, finishMemorySizeView, memorySizeView, tvContent);
                                return inflate;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {

    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

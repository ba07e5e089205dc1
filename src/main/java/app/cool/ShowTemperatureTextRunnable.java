package app.cool;

import com.base.lib.core.ui.BaseFragment;
import app.ui.binding.ScanBinding;

import kotlin.jvm.internal.Ref;

/**
 * Shows the value in the wrapper's element field, in degrees Celsius, on the scan binding.
 */
public final class ShowTemperatureTextRunnable implements Runnable {
    public final CoolOneFragment fragment;
    public final Ref.DoubleRef temperature;

    /**
     * Keeps the wrapper itself rather than its value, so a change made before run still shows.
     */
    public ShowTemperatureTextRunnable(CoolOneFragment fragment, Ref.DoubleRef temperature) {
        this.fragment = fragment;
        this.temperature = temperature;
    }

    @Override
    public final void run() {
        BaseFragment fragment = this.fragment;
        Ref.DoubleRef temperature = this.temperature;
        ((ScanBinding) fragment.binding).tvTemperature.setText(temperature.element + "℃");
    }

}

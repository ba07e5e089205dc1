/*
 * Writes a whole-number temperature with a degree Celsius sign into the scan screen's temperature
 * text.
 */
package app.cool;

import com.base.lib.core.ui.BaseFragment;
import app.ui.binding.ScanBinding;

public final class ShowTemperatureIntRunnable implements Runnable {
    public final CoolOneFragment fragment;
    public final int temperature;

    public ShowTemperatureIntRunnable(CoolOneFragment fragment, int temperature) {
        this.fragment = fragment;
        this.temperature = temperature;
    }

    @Override
    public final void run() {
        // The field is read through the BaseFragment type and its binding is cast to ScanBinding,
        // so the fragment must be using that binding.
        BaseFragment fragment = this.fragment;
        int temperature = this.temperature;
        ((ScanBinding) fragment.binding).tvTemperature.setText(temperature + "℃");
    }

}

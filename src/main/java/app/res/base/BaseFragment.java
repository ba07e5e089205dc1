package app.res.base;

import androidx.viewbinding.ViewBinding;

/** The app's Fragment base (com.base.lib.core.ui.BaseFragment) under the name the cooler's pages use. */
public abstract class BaseFragment<T extends ViewBinding> extends com.base.lib.core.ui.BaseFragment<T> {
}

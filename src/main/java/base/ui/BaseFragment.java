package base.ui;

import androidx.viewbinding.ViewBinding;

/** The app's Fragment base (com.base.lib.core.ui.BaseFragment) for subclasses that keep their binding untyped. */
public abstract class BaseFragment extends com.base.lib.core.ui.BaseFragment<ViewBinding> {
}

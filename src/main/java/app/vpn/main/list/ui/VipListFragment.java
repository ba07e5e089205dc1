package app.vpn.main.list.ui;

import app.vpn.list.ui.RecommendedListFragment;

/** The VIP tab of VpnServicesActivity under the name it uses. */
public final class VipListFragment extends RecommendedListFragment {
}

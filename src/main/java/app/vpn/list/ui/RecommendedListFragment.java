package app.vpn.list.ui;

import app.databinding.FreeFragmentBinding;

/**
 * The VIP tab: the free list's screen over the VIP server list, with its own observer, refresh and click.
 */
public class RecommendedListFragment extends VpnListFragment {

  @Override
  public void initViews() {
    super.initViews();
    // Runs after super.initViews and removes every vpnList observer this fragment owns, so
    // free-list updates stop reaching this tab.
    viewModel.vpnList.removeObservers(this);
    viewModel.recommendedList.observe(this, new ItemObserver(this));
    ((FreeFragmentBinding) this.binding).swipeRefresh.setOnRefreshListener(new ItemRefreshListener(this));
    adapter.setOnItemClickListener(new ItemClickHandler(this));
  }
}

package app.vpn.list.ui;

import app.vpn.list.VpnInfoData;

import h.r.b.Intrinsics;

/**
 * Fills the delay with a random value between 50 and 100 instead of a measured one.
 */
public final class RandomDelayTask implements Runnable {
  public final VpnInfoData item;

  public RandomDelayTask(VpnInfoData item) {
    this.item = item;
  }


  @Override
  public final void run() {
    VpnInfoData it = this.item;
    Intrinsics.e(it, "$it");
    it.delay = h.t.d_2.d(new h.t.c_2(50, 100), h.s.c_2.f);
  }
}

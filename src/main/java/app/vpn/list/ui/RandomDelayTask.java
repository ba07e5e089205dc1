/*
 * Gives an item a made-up delay between 50 and 100 ms, both ends included, instead of measuring
 * one.
 */
package app.vpn.list.ui;

import app.vpn.list.VpnInfoData;

import kotlin.jvm.internal.Intrinsics;

public final class RandomDelayTask implements Runnable {
  public final VpnInfoData item;

  public RandomDelayTask(VpnInfoData item) {
    this.item = item;
  }


  @Override
  public final void run() {
    Intrinsics.checkNotNullParameter(item, "$it");
    item.delay = kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(50, 100), kotlin.random.Random.Default);
  }
}

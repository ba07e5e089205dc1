/*
 * Binds one server row from a VpnInfoData item: its icon, a check mark for the currently chosen
 * server, its country and city, and its measured delay.
 */
package app.vpn.list;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.drawables.DrawableRes;
import app.drawables.ViewIds;
import app.vpn.VpnStore;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.UUID;

public class VpnAdapter extends BaseQuickAdapter {


  public VpnAdapter(int layoutResId) {
    // No initial data is passed; rows are supplied later with setList.
    super(layoutResId, null);
  }

  @Override
  public void convert(BaseViewHolder holder, Object o) {
    VpnInfoData item = (VpnInfoData) o;
    ImageView iv = holder.getView(ViewIds.image_icon);
    // Items without an icon, such as the built-in first entry, show the app logo instead.
    if (item.icon == null) {
      Integer logo = DrawableRes.logo;
      Glide.with(getContext()).load(logo).into(iv);
    } else {
      Glide.with(getContext())
        .load(item.icon)
        .into(iv);
    }

    ImageView tv = holder.getView(ViewIds.check);
    if (VpnStore.currentVpnId == item.id) {
      tv.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is checked.
      tv.setVisibility(View.INVISIBLE);
    }
    holder.setText(ViewIds.title, item.country)
      .setText(ViewIds.desc, item.city);

    TextView dv = holder.getView(ViewIds.delay);
    // -1 means not measured yet or failed, and is shown as blank; a delay of 23 is shown as
    // "23ms".
    if (item.delay == -1) {
      dv.setText("");
    } else {
      dv.setText(item.delay + "ms");
    }

  }
}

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

import f.g.a.b;
import f.g.a.n.k;
import f.g.a.r.f_2;
import f.g.a.s.d_2;
import f.h.a.a.a.a;

import java.util.UUID;

/**
 * Binds one server row: icon, selected check mark, country, city and ping delay.
 */
public class VpnAdapter extends a {


  public VpnAdapter(int layoutResId) {
    super(layoutResId, null);
  }

  @Override
  public void p(BaseViewHolder holder, Object o) {
    VpnInfoData item = (VpnInfoData) o;
    ImageView iv = holder.getView(ViewIds.image_icon);
    // Items with no icon, such as the leading "smart" entry, fall back to the bundled logo.
    if (item.icon == null) {
      Integer logo = DrawableRes.logo;
      f.g.a.i_2 request = b.d(r()).i();
      f.g.a.i_2 logoRequest = request.w(logo);
      // signature keyed on the app version and the night mode
      Context context = request.E;
      String packageName = context.getPackageName();
      // Keys are cached per package name, and putIfAbsent keeps the first one stored when two
      // threads race.
      k versionKey = f.g.a.s.b.a.get(packageName);
      if (versionKey == null) {
        PackageInfo packageInfo;
        try {
          packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
          Log.e("AppVersionSignature",
            f.d.c.a.a.A("Cannot resolve info for").append(context.getPackageName()).toString(), e);
          packageInfo = null;
        }
        // With no package info a random key is used, so cached images are never reused under an
        // unknown version.
        String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
        d_2 objectKey = new d_2(version);
        versionKey = f.g.a.s.b.a.putIfAbsent(packageName, objectKey);
        if (versionKey == null) {
          versionKey = objectKey;
        }
      }
      logoRequest
        .a((f_2) new f_2()
          .k(new f.g.a.s.a(
            context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK,
            versionKey
          )))
        .v(iv);
    } else {
      b.d(r())
        .i()
        .w(item.icon)
        .v(iv);
    }

    ImageView tv = holder.getView(ViewIds.check);
    if (VpnStore.currentVpnId == item.id) {
      tv.setVisibility(View.VISIBLE);
    } else {
      tv.setVisibility(View.INVISIBLE);
    }
    holder.setText(ViewIds.title, item.country)
      .setText(ViewIds.desc, item.city);

    TextView dv = holder.getView(ViewIds.delay);
    // -1 means not pinged yet or the ping failed, and shows as blank text rather than "-1ms".
    if (item.delay == -1) {
      dv.setText("");
    } else {
      dv.setText(item.delay + "ms");
    }

  }
}

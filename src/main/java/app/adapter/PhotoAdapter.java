/*
 * Binds PhotoBean rows. Each row gets the photo file loaded with Glide, a relative time label
 * built from the item's timestamp, the icon of the package named by the item, and a selection
 * marker. The label compares the photo time with the current time, which is read once per bind: a
 * different year gives yyyy-MM-dd, more than 7 days gives MM-dd, then days, hours, minutes or just
 * now. The marker is shown only while the shared CleanState.isCleaning flag is set. That flag is
 * read only in convert, so rows must be rebound after it changes.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.seldenix.applock.R;
import com.seldenix.applock.bean.PhotoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.AppUtils;
import app.util.CleanState;
import app.util.Utils;

public class PhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {
    /**
     * Starts with no data list; the layout argument is the row resource, and items are supplied
     * later through the base adapter.
     */
    public PhotoAdapter(int layout) {
        super(layout, null);
    }

    @Override
    public void convert(BaseViewHolder helper, PhotoBean item) {
        // 加载照片
        com.bumptech.glide.Glide.with(getContext()).load(item.getFile()).into((ImageView) helper.getView(R.id.ivPhoto));
        // fileTime must hold a digit prefix before its first dot, e.g. "12345.jpg" gives "12345".
        // With no dot, indexOf returns -1 and substring throws. A non-numeric prefix makes
        // parseLong throw NumberFormatException.
        String fileTime = item.getFileTime();
        String str = fileTime.substring(0, fileTime.indexOf("."));
        Context context = getContext();
        // The prefix is taken as milliseconds since the epoch and wrapped in a Date.
        long time = Long.parseLong(str);
        String reminderTime;
        Date date = new Date(time);
        // The current year, day and time fields are read before setTime reuses the same Calendar
        // for the photo. Reordering these lines would compare the photo with itself.
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        int curDay = calendar.get(Calendar.DAY_OF_YEAR);
        int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        int curMinute = calendar.get(Calendar.MINUTE);
        int curSecond = calendar.get(Calendar.SECOND);
        calendar.setTime(date);
        // Day differences are computed only within one year. A photo from the previous year always
        // gets the full date, however recent it is.
        if (curYear == calendar.get(Calendar.YEAR)) {
            // Example: today is day 100. A photo on day 90 gives 10, which is over 7, so MM-dd is
            // shown. Day 95 gives 5, which goes to days_ago with 5.
            int afterDay = curDay - calendar.get(Calendar.DAY_OF_YEAR);
            if (afterDay > 7) {
                // MM-dd
                reminderTime = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
            } else if (afterDay > 0) {
                String format;
                // A difference of exactly one day shows the yesterday string instead of a count.
                if (afterDay == 1) { // 昨天
                    format = context.getString(R.string.yesterday);
                } else if (afterDay == 1) { // 1天前
                    format = Utils.appendResourceString(
                            context,
                            R.string.one_day_before,
                            Utils.newBuilderOfInt(afterDay));
                } else { // 超过1天前
                    // The count is handed to Utils.appendResourceString together with the days_ago
                    // resource to build the text.
                    format = Utils.appendResourceString(
                            context,
                            R.string.days_ago,
                            Utils.newBuilderOfInt(afterDay));
                }
                reminderTime = format;
            } else {
                // 同一天内
                int beforeHour = calendar.get(Calendar.HOUR_OF_DAY);
                int beforeMinute = calendar.get(Calendar.MINUTE);
                // A positive hour difference is refined by the minutes: when the current minute is
                // lower, one hour is borrowed.
                int differentHour = curHour - beforeHour;
                if (differentHour > 0) {//如果差值大于0，判断小时
                    if (curMinute < beforeMinute) { // 分钟数
                        if (differentHour == 1) { // 1小时
                            // Borrowing example: now 10:05 and photo 9:50 give differentHour 1 and
                            // 5 < 50, so (60 - 50) + 5 = 15 minutes ago.
                            final int differentMinute = (60 - beforeMinute) + curMinute;
                            if (differentMinute == 1) { // 1分钟前
                                reminderTime = Utils.appendResourceString(
                                        context,
                                        R.string.one_minutes_ago,
                                        Utils.newBuilderOfInt(differentMinute));
                            } else { // 超过1分钟前
                                reminderTime = Utils.appendResourceString(
                                        context,
                                        R.string.minutes_ago,
                                        Utils.newBuilderOfInt(differentMinute));
                            }
                        } else { // 超过1小时
                            // Borrowing example: now 12:05 and photo 9:50 give differentHour 3,
                            // which is reduced to 2 hours ago.
                            final int differentReminderHour = differentHour - 1;
                            if (differentReminderHour == 1) { // 1小时前
                                reminderTime = Utils.appendResourceString(
                                        context,
                                        R.string.one_hour_ago,
                                        Utils.newBuilderOfInt(differentReminderHour));
                            } else { // 超过1小时前
                                reminderTime = Utils.appendResourceString(
                                        context,
                                        R.string.hour_ago,
                                        Utils.newBuilderOfInt(differentReminderHour));
                            }
                        }
                    } else {
                        // 分钟数大于提醒时间的分钟数，就不做进位了
                        if (differentHour == 1) {// 1小时前
                            // No borrow is needed here: now 11:30 and photo 10:10 give one hour
                            // ago.
                            reminderTime = Utils.appendResourceString(
                                    context,
                                    R.string.one_hour_ago,
                                    Utils.newBuilderOfInt(differentHour));
                        } else {
                            reminderTime = Utils.appendResourceString(
                                    context,
                                    R.string.hour_ago,
                                    Utils.newBuilderOfInt(differentHour));
                        }
                    }
                } else { // 如果相差一小时内，就不使用【xx小时】, 精确到分钟就行
                    // Within the same hour the seconds decide whether a minute is borrowed, the
                    // same way minutes did for hours.
                    final int reminderSecond = calendar.get(Calendar.SECOND);
                    final int differentMinute = curMinute - beforeMinute;
                    if (differentMinute > 0) { // 分钟数有差值
                        // Example: now 10:05:10 and photo 10:03:40 give differentMinute 2 and 10 <
                        // 40, so 1 minute ago. With differentMinute 1 and a borrow, less than a
                        // full minute has passed, so just_now is shown.
                        if (curSecond < reminderSecond) {
                            if (differentMinute == 1) { //刚刚
                                reminderTime = context.getString(R.string.just_now);
                            } else { //超过1分钟前
                                final int reminderDifferentMinute = differentMinute - 1;
                                if (reminderDifferentMinute == 1) { // 1分钟前
                                    reminderTime = Utils.appendResourceString(
                                            context,
                                            R.string.one_minutes_ago,
                                            Utils.newBuilderOfInt(reminderDifferentMinute));
                                } else { // 超过1分钟前
                                    reminderTime = Utils.appendResourceString(
                                            context,
                                            R.string.minutes_ago,
                                            Utils.newBuilderOfInt(reminderDifferentMinute));
                                }
                            }
                        } else {
                            // No borrow: now 10:05:50 and photo 10:03:40 give 2 minutes ago.
                            if (differentMinute == 1) { // 1分钟前
                                reminderTime = Utils.appendResourceString(
                                        context,
                                        R.string.one_minutes_ago,
                                        Utils.newBuilderOfInt(differentMinute));
                            } else { // 超过1分钟前
                                reminderTime = Utils.appendResourceString(
                                        context,
                                        R.string.minutes_ago,
                                        Utils.newBuilderOfInt(differentMinute));
                            }
                        }
                    } else { //小于1分钟的也就是刚刚
                        reminderTime = context.getString(R.string.just_now);
                    }
                }
            }
        } else {
            // 不同年份，显示完整日期
            reminderTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        }
        helper.setText(com.google.firebase.R.id.time, reminderTime);

        // A null icon falls back to the app logo, so a recycled row never keeps another package's
        // icon.
        Drawable appIcon = AppUtils.loadAppIcon(getContext(), item.getFilePkName());
        ImageView logoIco = helper.getView(R.id.iconLogo);
        if (appIcon != null) {
            logoIco.setImageDrawable(appIcon);
        } else {
            logoIco.setImageResource(R.mipmap.logo);
        }

        ImageView ivSelect = helper.getView(R.id.ivSelect);
        // CleanState.isCleaning is one static flag that switches the marker for every row at once.
        if (CleanState.isCleaning) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }
        // The image follows the item's select state even while the marker is hidden, so it is
        // already correct when the marker becomes visible.
        if (item.isSelect()){
            ivSelect.setImageResource(R.mipmap.icon_s);
        }else {
            ivSelect.setImageResource(R.mipmap.icon_uns);
        }

    }

}

/*
 * Builds the custom notification view: a percentage from CleanState.sampleRate with a matching
 * image, and four buttons that each send a broadcast to NotificationReceiver.
 */
package app.applock.service.popup;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.util.CleanState;

import com.seldenix.applock.R;
import com.seldenix.applock.service.notice.NotificationReceiver;

public class NotificationHelper {

    public Context context;
    public Notification notification;
    public NotificationManager notificationManager;


    /**
     * The NotificationManager is fetched once here; createRemoteViews does not use it.
     */
    public NotificationHelper(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @SuppressLint("SetTextI18n")
    public final RemoteViews createRemoteViews() {

        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_layout);

        CleanState cleanState = CleanState.INSTANCE;
        // The threshold only picks the image: 70 or more shows noti_pro1, while 69 shows
        // noti_pro2; the text is the same in both branches.
        if (CleanState.sampleRate >= 70) {
            contentView.setTextViewText(R.id.notificationPresent, CleanState.sampleRate + "%");
            contentView.setImageViewResource(R.id.notificationImage, R.mipmap.noti_pro1);
        } else {
            contentView.setTextViewText(R.id.notificationPresent, CleanState.sampleRate + "%");
            contentView.setImageViewResource(R.id.notificationImage, R.mipmap.noti_pro2);
        }

        // One Intent is reused with a new action before each getBroadcast. Because the actions
        // differ, the system keeps four separate PendingIntents even though all share request code
        // 0 and flags 0, and the receiver tells the buttons apart by action.
        Intent notificationIntent = new Intent(context, NotificationReceiver.class);
        notificationIntent.setAction("notification_clean");
        contentView.setOnClickPendingIntent(R.id.notificationClean, PendingIntent.getBroadcast(context, 0, notificationIntent, 0));

        notificationIntent.setAction("notification_speed");
        contentView.setOnClickPendingIntent(R.id.notificationSpeed, PendingIntent.getBroadcast(context, 0, notificationIntent, 0));

        notificationIntent.setAction("notification_VPN");
        contentView.setOnClickPendingIntent(R.id.notificationVpn, PendingIntent.getBroadcast(context, 0, notificationIntent, 0));

        notificationIntent.setAction("notification_APPLOCK");
        contentView.setOnClickPendingIntent(R.id.notificationAppLock, PendingIntent.getBroadcast(context, 0, notificationIntent, 0));

        return contentView;
    }

}

/*
 * Posts a reminder to record the day's expenses when the broadcast scheduled by the settings
 * screen arrives. Tapping the notification opens MainActivity over its declared parent stack, and
 * the notification then dismisses itself.
 */
package com.fenvenix.moneymanager.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.fenvenix.moneymanager.R;
import com.fenvenix.moneymanager.screen.MainActivity;

public class AlarmReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive (Context context , Intent intent)
    {
        Intent myIntent = new Intent( context , MainActivity.class) ;
        // TaskStackBuilder adds MainActivity's declared parents under it, so Back from the opened
        // screen follows that parent chain and does not leave the app.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create (context);
        taskStackBuilder.addParentStack(MainActivity.class);
        taskStackBuilder.addNextIntent(myIntent) ;
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every reminder and
        // refreshes its extras.
        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent (0 , PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder (context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
         // Uses the same channel id that AppSettings registers, so both refer to one channel.
         builder.setChannelId ("moneyManagerID") ;
        }
        Notification notification = builder.setContentTitle("Money Manager")
                .setContentText("Don't forget to record your expenses for today")
                .setSmallIcon(R.drawable.ic_incomes_salary_24)
                .setColor(ContextCompat.getColor(context , R.color.white))
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE) ;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
           NotificationChannel notificationChannel = new NotificationChannel ("moneyManagerID" , "Money Manager" , NotificationManager.IMPORTANCE_DEFAULT) ;
           // The channel must exist before notify on Android O and later; registering an existing
           // id again is allowed by the platform.
           notificationManager.createNotificationChannel (notificationChannel) ;
        }
        // The fixed id 0 makes each reminder replace any earlier one still showing.
        notificationManager.notify(0, notification) ;

    }
}

/*
 * Handles Firebase Cloud Messaging callbacks for the app. A data message is turned into a
 * JSONObject, unpacked by updateProcess into message text, type, voice flag, link ID and trip ID,
 * and rebroadcast in-process under the action "filter_string". A one-time MyFBWorker job is then
 * enqueued. A refreshed token becomes GlobalVars.DeviceID, is saved in the "ProCAD" preferences
 * and is sent through CommunicationClass when an IP address is known. Notification payloads are
 * only logged.
 */
package com.example.procad_mobile8;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String Tag = "MyFirebaseMsgService";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(Tag, "From: " + remoteMessage.getFrom());

        // Only data messages drive the app. A notification-only message has an empty data map, so
        // it skips both parsing and the worker.
        if (remoteMessage.getData().size() > 0) {
            Log.d(Tag, "Message data payload: " + remoteMessage.getData() + " " + remoteMessage.getMessageId());
            Map<String, String> MsgData = remoteMessage.getData();
            // Every value in the data map is a string. JSONObject's getInt coerces numeric
            // strings, so "TripID":"42" reads as 42, while "abc" throws.
            JSONObject json = new JSONObject(MsgData);
            updateProcess(json);
            // The worker is enqueued after the broadcast and even when parsing or routing failed,
            // because updateProcess catches its own exceptions.
            scheduleJob();
        }
        if (remoteMessage.getNotification() != null) {
            Log.d(Tag, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }
    @Override
    public void onNewToken(String token) {
        Log.d(Tag, "Refreshed token received");
        sendRegistrationToServer(token);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * The token is this tablet's DeviceID: it is kept for the next start and sent to the server
     * when one is set up.
     */
    private void sendRegistrationToServer(String token) {
        // The in-memory value is set at once, while apply() writes the preference asynchronously.
        GlobalVars.DeviceID = token;
        getSharedPreferences("ProCAD", MODE_PRIVATE).edit().putString("DeviceID", token).apply();
        FunctionClass.getIPAddress();
        // Registration is sent only when the IP address string is longer than three characters;
        // shorter values skip the send.
        if (GlobalVars.IPAddress.length() > 3) {
            Log.d(Tag, "Device registration: " + CommunicationClass.SendNewDeviceID());
        }
    }
    private void scheduleJob() {
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(MyFBWorker.class)
                .build();
        // No unique work name is used, so several data messages in a row queue several separate
        // MyFBWorker runs.
        WorkManager.getInstance(this).beginWith(work).enqueue();
    }
    private void handleNow() {
        Log.d(Tag, "Short lived task is done.");
    }
    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 , intent,PendingIntent.FLAG_ONE_SHOT);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_stat_ic_notification)
                .setContentTitle(getString(R.string.fcm_message))
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not add a second channel, so only the
        // first call creates it.
        notificationManager.createNotificationChannel(new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT));

        // The fixed ID 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
    private void updateProcess(JSONObject json){
        Log.d(Tag, "In UpdateProcess: " + json.toString());
        // These defaults stay in place for any key that is missing or cannot be read.
        String MessageText ="";
        String MessageType = "";
        int UseVoice = 0;
        int TripID = 0;
        String LinkID = "";
        // Keys are read in order, and the first failure stops the rest. For example, if "UseVoice"
        // is missing, MessageText is set but MessageType stays "", so no branch below matches and
        // nothing is broadcast.
        try {
             MessageText = json.getString("Message");
             // Only checked to be present and numeric, the values are not used
             json.getInt("NumberOfTimes");
             json.getInt("RequestAccept");
             UseVoice = json.getInt("UseVoice");
             MessageType = json.getString("MessageType");
             LinkID = json.getString("LinkID");
             TripID = json.getInt("TripID");


        }catch (Exception ex){
            Log.d(Tag,"Msg Convert Error: " + ex.getMessage());
        }
        //time to decide which way to go.
        try{
            // Msg, AutoDispatch, ManualDispatch and AssignedTrip each send the same five extras,
            // and the MessageType extra lets the receiver tell them apart. Any other type sends
            // nothing.
            if(MessageType.equals("Msg")){
                Log.d(Tag, "Msg Intent: " + MessageText + "," + MessageType + "," + UseVoice);
                // LocalBroadcastManager delivers only to receivers registered in this process for
                // the action "filter_string".
                Intent intent = new Intent("filter_string");
                intent.putExtra("MessageText", MessageText);
                intent.putExtra("MessageType", MessageType);
                intent.putExtra("UseVoice", UseVoice);
                intent.putExtra("LinkID", LinkID);
                intent.putExtra("TripID",TripID);
                Log.d(Tag, "Sending Msg Intent: " + intent);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
            if(MessageType.equals("AutoDispatch")){
                Log.d(Tag, "Msg Intent: " + MessageText + "," + MessageType + "," + UseVoice);
                Intent intent = new Intent("filter_string");
                intent.putExtra("MessageText", MessageText);
                intent.putExtra("MessageType", MessageType);
                intent.putExtra("UseVoice", UseVoice);
                intent.putExtra("LinkID", LinkID);
                intent.putExtra("TripID",TripID);
                Log.d(Tag, "Sending Msg Intent: " + intent);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            }
            if(MessageType.equals("ManualDispatch")){
                Log.d(Tag, "Msg Intent: " + MessageText + "," + MessageType + "," + UseVoice);
                Intent intent = new Intent("filter_string");
                intent.putExtra("MessageText", MessageText);
                intent.putExtra("MessageType", MessageType);
                intent.putExtra("UseVoice", UseVoice);
                intent.putExtra("LinkID", LinkID);
                intent.putExtra("TripID",TripID);
                Log.d(Tag, "Sending Msg Intent: " + intent);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            }
            if(MessageType.equals("AssignedTrip")){
                Log.d(Tag, "Msg Intent: " + MessageText + "," + MessageType + "," + UseVoice);
                Intent intent = new Intent("filter_string");
                intent.putExtra("MessageText", MessageText);
                intent.putExtra("MessageType", MessageType);
                intent.putExtra("UseVoice", UseVoice);
                intent.putExtra("LinkID", LinkID);
                intent.putExtra("TripID",TripID);
                Log.d(Tag, "Sending Msg Intent: " + intent);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }catch(Exception ex){
            Log.d(Tag,"Msg Setup: " + ex.getMessage());
        }

    }
}

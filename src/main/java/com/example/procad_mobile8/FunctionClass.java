package com.example.procad_mobile8;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Supplier;

import org.json.JSONObject;

/**
 * Helpers every screen uses: error reports to the server and the server address saved by
 * SystemSetup.
 */
public class FunctionClass {

    /**
     * Reports an error to the server on a thread of its own, so it can be called from the UI
     * thread and from timer threads alike. It never throws; a report that can't be sent is lost.
     */
    public static void SendErrorMessage(String module, String routine, String message, String stack, int mode) {
        Log.d("FunctionClass", "Error in " + module + " " + routine + ": " + message);
        new Thread(() -> CommunicationClass.PostErrorMessage(module, routine, message, stack)).start();
    }

    /** Reads ProCADSetup/ProCADIP.txt on external storage into GlobalVars.IPAddress. */
    public static void getIPAddress() {
        File file = new File(Environment.getExternalStorageDirectory(), "ProCADSetup/ProCADIP.txt");
        try {
            GlobalVars.IPAddress = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            Log.d("FunctionClass", "No server address: " + e.getMessage());
        }
    }

    /** What a screen does with a server reply whose status is true. */
    public interface ReplyHandler {
        void handle(JSONObject reply) throws Exception;
    }

    /**
     * Runs a server call off the UI thread. Back on the UI thread, a reply whose status is true
     * goes to onSuccess; otherwise the server's message, or the failure, is shown under the title.
     */
    public static void CallServer(Context context, String title, Supplier<String> call, ReplyHandler onSuccess) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return call.get();
            }

            @Override
            protected void onPostExecute(String result) {
                String message;
                try {
                    JSONObject reply = new JSONObject(result);
                    if (reply.getBoolean("status")) {
                        onSuccess.handle(reply);
                        return;
                    }
                    message = reply.getString("message");
                } catch (Exception e) {
                    message = "Could not complete the request: " + result;
                }
                ShowMessage(context, title, message);
            }
        }.execute();
    }

    public static void ShowMessage(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("Ok", null).show();
    }
}

/*
 * Lets the user record a voice message, send it and play an audio file back through four buttons
 * wired up in onCreateView. Record deletes the previous file and starts a MediaRecorder writing to
 * recordFileName. Send stops that recorder, reads the whole file and Base64-encodes it into the
 * static audioToSend. It then starts a SendAudioFileTask, which passes that string to
 * CommunicationClass.SendAudio in the background and only logs the reply. Listen plays
 * playFileName with a fresh MediaPlayer, and Close removes the inflated view from its container;
 * onCreate must run first, as it sets both file paths.
 */
package com.example.procad_mobile8;

import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class voiceFragment extends Fragment {

    private static final String TAG = "FragVoiceMenu";
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private static final int REQUEST_RECORD_AUDIO_PERMISSION = 200;
    /**
     * Static and set in onCreate from external storage, so every instance shares the latest paths;
     * both are null until some instance has run onCreate.
     */
    private static String recordFileName;
    private static String playFileName;


    private String mParam1;
    private String mParam2;

    private AudioRecord recorder = null;

    private int bufferSize = 0;

    private Thread recordingThread = null;

    private boolean isRecording = false;
    /**
     * Written by stopMRecorder on the main thread just before the task starts and read by the
     * task's background thread; null when there was no file to read.
     */
    private static  String audioToSend; //audio to be send

    /**
     * Non-null only from a Record until the next Send, which stops and clears it.
     */
    private MediaRecorder mRecorder = null;
    private AudioRecord aRecorder = null;


    /**
     * Kept so the next Listen can release the previous player, which may still be playing, before
     * making a new one.
     */
    private MediaPlayer mPlayer = null;



    public voiceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment voiceFragment.
     */
    public static voiceFragment newInstance(String param1, String param2) {
        voiceFragment fragment = new voiceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        File mediaStorageDir = Environment.getExternalStorageDirectory();

        // Record and Send both use recordFileName. Listen uses playFileName, which is a separate
        // path.
        recordFileName = mediaStorageDir.getAbsolutePath() + "/ProCADSetup/Recording.mp3";
        playFileName = mediaStorageDir.getAbsolutePath() + "/ProCADSetup/RecordingTo.wav";




    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false: the container adds the returned view, and Close later removes
        // this same view from it.
        final View view = inflater.inflate(R.layout.fragment_voice, container, false);
        Log.d(TAG, "OnCreateView");


        Button buttonVoiceMenuClose = null;
        Button buttonVoiceMenuSend = null;
        Button buttonVoiceMenuRecord = null;
        Button buttonVoiceMenuListen = null;

        try {
            buttonVoiceMenuClose = view.findViewById(R.id.Button_VoiceMenu_Close);
            buttonVoiceMenuRecord = view.findViewById(R.id.Button_VoiceMenu_Record);
            buttonVoiceMenuSend = view.findViewById(R.id.Button_VoiceMenu_Send);
            buttonVoiceMenuListen = view.findViewById(R.id.Button_VoiceMenu_Listen);
            }


        catch (Exception e){
            Log.d(TAG, "Error: " + e.getMessage());
        }

        Log.d(TAG, "Bottom of Create Buttons");

        buttonVoiceMenuClose.setOnClickListener(new View.OnClickListener() {// -- Close Voice Record/Play

            @Override
            public void onClick(View v) {
                // Removes the view from the container captured in onCreateView; the recorder and
                // player fields are not touched here.
                container.removeView(view);
            }
        });

        buttonVoiceMenuRecord.setOnClickListener(new View.OnClickListener() {// -- Start Voice Record

            @Override
            public void onClick(View v) {
                Log.d(TAG, "Button Record clicked");
                startMRecorder();
            }
        });

        buttonVoiceMenuSend.setOnClickListener(new View.OnClickListener() {// -- Send Recorded Voice

            @Override
            public void onClick(View v) {
              Log.d(TAG, "Button Send clicked");
              stopMRecorder();
            }
        });

        buttonVoiceMenuListen.setOnClickListener(new View.OnClickListener() {// -- Play Voice Record

            @Override
            public void onClick(View v) {
               Log.d(TAG, "Button Listen clicked");
               listenPlayer();
            }
        });

        Log.d(TAG, "At Return View");
        return view;
    }

    private void startMRecorder(){                              //---------------- Record Audio
        Log.d(TAG, "At Recorder Top");
        try {
            File oldRecording = new File(recordFileName);
            // delete returns false rather than throwing when no file exists, and the result is
            // ignored.
            oldRecording.delete();
        }
        catch (Exception e){

        }

        try {

            if (mRecorder != null) mRecorder.release(); // a Record before Send ends the earlier one
            mRecorder = new MediaRecorder();
            // MediaRecorder needs this order: source, then format, then encoder and output file,
            // then prepare and start; a call out of order throws IllegalStateException, which the
            // catch below only logs.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // The file gets an MPEG-4 container holding AMR narrowband audio, whatever its
            // extension.
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(recordFileName);
            mRecorder.prepare();
            mRecorder.start();
        }
        catch (Exception e){
            Log.d(TAG, "Error Recording- " + e.getMessage());
        }

    }

    /**
     * Stops and releases the recorder that Record made, if any; one that failed to start or
     * holds nothing yet has nothing to stop. Afterwards mRecorder is null again until the next
     * Record.
     */
    private void stopMRecorder(){
        if (mRecorder != null) {
            try {
                // stop throws a RuntimeException when no valid audio was captured, for example
                // when Send follows Record almost at once; the recorder is released either way.
                mRecorder.stop();
            } catch (RuntimeException e) {
                Log.d(TAG, "Error Stopping- " + e.getMessage());
            }
            mRecorder.release();
            mRecorder = null;
        }
        File file = new File(recordFileName);
        Log.d(TAG, "Sending File- " + file);
        // Cleared first so a missing file leaves no earlier recording's data here.
        audioToSend = null;
        if(file.exists()) {

            // Reads in 8192-byte chunks until read returns -1; a 20000-byte file takes reads of
            // 8192, 8192 and 3616 bytes, all appended to outstream.
            byte[] audioBytes = new byte[8192];
            String audioSendString = null;


            ByteArrayOutputStream outstream = new ByteArrayOutputStream();

            try {
                InputStream inputStream = new FileInputStream(file);   // Read from file
                int bytesRead = 0;
                while ((bytesRead = inputStream.read(audioBytes)) != -1) {  // Read bytes and write them to ouput stream
                    outstream.write(audioBytes, 0, bytesRead);
                }
                inputStream.close();
                // Base64.DEFAULT turns each 3 bytes into 4 characters and wraps lines, so 20000
                // bytes become 26668 characters plus the newlines.
                audioSendString = Base64.encodeToString(outstream.toByteArray(),Base64.DEFAULT);  // Change file to StringBase64
            }
            catch (Exception e){
                Log.d(TAG, "Error- " + e.getMessage());
            }
            Log.d(TAG, "Recording Outstream- " + audioSendString + "  Size: " + audioSendString.length());


            audioToSend = audioSendString;

            // A new task each time, since an AsyncTask instance can be executed only once.
            SendAudioFileTask sendAudioFileTask = new SendAudioFileTask();  // Send String/Audio file to host
            sendAudioFileTask.execute();
        }
    }

    private void listenPlayer(){
        Log.d(TAG, "At Player");
        if (mPlayer != null) mPlayer.release();
        mPlayer = new MediaPlayer();

        try {
            mPlayer.setDataSource(playFileName);

            // prepare is synchronous and blocks the main thread until the file is ready; a failure
            // to open or play is only logged.
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            Log.d(TAG, "Error Player- " + e.getMessage());
        }
        Log.d(TAG, "End of player");
    }

    private class SendAudioFileTask extends AsyncTask<String,Void,String> {// --------- Send Audio String







        @Override
        protected String doInBackground(String... params) {  // -----------------------  Threaded audio send

            Log.d(TAG, "Login Task");
            // Reads the static audioToSend when the background thread runs, so it sends whatever
            // Send stored last; the returned string goes to onPostExecute on the main thread.
            return CommunicationClass.SendAudio(audioToSend);
        }

        @Override
        protected void onPostExecute(String string_audioReturned) {// -- On Send Return

            // Replies of three characters or fewer are ignored; longer ones starting with Error,
            // e.g. Error: timeout, are logged as a failure, and any other, e.g. Accepted, is
            // logged as the reply.
            if (string_audioReturned.length()>3) {
                if (string_audioReturned.startsWith("Error")) {
                    Log.d(TAG, "Login- Task Returned An Error: " + string_audioReturned.toString());

                } else {
                    Log.d(TAG, "Return String: " + string_audioReturned);
                }
            }
        }

    }
}

/*
 * A screen that lists the text messages fetched from a server and lets the user write and send a
 * new one. When the view is created it starts in list mode, wires the create and send buttons, and
 * then starts GetTextTask. That task calls CommunicationClass.GetTextMessages off the main thread,
 * parses the JSON reply into TextMessageListCS rows and binds them to the list through
 * TextMsgAdapter. The host activity must be a MainActivity, because both buttons cast to it to
 * toggle the message bar and to hand off the typed text. Problems are shown through MessageBoxOK,
 * and some are also reported with FunctionClass.SendErrorMessage.
 */
package com.example.procad_mobile8;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TextList extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments in onCreate and left null when the fragment was built with the
     * plain constructor.
     */
    private String mParam1;
    private String mParam2;

    public TextList() {
        // Required empty public constructor
    }

    /**
     * Puts the values in the arguments bundle rather than in fields, so that they come back when
     * the framework recreates the fragment through the empty constructor.
     */
    public static TextList newInstance(String param1, String param2) {
        TextList fragment = new TextList();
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
    }

    /**
     * Static, so it is shared by every instance and holds the last reply parsed by any of them.
     */
    static JSONObject jObj;
    static JSONObject jTextObj;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_text_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initialize the view
        ListView textList = view.findViewById(R.id.listView_fragment_text_list);
        Button button = view.findViewById(R.id.Button_Text_WriteText);
        Button buttonSendB = view.findViewById(R.id.Button_Text_SendText);
        EditText newTextET = view.findViewById(R.id.editText_Text_NewText);

        // List mode is the start state. The editor and the send button stay hidden until the
        // create button is pressed.
        newTextET.setVisibility(View.INVISIBLE);
        buttonSendB.setVisibility(View.INVISIBLE);
        textList.setVisibility(View.VISIBLE);

        // the Text Create button event
        try { //this could fail
            // Switches to compose mode by hiding the list and showing the editor and the send
            // button. Nothing here switches back.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("TextFragment", "Create Text Button");
                    ((MainActivity) getActivity()).HideShowMessageBar(1);

                    textList.setVisibility(View.INVISIBLE);
                    newTextET.setVisibility(View.VISIBLE);
                    buttonSendB.setVisibility(View.VISIBLE);

                }
            });
        } catch (Exception e) {
            String MoreInfo = "Create Text Button Click";
            String Title = "Send Text";
            Log.d("TextFragment", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage(Title, MoreInfo, e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK(Title, "Error - Could not access the Create Text Button", 0);

        }

        try { //this could fail
            // the Send Text button event
            buttonSendB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("TextFragment", "Send Text Button");
                    // The length is not trimmed, so a single space counts as 1 and is sent. Only
                    // an empty field shows the dialog.
                    int dataLen = newTextET.getText().length();
                    if (dataLen > 0) {
                        ((MainActivity) getActivity()).HideShowMessageBar(0);
                        ((MainActivity) getActivity()).SendMessageFromText((newTextET.getText().toString()));
                    } else {
                        MessageBoxOK("Send Text", "You have no text, Pleae enter text To Send", 0);
                    }
                }
            });
        } catch (Exception e) {
            String MoreInfo = "Send Text Button Click";
            String Title = "Send Text";
            Log.d("TextFragment", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage(Title, MoreInfo, e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK(Title, "Error - Could not access the Send Text Button", 0);

        }
        // The fetch starts after the listeners are set and runs again each time the view is
        // recreated.
        dataInitialize();
    }

    private void dataInitialize() {

        // A new task object is needed each time, because an AsyncTask can only be executed once.
        new GetTextTask().execute();
    }

    /**
     * Shows a one-button dialog and always returns 0. The mode is not read. It needs the fragment's
     * view, so it can only be called while the view exists.
     */
    private int MessageBoxOK(String Title, String Content, int mode) {
        AlertDialog.Builder Builder = new AlertDialog.Builder(getView().getContext());
        Builder.setTitle(Title);
        Builder.setMessage(Content);

        Builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing but close the dialog
            }
        });
        Builder.show();
        return 0;
    }


    /**
     * Async task class to get the text messages from the server
     */
    private class GetTextTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            Log.d("TextFragment", "GetText Task");
            // The returned string is passed to onPostExecute on the main thread.
            return CommunicationClass.GetTextMessages();
        }

        /**
         * Runs on the main thread. The list is found through the activity; a reply that comes
         * after the screen was left is dropped.
         */
        @Override
        protected void onPostExecute(String result) {
            if (getView() == null) return;
            //receive the result from Async task and parse Json data
            String ItemTextMessage;
            String ItemDirection;
            boolean ItemViewed;
            ListView textList = getActivity().findViewById(R.id.listView_fragment_text_list);
            Log.d("TextFragment", "GetText- Top Of onPostExecute: " + textList);
            ArrayList<TextMessageListCS> InList = new ArrayList<>();

            try {
                // A reply of three characters or fewer, such as "" or "[]", is dropped without a
                // message. A null reply throws here and ends in the outer catch.
                if (result.length() > 3) {
                    // A reply that begins with "Error" is shown to the user as it stands and is
                    // not parsed.
                    if (result.startsWith("Error")) {
                        Log.d("TextFragment", "GetText- Task Returned An Error: " + result.toString());
                        MessageBoxOK("TextMessageError", "Could not get Text Messages- " + result.toString(), 0);
                    } else {
                        String ReturnError = "";
                        boolean Success = false;
                        try {
                            Log.d("TextFragment", "GetText- Result String: " + result.toString());
                            // Expects an object with a boolean "status", a string "message" and an
                            // array "TextList" whose items have TextMessage, Direction and Viewed.
                            // A missing key throws and jumps to the inner catch.
                            jObj = new JSONObject(result);
                            Success = jObj.getBoolean("status");
                            ReturnError = jObj.getString("message");
                            JSONArray TextData = jObj.getJSONArray("TextList");
                            int ArraySize = TextData.length();
                            Log.d("TextFragment", "GetText- ArrayCount: " + ArraySize);

                            // A single bad item throws, so the whole loop is abandoned and no
                            // adapter is set, even for the items read before it.
                            for (int i = 0; i < ArraySize; i++) {
                                JSONObject jText = TextData.getJSONObject(i);
                                ItemTextMessage = jText.getString("TextMessage");
                                ItemDirection = jText.getString("Direction");
                                ItemViewed = jText.getBoolean("Viewed");
                                TextMessageListCS textRow = new TextMessageListCS();
                                textRow.TextMessage = ItemTextMessage;
                                textRow.Direction = ItemDirection;
                                textRow.Viewed = ItemViewed;

                                Log.d("TextFragment", "GetText- TextMsg: " + ItemTextMessage);
                                InList.add(textRow);

                            }
                            if (!InList.isEmpty()) {
                                Log.d("TextFragment", "GetText- InListItem1 " + InList.get(0).getTextMessage());
                            }
                            // The third argument is 0.
                            TextMsgAdapter TextAdapter = new TextMsgAdapter(getContext(), InList, 0);
                            textList.setAdapter(TextAdapter);

                        } catch (Exception e) {
                            MessageBoxOK("TextFragment", "Could Finish " + e.getMessage(), 0);
                        } //try-catch
                        // Success is still false when parsing failed before "status" was read. For
                        // example, a reply that is not valid JSON shows the "Could Finish" dialog
                        // and then this one with an empty message. If "status" was true but
                        // "message" was missing, only the first dialog appears.
                        if (Success == false) {
                            Log.d("TextFragment", "Error String: " + ReturnError);
                            MessageBoxOK("Could not read Text Messages", ReturnError, 0);
                        } else {
                            Log.d("TextFragment", "Return String: " + ReturnError);
                        }
                        Log.d("TextFragment", "Return String at the b: " + result);


                    }//if-else
                }
            } catch (Exception e) {
                String MoreInfo = "PostExc ReadText Task";
                String Title = "TextFragment";
                FunctionClass.SendErrorMessage(Title, MoreInfo, e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            }

        }
    }

}

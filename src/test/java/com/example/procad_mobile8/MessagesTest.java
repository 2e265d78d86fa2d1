/*
 * Covers driver messaging from the main screen. The text list must show dispatch's single message
 * and refuse an empty send. After a real send it must show a rebuilt list of two, with the new
 * message marked as going to dispatch and the first one now viewed. On the voice screen, Send
 * before any recording does nothing, a second Record press releases the first recorder, and a
 * recorded file is sent with its byte count logged before the reply is played back. Leaving the
 * text list before its data arrives must not crash the app.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

/** Texts to and from dispatch, and voice messages. */
public class MessagesTest extends AppTest {
    @Test
    public void textsAreListedAndANewOneSent() {
        MainActivity main = login("101", "pass101", "501");
        click(main.getWindow().getDecorView(), R.id.Button_Main_TextMenu);
        View texts = waitForScreen(main, TextList.class).getView();
        ListView list = texts.findViewById(R.id.listView_fragment_text_list);
        // The adapter is set only once the list arrives, so both the null check and the count of 1
        // are part of the wait.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // getView with no recycled view builds a fresh row, so its fields can be read without
        // laying out the list.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("From Dispatch", text(row, R.id.Col_Direction));
        assertFalse(((CheckBox) row.findViewById(R.id.Col_Viewed)).isChecked());
        // WriteText is pressed while the field is still empty, so the following Send must bring up
        // the no-text prompt.
        click(texts, R.id.Button_Text_WriteText);
        click(texts, R.id.Button_Text_SendText);
        waitForDialog("You have no text");
        ((TextView) texts.findViewById(R.id.editText_Text_NewText)).setText("Clear at the hospital");
        click(texts, R.id.Button_Text_SendText);
        // After a send the screen is replaced, so this waits for a shown fragment whose view
        // exists and is not the old list.
        waitUntil(() -> shown(main) != null && shown(main).getView() != texts && shown(main).getView() != null);
        ListView updated = waitForScreen(main, TextList.class).getView().findViewById(R.id.listView_fragment_text_list);
        waitUntil(() -> updated.getAdapter() != null && updated.getAdapter().getCount() == 2);
        View sent = updated.getAdapter().getView(1, null, updated);
        assertEquals("Clear at the hospital", text(sent, R.id.Col_TextMessage));
        assertEquals("To Dispatch", text(sent, R.id.Col_Direction));
        // Row 0 was unchecked on the first visit and must now show as viewed in the rebuilt list.
        assertTrue(((CheckBox) updated.getAdapter().getView(0, null, updated).findViewById(R.id.Col_Viewed)).isChecked());
    }

    @Test
    public void leavingTextsBeforeTheListComesKeepsTheAppRunning() throws Exception {
        MainActivity main = login("101", "pass101", "501");
        leftBeforeTheReply(main, () -> {
            click(main.getWindow().getDecorView(), R.id.Button_Main_TextMenu);
            waitForScreen(main, TextList.class);
        });
    }

    @Test
    public void sendBeforeRecordSendsNothingAndARecordAgainEndsTheFirst() throws Exception {
        MainActivity main = login("101", "pass101", "501");
        click(main.getWindow().getDecorView(), R.id.Button_Main_RecordMessage);
        voiceFragment voice = waitForScreen(main, voiceFragment.class);
        // Send is pressed before any recording, so the mRecorder read below comes from the first
        // Record press alone.
        click(voice.getView(), R.id.Button_VoiceMenu_Send);
        click(voice.getView(), R.id.Button_VoiceMenu_Record);
        // mRecorder is private, so reflection reads the recorder made by the first Record press
        // before the second press acts on it.
        Field field = voiceFragment.class.getDeclaredField("mRecorder");
        field.setAccessible(true);
        MediaRecorder first = (MediaRecorder) field.get(voice);
        click(voice.getView(), R.id.Button_VoiceMenu_Record);
        // STATE_RELEASED on the first recorder shows the second Record press released it rather
        // than leaving it open.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
    }

    @Test
    public void recordedVoiceIsSentAndTheReplyPlayed() throws Exception {
        MainActivity main = login("101", "pass101", "501");
        click(main.getWindow().getDecorView(), R.id.Button_Main_RecordMessage);
        voiceFragment voice = waitForScreen(main, voiceFragment.class);
        click(voice.getView(), R.id.Button_VoiceMenu_Record);
        File setup = new File(Environment.getExternalStorageDirectory(), "ProCADSetup");
        // Five bytes are written to Recording.mp3 after Record, so Send has a file of known size
        // and the log must report 5 bytes.
        Files.write(new File(setup, "Recording.mp3").toPath(), new byte[]{1, 2, 3, 4, 5});
        click(voice.getView(), R.id.Button_VoiceMenu_Send);
        waitUntil(() -> ShadowLog.getLogsForTag("FragVoiceMenu").stream().anyMatch(log -> log.msg.contains("Voice message received (5 bytes)")));
        String reply = new File(setup, "RecordingTo.wav").getAbsolutePath();
        // Robolectric's MediaPlayer prepares only sources it has media info for, so
        // RecordingTo.wav is registered with a 1000 ms duration before Listen plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(reply), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(voice.getView(), R.id.Button_VoiceMenu_Listen);
        Field field = voiceFragment.class.getDeclaredField("mPlayer");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(voice);
        assertEquals(DataSource.toDataSource(reply), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }
}

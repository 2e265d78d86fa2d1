/*
 * One row of the text message list, holding the message text, its direction and whether it was
 * viewed. TextList fills the fields directly from JSON, and TextMsgAdapter reads them both
 * directly and through the getters.
 */
package com.example.procad_mobile8;

public class TextMessageListCS {
    /* Messsage Class
        Declaring the body of the Message class Object
     */
    // Properties
    String TextMessage = null;
    String Direction = null;
    boolean Viewed = false;

    // Property methods
    public String getTextMessage() {
        return TextMessage;
    }

    public void setTextMessage(String TextMessage) {
        this.TextMessage = TextMessage;
    }

    public String getDirection() {
        return Direction;
    }

    public void setDirection(String Direction) {
        this.Direction = Direction;
    }

    public boolean getViewed() {
        return Viewed;
    }

    public void setViewed(boolean Viewed) {
        this.Viewed = Viewed;
    }
}

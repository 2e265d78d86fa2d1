/*
 * Holds one no-show choice, a display text and its numeric ID, which are null and 0 until set.
 */
package com.example.procad_mobile8;

public class NoShowListCS {
    String NoShowItem = null;
    int NoShowID = 0;

    public String getNoShowItem() {
        return NoShowItem;
    }

    public void setNoShowItem(String noShowItem) {
        this.NoShowItem = noShowItem;
    }
    public int getNoShowID() {
        return NoShowID;
    }

    public void setNoShowID(int NoShowID) {
        this.NoShowID = NoShowID;
    }


}

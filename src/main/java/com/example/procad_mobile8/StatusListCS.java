/*
 * Plain holder that pairs a status text with its numeric ID; the fields are package-visible and
 * also reachable through getters and setters.
 */
package com.example.procad_mobile8;

public class StatusListCS {

    String StatusItem = null;
    int StatusID = 0;

    public String getStatusItem() {
        return StatusItem;
    }

    public void setStatusItem(String statusItem) {
        this.StatusItem = statusItem;
    }

    public int getStatusID() {
        return StatusID;
    }

    public void setStatusID(int statusID) {
        this.StatusID = statusID;
    }
}

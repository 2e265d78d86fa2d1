/*
 * Holds one open-board trip for OpenBoardListAdapter. The adapter reads the pickup and appointment
 * times, pickup address and city, transport type, rate, miles and UP flag to build each list row.
 * Strings start as null and numbers as 0.
 */
package com.example.procad_mobile8;

public class OpenBoardListCS {

    /**
     * The adapter joins these strings with "+", so an unset field shows in the row as the text
     * "null".
     */
    String ObAppointmentTime = null;
    String ObPickupAddress2 = null;
    String ObPickupCity = null;
    String ObPickupTime = null;
    String ObStatus = null;
    String ObTransType = null;
    String ObTripRate = null;
    int ObTripID = 0;
    int ObDispatchStatusID = 0;
    int ObWhatTripScreen = 0;
    /**
     * Only the value 1 counts as UP. The adapter then adds "UP" under the times and colours the
     * status cell with OBUPBackGround; any other value gives a white cell.
     */
    int ObUP = 0;
    /**
     * Shown as the third line of the transport cell. The double is concatenated as it stands, so
     * 12 appears as "12.0".
     */
    double ObMiles = 0.0;

    public String getObAppointmentTime() {
        return ObAppointmentTime;
    }

    public void setObAppointmentTime(String ObAppointmentTime) {
        this.ObAppointmentTime = ObAppointmentTime;
    }


    public String getObPickupAddress2() {
        return ObPickupAddress2;
    }

    public void setObPickupAddress2(String ObPickupAddress2) {
        this.ObPickupAddress2 = ObPickupAddress2;
    }

    public String getObPickupCity() {
        return ObPickupCity;
    }

    public void setObPickupCity(String ObPickupCity) {
        this.ObPickupCity = ObPickupCity;
    }

    public String getObPickupTime() {
        return ObPickupTime;
    }

    public void setObPickupTime(String ObPickupTime) {
        this.ObPickupTime = ObPickupTime;
    }
    public String getObStatus() {
        return ObStatus;
    }

    public void setObStatus(String ObStatus) {
        this.ObStatus = ObStatus;
    }
    public String getObTransType() {
        return ObTransType;
    }

    public void setObTransType(String ObTransType) {
        this.ObTransType = ObTransType;
    }
    public String getObTripRate() {
        return ObTripRate;
    }

    public void setObTripRate(String ObTripRate) {
        this.ObTripRate = ObTripRate;
    }
    public int getObTripID() {
        return ObTripID;
    }

    public void setObTripID(int ObTripID) {
        this.ObTripID = ObTripID;
    }
    public int getObDispatchStatusID() {
        return ObDispatchStatusID;
    }

    public void setObDispatchStatusID(int ObDispatchStatusID) {
        this.ObDispatchStatusID = ObDispatchStatusID;
    }
    public int getObWhatTripScreen() {
        return ObWhatTripScreen;
    }

    public void setObWhatTripScreen(int ObWhatTripScreen) {
        this.ObWhatTripScreen = ObWhatTripScreen;
    }
    public int getObUP() {
        return ObUP;
    }

    public void setObUP(int ObUP) {
        this.ObUP = ObUP;
    }
    public double getObMiles() {
        return ObMiles;
    }

    /**
     * The int argument is widened to double, so only whole miles are stored; for example, 12
     * becomes 12.0.
     */
    public void setObMiles(int ObMiles) {
        this.ObMiles = ObMiles;
    }


}

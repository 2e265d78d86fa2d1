package com.example.procad_mobile8;

/**
 * The logged-in driver's settings and clock state, from the login reply and the status replies.
 */
public class GlobalDriverVars {
    public int MobileRequireTimeClock = 0;
    public int DriverClockedIn = 0;
    public int MobileShowBonusData = 0;
    public int DayTripCount = 0;
    public int ScheduleID = 0;
    public int MobileBlockOpenBoard = 0;
    public int MobileUseMeter = 0;
    public int MobileSingleTrip = 0;
    public int TIA_Access = 0;
    public String TimeOnClock = "";
    public String ClockedInTime = "";
}

package com.example.procad_mobile8;

/**
 * The app's state, shared by every screen: filled at login, by the server's replies and by the
 * screens themselves. It lives as long as the process.
 */
public class GlobalVars {
    public static String TabletVersion = "8.0";
    /** host:port of the dispatch server, no scheme; read from ProCADSetup/ProCADIP.txt. */
    public static String IPAddress = "";
    /** This tablet's push token, the id the server knows it by. */
    public static String DeviceID = "";
    /** The screen login() shows next: "Inventory", "Mileage", or "" for home. */
    public static String LoginNext = "";
    public static String CurrentStatus = "";
    public static String MeterStatus = "";
    public static String DriverNumber = "";
    public static String VehicleNumber = "";

    public static int LoggedIn = 0;
    public static int LoginRequireMileage = 0;
    public static int LoginRequireInventory = 0;
    public static int TIA_Staging = 0;
    public static int TIA_StagingID = 0;
    public static int TIA_Area = 0;
    public static int VehicleID = 0;
    public static int TripCount = 0;

    public static int CurrentTripID = 0;
    public static int CurrentAssignedTripID = 0;
    public static int CurrentDispatchedTripID = 0;
    public static int CurrentAutoDispatchedTripID = 0;
    /** 1 assigned, 2 dispatched, 3 auto-dispatched: the trip offer waiting behind Pending. */
    public static int PendingTripType = 0;

    public static int CurrentMeterTripID = 0;
    public static int WhatMeterButton = 0;
    /** 1 primary, 2 special-zone normal, 3 special rate, 9 on the current trip. */
    public static int whatMeter = 0;
    public static int tv2SvsRunning = 0;
    public static int tv2MeterWaitTime = 0;
    public static int tv2MeterFirstStart = 0;
    public static int tv2SpanCount = 0;
    public static int tv2WaitSpan = 0;
    public static boolean tv2MeterEverOn = false;

    public static double nLatitude = 0;
    public static double nLongitude = 0;
    public static double tv2MeterDistance = 0;
    public static double tv2MeterFare = 0;
    public static double tv2RunningMiles = 0;
    public static double tv2WaitFee = 0;
    public static double tv2BaseRateFee = 0;
    public static double tv2CostPerPartMileFee = 0;

    public static GlobalDriverVars globalDriverVars = new GlobalDriverVars();
}

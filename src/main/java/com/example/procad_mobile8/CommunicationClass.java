/*
 * Every public method here is a one-line wrapper that names a server method and passes name/value
 * pairs to the private post, which adds the tablet's DeviceID and last GPS fix, sends the body and
 * returns the reply text. Several wrappers take the trip or schedule from GlobalVars instead of a
 * parameter, so CurrentTripID or globalDriverVars.ScheduleID must already be set when they are
 * called. Callers such as FunctionClass.CallServer and MainActivity's tasks parse the returned
 * text as a JSON object with a boolean "status". An "Error- " string fails that parse, so it
 * reaches them as an ordinary failure.
 */
package com.example.procad_mobile8;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The dispatch server's calls. Each POSTs a JSON body to http://IPAddress/GW/method and blocks
 * until the reply, so callers run it off the UI thread. Every body carries DeviceID, Latitude and
 * Longitude. The reply text is returned as it comes; any failure comes back as "Error- " and the
 * reason, never as null or an exception.
 */
public class CommunicationClass {

    /**
     * The varargs alternate name and value, so post("LogOut", "Mileage", 1200) sends DeviceID,
     * Latitude, Longitude and Mileage=1200. Each name is cast to String. An odd count or a
     * non-String name throws inside the try and comes back as an "Error- " string.
     */
    private static String post(String method, Object... fields) {
        HttpURLConnection con = null;
        try {
            JSONObject body = new JSONObject();
            // The three common fields go in first, so a pair with the same name would overwrite
            // them, because JSONObject.put replaces an existing key.
            body.put("DeviceID", GlobalVars.DeviceID);
            body.put("Latitude", GlobalVars.nLatitude);
            body.put("Longitude", GlobalVars.nLongitude);
            for (int i = 0; i < fields.length; i += 2) {
                body.put((String) fields[i], fields[i + 1]);
            }
            // The method name is both the argument and the last path segment. IPAddress is read at
            // each call, so a change made in setup applies to the next request.
            con = (HttpURLConnection) new URL("http://" + GlobalVars.IPAddress + "/GW/" + method).openConnection();
            // Each limit is 20,000 ms. A timeout throws and becomes an "Error- " string.
            con.setConnectTimeout(20000);
            con.setReadTimeout(20000);
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The request body is written and its stream closed before getResponseCode, which
            // finishes the request and reads the status line.
            try (OutputStream os = con.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = con.getResponseCode();
            // Only 200 counts as success. A 500 returns "Error- Server returned 500", and any
            // other 2xx code is rejected the same way.
            if (code != HttpURLConnection.HTTP_OK) {
                return "Error- Server returned " + code;
            }
            try (InputStream in = con.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // e.toString() includes the exception class name before its message.
            return "Error- " + e;
        } finally {
            // This runs on every return path, including the error returns.
            if (con != null) {
                con.disconnect();
            }
        }
    }

    public static String SendNewDeviceID() { return post("SendNewDeviceID"); }

    public static String DriverLogin(String driverNumber, String password, String vehicleNumber) {
        return post("DriverLogin", "DriverNumber", driverNumber, "Password", password, "VehicleNumber", vehicleNumber);
    }

    public static String LogOut(int mileage) { return post("LogOut", "Mileage", mileage); }

    public static String GetDriverStatus() { return post("GetDriverStatus"); }

    public static String PostHomePage() { return post("PostHomePage"); }

    public static String PostErrorMessage(String module, String routine, String message, String stack) {
        // String.valueOf turns a null message or stack into the text "null". This keeps the field,
        // because org.json's put drops a key whose value is null. String fields passed without it
        // are left out of the body when null.
        return post("PostErrorMessage", "Module", module, "Routine", routine, "Message", String.valueOf(message), "Stack", String.valueOf(stack));
    }

    public static String ClockIn() { return post("ClockIn"); }

    /**
     * ScheduleID comes from the login reply stored in globalDriverVars, not from a parameter.
     */
    public static String ClockOut() { return post("ClockOut", "ScheduleID", GlobalVars.globalDriverVars.ScheduleID); }

    public static String GetDriverTripList() { return post("GetDriverTripList"); }

    public static String GetDriverTrip(int tripID) { return post("GetDriverTrip", "TripID", tripID); }

    public static String PostDriverTripStatus(int tripID, String tripStatus) {
        return post("PostDriverTripStatus", "TripID", tripID, "TripStatus", tripStatus);
    }

    public static String PostReturnTripInstructions(String instructions) {
        // The trip is GlobalVars.CurrentTripID, so the trip screen must have set it before this
        // call.
        return post("PostReturnTripInstructions", "TripID", GlobalVars.CurrentTripID, "Instructions", instructions);
    }

    public static String GetTripNoShowList() { return post("GetTripNoShowList"); }

    public static String PostNoShowTrip(int tripDispositionID, String note) {
        // Uses the same CurrentTripID as the notes and close calls. tripDispositionID picks an
        // entry the server sent through GetTripNoShowList.
        return post("PostNoShowTrip", "TripID", GlobalVars.CurrentTripID, "TripDispositionID", tripDispositionID, "Note", note);
    }

    public static String PostTripNotes(String note) {
        return post("PostTripNotes", "TripID", GlobalVars.CurrentTripID, "Note", note);
    }

    public static String PostTripSignature(int tripID, String signature) {
        // Unlike the notes calls, the trip here is passed in explicitly.
        return post("PostTripSignature", "TripID", tripID, "Signature", signature);
    }

    public static String PostDriverSignature(String signature) { return post("PostDriverSignature", "Signature", signature); }

    /**
     * PostCloseTrip and PostCloseFlagTrip differ only in the server method name.
     */
    public static String PostCloseTrip(TripCloseCS trip) { return postClose("PostCloseTrip", trip); }

    public static String PostCloseFlagTrip(TripCloseCS trip) { return postClose("PostCloseFlagTrip", trip); }

    private static String postClose(String method, TripCloseCS trip) {
        // The three text fields go through String.valueOf, so a null among them is sent as "null"
        // rather than dropped. The other fields go in as TripCloseCS holds them.
        return post(method, "TripID", GlobalVars.CurrentTripID, "PaymentType", String.valueOf(trip.PaymentType),
                "VoucherNumber", String.valueOf(trip.VoucherNumber), "PaymentReference", String.valueOf(trip.PaymentReference),
                "ReturnTimeID", trip.ReturnTimeID, "WaitMinutes", trip.WaitMinutes, "CodCollected", trip.CodCollected,
                "LoadedMiles", trip.LoadedMiles, "FareAmount", trip.FareAmount, "TipAmount", trip.TipAmount);
    }

    public static String GetDriverPastTripList(String tripDate) { return post("GetDriverPastTripList", "TripDate", tripDate); }

    public static String GetCreditCardPmt(int tripID) { return post("GetCreditCardPmt", "TripID", tripID); }

    /**
     * A meter event. The trip is the running meter's; a meter not yet started on a trip of its own
     * (meter 9) runs on the current trip, and any other starts a new trip.
     */
    public static String PostDeviceData(String event, int meterTypeID) {
        // The running meter's trip wins. With no meter trip, meter 9 reuses CurrentTripID, for
        // example 512, and any other whatMeter value sends TripID 0 so the server starts a new
        // trip.
        int tripID = GlobalVars.CurrentMeterTripID > 0 ? GlobalVars.CurrentMeterTripID
                : GlobalVars.whatMeter == 9 ? GlobalVars.CurrentTripID : 0;
        // MeterStatus and whatMeter are read from GlobalVars, while meterTypeID comes from the
        // caller, which is MainActivity's field.
        return post("PostDeviceData", "Event", event, "MeterStatus", GlobalVars.MeterStatus,
                "whatMeter", GlobalVars.whatMeter, "MeterTypeID", meterTypeID, "TripID", tripID);
    }

    public static String GetSpecialMeterRates(String rateGroup) { return post("GetSpecialMeterRates", "RateGroup", rateGroup); }

    public static String PostTIA_StagingList() { return post("PostTIA_StagingList"); }

    public static String PostTIA_ZoneMove(int zone) { return post("PostTIA_ZoneMove", "Zone", zone); }

    public static String PostTIA_SetReject() { return post("PostTIA_SetReject"); }

    public static String PostTIA_ClearReject() { return post("PostTIA_ClearReject"); }

    public static String PostTIA_IsLoadingUnLoading(int loading) { return post("PostTIA_IsLoadingUnLoading", "Loading", loading); }

    public static String PostTIA_StagingCount() { return post("PostTIA_StagingCount"); }

    public static String PostTIA_ArrivalTimes() { return post("PostTIA_ArrivalTimes"); }

    public static String PostTIA_AcceptReject(int acceptReject, int zone) {
        return post("PostTIA_AcceptReject", "AcceptReject", acceptReject, "Zone", zone);
    }

    public static String PostTIA_StagingVehicleTypeList() { return post("PostTIA_StagingVehicleTypeList"); }

    public static String PostTIA_DriverChangeRequest(String request, String vehType2) {
        return post("PostTIA_DriverChangeRequest", "Request", request, "VehType2", vehType2);
    }

    /**
     * Distance is passed to the server as given, with no range checked here.
     */
    public static String GetOpenBoardList(int distance) { return post("GetOpenBoardList", "Distance", distance); }

    public static String PostOpenBoardRequest(int tripID) { return post("PostOpenBoardRequest", "TripID", tripID); }

    public static String GetStatusList() { return post("GetStatusList"); }

    public static String PostStatusChange(String status) { return post("PostStatusChange", "Status", status); }

    public static String PostInventoryAdd(String inventoryID, int quantity) {
        return post("PostInventoryAdd", "InventoryID", inventoryID, "Quantity", quantity);
    }

    public static String PostInventoryRemove(String inventoryID, int quantity) {
        return post("PostInventoryRemove", "InventoryID", inventoryID, "Quantity", quantity);
    }

    public static String PostVehicleMileage(int mileage) { return post("PostVehicleMileage", "Mileage", mileage); }

    public static String GetTextMessages() { return post("GetTextMessages"); }

    public static String SendTextMessage(String textMessage) { return post("SendTextMessage", "TextMessage", textMessage); }

    /**
     * As with the error report, a null audio string is sent as "null" so the field is kept.
     */
    public static String SendAudio(String audio) { return post("SendAudio", "Audio", String.valueOf(audio)); }
}

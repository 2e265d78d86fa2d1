/*
 * Holds one trip's display data as mutable fields, with null for text and zero for numbers by
 * default, each exposed through a matching getter and setter. The JSON loader in TripListPast
 * builds one instance per array element and adds it to the list the adapter shows. For a date with
 * no trips, it instead builds a single row whose PickupAddress carries the server message and
 * whose other text fields are empty strings.
 */
package com.example.procad_mobile8;

/**
 * Plain row holder for one trip in the trip and past-trip lists. Fields are package-visible, and
 * TripList and TripListPast fill them directly from the server JSON rather than through the setters.
 */
public class TripListCS {
    /**
     * Text fields stay null until assigned. A row built from a trip element gets whatever
     * getString returns for its key, while the no-trips row sets them to empty strings.
     */
    String PickupName = null;
    String PickupAddress = null;
    String PickupCity = null;
    String DestName = null;
    String DestAddress = null;

    String DestCity = null;
    String TransportName = null;
    /**
     * Status and RateClass arrive as strings. RateClass is filled from the TripRate key, not from
     * a key named RateClass.
     */
    String Status = null;
    String RateClass = null;

    String TransportType = null;
    String PickupTime = null;
    String ApptTime = null;
    String PickupLot = null;
    String DestLot = null;
    /**
     * Numeric fields keep 0 only when never assigned. TripListPast reads each one with getInt, so
     * a missing key aborts the load rather than leaving 0 in place.
     */
    int Escort = 0;
    int RouteNumber = 0;
    int RouteStop = 0;
    int AccountMobileTripScreensID = 0;
    int AccountUseMobileTripScreen = 0;
    int RateMobileTripScreensID = 0;
    /**
     * The no-trips placeholder row sets TripID to 0 explicitly, the same value as the default.
     */
    int TripID = 0;
    int MultiLoadID = 0;
    int ATripFlag = 0;
    int MobileWhatType = 0;
    /**
     * DriverFee is the only fractional field. TripListPast adds each row's value into its running
     * driver total and shows the sum to two decimals.
     */
    double DriverFee = 0.0;

    public String getPickupName() {
        return PickupName;
    }

    public void setPickupName(String pickupName) {
        PickupName = pickupName;
    }

    public String getPickupAddress() {
        return PickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        PickupAddress = pickupAddress;
    }

    public String getPickupCity() {
        return PickupCity;
    }

    public void setPickupCity(String pickupCity) {
        PickupCity = pickupCity;
    }


    public String getDestName() {
        return DestName;
    }

    public void setDestName(String destName) {
        DestName = destName;
    }

    public String getDestAddress() {
        return DestAddress;
    }

    public void setDestAddress(String destAddress) {
        DestAddress = destAddress;
    }

    public String getDestCity() {
        return DestCity;
    }

    public void setDestCity(String destCity) {
        DestCity = destCity;
    }

    public String getTransportName() {
        return TransportName;
    }

    public void setTransportName(String transportName) {
        TransportName = transportName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Returns the rate text read from the TripRate key. Unlike the other getters, its name has no
     * get prefix.
     */
    public String RateClass() {
        return RateClass;
    }

    public void setRateClass(String rateClass) {
        RateClass = rateClass;
    }

    public String getTransportType() {
        return TransportType;
    }

    public void setTransportType(String transportType) {
        TransportType = transportType;
    }

    public String getPickupTime() {
        return PickupTime;
    }

    public void setPickupTime(String pickupTime) {
        PickupTime = pickupTime;
    }

    public String getApptTime() {
        return ApptTime;
    }

    public void setApptTime(String apptTime) {
        ApptTime = apptTime;
    }

    public String getPickupLot() {
        return PickupLot;
    }

    public void setPickupLot(String pickupLot) {
        PickupLot = pickupLot;
    }


    public String getDestLot() {
        return DestLot;
    }

    public void setDestLot(String destLot) {
        DestLot = destLot;
    }

    public int getTripID() { return TripID; }

    public void setTripID(int tripId) { TripID = tripId; }

    public int getEscort() { return Escort; }

    public void setEscort(int escort) { Escort = escort; }

    public int getRouteNumber() { return RouteNumber; }

    public void setRouteNumber(int routeNumber) { RouteNumber = routeNumber; }

    public int getRouteStop() { return RouteStop; }

    public void setRouteStop(int routeStop) { RouteStop = routeStop; }

    public int getAccountMobileTripScreensID() { return AccountMobileTripScreensID; }

    public void setAccountMobileTripScreensID(int accountMobileTripScreensId) { AccountMobileTripScreensID = accountMobileTripScreensId; }

    public int getAccountUseMobileTripScreen() { return AccountUseMobileTripScreen; }

    public void setAccountUseMobileTripScreen(int accountUseMobileTripScreen) { AccountUseMobileTripScreen = accountUseMobileTripScreen; }

    public int getRateMobileTripScreensID() { return RateMobileTripScreensID; }

    public void setRateMobileTripScreensID(int rateMobileTripScreensId) { RateMobileTripScreensID = rateMobileTripScreensId; }

    public int getMultiLoadID() { return MultiLoadID; }

    public void setMultiLoadID(int multiLoadId) { MultiLoadID = multiLoadId; }

    public int getATripFlag() { return ATripFlag; }

    public void setATripFlag(int aTripFlag) { ATripFlag = aTripFlag; }

    public int getMobileWhatType() { return MobileWhatType; }

    public void setMobileWhatType(int mobileWhatType) { MobileWhatType = mobileWhatType; }

    public double getDriverFee() { return DriverFee; }

    public void setDriverFee(int driverFee) { DriverFee = driverFee; }
}

/*
 * Holds the values recorded when a trip is closed: the payment type, voucher and reference, a
 * return time id, wait minutes, the amount collected as COD, loaded miles, a position, and the
 * fare and tip. Each value is reached through a plain getter and setter pair, and the
 * package-private fields can also be read directly inside the package. The setters store what they
 * are given with no checks, so negative or out-of-range numbers are kept as they are.
 */
package com.example.procad_mobile8;

public class TripCloseCS {
    /* Trip Close Back End Class
      Declaring the  body of the Trip Class Object
      Variables for Trip Close
    */
    String PaymentType = null;
    String VoucherNumber = null;
    String PaymentReference = null;
    /**
     * Starts at 0. The code here gives no meaning to particular ids.
     */
    int ReturnTimeID = 0;
    int WaitMinutes = 0;
    /**
     * The numeric fields start at 0, so an amount or distance that was never set cannot be told
     * apart from a real zero.
     */
    double CodCollected = 0;
    double LoadedMiles = 0;
    /**
     * The position defaults to 0,0 until a latitude and longitude are stored.
     */
    double Latitude = 0;
    double Longitude = 0;
    double FareAmount = 0;
    double TipAmount = 0;

    //Trip Close Object Properties
    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public String getVoucherNumber() {
        return VoucherNumber;
    }

    public void setVoucherNumber(String voucherNumber) {
        VoucherNumber = voucherNumber;
    }

    public String getPaymentReference() {
        return PaymentReference;
    }

    public void setPaymentReference(String paymentReference) {
        PaymentReference = paymentReference;
    }

    public int getReturnTimeID() {
        return ReturnTimeID;
    }

    public void setReturnTimeID(int returnTimeID) {
        ReturnTimeID = returnTimeID;
    }

    public int getWaitMinutes() {
        return WaitMinutes;
    }

    public void setWaitMinutes(int waitMinutes) {
        WaitMinutes = waitMinutes;
    }

    public double getCodCollected() {
        return CodCollected;
    }

    public void setCodCollected(double codCollected) {
        CodCollected = codCollected;
    }

    public double getLoadedMiles() {
        return LoadedMiles;
    }

    public void setLoadedMiles(double loadedMiles) {
        LoadedMiles = loadedMiles;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getFareAmount() {
        return FareAmount;
    }

    public void setFareAmount(double fareAmount) {
        FareAmount = fareAmount;
    }

    public double getTipAmount() {
        return TipAmount;
    }

    public void setTipAmount(double tipAmount) {
        TipAmount = tipAmount;
    }

}

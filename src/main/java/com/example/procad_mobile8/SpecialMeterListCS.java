/*
 * Holds one special meter entry: a description, display text, amount and list ID. Fields start as
 * empty strings and 0 rather than null, so an entry read before its setters are called still
 * yields usable text.
 */
package com.example.procad_mobile8;

public class SpecialMeterListCS {
    String Description = "";
    String MeterDisplay = "";
    /**
     * No rounding is applied here; the amount is stored as given.
     */
    double Amount = 0;
    int SpecialMeterListID = 0;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public String getMeterDisplay() {
        return MeterDisplay;
    }

    public void setMeterDisplay(String meterDisplay) {
        this.MeterDisplay = meterDisplay;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        this.Amount = amount;
    }

    public int getSpecialMeterListID() {
        return SpecialMeterListID;
    }

    public void setSpecialMeterListID(int specialMeterListID) {
        this.SpecialMeterListID = specialMeterListID;
    }
}

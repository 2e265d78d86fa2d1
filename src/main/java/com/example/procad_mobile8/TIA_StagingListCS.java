/*
 * Holds one staging-list row: the display text, the vehicle id compared against
 * GlobalVars.VehicleID, and a reject flag. The adapter reads the fields directly rather than
 * through these accessors.
 */
package com.example.procad_mobile8;

public class TIA_StagingListCS {

    String VehicleData = null;
    int VehicleID = 0;
    /**
     * Only the value 1 selects the reject color in TIA_StagingListAdapter; any other value falls
     * through to the position check.
     */
    int RejectFlag = 0;

    public String getVehicleData(){
        return VehicleData;
    }

    public void setVehicleData(String vehicleData){
        this.VehicleData = vehicleData;
    }

    public int getVehicleID(){
        return VehicleID;
    }

    public void setVehicleID(int vehicleID){
        this.VehicleID = vehicleID;
    }

    public int getRejectFlag(){
        return RejectFlag;
    }

    public void setRejectFlag(int rejectFlag){
        this.RejectFlag = rejectFlag;
    }
}

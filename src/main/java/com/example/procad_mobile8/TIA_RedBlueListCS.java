/*
 * Holder for one zone row read by TIA_BlueZoneListAdapter: display text, null until set; a vehicle
 * id compared with GlobalVars.VehicleID; and a loading flag, where 1 means loading.
 */
package com.example.procad_mobile8;

public class TIA_RedBlueListCS
{
    String VehicleData = null;
    int VehicleID = 0;
    int IsLoading = 0;


    public String getVehicleData() {
        return VehicleData;
    }

    public void setVehicleData(String vehicleData) {
        this.VehicleData = vehicleData;
    }

    public int getVehicleID() {
        return VehicleID;
    }

    public void setVehicleID(int vehicleID) {
        this.VehicleID = vehicleID;
    }

    public int getIsLoading() {
        return IsLoading;
    }

    public void setIsLoading(int isLoading) {
        this.IsLoading = isLoading;
    }
}

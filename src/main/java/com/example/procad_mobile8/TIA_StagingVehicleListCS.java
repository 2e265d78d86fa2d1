/*
 * Holds one staging-vehicle choice: the Description the adapter displays and a second string,
 * VehType2, carried alongside it.
 */
package com.example.procad_mobile8;

public class TIA_StagingVehicleListCS {
    String Description = null;
    String VehType2 = null;

    public String getDescription(){
        return Description;
    }

    public void setDescription(String Description){
        this.Description = Description;
    }

    public String getVehType2(){
        return VehType2;
    }

    public void setVehType2(String VehType2){
        this.VehType2 = VehType2;
    }
}

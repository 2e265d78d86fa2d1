package com.example.procad_mobile8;

//*************************************************************************************
// The device id that is sent back to us----------------------------------------------------------
public class Models
{

    /**
     * Non-static inner class; creating one requires an enclosing Models instance.
     */
    public class DeviceIDSendRec
    {
    }
}

/*
 * Holder for one arrival row read by TIA_ArrivalListAdapter: an hour label, empty by default, and
 * a count, zero by default.
 */
package com.example.procad_mobile8;

public class TIA_ArrivalListCS
{
    String Hour = "";
    int Count = 0;

    public String getHour() {
        return Hour;
    }

    public void setHour(String hour)
    {
        this.Hour = hour;
    }

    public int getCount()
    {
        return Count;
    }

    public void setCount(int count)
    {
        this.Count = count;
    }
}

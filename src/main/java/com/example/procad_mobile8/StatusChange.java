/*
 * Lists statuses fetched from the server each time the view is created, and posts a chosen one.
 * Row taps and the Available and Lunch Request buttons all go through changeStatus, which on reply
 * refreshes the main activity's status and shows the server's message. Logout posts nothing here;
 * it sets the mileage flag and opens the vehicle mileage screen.
 */
package com.example.procad_mobile8;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.example.procad_mobile8.databinding.FragmentStatusChangeBinding;

import java.util.ArrayList;

import org.json.JSONArray;

/** The driver's statuses from the server; a tap sets one. Logout asks for the ending mileage. */
public class StatusChange extends Fragment {
    /**
     * Backs the adapter and is appended to by the reply handler.
     */
    private final ArrayList<String> statuses = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentStatusChangeBinding binding = FragmentStatusChangeBinding.inflate(inflater, container, false);
        // Each string is written into the StatusListLayout_Status TextView of statuslist_layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), R.layout.statuslist_layout, R.id.StatusListLayout_Status, statuses);
        binding.listViewFragmentStatusList.setAdapter(adapter);
        binding.listViewFragmentStatusList.setOnItemClickListener((parent, view, position, id) -> changeStatus(statuses.get(position)));
        binding.ButtonStatusChangeAvailable.setOnClickListener(v -> changeStatus("Available"));
        binding.ButtonStatusChangeLunchReq.setOnClickListener(v -> changeStatus("Lunch Request"));
        binding.ButtonStatusChangeLogout.setOnClickListener(v -> {
            // Set before the screen switch so the mileage screen finds it.
            GlobalVars.LoginRequireMileage = 1;
            ((MainActivity) getActivity()).DisplayVehicleMileageFragment();
        });
        FunctionClass.CallServer(getContext(), "Status List", CommunicationClass::GetStatusList, reply -> {
            JSONArray list = reply.getJSONArray("StatusList");
            for (int i = 0; i < list.length(); i++) {
                statuses.add(list.getJSONObject(i).getString("StatusItem"));
            }
            // The items were appended after the adapter was built, so the list must be told.
            adapter.notifyDataSetChanged();
        });
        return binding.getRoot();
    }

    private void changeStatus(String status) {
        // Taken before the call so the reply handler has the activity.
        MainActivity main = (MainActivity) getActivity();
        FunctionClass.CallServer(main, "Status Change", () -> CommunicationClass.PostStatusChange(status), reply -> {
            main.RefreshStatus();
            FunctionClass.ShowMessage(main, "Status Change", reply.getString("message"));
        });
    }
}

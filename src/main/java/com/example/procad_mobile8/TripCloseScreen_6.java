/*
 * Collects the final details for closing a trip (mileage, wait time, payment type and COD amount,
 * and an optional return time), checks them, and posts the close from a background task.
 * onViewCreated reads codTrip, returnTrip and closeScreenType from MainActivity and wires the two
 * buttons. CheckAndCloseTrip fills the shared tripCloseCS, stops at the first failed check with a
 * dialog, and otherwise asks for confirmation. Yes starts CloseTripTask, which sends tripCloseCS
 * through CommunicationClass.PostCloseTrip and reads the JSON reply. A successful reply with
 * StatusChangeCode 1 shows a dialog whose Ok clears the global trip IDs, removes this fragment and
 * opens the trip list or the home screen.
 */
package com.example.procad_mobile8;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import java.util.Arrays;

public class TripCloseScreen_6 extends Fragment 
{
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	/**
	 * jObj is static, so the last parsed close reply is shared by every instance of this fragment.
	 */
	static JSONObject jObj, jTextObj;
	View rootView;
	/**
	 * Kept as a field because inside the dialog listeners "this" is the listener, so they use
	 * myFrag to remove this fragment.
	 */
	Fragment myFrag = this;
	

	private String mParam1;
	private String mParam2;

	
	//***Trip Values***
	private int codTrip = 0;
	private int returnTrip = 0; 		//0 = Don't show the return time control, >0 = Show
	/**
	 * Read from MainActivity in onViewCreated and, in this class, only written to the log.
	 */
	private int closeScreenType = 0;
	
	/**
	 * One object is reused for every close attempt; CheckAndCloseTrip resets all of its fields
	 * before filling them, and CloseTripTask reads it on the background thread.
	 */
	private TripCloseCS tripCloseCS = new TripCloseCS();
	
	public TripCloseScreen_6() {
		// Required empty public constructor
	}

	
	/**
	 * Stores both strings in the arguments Bundle so that onCreate can restore them into mParam1
	 * and mParam2 when the fragment is recreated.
	 */
	public static TripCloseScreen_6 newInstance(String param1, String param2) 
	{
		TripCloseScreen_6 fragment = new TripCloseScreen_6();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		if (getArguments() != null) 
		{
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		rootView = inflater.inflate(R.layout.fragment_trip_close_screen_6, container, false);
		return rootView;
	}
	
	@Override
	public void onViewCreated(View view, Bundle bundle)
	{
		
		final Button returnToTrip_Button = (Button) rootView.findViewById(R.id.Button_CloseTrip6_Return);
		final Button closeTrip_Button = (Button) rootView.findViewById(R.id.Button_CloseTrip6_CloseTrip);
		
		try
		{
			returnToTrip_Button.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Log.d("CloseTrip6", "Return To Trip button selected");
					((MainActivity)getActivity()).HideShowMessageBar(0);    	//Hide Show the Message Bar
					((MainActivity)getActivity()).ClearAllFragments();			//Manually Clear all open fragments and dialogs
					((MainActivity)getActivity()).DisplayTripDetailFromTripListFragment();
				}

			});
		}
		catch(Exception ex)
		{
			Log.d("CloseTrip6", "Catch-Error, appmenu- " + ex.getMessage());
			//Report the error
			FunctionClass.SendErrorMessage("CloseTrip", "Accept Button Click", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
			MessageBoxOK("Close-Trip 6 Error", "Error - Could not access the Return button", 0);
		}


		
		//Handle the Close Trip Click
		try
		{
			closeTrip_Button.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Log.d("CloseTrip6", "Close Trip button selected");
					CheckAndCloseTrip();
				}

			});
		}
		catch(Exception ex)
		{
			Log.d("CloseTrip6", "Catch-Error, appmenu- " + ex.getMessage());
			//Report the error
			FunctionClass.SendErrorMessage("CloseTrip", "Close Trip Button Click", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
			MessageBoxOK("Close-Trip 6 Error", "Error - Could not access the Close Trip Button", 0);
		}

		
		// Read each time the view is built. returnTrip decides both whether the return-hours
		// controls show and whether CheckAndCloseTrip demands a return time.
		codTrip = ((MainActivity)getActivity()).codTrip;
		returnTrip = ((MainActivity)getActivity()).returnTrip; //0 means no return trip, anything else means there is 
		closeScreenType = ((MainActivity)getActivity()).closeScreenType;
		
		Log.d("TripCloseFragment", "In Create View, Values: ReturnTrip: " + returnTrip + " CodType: " + codTrip + " What Close Screen: " + closeScreenType);
		
		Spinner spin_PaymentType = (Spinner) rootView.findViewById(R.id.spinner_CloseTrip6_PaymentType);
		Spinner spin_ReturnHours = (Spinner) rootView.findViewById(R.id.spinner_CloseTrip6_ReturnHours);
		TextView TVL_PaymentType = (TextView) rootView.findViewById(R.id.textView_CloseTrip6_PaymentType); 
		TextView TVL_CODAmount = (TextView) rootView.findViewById(R.id.textView_CloseTrip6_PaymentTypeCOD); 
		TextView TVL_CODRef = (TextView) rootView.findViewById(R.id.textView_CloseTrip6_PaymentTypeReference); 
		TextView TVL_ReturnHours = (TextView) rootView.findViewById(R.id.textView_CloseTrip6_ReturnHours); 
		EditText ET_MilesLoaded = (EditText) rootView.findViewById(R.id.editText_CloseTrip6_Mileage);
		EditText ET_CODAmount = (EditText) rootView.findViewById(R.id.editText_CloseTrip6_PaymentTypeCOD);
		EditText ET_CODRef = (EditText) rootView.findViewById(R.id.editText_CloseTrip6_PaymentTypeCODRef);
		
		// The order is relied on by CheckAndCloseTrip: position 0 means nothing chosen, 1 is Cash,
		// 2 is Check and 3 is Credit Card.
		String[] paymentType = new String[]{"-- Please Select Pmt Type --", "Cash", "Check", "Credit Card"};
		ArrayAdapter<String> dataAdapter_PaymentType = new ArrayAdapter<String>(view.getContext(), R.layout.closetripcodspinnersize, paymentType);
		dataAdapter_PaymentType.setDropDownViewResource(R.layout.closetripcodspinnersize);
		spin_PaymentType.setAdapter(dataAdapter_PaymentType);

		// The selected position is sent as ReturnTimeID, one step per half hour. For example, "2
		// Hours" is at index 4 and is sent as 4. Index 0 is refused when a return trip is
		// expected.
		String[] returnHours = new String[]{"No Return Time", "1/2 Hour", "1 Hour", "1 1/2 Hours",
				"2 Hours", "2 1/2 Hours", "3 Hours", "3 1/2 Hours", "4 Hours", "4 1/2 Hours",
				"5 Hours", "5 1/2 Hours", "6 Hours", "6 1/2 Hours", "7 Hours", "7 1/2 Hours",
				"8 Hours"};
		ArrayAdapter<String> dataAdapter_ReturnHours = new ArrayAdapter<String>(view.getContext(), R.layout.closetripreturntimespinner, returnHours);
		spin_ReturnHours.setAdapter(dataAdapter_ReturnHours);

			// Overrides the value just read from MainActivity, so the payment checks in
			// CheckAndCloseTrip run on every close from this screen.
			codTrip = 1;
			if(returnTrip > 0)
			{
				spin_ReturnHours.setVisibility(View.VISIBLE);
				TVL_ReturnHours.setVisibility(View.VISIBLE);
			}
			else
			{
				// INVISIBLE rather than GONE keeps the controls' space in the layout.
				spin_ReturnHours.setVisibility(View.INVISIBLE);
				TVL_ReturnHours.setVisibility(View.INVISIBLE);
			}

		
		ET_MilesLoaded.requestFocus();
	}
	
	/**
	 * Always returns 0. Option 0 only dismisses the dialog, while 8 and 9 navigate away on Ok. The
	 * builder takes its context from getView(), so this must run while the view exists, which is
	 * why onPostExecute checks getView() first.
	 */
	private int MessageBoxOK(String Caption, String Message, final int nExitOption)
	{
    	AlertDialog.Builder builder = new AlertDialog.Builder(TripCloseScreen_6.this.getView().getContext()); 
    	builder.setTitle(Caption);
    	builder.setMessage(Message);

    	builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
    		@Override
    		public void onClick(DialogInterface dialog, int which)
    		{
    			// Option 9 drops the auto-dispatched trip and returns home.
    			if(nExitOption == 9) //Reset the auto dispatched trip and go back to the home screen
    			{  		
	    			GlobalVars.CurrentAutoDispatchedTripID = 0;
	    			GlobalVars.PendingTripType = 0;
	    			((MainActivity)getActivity()).RefreshPendingTripButton();

		    		getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
		    		
		    		((MainActivity)getActivity()).DisplayHomeScreen();
    			}
    			
    			
    			if(nExitOption == 8) //Go ahead and just close the trip and clear all fragments
    			{  		
    				//Remove this fragment and reset the global trip and assigned to be zero
	    			GlobalVars.CurrentTripID = 0;
	    			GlobalVars.CurrentAssignedTripID = 0;
	    			GlobalVars.PendingTripType = 0;
	    			((MainActivity)getActivity()).HideShowMessageBar(0);    	//Hide Show the Message Bar
	    			((MainActivity)getActivity()).RefreshStatus();

		    		// The fragment is removed before the next screen is shown. TripCount then
		    		// picks the trip list when trips remain, or the home screen when none do.
		    		getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
		    		
		    		if(GlobalVars.TripCount > 0)
		    		{
		    			((MainActivity)getActivity()).DisplayTripListFragment();    		
		    		}
		    		else
		    		{
		    			((MainActivity)getActivity()).DisplayHomeScreen();
		    		}
    			}
    		}
    	});  		

    	builder.show(); 
    	return 0;
	}
	
	/**
	 * Each Yes tap starts a new CloseTripTask. No only logs and leaves the inputs as they are for
	 * editing.
	 */
	private int MessageBoxCloseTripYesNo(String Caption, String Message, final int nExitOption)
	{
    	AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext()); 
    	builder.setTitle(Caption);
    	builder.setMessage(Message);

    	builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
    		@Override
    		public void onClick(DialogInterface dialog, int which) 
    		{
    			Log.d("CloseTrip", "CTMB - Message No");
    		}
    	});  		

    	builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
    		@Override
    		public void onClick(DialogInterface dialog, int which) 
    		{
    			Log.d("CloseTrip", "CTMB - Message Yes");
    			
    			new CloseTripTask().execute();
    		}
    	});  		
    	
    	builder.show(); 
    	return 0;
    }
	
	/**
	 * Yes changes nothing, so the user can pick a return time and tap Close Trip again. No with
	 * option 4 sets returnTrip to 0, so the next Close Trip tap skips the return-time check and
	 * sends ReturnTimeID 0.
	 */
	private int MessageBoxYesNo(String Caption, String Message, final int nExitOption)
	{
    	AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext()); 
    	builder.setTitle(Caption);
    	builder.setMessage(Message);

    	builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
    		@Override
    		public void onClick(DialogInterface dialog, int which) 
    		{
    			Log.d("CloseTrip", "MB YN Message No");
    			if(nExitOption == 4)
    			{
    				returnTrip = 0;    				
    			}
    		}
    	});  		

    	builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
    		@Override
    		public void onClick(DialogInterface dialog, int which) 
    		{
    			Log.d("CloseTrip", "MB YN  Message Yes");
    		}
    	});  		
    	
    	builder.show(); 
    	return 0;
    }
	
	private void CheckAndCloseTrip()
	{
		// The fields are looked up on each click, so the values are read as currently typed.
		EditText ET_MilesLoaded = (EditText) rootView.findViewById(R.id.editText_CloseTrip6_Mileage);
		EditText ET_WaitTime = (EditText) rootView.findViewById(R.id.editText_CloseTrip6_WaitTime);
		
		// The reset stops values from an earlier rejected or failed attempt from being sent again.
		tripCloseCS.VoucherNumber = "";
		tripCloseCS.CodCollected = 0;
		tripCloseCS.PaymentType = "";
		tripCloseCS.PaymentReference = "";
		tripCloseCS.LoadedMiles = 0;
		// The position is taken from the global coordinates at the moment of the tap.
		tripCloseCS.Latitude = GlobalVars.nLatitude;
		tripCloseCS.Longitude = GlobalVars.nLongitude;
		tripCloseCS.FareAmount = 0;
		tripCloseCS.WaitMinutes = 0;
		tripCloseCS.ReturnTimeID = 0;
		
		if(ET_MilesLoaded.getText().length() > 0)
		{
			try {
				tripCloseCS.LoadedMiles = Double.parseDouble(ET_MilesLoaded.getText().toString()); 
			} catch (Exception ex) {
				// Text that does not parse, such as "12..5", is sent as 0.01 miles instead of
				// stopping the close.
				tripCloseCS.LoadedMiles = .01; 
			} 			
		}

		if(ET_WaitTime.getText().length() > 0)
		{
			try {
				tripCloseCS.WaitMinutes = Integer.parseInt(ET_WaitTime.getText().toString()); 
			} catch (Exception ex) {
				// Wait time that does not parse is sent as 0 minutes.
				tripCloseCS.WaitMinutes = 0; 
			} 
		}
		

        //This is Close Trip Code
        
        if(codTrip == 1)
        {
        	Spinner spin_PaymentType = (Spinner) rootView.findViewById(R.id.spinner_CloseTrip6_PaymentType);
    		EditText ET_CODAmount = (EditText) rootView.findViewById(R.id.editText_CloseTrip6_PaymentTypeCOD);
    		EditText ET_CODRef = (EditText) rootView.findViewById(R.id.editText_CloseTrip6_PaymentTypeCODRef);
        	
        	Log.d("CloseTrip", "Cod Process, Position is: " + spin_PaymentType.getSelectedItemPosition());
        	//Payment Type And COD Checks
        	if(spin_PaymentType.getSelectedItemPosition() == 0)
        	{
        		//Display message to Please select payment Type
        		MessageBoxOK("Close Trip 6", "Please select a payment type", 0);
        		return;
        	}
        	
        	// Only Cash (1) and Check (2) need an amount. A Credit Card close may leave it empty,
        	// and CodCollected then stays 0.
        	if(ET_CODAmount.getText().length() == 0)
        	{
        		//Cash and Check need a COD Value
				if(((spin_PaymentType.getSelectedItemPosition() == 1) | (spin_PaymentType.getSelectedItemPosition() == 2)))
				{
					MessageBoxOK("Close Trip 6", "Please enter a COD Amount", 0);
					return;
				}
        	}

        	// Only a Check requires a reference, despite the message text mentioning cash.
        	if(spin_PaymentType.getSelectedItemPosition() == 2) //It's a Check, so make sure they have a reference check number.
        	{
        		if(ET_CODRef.getText().length() == 0)
        		{
        			MessageBoxOK("Close Trip 6", "Please enter a COD Reference Check # - If Check or Cash - If Cash" , 0);
        			return;
        		}
        	}

        	try
        	{
        		// The spinner's display text, such as "Check", is sent as the payment type.
        		tripCloseCS.PaymentType = spin_PaymentType.getSelectedItem().toString();
        	}
        	catch (Exception ex)
        	{
        		tripCloseCS.PaymentType = "-Error";
        	}
        	
        	
    		if(ET_CODAmount.getText().length() > 0)
    		{
    			try {
    				tripCloseCS.CodCollected = Double.parseDouble(ET_CODAmount.getText().toString()); 
    			} catch (Exception ex) {
    				// An amount that does not parse is sent as 0.99.
    				tripCloseCS.CodCollected = .99; 
    			} 
    		}
    		// The reference is always copied, so it may be an empty string for Cash or Credit
    		// Card.
    		tripCloseCS.PaymentReference = ET_CODRef.getText().toString();
        }

        if(returnTrip > 0)
        {
        	
        	Spinner spin_ReturnHours = (Spinner) rootView.findViewById(R.id.spinner_CloseTrip6_ReturnHours);
			
        	Log.d("CloseTrip", "Return Trip Process, Position is: " + spin_ReturnHours.getSelectedItemPosition());
			// Position 0 is "No Return Time", which counts as nothing chosen when a return trip is
			// expected.
			if(spin_ReturnHours.getSelectedItemPosition() == 0)
	    	{
	    		//No return time selected, ask whether to correct it
	    		MessageBoxYesNo("Return Trip Est Time", "Nothing entered for Return Trip Time, Do you want to Correct? ", 4);
	    		return;
	    	}
	    	tripCloseCS.ReturnTimeID = spin_ReturnHours.getSelectedItemPosition(); 
        }
        
        Log.d("CloseTrip", "At the bottom Going to update " );
		// Reached only when every check above passed. The actual post happens only on Yes.
		MessageBoxCloseTripYesNo("Close Trip", "Ok To Close This Trip", 0);

	
	}
	
    /**
     * The post runs in doInBackground off the UI thread. onPostExecute runs on the UI thread,
     * where the dialogs can be shown.
     */
    private class CloseTripTask extends AsyncTask<String, Void, String> 
    {
    	@Override
    	protected String doInBackground(String... params)
    	{
    		Log.d("CloseTrip6", "Do In BackGround ");

    		// The returned string is either text starting with "Error" or a JSON reply that is
    		// parsed in onPostExecute.
    		return CommunicationClass.PostCloseTrip(tripCloseCS);
    	}

    	/**
    	 * Every path through this method except the early return for a missing view ends with
    	 * MainActivity.RefreshStatus.
    	 */
    	@Override
    	protected void onPostExecute(String result)
    	{
    		// If the view is gone, the method returns before MessageBoxOK would call
    		// getView().getContext().
    		if (getView() == null) return;
    		Log.d("CloseTrip6", "Post Execute- Task");
    		
    		try{

    			// Replies of three characters or fewer, such as "" or "OK", are treated as
    			// failures and shown to the user. A null result throws here and is handled by the
    			// outer catch.
    			if(result.length() > 3)
    			{
    				if(result.startsWith("Error"))
    				{
    					Log.d("CloseTrip6", "ChangeTripStatus- Task Returned An Error: " + result.toString());
    					MessageBoxOK("Close Trip 6", "Could not Update Trip Status: - " + result.toString() + " Please Try Again", 0);
    				}
    				else
    				{
    					String message = "";
    					boolean status = false;
    					int statusChangeCode = 0;
    					
    					try
    					{
    						Log.d("CloseTrip6", "CloseTrip- Result String: " + result.toString());

    						// The reply must contain status, message and StatusChangeCode. A
    						// missing key or malformed JSON throws and is reported by the inner
    						// catch.
    						jObj = new JSONObject(result);

    						status = jObj.getBoolean("status");		
    						message = jObj.getString("message");		
    						statusChangeCode = jObj.getInt("StatusChangeCode");		
    						
    						if(status == true)
    						{
    							// With status true, code 1 shows the server message and closes the
    							// trip on Ok (option 8), and code 0 shows it without leaving. Any
    							// other code shows no dialog.
    							if(statusChangeCode == 1)
    							{
    								MessageBoxOK("Close Trip 6", message, 8);
    							}
		    					if(statusChangeCode == 0)
		    					{
		    						MessageBoxOK("Close Trip 6", message, 0);
		    					}
    						}
    						else
    						{
    							// A false status shows the server's message and leaves the screen
    							// open so the close can be retried.
    							MessageBoxOK("Close Trip 6", message, 0);
    						}
    						
    					}
    					catch (Exception e)
    					{
    						MessageBoxOK("Close Trip 6", "Could Not Update Trip Status For Close, Error: " + e.getMessage() + "\r\n\r\nPlease try again", 0);
    						// Besides the dialog, parse failures are also reported through
    						// FunctionClass.SendErrorMessage together with the stack trace.
    						FunctionClass.SendErrorMessage("CloseTrip6", "PostExc Update Trip Status 1", e.getMessage(),Arrays.toString(e.getStackTrace()), 0);
    						Log.d("CloseTrip6", "Catch Error: Return String at the b: " + result + " " + e.getMessage() );
    					}
    				}
    			}
    			else //Result too short to be a valid response
    			{
    				MessageBoxOK("Close Trip 6", "Could not update trip Status For Close: " + result + "\r\n\r\nPlease try again", 0);
    			}
    		}
    		catch(Exception ex)
    		{
    			FunctionClass.SendErrorMessage("CloseTrip6", "PostExc Read Trips Task", ex.getMessage(),Arrays.toString(ex.getStackTrace()), 0);
				MessageBoxOK("Close Trip 6", "Tablet Error: Reason: " + ex.getMessage(), 0);
    			Log.d("CloseTrip6", "Catch Error: Return String at the c: " + ex.getMessage() );
    		}
    		
    		
    		
    		((MainActivity)getActivity()).RefreshStatus();

    	}
    }
	
	

		
}

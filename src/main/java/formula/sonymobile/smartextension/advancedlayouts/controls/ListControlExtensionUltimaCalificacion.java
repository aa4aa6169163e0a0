/*
 * Shows the qualifying results of the latest race of the current season as a watch list. onResume
 * shows a header and starts DownloadJSON, which fetches the qualifying JSON on a background
 * thread. It stores one map per driver in arraylist, holding position, code and the Q1 to Q3
 * strings, and then sends the list count. Rows are then requested through onRequestListItem and
 * built from arraylist by createControlListItem, so the download must finish before rows can be
 * built.
 */
package formula.sonymobile.smartextension.advancedlayouts.controls;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.sonyericsson.extras.liveware.aef.control.Control;
import com.sonyericsson.extras.liveware.extension.util.control.ControlListItem;

import formula.sonymobile.smartextension.advancedlayouts.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListControlExtensionUltimaCalificacion extends ManagedControlExtension {

	protected int mLastKnowPosition = 0;
	ArrayList<HashMap<String, String>> arraylist;
	JSONArray jsonarray;
	JSONArray names;
	@Override
	public void onRequestListItem(int layoutReference, final int listItemPosition) {
		// A value of -1 means no list or no position, and only listView3 is answered.
		if (layoutReference != -1 && listItemPosition != -1) {
			if (layoutReference == R.id.listView3) {
				ControlListItem listItem = createControlListItem(listItemPosition);
				if (listItem != null) {
					sendListItem(listItem);
				}
			}
		}
	}
	ArrayList<String> cat;
	ArrayList<String> gp;
	JSONObject jsonobject;
    JSONObject mrData;
    JSONObject raceTable;
    JSONObject result;
    JSONObject driver;
    JSONObject spare;
    ListView listview;
    String time ="";
    String status ="";

    @Override
    public void onResume() {
    	 // The header bundle puts the qualifying title into header_text_2.
    	 Bundle[] cabecera = new Bundle[1];
			Bundle cabeceraBundle = new Bundle();
			cabeceraBundle.putInt(
					Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.header_text_2);
			cabeceraBundle.putString(Control.Intents.EXTRA_TEXT, mContext.getString(R.string.qualifying));
			cabecera[0] = cabeceraBundle;

			showLayout(R.layout.layout_list_fecha, cabecera );
			
			gp = new ArrayList<String>();
			// Every resume downloads again, and arraylist is replaced at the start of
			// doInBackground.
			new DownloadJSON().execute();
    }

    String urlGlobal="";

    
 
    
    public static final String
    EXTRA_INITIAL_POSITION = "EXTRA_INITIAL_POSITION";
    public static final String EXTRA_INITIAL_ID="EXTRA_INITIAL_ID";
    @Override
	public void onListItemSelected(ControlListItem listItem) {
		super.onListItemSelected(listItem);
		mLastKnowPosition = listItem.listItemPosition;
	}
    
    public ListControlExtensionUltimaCalificacion(final Context context, final String hostAppPackageName,
            final ControlManagerSmartWatch2 controlManager, Intent intent) {
        super(context, hostAppPackageName, controlManager, intent);
    }

	/**
	 * Clicks do nothing here.
	 */
	@Override
	public void onListItemClick(ControlListItem listItem, int clickType,
			int itemLayoutReference) {
	}

	/**
	 * Position and id are both the row index, and each row fills four text fields, resu1 to resu4.
	 */
	protected ControlListItem createControlListItem(int position) {
		ControlListItem controlListItem = new ControlListItem();
		controlListItem.layoutReference = R.id.listView3;
		controlListItem.dataXmlLayout = R.layout.item_list_calificacion;
		controlListItem.listItemPosition = position;
		controlListItem.listItemId = position;
		
		Bundle posicionBundle = new Bundle();
		posicionBundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
				R.id.resu1);
		// Example: pos "3" and code "XYZ" give "3º XYZ".
		posicionBundle.putString(Control.Intents.EXTRA_TEXT, arraylist.get(position).get("pos") + "º " + arraylist.get(position).get("code"));
		
		Bundle q1Bundle = new Bundle();
		q1Bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
				R.id.resu2);
		q1Bundle.putString(Control.Intents.EXTRA_TEXT,arraylist.get(position).get("Q1"));
		Bundle q2Bundle = new Bundle();
		q2Bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
				R.id.resu3);
		// A driver with no Q2 or Q3 key in the map gets null from get, and that null is what the
		// bundle carries.
		q2Bundle.putString(Control.Intents.EXTRA_TEXT,arraylist.get(position).get("Q2"));
		Bundle q3Bundle = new Bundle();
		q3Bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
				R.id.resu4);
		q3Bundle.putString(Control.Intents.EXTRA_TEXT,arraylist.get(position).get("Q3"));
		
		
		Bundle[] list = new Bundle[4];
		list[0] = posicionBundle;
		list[1] = q1Bundle;
		list[2] = q2Bundle;
		list[3] = q3Bundle;

		controlListItem.layoutData = list;
		
		return controlListItem;
	}

	 // DownloadJSON AsyncTask
	 private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			 arraylist = new ArrayList<HashMap<String, String>>();
	        jsonobject = JSONfunctions
	                .getJSONfromURL("http://ergast.com/api/f1/current/last/qualifying.json");

	        try {
	             // Walks MRData, then RaceTable, then the Races array.
	             mrData = jsonobject.getJSONObject("MRData");
	             raceTable = mrData.getJSONObject("RaceTable");
	             jsonarray = raceTable.getJSONArray("Races");
	             // Only the first race is read, and jsonarray is then reused for its
	             // QualifyingResults.
	             result = jsonarray.getJSONObject(0);
	             jsonarray = result.getJSONArray("QualifyingResults");
	             for (int i = 0; i < jsonarray.length(); i++) {
	                 HashMap<String, String> map = new HashMap<String, String>();
	                 result = jsonarray.getJSONObject(i);
	                driver=result.getJSONObject("Driver");
	                // The number of keys in the result object decides below whether Q2 and Q3 are
	                // read.
	                names=result.names();
	                Log.d("numero", names.toString() + " " + names.length());
	                  map.put("code", driver.getString("code"));
	                 map.put("pos", result.getString("position"));
	                 // Q1 is always read and stored with a "Q1: " prefix.
	                 map.put("Q1", "Q1: "+result.getString("Q1"));
	                 
	                 // Drivers who reached Q2/Q3 carry extra fields
	                 if (names.length()>5) {
	                	 // Keys are counted, not looked up by name. Example: five keys give Q1
	                	 // only, six add Q2, and seven add Q3 as well.
	                	 map.put("Q2", "Q2: "+result.getString("Q2"));
					
	                 }
	                 if (names.length()>6) {
	                	 map.put("Q3", "Q3: "+result.getString("Q3"));
					
	                 }

	                 // Set the JSON Objects into the array
	                 arraylist.add(map);
	             }

	            // Sent only after every result has been added, so the count matches arraylist.
	            sendListCount(R.id.listView3, arraylist.size());

	        } catch (JSONException e) {
	            // A missing key stops parsing here, and no count is sent from this run.
	            Log.e("Error", e.getMessage());
	            e.printStackTrace();
	        }
	        return null;
		}

	
	 }
}

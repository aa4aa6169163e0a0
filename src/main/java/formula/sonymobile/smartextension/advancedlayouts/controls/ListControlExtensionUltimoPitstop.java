/*
 * On each resume, shows the list layout with a pit stops header and starts a background download
 * of the last race's pit stops. The download task parses the JSON into arraylist, one map of five
 * string fields per pit stop, then sends the number of entries to the watch list. The watch then
 * asks for each row by position, and createControlListItem reads the map at that position to fill
 * four text fields. arraylist and the JSON fields are shared between the task and the list
 * callbacks, so a row can be built only once the task has filled arraylist.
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

/**
 * ControlExtension that lists the pit stops of the last race.
 */
public class ListControlExtensionUltimoPitstop extends ManagedControlExtension {

	// Declaro variables globales
	JSONObject jsonobject;
	JSONArray jsonarray;
	JSONObject mrData;
	JSONArray extraArray;
	JSONObject table;
	JSONObject entry;
	JSONObject extraObject;
	JSONObject extraObject2;
	ListView listview;
	ArrayList<HashMap<String, String>> arraylist;
	ArrayList<String> cat;
	ArrayList<String> gp;
	String time="";
	String status="";
	String urlGlobal="";

	public static final String EXTRA_INITIAL_POSITION = "EXTRA_INITIAL_POSITION";
	public static final String EXTRA_INITIAL_ID = "EXTRA_INITIAL_ID";

	protected int mLastKnowPosition = 0;

	public ListControlExtensionUltimoPitstop(Context context, String hostAppPackageName,
			ControlManagerSmartWatch2 controlManager, Intent intent) {
		super(context, hostAppPackageName, controlManager, intent);
	}	
	@Override
	public void onResume() {

		Bundle cabecera = new Bundle();
		// The header bundle targets header_text_2 and carries the pit stops title, and it is the
		// only header entry passed to showLayout.
		cabecera.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.header_text_2);
		cabecera.putString(Control.Intents.EXTRA_TEXT,mContext.getString(R.string.pitstops));
		Bundle[] headerData = new Bundle[1];
		headerData[0] = cabecera;  
		showLayout(R.layout.layout_list_fecha, headerData);


		gp = new ArrayList<String>();

		// A new task starts on each resume, so the pit stops are downloaded again whenever the
		// control comes back to the front; the list count is sent from the task, not from here.
		new DownloadJSON().execute();

	}		

	@Override
	public void onRequestListItem(int layoutReference, int listItemPosition) {
		// -1 marks a missing reference or position; only requests for listView3 are answered.
		if (layoutReference != -1 && listItemPosition != -1) {
			if (layoutReference == R.id.listView3) {
				final ControlListItem controlListItem = createControlListItem(listItemPosition);
				if (controlListItem != null) {
					sendListItem(controlListItem);
				}
			}
		}
	}	
	@Override
	public void onListItemSelected(ControlListItem listItem) {
		super.onListItemSelected(listItem);
		// Remembers the position of the last highlighted row.
		mLastKnowPosition = listItem.listItemPosition;
	}	
	@Override
	public void onListItemClick(ControlListItem listItem, int clickType, int itemLayoutReference) {	
		switch (listItem.listItemPosition) {	

		}}
	/**
	 * Creates the ListItem for the pit stop at the given position
	 * 
	 * @param listItemPosition the position of the list item
	 * @return the ControlListItem object
	 */
	protected ControlListItem createControlListItem(int listItemPosition) {


		ControlListItem controlListItemResult = new ControlListItem();
		Bundle conductor_bundle = null;

		controlListItemResult.layoutReference = R.id.listView3;
		controlListItemResult.dataXmlLayout = R.layout.item_list_calificacion;
		controlListItemResult.listItemPosition = listItemPosition;
		controlListItemResult.listItemId = listItemPosition;

		/*
		 * Bundles for the four text fields of the list item
		 */
		conductor_bundle = new Bundle();
		conductor_bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu1);
		// Each field is read from the map at this position, so a position past the size of
		// arraylist throws.
		conductor_bundle.putString(Control.Intents.EXTRA_TEXT, arraylist.get(listItemPosition).get("driverId"));

		Bundle stopLab_bundle = new Bundle();
		stopLab_bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu2);
		// For example, stop "2" and lap "30" give the stop label, " 2 - ", the lap label and "
		// 30".
		stopLab_bundle.putString(Control.Intents.EXTRA_TEXT, 
				mContext.getString(R.string.stop) + " " + arraylist.get(listItemPosition).get("stop") 
				+ " - " +  mContext.getString(R.string.lap) + " " + arraylist.get(listItemPosition).get("lap"));

		Bundle time_bundle = new Bundle();
		time_bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu3);
		time_bundle.putString(Control.Intents.EXTRA_TEXT, 
				mContext.getString(R.string.times) + " " + arraylist.get(listItemPosition).get("time"));

		Bundle duration_bundle = new Bundle();
		duration_bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu4);
		duration_bundle.putString(Control.Intents.EXTRA_TEXT, 
				mContext.getString(R.string.duration) + " " + arraylist.get(listItemPosition).get("duration"));

		// The four bundles fill resu1 to resu4 in this order, matching the item_list_calificacion
		// layout.
		controlListItemResult.layoutData = new Bundle[4];
		controlListItemResult.layoutData[0] = conductor_bundle;
		controlListItemResult.layoutData[1] = stopLab_bundle;
		controlListItemResult.layoutData[2] = time_bundle;
		controlListItemResult.layoutData[3] = duration_bundle;


		return controlListItemResult;

	}

	// DownloadJSON AsyncTask- Bajo los pit stops de la ultima carrera
	private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// Lista con los datos de cada pit stop
			arraylist = new ArrayList<HashMap<String, String>>();
			// JSONfunctions class to retrieve JSON from the Ergast API
			jsonobject = JSONfunctions
					.getJSONfromURL("http://ergast.com/api/f1/current/last/pitstops.json");

			try {

				mrData = jsonobject.getJSONObject("MRData");
				table = mrData.getJSONObject("RaceTable");
				jsonarray = table.getJSONArray("Races");

				// Only the first race in Races is read; an empty array throws JSONException, and
				// then no count is sent.
				entry = jsonarray.getJSONObject(0);

				jsonarray = entry.getJSONArray("PitStops");
				Log.d("Mensaje1 F1", jsonarray.toString());

				// Pit stops keep the order of the JSON array, so list position i shows the i-th
				// pit stop.
				for (int i = 0; i < jsonarray.length(); i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					entry = jsonarray.getJSONObject(i);

					map.put("driverId", entry.getString("driverId"));
					map.put("lap", entry.getString("lap"));
					map.put("stop", entry.getString("stop"));
					map.put("time", entry.getString("time"));
					map.put("duration", entry.getString("duration"));
					arraylist.add(map);
				}
				// The count tells the watch how many rows to request through onRequestListItem;
				// with no pit stops it is 0.
				sendListCount(R.id.listView3, arraylist.size());			


			} catch (JSONException e) {
				// On a parsing error the method still returns null, and no list count is sent for
				// this run.
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

	}



}

/*
 * Shows, as a watch list, the finishing order of one race of the current season, for the round
 * named in the ROUND extra of the starting intent. onResume shows the layout with a header and
 * starts DownloadJSON. DownloadJSON fetches that round's results JSON on a background thread and
 * turns each result into a map of display strings in arraylist, then sends the list count. Rows
 * are then requested through onRequestListItem and built from arraylist by createControlListItem,
 * so arraylist must be filled before any row is asked for. A race with no results is stored as one
 * marker row that shows a no-data text.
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

public class ListControlExtensionTiempoTodasCarreras extends ManagedControlExtension {

	protected int mLastKnowPosition = 0;
	ArrayList<HashMap<String, String>> arraylist;
	JSONArray jsonarray;
	@Override
	public void onRequestListItem(int layoutReference, final int listItemPosition) {
		// A value of -1 means no list or no position, and only requests for listView3 get a row
		// back.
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
    JSONObject jsonMRData;
    JSONObject jsonRaceTable;
    JSONObject jsonRow;
    JSONObject jsonDriver;
    JSONObject jsonTime;
    ListView listview;
    /**
     * Reused for every result in the loop; it holds a space plus the raw finishing time of the
     * last finisher read.
     */
    String time ="";
    String status ="";
    String round = "";
    
  public static final String ROUND = "ROUND";
    @Override
    public void onResume() {
    	 // The one header bundle puts the races title into header_text_2 of layout_list_fecha.
    	 Bundle[] cabecera = new Bundle[1];
			Bundle cabeceraBundle = new Bundle();
			cabeceraBundle.putInt(
					Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.header_text_2);
			cabeceraBundle.putString(Control.Intents.EXTRA_TEXT, mContext.getString(R.string.races));
			cabecera[0] = cabeceraBundle;

			showLayout(R.layout.layout_list_fecha, cabecera );
			
			gp = new ArrayList<String>();
			// Every resume starts a fresh download, and doInBackground replaces arraylist before
			// filling it again.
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
    
    public ListControlExtensionTiempoTodasCarreras(final Context context, final String hostAppPackageName,
            final ControlManagerSmartWatch2 controlManager, Intent intent) {
        super(context, hostAppPackageName, controlManager, intent);
    }

	/**
	 * Clicks are ignored, so the list can only be scrolled.
	 */
	@Override
	public void onListItemClick(ControlListItem listItem, int clickType,
			int itemLayoutReference) {
	}

	/**
	 * Position and id are both the row index, so row n always shows arraylist entry n, and the
	 * default layout has three text fields.
	 */
	protected ControlListItem createControlListItem(int position) {
		ControlListItem controlListItem = new ControlListItem();
		controlListItem.layoutReference = R.id.listView3;
		controlListItem.dataXmlLayout = R.layout.item_list_resultado;
		controlListItem.listItemPosition = position;
		controlListItem.listItemId = position;
		// The marker row from an empty result set switches to the single-field layout and shows
		// the no-data string in resu1.
		if (arraylist.get(position).get("vacio")!=null) {
			controlListItem.dataXmlLayout = R.layout.item_list_calificacion;
			Bundle vacioBundle = new Bundle();
			vacioBundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
					R.id.resu1);
			vacioBundle.putString(Control.Intents.EXTRA_TEXT, mContext.getString(R.string.noData));

			Bundle[] list = new Bundle[1];
			list[0] = vacioBundle;

			controlListItem.layoutData = list;
		}else{
		Bundle posicionBundle = new Bundle();
		posicionBundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
				R.id.resu1);
		// Example: pos "1", code "XYZ" and time "  T: 1:32:01.1" give "1º XYZ  T: 1:32:01.1",
		// while a driver who did not finish shows just "1º XYZ".
		posicionBundle.putString(Control.Intents.EXTRA_TEXT, arraylist.get(position).get("pos") + "º " + arraylist.get(position).get("code") + arraylist.get(position).get("time"));
		
		Bundle parrillaBundle = new Bundle();
		parrillaBundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
				R.id.resu2);
		// The grid value already starts with a space, so grid "3" and laps "57" give the grid
		// label, " 3 - ", the laps label and ": 57".
		parrillaBundle.putString(Control.Intents.EXTRA_TEXT,mContext.getString(R.string.grid) + arraylist.get(position).get("grid") + " - " + mContext.getString(R.string.laps) + ": " + arraylist.get(position).get("laps"));

		Bundle estadoBundle = new Bundle();
		estadoBundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
				R.id.resu3);
		estadoBundle.putString(Control.Intents.EXTRA_TEXT,mContext.getString(R.string.state) + arraylist.get(position).get("status"));

		
		// The three bundles fill resu1 to resu3 in that order.
		Bundle[] list = new Bundle[3];
		list[0] = posicionBundle;
		list[1] = parrillaBundle;
		list[2] = estadoBundle;

		controlListItem.layoutData = list;
		}
		return controlListItem;
	}

	 // DownloadJSON AsyncTask
	 private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// Read on every run, so the URL below always follows the intent this control was
			// started with.
			round=getIntent().getStringExtra(ROUND);
			arraylist = new ArrayList<HashMap<String, String>>();
	        jsonobject = JSONfunctions
	                .getJSONfromURL("http://ergast.com/api/f1/current/"+round+"/results.json");

	        // Walks MRData, then RaceTable, then the Races array.
	        try {
	             jsonMRData = jsonobject.getJSONObject("MRData");
	             jsonRaceTable = jsonMRData.getJSONObject("RaceTable");
	             jsonarray = jsonRaceTable.getJSONArray("Races");
	             // An empty Races array takes the else branch, which stores the single "vacio"
	             // marker row.
	             if (jsonarray.length()!=0) {
	            	 // Only the first race is used, and jsonarray is reused to hold its Results
	            	 // array.
	            	 jsonRow = jsonarray.getJSONObject(0);
	 	             jsonarray = jsonRow.getJSONArray("Results");
	 	             for (int i = 0; i < jsonarray.length(); i++) {
	 	                 HashMap<String, String> map = new HashMap<String, String>();
	 	                 jsonRow = jsonarray.getJSONObject(i);
	 	                
	 	                jsonDriver=jsonRow.getJSONObject("Driver");
					// A Time object is read only for status "Finished", and every other status
					// stores an empty time.
					if(jsonRow.getString("status").equals("Finished")){
	                	
						jsonTime=jsonRow.getJSONObject("Time");
						// Example: time "1:32:01.1" is stored as "  T: 1:32:01.1".
						time=" "+jsonTime.getString("time");
						map.put("time", "  T:"+time);
	 	            	}
	                else{
	                	map.put("time", "");
	                }
	                     map.put("code", jsonDriver.getString("code"));
	 	                 map.put("pos",  jsonRow.getString("position"));
	 	                 
	 	                 map.put("points", jsonRow.getString("points"));
	 	                 map.put("grid", " "+ jsonRow.getString("grid"));
	 	                 map.put("laps", jsonRow.getString("laps"));
	 	                 // Known statuses become a leading space plus a localized string.
	 	                 // "Retired" and "Withdrew" share the withdrew string, and "ERS" and
	 	                 // "Turbo" keep their own text.
	 	                 if (jsonRow.getString("status").equals("Finished")) {
	 	                	 map.put("status", " "+mContext.getString(R.string.finish));
		 	             	} else if (jsonRow.getString("status").equals("Withdrew")) {
		 	                	 map.put("status", " "+mContext.getString(R.string.withdrew));
			 	            	} else if (jsonRow.getString("status").equals("Retired")) {
			 	                	 map.put("status", " "+mContext.getString(R.string.withdrew));
				 	            	} else if (jsonRow.getString("status").equals("Wheel")) {
				 	                	 map.put("status", " "+mContext.getString(R.string.wheel));
					 	            	} else if (jsonRow.getString("status").equals("Engine")) {
					 	                	 map.put("status", " "+mContext.getString(R.string.engine));
						 	            	} else if (jsonRow.getString("status").equals("Power loss")) {
						 	                	 map.put("status", " "+mContext.getString(R.string.powerloss));
							 	            	} else if (jsonRow.getString("status").equals("Accident")) {
							 	                	 map.put("status", " "+mContext.getString(R.string.accident));
								 	            	} else if (jsonRow.getString("status").equals("ERS")) {
								 	                	 map.put("status", " "+"ERS");
								 	            	}
								 	            	else if (jsonRow.getString("status").equals("Turbo")) {
								 	                	 map.put("status", " "+"Turbo");
									 	            	} else if (jsonRow.getString("status").equals("Fuel system")) {
									 	                	 map.put("status"," "+mContext.getString(R.string.fuel));
										 	            	} else if (jsonRow.getString("status").equals("Spun off")) {
										 	                	 map.put("status", " "+mContext.getString(R.string.spun));
											 	            	}else if (jsonRow.getString("status").startsWith("+1 ")) {
											 	                	 map.put("status", " "+jsonRow.getString("status").substring(0, 3)+" "+mContext.getString(R.string.lap));
												 	            	}else if (jsonRow.getString("status").startsWith("+")) {
												 	                	 map.put("status", " "+jsonRow.getString("status").substring(0, 3)+ " "+mContext.getString(R.string.laps));
													 	            	}
											 	            	else{
											 	            		 // Any other status is stored as it comes, without
											 	            		 // the leading space the other branches add.
											 	            		 map.put("status", jsonRow.getString("status"));
											 	            	}
	 	                 
	 	                 // Set the JSON Objects into the array
	 	                 arraylist.add(map);
	 	             }

	 	            // Sent only after the whole loop, so the count always equals the number of
	 	            // maps added.
	 	            sendListCount(R.id.listView3, arraylist.size());
				}
	             else{
	            	 HashMap<String, String> map1 = new HashMap<String, String>();
	            
		                 map1.put("vacio", "si");
		                 arraylist.add(map1);
		                 // The count of one matches the single marker row that
		                 // createControlListItem turns into the no-data text.
		                 sendListCount(R.id.listView3, 1);
	            	 
	             }
	             
	        } catch (JSONException e) {
	            // A missing key ends parsing here, and no list count is sent from this run.
	            Log.e("Error", e.getMessage());
	            e.printStackTrace();
	        }
	        return null;
		}
	 }
}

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
 * Shows the qualifying results of the latest race, one row per driver with up to three session
 * times.
 */
public class ListControlExtensionUltimaCalificacion extends ManagedControlExtension {

	protected int mLastKnowPosition = 0;
	ArrayList<HashMap<String, String>> arraylist;
	JSONArray jsonarray;
	JSONArray jsonarray1;
	@Override
	public void onRequestListItem(int layoutReference, final int listItemPosition) {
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
    JSONObject jsonobject1;
    JSONObject jsonobject2;
    JSONObject jsonobject3;
    JSONObject jsonobject4;
    JSONObject jsonobject5;
    ListView listview;
    String time ="";
    String status ="";

    @Override
    public void onResume() {
    	 Bundle[] cabecera = new Bundle[1];
			Bundle cabecera0 = new Bundle();
			cabecera0.putInt(
					Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.header_text_2);
			cabecera0.putString(Control.Intents.EXTRA_TEXT, mContext.getString(R.string.qualifying));
			cabecera[0] = cabecera0;

			showLayout(R.layout.layout_list_fecha, cabecera );
			
			gp = new ArrayList<String>();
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

	@Override
	public void onListItemClick(ControlListItem listItem, int clickType,
			int itemLayoutReference) {
	}

	protected ControlListItem createControlListItem(int position) {
		ControlListItem controlListItem = new ControlListItem();
		controlListItem.layoutReference = R.id.listView3;
		controlListItem.dataXmlLayout = R.layout.item_list_calificacion;
		controlListItem.listItemPosition = position;
		controlListItem.listItemId = position;
		
		Bundle dynamic = new Bundle();
		dynamic.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
				R.id.resu1);
		// Builds e.g. "1º VER"; Q2 and Q3 rows can be null for drivers knocked out early and are
		// passed on as null text.
		dynamic.putString(Control.Intents.EXTRA_TEXT, new StringBuilder().append((String) arraylist.get(position).get("pos")).append("º ").append(arraylist.get(position).get("code")).toString());
		
		Bundle dynamic1 = new Bundle();
		dynamic1.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
				R.id.resu2);
		dynamic1.putString(Control.Intents.EXTRA_TEXT,arraylist.get(position).get("Q1"));
		Bundle dynamic2 = new Bundle();
		dynamic2.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
				R.id.resu3);
		dynamic2.putString(Control.Intents.EXTRA_TEXT,arraylist.get(position).get("Q2"));
		Bundle dynamic3 = new Bundle();
		dynamic3.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
				R.id.resu4);
		dynamic3.putString(Control.Intents.EXTRA_TEXT,arraylist.get(position).get("Q3"));
		
		
		Bundle[] list = new Bundle[4];
		list[0] = dynamic;
		list[1] = dynamic1;
		list[2] = dynamic2;
		list[3] = dynamic3;

		controlListItem.layoutData = list;
		
		return controlListItem;
	}

	 // DownloadJSON AsyncTask
	 private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			 // A fresh list per download so a resume never appends to earlier rows.
			 arraylist = new ArrayList<HashMap<String, String>>();
	        jsonobject = JSONfunctions
	                .getJSONfromURL("http://ergast.com/api/f1/current/last/qualifying.json");

	        try {
	             jsonobject1 = jsonobject.getJSONObject("MRData");
	             jsonobject2 = jsonobject1.getJSONObject("RaceTable");
	             jsonarray = jsonobject2.getJSONArray("Races");
	             // Assumes at least one race; an empty Races array throws JSONException, which is
	             // logged, and no count is sent.
	             jsonobject3 = jsonarray.getJSONObject(0);
	             jsonarray = jsonobject3.getJSONArray("QualifyingResults");
	             for (int i = 0; i < jsonarray.length(); i++) {
	                 HashMap<String, String> map = new HashMap<String, String>();
	                 jsonobject3 = jsonarray.getJSONObject(i);
	                jsonobject4=jsonobject3.getJSONObject("Driver");
	                // The number of keys in the result object decides which sessions the driver
	                // reached.
	                jsonarray1=jsonobject3.names();
	                Log.d("numero", new StringBuilder().append(jsonarray1.toString()).append(" ").append(jsonarray1.length()).toString());
	                  map.put("code", jsonobject4.getString("code"));
	                 map.put("pos", jsonobject3.getString("position"));
	                 map.put("Q1", "Q1: "+jsonobject3.getString("Q1"));
	                 
	                 // Drivers who reached Q2/Q3 carry extra fields
	                 if (jsonarray1.length()>5) {
	                	 map.put("Q2", "Q2: "+jsonobject3.getString("Q2"));
					
	                 }
	                 if (jsonarray1.length()>6) {
	                	 map.put("Q3", "Q3: "+jsonobject3.getString("Q3"));
					
	                 }

	                 // Set the JSON Objects into the array
	                 arraylist.add(map);
	             }

	            // Sent only after the full parse, so the watch never requests a position beyond
	            // the list.
	            sendListCount(R.id.listView3, arraylist.size());

	        } catch (JSONException e) {
	            Log.e("Error", e.getMessage());
	            e.printStackTrace();
	        }
	        return null;
		}

	
	 }
}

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
 * Shows the race results of the round passed in the ROUND extra, fetched in the background and
 * drawn as one list row per finisher.
 */
public class ListControlExtensionTiempoTodasCarreras extends ManagedControlExtension {

	protected int mLastKnowPosition = 0;
	ArrayList<HashMap<String, String>> arraylist;
	JSONArray jsonarray;
	@Override
	public void onRequestListItem(int layoutReference, final int listItemPosition) {
		// -1 in either argument is treated as no valid layout or position, so nothing is sent.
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
    String round = "";
    
  public static final String ROUND = "ROUND";
    @Override
    public void onResume() {
    	 Bundle[] cabecera = new Bundle[1];
			Bundle cabecera0 = new Bundle();
			cabecera0.putInt(
					Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.header_text_2);
			cabecera0.putString(Control.Intents.EXTRA_TEXT, mContext.getString(R.string.races));
			cabecera[0] = cabecera0;

			showLayout(R.layout.layout_list_fecha, cabecera );
			
			gp = new ArrayList<String>();
			// The list count is only sent once the download finishes, so the watch asks for rows
			// only after arraylist has been filled.
			new DownloadJSON().execute();
    }

    String urlGlobal="";

    
 
    
    public static final String
    EXTRA_INITIAL_POSITION = "EXTRA_INITIAL_POSITION";
    public static final String EXTRA_INITIAL_ID="EXTRA_INITIAL_ID";
    @Override
	public void onListItemSelected(ControlListItem listItem) {
		super.onListItemSelected(listItem);
		// Kept so the last highlighted row is known; nothing here reads it back.
		mLastKnowPosition = listItem.listItemPosition;
	}
    
    public ListControlExtensionTiempoTodasCarreras(final Context context, final String hostAppPackageName,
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
		controlListItem.dataXmlLayout = R.layout.item_list_resultado;
		controlListItem.listItemPosition = position;
		controlListItem.listItemId = position;
		// The placeholder row added when the round has no races carries only the "vacio" key, so
		// it gets the one-line no-data layout instead of the three result fields.
		if (arraylist.get(position).get("vacio")!=null) {
			controlListItem.dataXmlLayout = R.layout.item_list_calificacion;
			Bundle dynamic = new Bundle();
			dynamic.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
					R.id.resu1);
			dynamic.putString(Control.Intents.EXTRA_TEXT, mContext.getString(R.string.noData));

			Bundle[] list = new Bundle[1];
			list[0] = dynamic;

			controlListItem.layoutData = list;
		}else{
		Bundle dynamic = new Bundle();
		dynamic.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
				R.id.resu1);
		// Builds e.g. "1º HAM  T: 1:32:10.123"; code and time are appended with no separator,
		// because non-finishers get an empty time and finishers get a time that starts with
		// spaces.
		dynamic.putString(Control.Intents.EXTRA_TEXT, new StringBuilder().append((String) arraylist.get(position).get("pos")).append("º ").append(arraylist.get(position).get("code")).append(arraylist.get(position).get("time")).toString());
		
		Bundle dynamic1 = new Bundle();
		dynamic1.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
				R.id.resu2);
		// Grid already carries a leading space from the parser, e.g. "Grid 3 - Laps: 57" with the
		// localized labels.
		dynamic1.putString(Control.Intents.EXTRA_TEXT,new StringBuilder().append(mContext.getString(R.string.grid)).append(arraylist.get(position).get("grid")).append(" - ").append(mContext.getString(R.string.laps)).append(": ").append(arraylist.get(position).get("laps")).toString());

		Bundle dynamic2 = new Bundle();
		dynamic2.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
				R.id.resu3);
		dynamic2.putString(Control.Intents.EXTRA_TEXT,new StringBuilder().append(mContext.getString(R.string.state)).append(arraylist.get(position).get("status")).toString());

		
		Bundle[] list = new Bundle[3];
		list[0] = dynamic;
		list[1] = dynamic1;
		list[2] = dynamic2;

		controlListItem.layoutData = list;
		}
		return controlListItem;
	}

	 // DownloadJSON AsyncTask
	 private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// Read here so each download uses the round of the intent this control was started
			// with.
			round=getIntent().getStringExtra(ROUND);
			// A fresh list per download, so a resume never appends to rows from an earlier fetch.
			arraylist = new ArrayList<HashMap<String, String>>();
	        jsonobject = JSONfunctions
	                .getJSONfromURL("http://ergast.com/api/f1/current/"+round+"/results.json");

	        try {
	             jsonobject1 = jsonobject.getJSONObject("MRData");
	             jsonobject2 = jsonobject1.getJSONObject("RaceTable");
	             jsonarray = jsonobject2.getJSONArray("Races");
	             // An empty Races array means the round has no results yet; the else branch adds
	             // one placeholder row so the list is never empty.
	             if (jsonarray.length()!=0) {
	            	 jsonobject3 = jsonarray.getJSONObject(0);
	 	             jsonarray = jsonobject3.getJSONArray("Results");
	 	             for (int i = 0; i < jsonarray.length(); i++) {
	 	                 HashMap<String, String> map = new HashMap<String, String>();
	 	                 jsonobject3 = jsonarray.getJSONObject(i);
	 	                
	 	                jsonobject4=jsonobject3.getJSONObject("Driver");
					// Only finishers have a Time object; reading it for others would throw and
					// stop the whole parse.
					if(jsonobject3.getString("status").equals("Finished")){
	                	
						jsonobject5=jsonobject3.getJSONObject("Time");
						time=" "+jsonobject5.getString("time");
						map.put("time", "  T:"+time);
	 	            	}
	                else{
	                	map.put("time", "");
	                }
	                     map.put("code", jsonobject4.getString("code"));
	 	                 map.put("pos",  jsonobject3.getString("position"));
	 	                 
	 	                 map.put("points", jsonobject3.getString("points"));
	 	                 map.put("grid", " "+ jsonobject3.getString("grid"));
	 	                 map.put("laps", jsonobject3.getString("laps"));
	 	                 if (jsonobject3.getString("status").equals("Finished")) {
	 	                	 map.put("status", " "+mContext.getString(R.string.finish));
		 	             	} else if (jsonobject3.getString("status").equals("Withdrew")) {
		 	                	 map.put("status", " "+mContext.getString(R.string.withdrew));
			 	            	} else if (jsonobject3.getString("status").equals("Retired")) {
			 	                	 map.put("status", " "+mContext.getString(R.string.withdrew));
				 	            	} else if (jsonobject3.getString("status").equals("Wheel")) {
				 	                	 map.put("status", " "+mContext.getString(R.string.wheel));
					 	            	} else if (jsonobject3.getString("status").equals("Engine")) {
					 	                	 map.put("status", " "+mContext.getString(R.string.engine));
						 	            	} else if (jsonobject3.getString("status").equals("Power loss")) {
						 	                	 map.put("status", " "+mContext.getString(R.string.powerloss));
							 	            	} else if (jsonobject3.getString("status").equals("Accident")) {
							 	                	 map.put("status", " "+mContext.getString(R.string.accident));
								 	            	} else if (jsonobject3.getString("status").equals("ERS")) {
								 	                	 map.put("status", " "+"ERS");
								 	            	}
								 	            	else if (jsonobject3.getString("status").equals("Turbo")) {
								 	                	 map.put("status", " "+"Turbo");
									 	            	} else if (jsonobject3.getString("status").equals("Fuel system")) {
									 	                	 map.put("status"," "+mContext.getString(R.string.fuel));
										 	            	} else if (jsonobject3.getString("status").equals("Spun off")) {
										 	                	 map.put("status", " "+mContext.getString(R.string.spun));
											 	            	}else if (jsonobject3.getString("status").startsWith("+1 ")) {
											 	                	 map.put("status", " "+jsonobject3.getString("status").substring(0, 3)+" "+mContext.getString(R.string.lap));
												 	            	}else if (jsonobject3.getString("status").startsWith("+")) {
												 	                	 map.put("status", " "+jsonobject3.getString("status").substring(0, 3)+ " "+mContext.getString(R.string.laps));
													 	            	}
											 	            	else{
											 	            		 // Any status not listed above is shown as the raw
											 	            		 // text, without the leading space the others get.
											 	            		 map.put("status", jsonobject3.getString("status"));
											 	            	}
	 	                 
	 	                 // Set the JSON Objects into the array
	 	                 arraylist.add(map);
	 	             }

	 	            // Sent from the background thread after all rows are added, so every position
	 	            // the watch then requests exists in arraylist.
	 	            sendListCount(R.id.listView3, arraylist.size());
				}
	             else{
	            	 HashMap<String, String> map1 = new HashMap<String, String>();
	            
		                 map1.put("vacio", "si");
		                 arraylist.add(map1);
		                 sendListCount(R.id.listView3, 1);
	            	 
	             }
	             
	        } catch (JSONException e) {
	            // A malformed or partial response leaves arraylist with the rows parsed so far,
	            // and no count is sent, so the list stays empty.
	            Log.e("Error", e.getMessage());
	            e.printStackTrace();
	        }
	        return null;
		}
	 }
}

/*
 * Downloads the results of the last race of the current season from the Ergast web service and
 * lists one three-line item per result row: position, driver code and finishing time; grid slot
 * and laps; and a status text. onResume shows the header and starts DownloadJSON, which fills
 * arraylist on a background thread and then sends the list count. The host's item requests are
 * then answered through createControlListItem from those rows. Clicks on the list do nothing.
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

public class ListControlExtensionTiempoCarrera extends ManagedControlExtension {

    public static final String ROUND = "ROUND";
    ArrayList<String> cat;
    ArrayList<String> gp;

    JSONObject jsonobject;
    JSONArray jsonarray;
    ListView listview;
    /**
     * time is overwritten for each finished driver during parsing and serves as a scratch value
     * for building that row's map entry.
     */
    String time = "", status = "";
    String urlGlobal = "";

    protected int mLastKnowPosition = 0;

    public static final String EXTRA_INITIAL_POSITION = "EXTRA_INITIAL_POSITION";
    public static final String EXTRA_INITIAL_ID = "EXTRA_INITIAL_ID";

    // Declare Variables
    JSONObject jsonMRData;
    JSONObject jsonRaceTable;
    JSONObject jsonRow;
    JSONObject jsonDriver;
    JSONObject jsonTime;

    ArrayList<HashMap<String, String>> arraylist;

    public ListControlExtensionTiempoCarrera(final Context context, final String hostAppPackageName,
                                             final ControlManagerSmartWatch2 controlManager, final Intent intent) {
        super(context, hostAppPackageName, controlManager, intent);
    }

    @Override
    public void onResume() {
        Bundle layoutData = new Bundle();

        layoutData.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.header_text_2);
        layoutData.putString(Control.Intents.EXTRA_TEXT, mContext.getString(R.string.races));

        Bundle[] data = new Bundle[] {
                layoutData
        };

        showLayout(R.layout.layout_list_fecha, data);

        gp = new ArrayList<String>();

        // The list count comes only from DownloadJSON, so no item is requested before arraylist is
        // filled.
        new DownloadJSON().execute();
    }

    @Override
    public void onRequestListItem(final int layoutReference, final int listItemPosition) {

        if (layoutReference != -1 && listItemPosition != -1) {
            if(layoutReference == R.id.listView3){
                final ControlListItem listItem = createControlListItem(listItemPosition);
                if (listItem != null) {
                    sendListItem(listItem);
                }
            }
        }

    }

    @Override
    public void onListItemSelected(final ControlListItem controlListItem) {
        super.onListItemSelected(controlListItem);
        mLastKnowPosition = controlListItem.listItemPosition;
    }

    /**
     * Every click is ignored, so this list is view only.
     */
    @Override
    public void onListItemClick(final ControlListItem controlListItem, final int clickType, final int itemLayoutReference) {


    }

    /**
     * position is the row index into arraylist and must be below the sent count; the three bundles
     * fill resu1, resu2 and resu3 of item_list_resultado.
     */
    protected ControlListItem createControlListItem(final int position) {
        final ControlListItem controlListItem = new ControlListItem();

        controlListItem.layoutReference = R.id.listView3;
        controlListItem.dataXmlLayout = R.layout.item_list_resultado;
        controlListItem.listItemPosition = position;
        controlListItem.listItemId = position;

        Bundle posicionBundle = new Bundle();

        Bundle parrillaBundle = new Bundle();

        Bundle estadoBundle = new Bundle();

        posicionBundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu1);
        // No separator is placed before the time because the stored time already starts with
        // spaces. For example, 1, ABC and "  T: 1:32:45.123" give "1º ABC  T: 1:32:45.123", while
        // a non-finisher just shows "4º ABC".
        posicionBundle.putString(Control.Intents.EXTRA_TEXT,arraylist.get(position).get("pos") + "º "+ arraylist.get(position).get("code") + (arraylist.get(position).get("time")));

        parrillaBundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu2);
        // The grid value carries its own leading space, so with grid 3 and 57 laps this reads the
        // grid label, " 3 - ", the laps label, then ": 57".
        parrillaBundle.putString(Control.Intents.EXTRA_TEXT, mContext.getString(R.string.grid) +arraylist.get(position).get("grid") + " - " + mContext.getString(R.string.laps) +
                ": "+ arraylist.get(position).get("laps"));

        estadoBundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu3);
        estadoBundle.putString(Control.Intents.EXTRA_TEXT, mContext.getString(R.string.state)+arraylist.get(position).get("status"));

        controlListItem.layoutData = new Bundle[] {
                posicionBundle, parrillaBundle, estadoBundle
        };

        return controlListItem;
    }

    private class DownloadJSON extends AsyncTask<Void, Void, Void> {



        protected Void doInBackground(Void... params) {
            // A fresh list on each run, so a repeated onResume replaces the rows.
            arraylist = new ArrayList<HashMap<String, String>>();
            jsonobject = JSONfunctions
                    .getJSONfromURL("http://ergast.com/api/f1/current/last/results.json");
            try {
                // Locate the array name in JSON

                jsonMRData = jsonobject.getJSONObject("MRData");
                jsonRaceTable = jsonMRData.getJSONObject("RaceTable");
                jsonarray = jsonRaceTable.getJSONArray("Races");

                // Only the first race in Races is read; an empty array makes getJSONObject throw,
                // which the catch below handles without sending a count.
                jsonRow = jsonarray.getJSONObject(0);

                // jsonarray is reused for that race's Results array, which the loop walks in
                // order.
                jsonarray = jsonRow.getJSONArray("Results");

                for (int i = 0; i < jsonarray.length(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    jsonRow = jsonarray.getJSONObject(i);
                    // Retrive JSON Objects
                    jsonDriver = jsonRow.getJSONObject("Driver");

                    // Only rows whose status is exactly Finished read the Time object. All others
                    // store an empty time, so the key always exists and the concatenation in
                    // createControlListItem never prints null.
                    if(jsonRow.getString("status").equals("Finished")) {
                        jsonTime = jsonRow.getJSONObject("Time");
                        time = " "+jsonTime.getString("time");
                        map.put("time", "  T:"+time);
                    }else {
                        map.put("time", "");
                    }

                    map.put("code", jsonDriver.getString("code"));

                    map.put("pos", jsonRow.getString("position"));

                    map.put("points", jsonRow.getString("points"));

                    // Stored with a leading space to follow the grid label on screen.
                    map.put("grid", " "+jsonRow.getString("grid"));

                    map.put("laps", jsonRow.getString("laps"));

                    // Known status texts map to localized strings, with Retired sharing the
                    // withdrew string and ERS and Turbo kept as literal words. Each mapped value
                    // starts with a space to follow the state label.
                    if(jsonRow.getString("status").equals("Finished")) {
                        map.put("status"," "+mContext.getString(R.string.finish));
                    }else if(jsonRow.getString("status").equals("Withdrew")){
                        map.put("status"," "+mContext.getString(R.string.withdrew));
                    }else if(jsonRow.getString("status").equals("Retired")){
                        map.put("status"," "+mContext.getString(R.string.withdrew));
                    }else if(jsonRow.getString("status").equals("Wheel")){
                        map.put("status"," "+mContext.getString(R.string.wheel));
                    }else if(jsonRow.getString("status").equals("Engine")){
                        map.put("status"," "+mContext.getString(R.string.engine));
                    }else if(jsonRow.getString("status").equals("Power loss")){
                        map.put("status"," "+mContext.getString(R.string.powerloss));
                    }else if(jsonRow.getString("status").equals("Accident")){
                        map.put("status"," "+mContext.getString(R.string.accident));
                    }else if(jsonRow.getString("status").equals("ERS")){
                        map.put("status"," ERS");
                    }else if(jsonRow.getString("status").equals("Turbo")){
                        map.put("status"," Turbo");
                    }else if(jsonRow.getString("status").equals("Fuel system")){
                        map.put("status"," "+mContext.getString(R.string.fuel));
                    }else if(jsonRow.getString("status").equals("Spun off")){
                        map.put("status"," "+mContext.getString(R.string.spun));
                    }else if (jsonRow.getString("status").startsWith("+1 ")){
                        map.put("status"," "+jsonRow.getString("status").substring(0, 3) + " "+ mContext.getString(R.string.lap));
                    }else if (jsonRow.getString("status").startsWith("+")){
                        map.put("status"," "+jsonRow.getString("status").substring(0, 3) + " "+ mContext.getString(R.string.laps));
                    }else {
                        map.put("status", jsonRow.getString("status"));
                    }


                    arraylist.add(map);
                }
                // The count is sent after the whole loop, so the host requests items only once
                // every row exists; a JSONException skips it.
                sendListCount(R.id.listView3, arraylist.size());
            } catch (JSONException e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }
    }

}

/*
 * Shows the pit stops of one race of the current season, chosen by the ROUND extra of the
 * launching intent. onResume draws the list layout with a localized header and starts
 * DownloadJSON. That task reads the round, fetches that race's pit-stop JSON in the background,
 * and fills arraylist with one map per stop before sending the row count. When the response holds
 * no race, a single placeholder map keyed "vacio" is stored instead and the count is 1, and
 * createControlListItem turns that map into a no-data row. The host pulls rows through
 * onRequestListItem; selection records the position, and clicks do nothing.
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

public class ListControlExtensionPitstop extends ManagedControlExtension {

    /**
     * Holds either one map per pit stop, keyed driverId, lap, stop, time and duration, or exactly
     * one placeholder map keyed "vacio".
     */
    ArrayList<HashMap<String, String>> arraylist;
    ArrayList<String> cat;
    ArrayList<String> gp;
    public static final String EXTRA_INITIAL_POSITION = "EXTRA_INITIAL_POSITION";
    public static final String EXTRA_INITIAL_ID = "EXTRA_INITIAL_ID";
    /**
     * Intent extra key whose string value selects the round; the value is placed directly into the
     * request path.
     */
    public static final String ROUND = "ROUND";
    String urlGlobal = "";
    String time = "";
    String status = "";
    String round = "";


    JSONObject root;
    JSONObject mrData;
    JSONObject table;
    JSONArray list;
    JSONArray extraArray;
    JSONObject entry;
    JSONObject extraObject;
    JSONObject extraObject2;

    ListView listview;
    protected int mLastKnowPosition = 0;

    public ListControlExtensionPitstop(final Context context,
                                             final String hostAppPackageName,
                                             final ControlManagerSmartWatch2 controlManager,
                                             final Intent intent) {
        super(context, hostAppPackageName, controlManager, intent);
    }

    @Override
    public void onResume() {

        Bundle title_layout_reference_bundle = new Bundle();

        title_layout_reference_bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
                R.id.header_text_2);
        title_layout_reference_bundle.putString(
                Control.Intents.EXTRA_TEXT,
                mContext.getString(R.string.pitstops)
        );

        Bundle[] bundles = new Bundle[1];
        bundles[0] = title_layout_reference_bundle;
        showLayout(R.layout.layout_list_fecha, bundles);
        gp = new ArrayList<String>();
        // A new download starts on each resume, which also rereads the round from the intent.
        new DownloadJSON().execute();
    }


    @Override
    public void onRequestListItem(final int layoutReference, final int listItemPosition) {
        // Requests with -1 in either argument, or for any list other than listView3, are skipped.
        if (layoutReference != -1 && listItemPosition != -1) {
            if (layoutReference == R.id.listView3) {

                final ControlListItem listItem = createControlListItem(listItemPosition);
                if (listItem != null) {
                    sendListItem(listItem);

                }
            }
        }
    }

    @Override
    public void onListItemSelected(final ControlListItem listItem) {
        super.onListItemSelected(listItem);

        mLastKnowPosition = listItem.listItemPosition;

    }

    @Override
    public void onListItemClick(final ControlListItem listItem, final int clickType,
                                final int itemLayoutReference) {


    }

    /**
     * Uses item_list_calificacion for both kinds of row and fills up to four slots, resu1 to
     * resu4. The placeholder test checks only that the "vacio" key is present, so any non-null
     * value under it selects the no-data row.
     */
    protected ControlListItem createControlListItem(final int position) {
        final ControlListItem listItem = new ControlListItem();
        listItem.layoutReference = R.id.listView3;
        listItem.dataXmlLayout = R.layout.item_list_calificacion;
        listItem.listItemPosition = position;
        listItem.listItemId = position;

        if (arraylist.get(position).get("vacio")!=null){
            listItem.dataXmlLayout = R.layout.item_list_calificacion;
            Bundle vacio_bundle = new Bundle();
            vacio_bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu1);
            vacio_bundle.putString(Control.Intents.EXTRA_TEXT,mContext.getString(R.string.noData));
            listItem.layoutData = new Bundle[1];
            listItem.layoutData[0] = vacio_bundle;
        }
        else{
        // A stop row puts the driver id in resu1. resu2 joins the localized stop and lap labels
        // with the values, so stop "2" and lap "31" give the stop label, " 2 - ", the lap label
        // and " 31". resu3 and resu4 prefix the time and the duration with their labels.
        Bundle conductor_bundle = new Bundle();
        conductor_bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu1);
        conductor_bundle.putString(Control.Intents.EXTRA_TEXT,arraylist.get(position).get("driverId"));

        Bundle stopLab_bundle = new Bundle();
        stopLab_bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu2);
        stopLab_bundle.putString(Control.Intents.EXTRA_TEXT,mContext.getString(R.string.stop) + " " + arraylist.get(position).get("stop") + " - " + mContext.getString(R.string.lap) + " " + arraylist.get(position).get("lap") );

        Bundle time_bundle = new Bundle();
        time_bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu3);
        time_bundle.putString(Control.Intents.EXTRA_TEXT,mContext.getString(R.string.times)+ " " + arraylist.get(position).get("time") );

        Bundle duration_bundle = new Bundle();
        duration_bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu4);
        duration_bundle.putString(Control.Intents.EXTRA_TEXT,mContext.getString(R.string.duration)+ " " + arraylist.get(position).get("duration") );



        // The array length matches the number of bundles filled: four here, one in the placeholder
        // branch.
        listItem.layoutData = new Bundle[4];
        listItem.layoutData[0] = conductor_bundle;
        listItem.layoutData[1] = stopLab_bundle;
        listItem.layoutData[2] = time_bundle;
        listItem.layoutData[3] = duration_bundle;
        }

        return listItem;
    }


    private class DownloadJSON extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground ( final Void... params){
            // The round is read on the background thread each time the task runs; a missing extra
            // gives null, which string concatenation puts into the path as the text "null".
            round=getIntent().getStringExtra(ROUND);
            // Create an array
            arraylist = new ArrayList<HashMap<String, String>>();

            // Retrieve JSON Objects from the given URL address

            root = JSONfunctions
                    .getJSONfromURL("http://ergast.com/api/f1/current/"
                            + round
                            + "/pitstops.json");
            try {
                // Locate the array name in JSON
                mrData=root.getJSONObject("MRData");
                table=mrData.getJSONObject("RaceTable");
                list=table.getJSONArray("Races");
                // An empty Races array leads to the placeholder branch; otherwise only the first
                // race in the array is read.
                if (list.length()!=0){
                entry = list.getJSONObject(0);
                // list is reused and now holds that race's PitStops array instead of Races.
                list=entry.getJSONArray("PitStops");
                Log.d("Mensaje1 F1", list.toString());

                for (int i = 0; i < list.length(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    entry = list.getJSONObject(i);
                    map.put("driverId", entry.getString("driverId"));
                    map.put("lap",entry.getString("lap"));
                    map.put("stop",entry.getString("stop"));
                    map.put("time",entry.getString("time"));
                    map.put("duration",entry.getString("duration"));

                    // Set all JSON Objects into the array
                    arraylist.add(map);

                }

                // If the race is present but its PitStops array is empty, this sends a count of 0
                // and adds no placeholder, unlike the branch below.
                sendListCount(R.id.listView3, arraylist.size());

                }
                else
                {
                    // Single placeholder row shown when the race has no pit stop data
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("vacio", "si");
                    arraylist.add(map);
                    sendListCount(R.id.listView3, 1);
                }
            } catch (JSONException e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }


    }}

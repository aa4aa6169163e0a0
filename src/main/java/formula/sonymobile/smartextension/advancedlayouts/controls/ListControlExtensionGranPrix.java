/*
 * Lists the races of the current season, with each row showing a circuit name and a race time,
 * under a header taken from the launching intent. onResume reads EXTRA_GP into rName for the
 * header, shows the list layout and starts DownloadJSON. That task fetches the season schedule in
 * the background, builds one map per race in arraylist and then sends the row count. The host then
 * pulls rows through onRequestListItem, which formats each one from arraylist in
 * createControlListItem. Selection stores the row position, and clicks are ignored.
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

public class ListControlExtensionGranPrix extends ManagedControlExtension {

    /**
     * Holds one map per race in feed order, keyed "circuitName" and "time"; it is rebuilt on every
     * download.
     */
    ArrayList<HashMap<String, String>> arraylist;
    ArrayList<String> gp;
    public static final String EXTRA_GP = "EXTRA_GP";
    String urlGlobal = "";
    String rName = "";

    JSONObject root;
    JSONObject mrData;
    JSONObject table;
    JSONArray races;
    JSONArray extraArray;
    JSONObject entry;
    JSONObject circuit;


    ListView listview;
    protected int mLastKnowPosition = 0;

    public ListControlExtensionGranPrix(final Context context,
                                             final String hostAppPackageName,
                                             final ControlManagerSmartWatch2 controlManager,
                                             final Intent intent) {
        super(context, hostAppPackageName, controlManager, intent);
    }

    @Override
    public void onResume() {

        // The header shows whatever EXTRA_GP the launching intent carries, read again on each
        // resume before the layout is drawn.
        rName=getIntent().getStringExtra(EXTRA_GP);
        Bundle title_layout_reference_bundle = new Bundle();

        title_layout_reference_bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
                R.id.header_text_2);
        title_layout_reference_bundle.putString(
                Control.Intents.EXTRA_TEXT,
                rName
        );

        Bundle[] bundles = new Bundle[1];
        bundles[0] = title_layout_reference_bundle;
        showLayout(R.layout.layout_list_fecha, bundles);
        gp = new ArrayList<String>();
        // Each resume starts a fresh download, so the schedule is refetched whenever the control
        // comes back.
        new DownloadJSON().execute();
    }


    @Override
    public void onRequestListItem(final int layoutReference, final int listItemPosition) {
        // Requests marked -1, or aimed at any list but listView3, produce no row.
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
     * Row layout item_list_cabecera has two text slots: result2 gets the circuit name and tiempo2
     * the race time string exactly as the feed gives it. For index 2, the third race's values are
     * shown and the item id is also 2.
     */
    protected ControlListItem createControlListItem(final int position) {
        final ControlListItem listItem = new ControlListItem();
        listItem.layoutReference = R.id.listView3;
        listItem.dataXmlLayout = R.layout.item_list_cabecera;
        listItem.listItemPosition = position;
        listItem.listItemId = position;

        Bundle title_bundle = new Bundle();
        Bundle hora_bundle = new Bundle();

        title_bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.result2);
        title_bundle.putString(Control.Intents.EXTRA_TEXT, arraylist.get(position).get("circuitName"));

        hora_bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.tiempo2);
        hora_bundle.putString(Control.Intents.EXTRA_TEXT, arraylist.get(position).get("time"));

        listItem.layoutData = new Bundle[2];
        listItem.layoutData[0] = title_bundle;
        listItem.layoutData[1] = hora_bundle;

        return listItem;
    }


    private class DownloadJSON extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground ( final Void... params){
            // Create an array
            arraylist = new ArrayList<HashMap<String, String>>();

            // Retrieve JSON Objects from the given URL address

            root = JSONfunctions
                    .getJSONfromURL("http://ergast.com/api/f1/current.json");
            try {
                // Locate the array name in JSON
                mrData=root.getJSONObject("MRData");
                // Races sit under MRData and then RaceTable; a response missing either key or the
                // Races array throws JSONException, which leaves the list empty and sends no
                // count.
                table=mrData.getJSONObject("RaceTable");
                races=table.getJSONArray("Races");
                // One map per race is added, so the row count always equals the number of races.
                for (int i = 0; i < races.length(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    entry = races.getJSONObject(i);
                    circuit=entry.getJSONObject("Circuit");
                    map.put("circuitName", circuit.getString("circuitName"));
                    // getString throws when a race has no "time" key, which ends the loop; earlier
                    // races stay in arraylist, but the count is never sent.
                    map.put("time", entry.getString("time"));
                    // The Location object is read only for the debug log, and its locality does
                    // not reach any row.
                    circuit=circuit.getJSONObject("Location");
                    Log.d("Mensaje JSON - F1", circuit.getString("locality"));

                    // Set all JSON Objects into the array
                    arraylist.add(map);
                }

                sendListCount(R.id.listView3, arraylist.size());




            } catch (JSONException e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }


    }}

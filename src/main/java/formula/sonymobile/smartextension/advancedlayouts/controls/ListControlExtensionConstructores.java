/*
 * Shows the current constructor championship standings as a scrolling list on the watch. onResume
 * draws the list layout with a localized header and starts DownloadJSON. That task fetches the
 * standings JSON off the main thread, turns each standing into a map of pos, name and points in
 * arraylist, and then reports the row count with sendListCount. The host then asks for rows one at
 * a time through onRequestListItem, which builds each row from arraylist via
 * createControlListItem, so rows exist only once the download has filled the list. Selecting a row
 * records its position, and clicks do nothing.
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

public class ListControlExtensionConstructores extends ManagedControlExtension {

    /**
     * Holds one map per standing, in feed order, keyed "pos", "name" and "points"; it is replaced
     * on every download and read by row index in createControlListItem.
     */
    ArrayList<HashMap<String, String>> arraylist;
    ArrayList<String> cat;
    ArrayList<String> gp;
    public static final String EXTRA_INITIAL_POSITION = "EXTRA_INITIAL_POSITION";
    public static final String EXTRA_INITIAL_ID = "EXTRA_INITIAL_ID";
    String urlGlobal = "";

    JSONObject root;
    JSONObject mrData;
    JSONObject table;
    JSONArray list;
    JSONObject entry;
    JSONObject constructor;

    ListView listview;
    /**
     * Position of the last selected row, set in onListItemSelected; it starts at 0 before any
     * selection.
     */
    protected int mLastKnowPosition = 0;

    public ListControlExtensionConstructores(final Context context,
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
                mContext.getString(R.string.constructors)
        );

        Bundle[] bundles = new Bundle[1];
        bundles[0] = title_layout_reference_bundle;
        // The header bundle targets header_text_2 inside layout_list_fecha, so this layout must be
        // on screen before rows are sent into its listView3.
        showLayout(R.layout.layout_list_fecha, bundles);
        gp = new ArrayList<String>();
        // The download runs again on each resume, so the standings are refetched and arraylist
        // rebuilt every time the control returns to the foreground.
        new DownloadJSON().execute();
    }


    @Override
    public void onRequestListItem(final int layoutReference, final int listItemPosition) {
        // A value of -1 in either argument marks a request with no valid target, and requests for
        // any list other than listView3 are ignored.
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
     * Builds one row for the given index, using the index as the item id and filling result3 in
     * item_list_other with a single text bundle. For a standing with pos "1", name "Team" and
     * points "100", the text reads "1º Team - 100p". The index must be below arraylist.size().
     */
    protected ControlListItem createControlListItem(final int position) {
        final ControlListItem listItem = new ControlListItem();
        listItem.layoutReference = R.id.listView3;
        listItem.dataXmlLayout = R.layout.item_list_other;
        listItem.listItemPosition = position;
        listItem.listItemId = position;

        Bundle title_bundle = new Bundle();
        title_bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.result3);
        title_bundle.putString(Control.Intents.EXTRA_TEXT, arraylist.get(position).get("pos") + "º " + arraylist.get(position).get("name")+ " - " + arraylist.get(position).get("points") + "p");

        listItem.layoutData = new Bundle[1];
        listItem.layoutData[0] = title_bundle;

        return listItem;
    }


    /**
     * Background task that turns the standings response into arraylist and then tells the host how
     * many rows exist.
     */
    private class DownloadJSON extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground ( final Void... params){
            // Create an array
            arraylist = new ArrayList<HashMap<String, String>>();

            // Retrieve JSON Objects from the given URL address

            root = JSONfunctions
                    .getJSONfromURL("http://ergast.com/api/f1/current/constructorStandings.json");
            try {
                // Locate the array name in JSON
                mrData=root.getJSONObject("MRData");
                // The path followed is MRData, then StandingsTable, then StandingsLists, and only
                // the first standings list is read for its ConstructorStandings.
                table=mrData.getJSONObject("StandingsTable");
                list=table.getJSONArray("StandingsLists");
                entry = list.getJSONObject(0);
                list=entry.getJSONArray("ConstructorStandings");
                for (int i = 0; i < list.length(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    entry = list.getJSONObject(i);
                    constructor=entry.getJSONObject("Constructor");
                    Log.d("Mensaje JSON - F1", constructor.getString("name"));
                    map.put("name", constructor.getString("name"));
                    map.put("pos",entry.getString("position"));
                    map.put("points",entry.getString("points"));
                    Log.d("Mensaje F1", entry.getString("position"));
                    // Set all JSON Objects into the array
                    arraylist.add(map);
                }

                // The count is sent only after every entry has parsed; a JSONException anywhere
                // skips this call, so no row count is sent for that download.
                sendListCount(R.id.listView3, arraylist.size());
            } catch (JSONException e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }


    }}

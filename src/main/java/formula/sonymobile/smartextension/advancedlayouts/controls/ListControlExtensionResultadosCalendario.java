/*
 * Downloads the current season's race calendar from the Ergast web service and lists each race's
 * name and date on the watch; a short click opens the results control for that race. onResume
 * shows the header layout and starts DownloadJSON, whose background step parses the races into
 * arraylist and then sends the list count. Because of that order, the host's item requests,
 * handled through createControlListItem, index into rows that already exist. The click handler
 * reads the same rows to pass raceName and round on to ListControlExtensionTodasCarreras.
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

import formula.sonymobile.smartextension.advancedlayouts.PublicidadActivity;
import formula.sonymobile.smartextension.advancedlayouts.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListControlExtensionResultadosCalendario extends ManagedControlExtension {

    ArrayList<String> gp;
    JSONObject jsonobject;
    JSONArray jsonarray;
    ListView listview;
    String urlGlobal = "";
    JSONObject jsonMRData;
    JSONObject jsonRaceTable ;
    JSONObject jsonRace;
    ArrayList<HashMap<String, String>> arraylist;

    protected int mLastKnowPosition = 0;

    public ListControlExtensionResultadosCalendario(final Context context, final String hostAppPackageName,
                                                    final ControlManagerSmartWatch2 controlManager, final Intent intent) {
        super(context, hostAppPackageName, controlManager, intent);
    }

    @Override
    public void onResume() {
        Bundle layoutData = new Bundle();

        // The header_text_2 view is filled at show time with R.string.elige; the list itself stays
        // empty until the download sends a count.
        layoutData.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.header_text_2);
        layoutData.putString(Control.Intents.EXTRA_TEXT, mContext.getString(R.string.elige));

        Bundle[] data = new Bundle[] {
                layoutData
        };

        showLayout(R.layout.layout_list_fecha, data);

        gp = new ArrayList<String>();

        // No list count is sent here, so the host asks for no items until DownloadJSON has filled
        // arraylist.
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

    @Override
    public void onListItemClick(final ControlListItem controlListItem, final int clickType, final int itemLayoutReference) {

        // Any short-clicked row first launches PublicidadActivity, then starts
        // ListControlExtensionTodasCarreras with that row's raceName under EXTRA_GP and its round
        // under ROUND. The position indexes arraylist directly because createControlListItem set
        // listItemPosition to the row index.
        if(clickType == Control.Intents.CLICK_TYPE_SHORT) {
            Intent intentShare = new Intent(mContext, PublicidadActivity.class);
            intentShare.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentShare.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentShare.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intentShare);

            Intent intent = new Intent(mContext, ListControlExtensionTodasCarreras.class);
            intent.putExtra("EXTRA_GP", arraylist.get(controlListItem.listItemPosition).get("raceName"));

            intent.putExtra("ROUND", arraylist.get(controlListItem.listItemPosition).get("round"));
            mControlManager.startControl(intent);
        }

    }

    /**
     * imagePosition is the row index into arraylist and must be below the count sent by
     * DownloadJSON.
     */
    protected ControlListItem createControlListItem(final int imagePosition) {
        final ControlListItem controlListItem = new ControlListItem();


        controlListItem.layoutReference = R.id.listView3;
        controlListItem.dataXmlLayout = R.layout.item_list_cabecera;
        controlListItem.listItemPosition = imagePosition;
        controlListItem.listItemId = imagePosition;

        String timeAux = arraylist.get(imagePosition).get("time");
        // Keeps the first five characters of the race time, so 13:00:00Z becomes 13:00 GMT; a time
        // shorter than five characters makes substring throw.
        String time = timeAux.substring(0,5)+ " GMT";

        Bundle data = new Bundle();

        Bundle result = new Bundle();

        data.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.result2);
        data.putString(Control.Intents.EXTRA_TEXT, arraylist.get(imagePosition).get("raceName"));

        result.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.tiempo2);
        result.putString(Control.Intents.EXTRA_TEXT, arraylist.get(imagePosition).get("date"));

        // Two bundles fill the item_list_cabecera row: result2 gets the race name and tiempo2 the
        // race date as the service delivers it.
        controlListItem.layoutData = new Bundle[] {
                data, result
        };

        return controlListItem;
    }

    private class DownloadJSON extends AsyncTask<Void, Void, Void> {



        protected Void doInBackground(Void... params) {
            // A fresh list on each run, so a repeated onResume replaces the rows rather than
            // appending to them.
            arraylist = new ArrayList<HashMap<String, String>>();
            jsonobject = JSONfunctions
                    .getJSONfromURL("http://ergast.com/api/f1/current.json");
            try {
                // Locate the array name in JSON

                jsonMRData = jsonobject.getJSONObject("MRData");
                jsonRaceTable = jsonMRData.getJSONObject("RaceTable");
                jsonarray = jsonRaceTable.getJSONArray("Races");


                // Each race becomes a map with the keys round, raceName, date and time, all kept
                // as the service's strings. A race missing any of these makes getString throw,
                // which ends the loop in the catch.
                for (int i = 0; i < jsonarray.length(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    jsonRace = jsonarray.getJSONObject(i);
                    // Retrive JSON Objects


                    map.put("round", jsonRace.getString("round"));

                    map.put("raceName", jsonRace.getString("raceName"));

                    map.put("date", jsonRace.getString("date"));

                    map.put("time", jsonRace.getString("time"));


                    arraylist.add(map);
                }
                // The count is sent only after every race is parsed, which keeps item requests
                // from reaching indexes that do not exist yet; on a JSONException this line is
                // skipped and no count is sent.
                sendListCount(R.id.listView3, arraylist.size());
            } catch (JSONException e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }
    }

}

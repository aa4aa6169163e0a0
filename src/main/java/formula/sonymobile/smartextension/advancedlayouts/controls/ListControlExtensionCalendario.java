/*
 * Shows a list of races fetched as JSON. onResume shows the list layout with a header string and
 * starts DownloadJSON, an AsyncTask that fetches JSON on a worker thread. It walks MRData, then
 * RaceTable, then Races, copies round, raceName, date and time of each race into one map in
 * arraylist, and then sends the row count. Each requested row is built from arraylist by index,
 * with the race name in one field and the date plus a shortened time in another. Clicks are
 * ignored.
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

public class ListControlExtensionCalendario extends ManagedControlExtension {

    
    ListView listview;

    JSONObject mrData;
    JSONArray jsonarray;
    JSONObject jsonobject;
    JSONObject raceTable;
    JSONObject race;

    ArrayList<HashMap<String, String>> arraylist;

    ArrayList<String>gp;
    String urlGlobal = "";

   
   
    protected int mLastKnowPosition = 0;

    public ListControlExtensionCalendario(final Context context, final String hostAppPackageName,
                                final ControlManagerSmartWatch2 controlManager, final Intent intent) {
        super(context, hostAppPackageName, controlManager, intent);

       
    }
    
    
    @Override
    public void onResume() {
    	Bundle cabeceraBundle = new Bundle();
    	cabeceraBundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.header_text_2);
    	cabeceraBundle.putString(Control.Intents.EXTRA_TEXT, mContext.getString(R.string.calendarf1));
		Bundle[] layoutData = new Bundle[] { cabeceraBundle };
		
        // The header text is passed with the layout, so it appears before the download finishes;
        // the list stays empty until DownloadJSON sends a count.
        showLayout(R.layout.layout_list_fecha, layoutData);
        	gp = new ArrayList<String>();

            // A new task is started on every resume, so returning to this control downloads and
            // rebuilds the list again.
            new DownloadJSON().execute();
    }

    
    @Override
    public void onRequestListItem(final int layoutReference, final int listItemPosition) {
        if(layoutReference != -1 &&
                listItemPosition != -1) {
            if (layoutReference == R.id.listView3) {
                // Get the ListItem corresponding to the requested list position.
                ControlListItem listItem = createControlListItem(listItemPosition);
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
    public void onListItemClick(final ControlListItem listItem, final int clickType, final int itemLayoutReference) {

       
    }
    
    

    

    /**
     * Creates a ListItem for the requested position in the list.
     * @param position The requested position.
     * @return The ListItem.
     */
    protected ControlListItem createControlListItem(final int position) {
        ControlListItem listItem = new ControlListItem();
        listItem.layoutReference = R.id.listView3;
        listItem.dataXmlLayout = R.layout.item_list_cabecera;
        listItem.listItemPosition = position;
        listItem.listItemId = position;
        // time must have at least five characters; substring(0, 5) keeps the leading hours and
        // minutes, so "14:00:00Z" becomes "14:00 GMT".
        String tiempo = arraylist.get(position).get("time");
        String tiempocortado = tiempo.substring(0, 5) + " GMT";
       
        Bundle resultBundle = new Bundle(); // DATOS DE LA PRIMERA COLUMNA
        Bundle tiempoBundle = new Bundle();
        resultBundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.result2);
        resultBundle.putString(Control.Intents.EXTRA_TEXT, arraylist.get(position).get("raceName"));
        tiempoBundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.tiempo2);
        // The second field joins the stored date, " - " and the trimmed time, for example date D
        // with "06:00 GMT" reads "D - 06:00 GMT".
        tiempoBundle.putString(Control.Intents.EXTRA_TEXT, arraylist.get(position).get("date") +" - "+ tiempocortado );
        listItem.layoutData = new Bundle[] {
                resultBundle, tiempoBundle
        };

        return listItem;

    }

   

    
     /**
      * doInBackground runs on a worker thread, so the network fetch stays off the main thread. The
      * task has no result type and no onPostExecute, so the row count is sent straight from the
      * worker.
      */
     private class DownloadJSON extends AsyncTask<Void, Void, Void> {
    	 
    	 @Override
         protected Void doInBackground(Void... params) {
             // Create an array
             arraylist = new ArrayList<HashMap<String, String>>();

             
             
             // Retrieve JSON Objects from the given URL address
             jsonobject = JSONfunctions.getJSONfromURL("http://ergast.com/api/f1/current.json");

             // Each getJSONObject, getJSONArray and getString throws JSONException when its key is
             // missing. The catch then ends the parse: arraylist keeps only the races added so
             // far, and no count is sent.
             try {
            	
            	 //cogemos todo el objeto MRDATA
            	 mrData = jsonobject.getJSONObject("MRData");
            	 
            	 // cogemos todo el objeto RaceTble dentro de mrdata
            	 raceTable= mrData.getJSONObject("RaceTable");
            	 
            	 //cogemos la informacion que hay dentro de RaceTable en formato array
                 jsonarray = raceTable.getJSONArray("Races");
                
                 // Loop through each race
                 for (int i = 0; i < jsonarray.length(); i++) {
                	 // One map per race, keyed by the names that createControlListItem later reads
                	 // back.
                	 HashMap<String, String> map = new HashMap<String, String>();
                     race = jsonarray.getJSONObject(i);
                     // Retrieve JSON Objects
                     map.put("round", race.getString("round"));
                     map.put("raceName", race.getString("raceName"));
                    
                     map.put("date", race.getString("date"));
                     map.put("time", race.getString("time"));
                 
                    
                     // Set the JSON Objects into the array
                     arraylist.add(map);
                 }
                 // Sent only after every race is parsed, so the reported size matches the rows
                 // createControlListItem can build.
                 sendListCount(R.id.listView3, arraylist.size());

                 
             } catch (JSONException e) {
            	 Log.e("Error", e.getMessage());
                 e.printStackTrace();
             }
             return null;
         }
    
    
    
}

}

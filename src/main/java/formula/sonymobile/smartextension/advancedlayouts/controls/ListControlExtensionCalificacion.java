/*
 * Shows the qualifying results of one round. onResume shows the list layout with a header and
 * starts DownloadJSON, which reads the ROUND extra from the launching intent, fetches that round's
 * qualifying JSON and walks MRData, then RaceTable, then Races. When Races is empty, a single
 * placeholder map marked vacio becomes the only row and shows the noData string. Otherwise each
 * entry of the first race's QualifyingResults becomes a map with position, driver code and the Q1
 * to Q3 texts. Rows are built from arraylist by index after the count is sent, and clicks are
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

public class ListControlExtensionCalificacion extends ManagedControlExtension {

    
    ListView listview;
    public static final String EXTRA_INITIAL_POSITION = "EXTRA_INITIAL_POSITION";
    public static final String EXTRA_INITIAL_ID = "EXTRA_INITIAL_ID";
    /**
     * Intent extra key holding the round that DownloadJSON puts into the request path.
     */
    public static final String ROUND = "ROUND";
    
    JSONObject mrData;
    JSONArray jsonarray;
    JSONObject jsonobject;
    JSONObject raceTable;
    JSONObject result;
    JSONObject driver;
    JSONObject spare;
    JSONArray names;
    


    ArrayList<HashMap<String, String>> arraylist;

    ArrayList<String>gp;
    ArrayList<String>cat;
    String time = "";
    String status = "";
    /**
     * Filled from the intent on the worker thread just before the request path is built.
     */
    String round = "";
    String urlGlobal = "";

    
     
    
    protected int mLastKnowPosition = 0;

    public ListControlExtensionCalificacion(final Context context, final String hostAppPackageName,
                                final ControlManagerSmartWatch2 controlManager, final Intent intent) {
        super(context, hostAppPackageName, controlManager, intent);

       
    }
    
    
    @Override
    public void onResume() {
    	
    	Bundle cabeceraBundle = new Bundle();
    	cabeceraBundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.header_text_2);
    	cabeceraBundle.putString(Control.Intents.EXTRA_TEXT, mContext.getString(R.string.qualifying));
		Bundle[] layoutData = new Bundle[] { cabeceraBundle };
		
        showLayout(R.layout.layout_list_fecha, layoutData);
        	gp = new ArrayList<String>();
          
    		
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
        listItem.dataXmlLayout = R.layout.item_list_calificacion;
        listItem.listItemPosition = position;
        listItem.listItemId = position;
    	// The vacio key exists only in the placeholder map added when Races is empty, so its
    	// presence picks the one-field no-data row.
    	if(arraylist.get(position).get("vacio")!= null){
    		listItem.dataXmlLayout = R.layout.item_list_calificacion;
    		Bundle vacioBundle = new Bundle();
    		vacioBundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu1);
            vacioBundle.putString(Control.Intents.EXTRA_TEXT, mContext.getString(R.string.noData));
            listItem.layoutData = new Bundle[] {
            		vacioBundle
             };
    	}
    	else{
    		
    		
            Bundle posicionBundle = new Bundle(); // DATOS DE LA PRIMERA COLUMNA
            
            posicionBundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu1);
            // The first column joins the position, the º sign and the driver code, so position 3
            // with code XYZ reads "3º XYZ".
            posicionBundle.putString(Control.Intents.EXTRA_TEXT, arraylist.get(position).get("pos") +"º "+ arraylist.get(position).get("code"));
            
            Bundle q1Bundle = new Bundle();
            
            q1Bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu2);
            // Q1 already carries its "Q1: " prefix from parsing, so the row shows the text exactly
            // as stored.
            q1Bundle.putString(Control.Intents.EXTRA_TEXT, arraylist.get(position).get("Q1"));
            
            Bundle q2Bundle = new Bundle();
            q2Bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu3);
            // Q2 and Q3 are put in the map only when the result had enough keys; otherwise get
            // returns null and that null is what the bundle carries.
            q2Bundle.putString(Control.Intents.EXTRA_TEXT, arraylist.get(position).get("Q2"));
            
            Bundle q3Bundle = new Bundle();
            q3Bundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.resu4);
            q3Bundle.putString(Control.Intents.EXTRA_TEXT, arraylist.get(position).get("Q3"));
            
            
       	 
            listItem.layoutData = new Bundle[] {
                    posicionBundle, q1Bundle, q2Bundle, q3Bundle
            };
    		
    		
    	}
       
        
        return listItem;

    }

   

    
     private class DownloadJSON extends AsyncTask<Void, Void, Void> {
    	 
    	 @Override
         protected Void doInBackground(Void... params) {
    		 // The round comes from the intent that started this control and becomes one segment
    		 // of the request path.
    		 round = getIntent().getStringExtra(ROUND);
             // Create an array
             arraylist = new ArrayList<HashMap<String, String>>();

             
             
             // Retrieve JSON Objects from the given URL address
             jsonobject = JSONfunctions.getJSONfromURL("http://ergast.com/api/f1/current/"+ round+"/qualifying.json");

             try {
            	
            	 //cogemos todo el objeto MRDATA
            	 mrData = jsonobject.getJSONObject("MRData");
            	 
            	 // cogemos todo el objeto RaceTble dentro de mrdata
            	 raceTable= mrData.getJSONObject("RaceTable");
            	 
            	 //cogemos la informacion que hay dentro de RaceTable en formato array
                 jsonarray = raceTable.getJSONArray("Races");
                
                 // An empty Races array goes to the placeholder branch below instead of being
                 // read.
                 if(jsonarray.length() !=0){
                 // Only the first race is read; jsonarray is then reused to hold that race's
                 // QualifyingResults array.
                 result = jsonarray.getJSONObject(0);
                 jsonarray = result.getJSONArray("QualifyingResults");
                 
                 
                 // Loop through each result
                 for (int i = 0; i < jsonarray.length(); i++) {
                	 HashMap<String, String> map = new HashMap<String, String>();
                     result = jsonarray.getJSONObject(i);
                     
                     driver = result.getJSONObject("Driver");
                     
                     
         
                     // names() lists every key of this result object; its length, not the presence
                     // of Q2 or Q3, decides below which times are read.
                     names = result.names();

                     // Debug output of the key list and its count for each result.
                     Log.d("numero", names.toString() + " "+ names.length());
                     // Retrieve JSON Objects
                     map.put("code", driver.getString("code"));
                    
                     map.put("pos", result.getString("position"));
                     
                     map.put("Q1", "Q1: "+result.getString("Q1"));
                  
                     
                     // More than five keys adds Q2 and more than six adds Q3, so a result with six
                     // keys gets Q1 and Q2 and one with seven gets all three. If those extra keys
                     // are not Q2 or Q3, getString throws JSONException and the catch ends the
                     // whole parse.
                     if(names.length()>5){  
                     map.put("Q2", "Q2: "+ result.getString("Q2"));
                     }
                     if(names.length()>6){  
                     map.put("Q3", "Q3: "+ result.getString("Q3"));
                     }
                     
                    
                     									
					
					
                    
                     // Set the JSON Objects into the array
                     arraylist.add(map);
                     
                 }
                 // Count of parsed drivers, sent from the worker thread once the loop has
                 // finished.
                 sendListCount(R.id.listView3, arraylist.size());
             } else{
            	 // Placeholder row: one map holding only vacio, sent with a count of one, so
            	 // createControlListItem shows the noData text instead of results.
            	 HashMap<String, String> map = new HashMap<String, String>();
            	 
            	  map.put("vacio", "si");
            	 arraylist.add(map);
            	 sendListCount(R.id.listView3, 1);
             }
        }
             catch (JSONException e) {
            	 // On a parse failure the error is only logged; rows added before the failure stay
            	 // in arraylist, but no count is sent for them.
            	 Log.e("Error", e.getMessage());
                 e.printStackTrace();
             }
             return null;
         }
    
    
    
}

}

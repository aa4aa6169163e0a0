/*
 * Presents a two-row menu whose rows open ListControlExtensionPilotos or
 * ListControlExtensionConstructores. onResume shows the list layout, fills cat with the drivers
 * and constructors labels and sends the count. onRequestListItem then builds each single-text row
 * from cat by index. A short click on row 0 or 1 opens PublicidadActivity on the phone, then
 * starts the matching control through the control manager, passing the clicked row's position and
 * id as extras.
 */
package formula.sonymobile.smartextension.advancedlayouts.controls;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.sonyericsson.extras.liveware.aef.control.Control;
import com.sonyericsson.extras.liveware.extension.util.control.ControlListItem;

import formula.sonymobile.smartextension.advancedlayouts.PublicidadActivity;
import formula.sonymobile.smartextension.advancedlayouts.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListControlExtensionClasificacion extends ManagedControlExtension {

    
    ListView listview;


    
    JSONArray jsonarray;
    JSONObject jsonobject;


    ArrayList<HashMap<String, String>> arraylist;
    ArrayList<String>cat;
    
    String urlGlobal = "";

   
   
    protected int mLastKnowPosition = 0;

    public ListControlExtensionClasificacion(final Context context, final String hostAppPackageName,
                                final ControlManagerSmartWatch2 controlManager, final Intent intent) {
        super(context, hostAppPackageName, controlManager, intent);

       
    }
    
    
    @Override
    public void onResume() {
  
        
        showLayout(R.layout.layout_list_fecha, null);
        	
    		// Rebuilt on every resume; its two entries fix the row count sent below and which
    		// control click indexes 0 and 1 start.
    		cat = new ArrayList<String>();
    		cat.add(mContext.getString(R.string.drivers)); 
    		cat.add(mContext.getString(R.string.constructors));	
      
    		
           
            sendListCount(R.id.listView3, cat.size());
    }

    
    @Override
    public void onRequestListItem(final int layoutReference, final int listItemPosition) {
        // Requests carrying -1 for the layout or the position get no reply.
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

        // Kept as the last selected row; nothing else in this class reads it.
        mLastKnowPosition = listItem.listItemPosition;
    }
   
    

    @Override
    public void onListItemClick(final ControlListItem listItem, final int clickType, final int itemLayoutReference) {

        // Only short clicks act; long clicks and positions other than 0 and 1 do nothing.
        if(listItem.listItemPosition == 0 && clickType == Control.Intents.CLICK_TYPE_SHORT){
        	
        	// NEW_TASK lets startActivity run from a non-Activity Context; CLEAR_TOP with
        	// SINGLE_TOP bring back a running PublicidadActivity instead of stacking another.
        	Intent intentPublicidad = new Intent(mContext, PublicidadActivity.class);
		    intentPublicidad.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    intentPublicidad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    intentPublicidad.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		    mContext.startActivity(intentPublicidad);
        	
        	Intent intentControl = new Intent(mContext, ListControlExtensionPilotos.class);
            // Position and id are equal because createControlListItem sets listItemId to the
            // position, so the drivers control receives 0 for both.
            intentControl.putExtra("EXTRA_INITIAL_POSITION", listItem.listItemPosition); 
            intentControl.putExtra("EXTRA_INITIAL_ID", listItem.listItemId);
            mControlManager.startControl(intentControl);
        	}
      
        
        
        if(listItem.listItemPosition == 1 && clickType == Control.Intents.CLICK_TYPE_SHORT){

        	Intent intentPublicidad = new Intent(mContext, PublicidadActivity.class);
		    intentPublicidad.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    intentPublicidad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    intentPublicidad.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		    mContext.startActivity(intentPublicidad);
        	
        	
       	 Intent intentControl = new Intent(mContext, ListControlExtensionConstructores.class);
            // Same extra keys as the drivers branch; here both values are 1.
            intentControl.putExtra("EXTRA_INITIAL_POSITION", listItem.listItemPosition); 
            intentControl.putExtra("EXTRA_INITIAL_ID", listItem.listItemId);
            mControlManager.startControl(intentControl);
       	}
    	
    	 
       
    }
    
    

    

    /**
     * Creates a ListItem for the requested position in the list.
     * @param position The requested position.
     * @return The ListItem.
     */
    protected ControlListItem createControlListItem(final int position) {
        ControlListItem listItem = new ControlListItem();
        listItem.layoutReference = R.id.listView3;
        listItem.dataXmlLayout = R.layout.item_list_other;
        listItem.listItemPosition = position;
        listItem.listItemId = position;
        Bundle resultBundle = new Bundle(); // DATOS DE LA PRIMERA COLUMNA
        resultBundle.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.result3);
        // position must be below cat.size(), which is 2, or ArrayList.get throws
        // IndexOutOfBoundsException.
        resultBundle.putString(Control.Intents.EXTRA_TEXT, cat.get(position));
        listItem.layoutData = new Bundle[] {
                resultBundle
        };

        return listItem;

    }

   


    
}

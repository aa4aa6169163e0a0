/*
 * Presents a fixed three-row menu on the accessory screen and routes short clicks to other
 * controls. onResume shows the list layout, fills cat with three localized labels and sends the
 * row count. The host then calls onRequestListItem for each row it needs, and that builds a
 * single-text item from cat by index. A short click on row 0, 1 or 2 first opens
 * PublicidadActivity on the phone, then starts ListControlExtensionCalendario,
 * ListControlExtensionClasificacion or ListControlExtensionResultados through the shared control
 * manager. cat must be filled before rows are requested, because createControlListItem reads it by
 * position.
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

public class ListControlExtension extends ManagedControlExtension {

    
    ListView listview;


    
    JSONArray jsonarray;
    JSONObject jsonobject;


    ArrayList<HashMap<String, String>> arraylist;

    ArrayList<String>cat;
    String urlGlobal = "";

   
   
    /**
     * Index of the last row reported as selected; onListItemSelected updates it and nothing else
     * in this class reads it.
     */
    protected int mLastKnowPosition = 0;

    public ListControlExtension(final Context context, final String hostAppPackageName,
                                final ControlManagerSmartWatch2 controlManager, final Intent intent) {
        super(context, hostAppPackageName, controlManager, intent);

       
    }
    
    
    @Override
    public void onResume() {
  
        
        showLayout(R.layout.layout_list_fecha, null);
        	
    		// Rebuilt on every resume, so the labels come from the current resources. Its size is
    		// the row count sent below, and its order fixes which click index starts which
    		// control.
    		cat = new ArrayList<String>();
    		cat.add(mContext.getString(R.string.calendar)); 
    		cat.add(mContext.getString(R.string.qualification));	
            cat.add(mContext.getString(R.string.results));
    		
           
            // Tells the host how many rows listView3 has; rows are then requested one at a time
            // through onRequestListItem.
            sendListCount(R.id.listView3, cat.size());
    }

    
    @Override
    public void onRequestListItem(final int layoutReference, final int listItemPosition) {
        // -1 marks a missing reference or position, so such requests are dropped without a reply.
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

        // Only short clicks on rows 0 to 2 act; long clicks and any other position fall through
        // all three checks and do nothing.
        if(listItem.listItemPosition == 0 && clickType == Control.Intents.CLICK_TYPE_SHORT){

        	// FLAG_ACTIVITY_NEW_TASK lets startActivity run from a Context that is not an
        	// Activity; CLEAR_TOP with SINGLE_TOP reuse a running PublicidadActivity at the top of
        	// its task instead of stacking another copy.
        	Intent intentPublicidad = new Intent(mContext, PublicidadActivity.class);
		    intentPublicidad.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    intentPublicidad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    intentPublicidad.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		    mContext.startActivity(intentPublicidad);
        	
        	
       	 // The phone activity is started first, then the next control is pushed through
       	 // mControlManager, so the manager handles the switch on the accessory.
       	 Intent intentControl = new Intent(mContext, ListControlExtensionCalendario.class);
       	mControlManager.startControl(intentControl);
       	}
      
        if(listItem.listItemPosition == 1 && clickType == Control.Intents.CLICK_TYPE_SHORT){

        	Intent intentPublicidad = new Intent(mContext, PublicidadActivity.class);
		    intentPublicidad.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    intentPublicidad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    intentPublicidad.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		    mContext.startActivity(intentPublicidad);
        	
        	
       	 Intent intentControl = new Intent(mContext, ListControlExtensionClasificacion.class);
       	mControlManager.startControl(intentControl);
       	}
        
        if(listItem.listItemPosition == 2 && clickType == Control.Intents.CLICK_TYPE_SHORT){

        	Intent intentPublicidad = new Intent(mContext, PublicidadActivity.class);
		    intentPublicidad.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    intentPublicidad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    intentPublicidad.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		    mContext.startActivity(intentPublicidad);
        	
        	
       	 Intent intentControl = new Intent(mContext, ListControlExtensionResultados.class);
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
        // position must be below cat.size(), which is 3, or ArrayList.get throws
        // IndexOutOfBoundsException.
        resultBundle.putString(Control.Intents.EXTRA_TEXT, cat.get(position));
        listItem.layoutData = new Bundle[] {
                resultBundle
        };

        return listItem;

    }

   


    
}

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

/**
 * Menu whose entries open the results, the qualifying and the pit stops for the round this control
 * was started with.
 */
public class ListControlExtensionTodasCarreras extends ManagedControlExtension {

	protected int mLastKnowPosition = 0;
	ArrayList<HashMap<String, String>> arraylist;
	JSONArray jsonarray;
	JSONObject jsonobject;
	
	@Override
	public void onRequestListItem(int layoutReference, final int listItemPosition) {
		if (layoutReference != -1 && listItemPosition != -1) {
			if (layoutReference == R.id.listView3) {
				ControlListItem listItem = createControlListItem(listItemPosition);
				if (listItem != null) {
					sendListItem(listItem);
				}
			}
		}
	}
		ListView listview;

	ArrayList<String> cat;
	public static final String ROUND = "ROUND";
	// The control that each entry opens, in the order of cat.
	private static final Class<?>[] SCREENS = { ListControlExtensionTiempoTodasCarreras.class,
			ListControlExtensionCalificacion.class, ListControlExtensionPitstop.class };
	@Override
	public void onResume() {
		 // No header data is passed, so the layout's own header text is kept.
		 showLayout(R.layout.layout_list_fecha, null);
			// Create list with category names
			// Send the count of elements the list contains.
			cat = new ArrayList<String>();
			
			// The menu has exactly three fixed entries, so positions 0 to 2 are the only ones
			// onListItemClick reacts to.
			cat.add(mContext.getString(R.string.race));
			cat.add(mContext.getString(R.string.qualifying));
			cat.add(mContext.getString(R.string.pitstops));
			sendListCount(R.id.listView3, cat.size());

			
	}

	@Override
	public void onListItemSelected(ControlListItem listItem) {
		super.onListItemSelected(listItem);
		mLastKnowPosition = listItem.listItemPosition;
	}
    
    public ListControlExtensionTodasCarreras(final Context context, final String hostAppPackageName,
            final ControlManagerSmartWatch2 controlManager, Intent intent) {
        super(context, hostAppPackageName, controlManager, intent);
    }

	@Override
	public void onListItemClick(ControlListItem listItem, int clickType,
			int itemLayoutReference) {
		// Only a short press on an entry acts; long presses and other positions are ignored.
		if (listItem.listItemPosition >= 0 && listItem.listItemPosition < SCREENS.length) {
			if (clickType == Control.Intents.CLICK_TYPE_SHORT) {
			Intent dashboard = new Intent(mContext,
					PublicidadActivity.class);
			dashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			dashboard.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// Opens a phone-side activity before the next watch screen is shown.
			mContext.startActivity(dashboard);

			
			// Open the results, qualifying or pit stops of the selected round
			Intent intent = new Intent(mContext,
					SCREENS[listItem.listItemPosition]);
			// round is only set in createControlListItem, so it holds the intent value once the
			// row has been drawn, which has to happen before it can be clicked.
			intent.putExtra(ROUND, round);
			mControlManager.startControl(intent);

			}
		
		}
	}

	String urlGlobal="";
    String round = "";

	protected ControlListItem createControlListItem(int position) {
		ControlListItem controlListItem = new ControlListItem();
		controlListItem.layoutReference = R.id.listView3;
		controlListItem.dataXmlLayout = R.layout.item_list_other;
		controlListItem.listItemPosition = position;
		controlListItem.listItemId = position;
		// Copies the ROUND extra so the click handler can pass it on to the results control.
		round=getIntent().getStringExtra(ROUND);
		Bundle data = new Bundle();
		data.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE,
				R.id.result3);
		data.putString(Control.Intents.EXTRA_TEXT, cat.get(position));
		Bundle[] list = new Bundle[1];
		list[0] = data;
		controlListItem.layoutData = list;
		return controlListItem;
	}

}

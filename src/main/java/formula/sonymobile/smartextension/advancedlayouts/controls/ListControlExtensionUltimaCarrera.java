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
 * ControlExtension showing the last race menu, whose entries open the race times, the qualifying
 * and the pit stops lists.
 */
public class ListControlExtensionUltimaCarrera extends ManagedControlExtension {

	// Declaro variables globales
	JSONObject jsonobject;
	JSONArray jsonarray;
	ListView listview;
	ArrayList<HashMap<String, String>> arraylist;
	ArrayList<String> cat;
	String urlGlobal="";

	// The control that each entry opens, in the order of cat.
	private static final Class<?>[] SCREENS = { ListControlExtensionTiempoCarrera.class,
			ListControlExtensionUltimaCalificacion.class, ListControlExtensionUltimoPitstop.class };

	/**
	 * Updated on every selection change. Stays 0 until the user first moves through the list.
	 */
	protected int mLastKnowPosition = 0;

	public ListControlExtensionUltimaCarrera(Context context, String hostAppPackageName,
			ControlManagerSmartWatch2 controlManager, Intent intent) {
		super(context, hostAppPackageName, controlManager, intent);
	}	
	@Override
	public void onResume() {
		// The layout is shown with no header data, so the header keeps whatever text the layout
		// file defines.
		showLayout(R.layout.layout_list_fecha, null);	

		// The list is rebuilt on every resume, so it always holds exactly three entries. The count
		// sent below therefore is always 3.
		cat = new ArrayList<String>();
		cat.add(mContext.getString(R.string.race));
		cat.add(mContext.getString(R.string.qualifying));
		cat.add(mContext.getString(R.string.pitstops));

		sendListCount(R.id.listView3, cat.size());

	}	
	@Override
	public void onRequestListItem(int layoutReference, int listItemPosition) {
		// The host can pass -1 when no list or no position applies. Such requests are ignored.
		if (layoutReference != -1 && listItemPosition != -1) {
			if (layoutReference == R.id.listView3) {
				final ControlListItem controlListItem = createControlListItem(listItemPosition);
				if (controlListItem != null) {
					sendListItem(controlListItem);
				}
			}
		}
	}	
	@Override
	public void onListItemSelected(ControlListItem listItem) {
		super.onListItemSelected(listItem);
		mLastKnowPosition = listItem.listItemPosition;
	}	
	@Override
	public void onListItemClick(ControlListItem listItem, int clickType, int itemLayoutReference) {	
		switch (listItem.listItemPosition) {	
		
		// Only positions 0 to 2 exist, and only a short click acts on them. Long clicks fall
		// through and do nothing.
		case 0: case 1: case 2: if (clickType == Control.Intents.CLICK_TYPE_SHORT) {
		// Muestro la actividad de publicidad en el telefono
		Intent mIntent = new Intent(mContext, PublicidadActivity.class);
		// NEW_TASK is needed because mContext is not an Activity. CLEAR_TOP together with
		// SINGLE_TOP reuses an instance already on top instead of stacking copies.
		mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		mContext.startActivity(mIntent);	

		//Abro la lista de tiempos de carrera, de calificacion o de pit stops
		Intent openListF1 = new Intent(mContext,
				SCREENS[listItem.listItemPosition]);
		// The phone activity is started first. The watch then switches to the chosen control
		// through the manager.
		mControlManager.startControl(openListF1);

		}

		}}
	/**
	 * Creates the ListItem for the given position
	 * 
	 * @param listItemPosition the position of the list item
	 * @return the ControlListItem object
	 */
	protected ControlListItem createControlListItem(int listItemPosition) {
		ControlListItem controlListItemResult = new ControlListItem();
		controlListItemResult.layoutReference = R.id.listView3;
		controlListItemResult.dataXmlLayout = R.layout.item_list_other;
		controlListItemResult.listItemPosition = listItemPosition;
		controlListItemResult.listItemId = listItemPosition;

		/*
		 * Bundle with the text of the list item
		 */
		Bundle layoutData = new Bundle();
		layoutData.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.result3);
		// Throws if the position is outside cat, which only has indexes 0 to 2.
		layoutData.putString(Control.Intents.EXTRA_TEXT, cat.get(listItemPosition));

		controlListItemResult.layoutData = new Bundle[1];
		controlListItemResult.layoutData[0] = layoutData;

		return controlListItemResult;
	}

}

/*
 * Shows a two-entry menu on the watch and opens a different control for each short-clicked entry.
 * onResume fills the entry texts into cat and sends the list count. The host then asks for each
 * entry through onRequestListItem, which builds it with createControlListItem from cat. Clicking
 * an entry first launches PublicidadActivity on the phone and then starts the chosen control
 * through the control manager.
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

public class ListControlExtensionResultados extends ManagedControlExtension {

    ArrayList<String> cat;
    JSONObject jsonobject;
    JSONArray jsonarray;
    ListView listview;
    String urlGlobal = "";
    ArrayList<HashMap<String, String>> arraylist;

    /**
     * Position of the most recently selected entry, updated by onListItemSelected.
     */
    protected int mLastKnowPosition = 0;

    public ListControlExtensionResultados(final Context context, final String hostAppPackageName,
                                          final ControlManagerSmartWatch2 controlManager, final Intent intent) {
        super(context, hostAppPackageName, controlManager, intent);
    }

    @Override
    public void onResume() {
        showLayout(R.layout.layout_list_fecha, null);

        // The order of cat fixes the click mapping: index 0 leads to
        // ListControlExtensionUltimaCarrera and index 1 to
        // ListControlExtensionResultadosCalendario, so reordering these lines must be matched in
        // onListItemClick.
        cat = new ArrayList<String>();
        cat.add(mContext.getString(R.string.races));
        cat.add(mContext.getString(R.string.allraces));
        // Announcing a count of 2 makes the host request positions 0 and 1 through
        // onRequestListItem.
        sendListCount(R.id.listView3, cat.size());
    }

    @Override
    public void onRequestListItem(final int layoutReference, final int listItemPosition) {

        // A value of -1 in either argument is skipped, and only requests for listView3 are
        // answered, since that is the only list this control fills.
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

        // Only short clicks act, and long clicks fall through both checks. NEW_TASK lets
        // startActivity work from a context that is not an activity. CLEAR_TOP with SINGLE_TOP
        // reuses an existing PublicidadActivity at the top instead of stacking another.
        if (controlListItem.listItemPosition == 0 && clickType == Control.Intents.CLICK_TYPE_SHORT) {
            Intent intentShare = new Intent(mContext, PublicidadActivity.class);
            intentShare.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentShare.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentShare.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intentShare);

            Intent intent = new Intent(mContext, ListControlExtensionUltimaCarrera.class);
            mControlManager.startControl(intent);
        }
        if (controlListItem.listItemPosition == 1 && clickType == Control.Intents.CLICK_TYPE_SHORT) {
            Intent intentShare = new Intent(mContext, PublicidadActivity.class);
            intentShare.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentShare.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentShare.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intentShare);

            Intent intent= new Intent(mContext, ListControlExtensionResultadosCalendario.class);
            mControlManager.startControl(intent);

        }
    }

    /**
     * position must be 0 or 1, the size of cat; any other value makes cat.get throw.
     */
    protected ControlListItem createControlListItem(final int position) {
        final ControlListItem controlListItem = new ControlListItem();


        // Each entry uses item_list_other and writes its one text, cat at that position, into the
        // result3 view; listItemId mirrors the position.
        controlListItem.layoutReference = R.id.listView3;
        controlListItem.dataXmlLayout = R.layout.item_list_other;
        controlListItem.listItemPosition = position;
        controlListItem.listItemId = position;

        Bundle data = new Bundle();
        data.putInt(Control.Intents.EXTRA_LAYOUT_REFERENCE, R.id.result3);
        data.putString(Control.Intents.EXTRA_TEXT, cat.get(position));

        controlListItem.layoutData = new Bundle[] {
                data
        };

        return controlListItem;
    }
}

/*
 * Stand-in for Sony's SmartExtension utility library, which no registry serves: a screen of the
 * extension on one host's watch. The host's events arrive as the on* methods; what the screen
 * shows goes to the host app as intents.
 */
package com.sonyericsson.extras.liveware.extension.util.control;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sonyericsson.extras.liveware.aef.control.Control;

public abstract class ControlExtension {

    protected final Context mContext;

    protected final String mHostAppPackageName;

    public ControlExtension(final Context context, final String hostAppPackageName) {
        mContext = context;
        mHostAppPackageName = hostAppPackageName;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRequestListItem(final int layoutReference, final int listItemPosition) {
    }

    public void onListItemSelected(final ControlListItem listItem) {
    }

    public void onListItemClick(final ControlListItem listItem, final int clickType,
            final int itemLayoutReference) {
    }

    public void onKey(final int keyCode) {
    }

    protected void showLayout(final int layoutId, final Bundle[] layoutData) {
        Intent intent = new Intent(Control.Intents.CONTROL_PROCESS_LAYOUT_INTENT);
        intent.putExtra(Control.Intents.EXTRA_DATA_XML_LAYOUT, layoutId);
        intent.putExtra(Control.Intents.EXTRA_LAYOUT_DATA, layoutData);
        sendToHostApp(intent);
    }

    protected void sendListCount(final int layoutReference, final int listCount) {
        Intent intent = new Intent(Control.Intents.CONTROL_LIST_COUNT_INTENT);
        intent.putExtra(Control.Intents.EXTRA_LAYOUT_REFERENCE, layoutReference);
        intent.putExtra(Control.Intents.EXTRA_LIST_COUNT, listCount);
        sendToHostApp(intent);
    }

    protected void sendListItem(final ControlListItem listItem) {
        Intent intent = new Intent(Control.Intents.CONTROL_LIST_ITEM_INTENT);
        intent.putExtra(Control.Intents.EXTRA_LAYOUT_REFERENCE, listItem.layoutReference);
        intent.putExtra(Control.Intents.EXTRA_DATA_XML_LAYOUT, listItem.dataXmlLayout);
        intent.putExtra(Control.Intents.EXTRA_LIST_ITEM_POSITION, listItem.listItemPosition);
        intent.putExtra(Control.Intents.EXTRA_LIST_ITEM_ID, listItem.listItemId);
        intent.putExtra(Control.Intents.EXTRA_LAYOUT_DATA, listItem.layoutData);
        sendToHostApp(intent);
    }

    /** Hands the watch back to the host, as when back is pressed on the first screen. */
    protected void stopRequest() {
        sendToHostApp(new Intent(Control.Intents.CONTROL_STOP_REQUEST_INTENT));
    }

    private void sendToHostApp(final Intent intent) {
        intent.setPackage(mHostAppPackageName);
        mContext.sendBroadcast(intent);
    }
}

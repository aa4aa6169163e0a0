/*
 * Stand-in for Sony's SmartExtension utility library, which no registry serves: the service that
 * the host app starts with each event. It makes one control extension per host and hands each
 * event to it.
 */
package com.sonyericsson.extras.liveware.extension.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.sonyericsson.extras.liveware.aef.control.Control;
import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;
import com.sonyericsson.extras.liveware.extension.util.control.ControlListItem;

import java.util.HashMap;
import java.util.Map;

public abstract class ExtensionService extends Service {

    private final Map<String, ControlExtension> mControlExtensions = new HashMap<>();

    /** The control extension that runs the watch of the given host. */
    public abstract ControlExtension createControlExtension(String hostAppPackageName);

    public ControlExtension getControlExtension(final String hostAppPackageName) {
        return mControlExtensions.get(hostAppPackageName);
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        String host = intent.getStringExtra(Control.Intents.EXTRA_AHA_PACKAGE_NAME);
        String action = intent.getAction();
        if (Control.Intents.CONTROL_START_INTENT.equals(action)) {
            mControlExtensions.put(host, createControlExtension(host));
        }
        ControlExtension control = mControlExtensions.get(host);
        if (control == null || action == null) {
            return START_NOT_STICKY;
        }
        ControlListItem item = new ControlListItem();
        item.layoutReference = intent.getIntExtra(Control.Intents.EXTRA_LAYOUT_REFERENCE, -1);
        item.listItemPosition = intent.getIntExtra(Control.Intents.EXTRA_LIST_ITEM_POSITION, -1);
        item.listItemId = intent.getIntExtra(Control.Intents.EXTRA_LIST_ITEM_ID, -1);
        switch (action) {
            case Control.Intents.CONTROL_START_INTENT:
                control.onStart();
                break;
            case Control.Intents.CONTROL_RESUME_INTENT:
                control.onResume();
                break;
            case Control.Intents.CONTROL_PAUSE_INTENT:
                control.onPause();
                break;
            case Control.Intents.CONTROL_STOP_INTENT:
                control.onStop();
                mControlExtensions.remove(host);
                break;
            case Control.Intents.CONTROL_LIST_REQUEST_ITEM_INTENT:
                control.onRequestListItem(item.layoutReference, item.listItemPosition);
                break;
            case Control.Intents.CONTROL_LIST_ITEM_SELECTED_INTENT:
                control.onListItemSelected(item);
                break;
            case Control.Intents.CONTROL_LIST_ITEM_CLICK_INTENT:
                control.onListItemClick(item,
                        intent.getIntExtra(Control.Intents.EXTRA_CLICK_TYPE, -1), -1);
                break;
            case Control.Intents.CONTROL_KEY_EVENT_INTENT:
                control.onKey(intent.getIntExtra(Control.Intents.EXTRA_KEY_CODE, -1));
                break;
            default:
                break;
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}

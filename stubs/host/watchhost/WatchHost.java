/*
 * Stand-in for the watch's host app (Sony's phone app and the SmartWatch 2 itself), which is not
 * rebuilt. Under Robolectric it starts the extension's service as the host does, takes the
 * layouts, list counts and rows that the extension sends, asks for every row of a counted list as
 * the watch does, draws each from the app's layouts, taps rows, presses back and prints each
 * screen as text.
 */
package watchhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sonyericsson.extras.liveware.aef.control.Control;
import com.sonyericsson.extras.liveware.extension.util.ExtensionService;
import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class WatchHost {

    public static final String PACKAGE = "watchhost";

    private final Application app = RuntimeEnvironment.getApplication();
    private final PausedExecutorService tasks = new PausedExecutorService();
    private final ExtensionService service;
    private final TreeMap<Integer, View> rows = new TreeMap<>();
    private final TreeMap<Integer, Integer> rowIds = new TreeMap<>();
    private View layout;
    private int listReference = -1;
    private int startId;

    public WatchHost(final Class<? extends ExtensionService> serviceClass) {
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Control.Intents.CONTROL_PROCESS_LAYOUT_INTENT);
        filter.addAction(Control.Intents.CONTROL_LIST_COUNT_INTENT);
        filter.addAction(Control.Intents.CONTROL_LIST_ITEM_INTENT);
        filter.addAction(Control.Intents.CONTROL_STOP_REQUEST_INTENT);
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                receive(intent);
            }
        }, filter, Context.RECEIVER_EXPORTED);
        service = Robolectric.buildService(serviceClass).create().get();
    }

    /** The extension's control extension for this host, as the service made it. */
    public ControlExtension extension() {
        return service.getControlExtension(PACKAGE);
    }

    public String start() {
        send(new Intent(Control.Intents.CONTROL_START_INTENT));
        send(new Intent(Control.Intents.CONTROL_RESUME_INTENT));
        return screen();
    }

    /** A short click on a row of the list on screen. */
    public String tap(final int position) {
        for (String action : new String[] {Control.Intents.CONTROL_LIST_ITEM_SELECTED_INTENT,
                Control.Intents.CONTROL_LIST_ITEM_CLICK_INTENT}) {
            send(new Intent(action)
                    .putExtra(Control.Intents.EXTRA_LAYOUT_REFERENCE, listReference)
                    .putExtra(Control.Intents.EXTRA_LIST_ITEM_POSITION, position)
                    .putExtra(Control.Intents.EXTRA_LIST_ITEM_ID,
                            rowIds.getOrDefault(position, position))
                    .putExtra(Control.Intents.EXTRA_CLICK_TYPE, Control.Intents.CLICK_TYPE_SHORT));
        }
        return screen();
    }

    public String back() {
        send(new Intent(Control.Intents.CONTROL_KEY_EVENT_INTENT)
                .putExtra(Control.Intents.EXTRA_KEY_CODE, Control.Intents.KEY_BACK));
        return screen();
    }

    /** Runs the extension's downloads and messages until none is left; prints the screen. */
    public String screen() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (tasks.runAll() > 0);
        StringBuilder out = new StringBuilder();
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            String activity = started.getComponent().getClassName();
            out.append("phone: ").append(activity.substring(activity.lastIndexOf('.') + 1))
                    .append(": ").append(texts(launch(started))).append('\n');
        }
        out.append("watch: ").append(layout == null ? "(host)" : texts(layout)).append('\n');
        rows.forEach((position, row) -> out.append("  ").append(position).append(": ")
                .append(texts(row)).append('\n'));
        return out.toString();
    }

    /** Shows an activity that the extension started, as the phone does; returns its content. */
    private static View launch(final Intent intent) {
        try {
            Class<? extends Activity> activity =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(activity, intent).setup().get()
                    .findViewById(android.R.id.content);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void send(final Intent intent) {
        intent.putExtra(Control.Intents.EXTRA_AHA_PACKAGE_NAME, PACKAGE);
        service.onStartCommand(intent, 0, ++startId);
    }

    private void receive(final Intent intent) {
        switch (intent.getAction()) {
            case Control.Intents.CONTROL_PROCESS_LAYOUT_INTENT:
                layout = draw(intent);
                rows.clear();
                break;
            case Control.Intents.CONTROL_LIST_COUNT_INTENT:
                listReference = intent.getIntExtra(Control.Intents.EXTRA_LAYOUT_REFERENCE, -1);
                rows.clear();
                for (int i = 0; i < intent.getIntExtra(Control.Intents.EXTRA_LIST_COUNT, 0); i++) {
                    send(new Intent(Control.Intents.CONTROL_LIST_REQUEST_ITEM_INTENT)
                            .putExtra(Control.Intents.EXTRA_LAYOUT_REFERENCE, listReference)
                            .putExtra(Control.Intents.EXTRA_LIST_ITEM_POSITION, i));
                }
                break;
            case Control.Intents.CONTROL_LIST_ITEM_INTENT:
                int position = intent.getIntExtra(Control.Intents.EXTRA_LIST_ITEM_POSITION, -1);
                rows.put(position, draw(intent));
                rowIds.put(position, intent.getIntExtra(Control.Intents.EXTRA_LIST_ITEM_ID, -1));
                break;
            default:
                send(new Intent(Control.Intents.CONTROL_STOP_INTENT));
                layout = null;
                rows.clear();
                break;
        }
    }

    /** Inflates the layout that the intent names and fills its views from the intent's data. */
    private View draw(final Intent intent) {
        View root = LayoutInflater.from(app).inflate(
                intent.getIntExtra(Control.Intents.EXTRA_DATA_XML_LAYOUT, 0), null);
        Parcelable[] data = intent.getParcelableArrayExtra(Control.Intents.EXTRA_LAYOUT_DATA);
        // Only text on a TextView and a URI on an ImageView are drawn. Any other data, such as
        // image bytes, is dropped here, while the host app draws that too.
        for (Parcelable parcelable : data == null ? new Parcelable[0] : data) {
            Bundle bundle = (Bundle) parcelable;
            View view = root.findViewById(bundle.getInt(Control.Intents.EXTRA_LAYOUT_REFERENCE));
            if (view instanceof TextView && bundle.containsKey(Control.Intents.EXTRA_TEXT)) {
                ((TextView) view).setText(bundle.getString(Control.Intents.EXTRA_TEXT));
            } else if (view instanceof ImageView
                    && bundle.containsKey(Control.Intents.EXTRA_DATA_URI)) {
                ((ImageView) view).setImageURI(
                        Uri.parse(bundle.getString(Control.Intents.EXTRA_DATA_URI)));
            }
        }
        return root;
    }

    /** The texts of a view tree in layout order, an image as [img]; lists are printed as rows. */
    private static String texts(final View view) {
        List<String> parts = new ArrayList<>();
        collect(view, parts);
        return String.join(" | ", parts);
    }

    private static void collect(final View view, final List<String> parts) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            parts.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            parts.add("[img]");
        } else if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), parts);
            }
        }
    }
}

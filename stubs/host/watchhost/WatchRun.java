/*
 * The start command (see README): runs the extension under Robolectric with the host and web API
 * stand-ins and prints the watch's screens. -Dopen first opens a control by intent,
 * "granprix:NAME" or "match:ID:SEASON"; -Dtaps then taps rows by number or presses "back".
 */
package watchhost;

import android.content.Context;
import android.content.Intent;

import formula.sonymobile.smartextension.advancedlayouts.F1ExtensionService;
import formula.sonymobile.smartextension.advancedlayouts.controls.ControlManagerSmartWatch2;
import formula.sonymobile.smartextension.advancedlayouts.controls.ItemControl;
import formula.sonymobile.smartextension.advancedlayouts.controls.ListControlExtensionGranPrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WatchRun {

    @Test
    public void run() throws Exception {
        ApiStandIn api = ApiStandIn.start();
        try {
            WatchHost host = new WatchHost(F1ExtensionService.class);
            System.out.print(host.start());
            String[] open = System.getProperty("open", "").split(":");
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = null;
            if (open[0].equals("granprix")) {
                intent = new Intent(context, ListControlExtensionGranPrix.class)
                        .putExtra(ListControlExtensionGranPrix.EXTRA_GP, open[1]);
            } else if (open[0].equals("match")) {
                intent = new Intent(context, ItemControl.class)
                        .putExtra(ItemControl.EXTRA_INITIAL_ID, Integer.parseInt(open[1]))
                        .putExtra(ItemControl.TEMPORADA, open[2]);
            }
            if (intent != null) {
                System.out.println("> open " + String.join(" ", open));
                ((ControlManagerSmartWatch2) host.extension()).startControl(intent);
                System.out.print(host.screen());
            }
            for (String tap : System.getProperty("taps", "").trim().split("[ ,]+")) {
                if (!tap.isEmpty()) {
                    System.out.println("> " + tap);
                    System.out.print(
                            tap.equals("back") ? host.back() : host.tap(Integer.parseInt(tap)));
                }
            }
        } finally {
            api.stop();
        }
    }
}

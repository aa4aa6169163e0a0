package formula.sonymobile.smartextension.advancedlayouts;

import android.content.Intent;

import formula.sonymobile.smartextension.advancedlayouts.controls.ControlManagerSmartWatch2;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import watchhost.ApiStandIn;
import watchhost.WatchHost;

/** Runs the extension's service under the host stand-in, with the web APIs' stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class WatchTestBase {

    /** What the phone shows with each menu tap. */
    protected static final String AD = "phone: PublicidadActivity: Publicidad\n";

    protected ApiStandIn api;
    protected WatchHost host;

    @Before
    public void startStandIns() throws Exception {
        api = ApiStandIn.start();
        host = new WatchHost(F1ExtensionService.class);
    }

    @After
    public void stopApi() {
        api.stop();
    }

    /** Starts the extension and taps the given rows in turn; returns the last screen. */
    protected String walk(final int... rows) {
        // Each walk starts from the main menu. Each row is a position in the list then on screen.
        String screen = host.start();
        for (int row : rows) {
            screen = host.tap(row);
        }
        return screen;
    }

    /** Starts the extension, then opens a control by intent as its callers do. */
    protected String open(final Class<?> control, final Intent extras) {
        host.start();
        // createControl builds whatever class the component names, so the component is set here.
        // Copying keeps the caller's extras.
        Intent intent = new Intent(extras).setClass(RuntimeEnvironment.getApplication(), control);
        ((ControlManagerSmartWatch2) host.extension()).startControl(intent);
        return host.screen();
    }
}

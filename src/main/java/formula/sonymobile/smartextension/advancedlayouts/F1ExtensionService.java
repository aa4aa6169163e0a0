package formula.sonymobile.smartextension.advancedlayouts;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;
import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;

import android.content.Intent;

import formula.sonymobile.smartextension.advancedlayouts.controls.ControlManagerSmartWatch2;
import formula.sonymobile.smartextension.advancedlayouts.controls.ListControlExtension;

/**
 * The extension's service, started by the watch's host app: each host's watch opens on the main
 * menu.
 */
public class F1ExtensionService extends ExtensionService {

    /**
     * A new manager for each host package. Its first screen is ListControlExtension, so every
     * start opens on the same menu.
     */
    @Override
    public ControlExtension createControlExtension(final String hostAppPackageName) {
        return new ControlManagerSmartWatch2(this, hostAppPackageName,
                new Intent(this, ListControlExtension.class));
    }
}

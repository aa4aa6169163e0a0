package formula.sonymobile.smartextension.advancedlayouts.controls;

import android.content.Context;
import android.content.Intent;

import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;

/**
 * Base of every watch screen: a control started by the ControlManagerSmartWatch2 of its host from
 * an Intent, whose extras it reads.
 */
public abstract class ManagedControlExtension extends ControlExtension {

    /**
     * This host's manager. A screen opens the next one through its startControl.
     */
    protected final ControlManagerSmartWatch2 mControlManager;

    private final Intent mIntent;

    /**
     * createControl looks this signature up by reflection. A subclass without such a constructor
     * can't be opened.
     */
    public ManagedControlExtension(final Context context, final String hostAppPackageName,
            final ControlManagerSmartWatch2 controlManager, final Intent intent) {
        super(context, hostAppPackageName);
        mControlManager = controlManager;
        mIntent = intent;
    }

    /**
     * The Intent the control was created from, as given. Its extras carry the screen's arguments.
     */
    public Intent getIntent() {
        return mIntent;
    }
}

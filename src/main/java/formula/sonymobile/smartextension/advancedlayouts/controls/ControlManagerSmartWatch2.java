package formula.sonymobile.smartextension.advancedlayouts.controls;

import android.content.Context;
import android.content.Intent;

import com.sonyericsson.extras.liveware.aef.control.Control;
import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;
import com.sonyericsson.extras.liveware.extension.util.control.ControlListItem;

import java.util.Stack;

/**
 * Runs the screens of one host's watch as a stack of controls: the host's events go to the
 * control on top, startControl opens a new one and the back key returns to the one before.
 */
public class ControlManagerSmartWatch2 extends ControlExtension {

    /**
     * Never empty from construction until onStop. The constructor pushes the first control, and
     * back never pops the last one.
     */
    private final Stack<ManagedControlExtension> mControlStack =
            new Stack<ManagedControlExtension>();

    public ControlManagerSmartWatch2(final Context context, final String hostAppPackageName,
            final Intent intent) {
        super(context, hostAppPackageName);
        // Created but not started here: the host's later onStart and onResume reach it through
        // peek.
        mControlStack.push(createControl(intent));
    }

    /** Opens the control that the Intent names, with the Intent's extras, over the current one. */
    public void startControl(final Intent intent) {
        // Built before the current control is paused. If the class can't be built, the
        // IllegalArgumentException leaves the stack and the shown control as they were.
        ManagedControlExtension control = createControl(intent);
        mControlStack.peek().onPause();
        mControlStack.push(control);
        control.onStart();
        control.onResume();
    }

    private ManagedControlExtension createControl(final Intent intent) {
        try {
            // The named class must extend ManagedControlExtension and have a public (Context,
            // String, ControlManagerSmartWatch2, Intent) constructor. A null component or a class
            // of another type throws an unchecked exception, which is not wrapped here.
            return (ManagedControlExtension) Class.forName(intent.getComponent().getClassName())
                    .getConstructor(Context.class, String.class, ControlManagerSmartWatch2.class,
                            Intent.class)
                    .newInstance(mContext, mHostAppPackageName, this, intent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No control for " + intent, e);
        }
    }

    @Override
    public void onStart() {
        mControlStack.peek().onStart();
    }

    @Override
    public void onResume() {
        mControlStack.peek().onResume();
    }

    @Override
    public void onPause() {
        mControlStack.peek().onPause();
    }

    @Override
    public void onStop() {
        // Stops every control, top first. Afterwards the stack is empty, and any event that peeks
        // throws EmptyStackException.
        while (!mControlStack.isEmpty()) {
            mControlStack.pop().onStop();
        }
    }

    @Override
    public void onRequestListItem(final int layoutReference, final int listItemPosition) {
        mControlStack.peek().onRequestListItem(layoutReference, listItemPosition);
    }

    @Override
    public void onListItemSelected(final ControlListItem listItem) {
        mControlStack.peek().onListItemSelected(listItem);
    }

    @Override
    public void onListItemClick(final ControlListItem listItem, final int clickType,
            final int itemLayoutReference) {
        mControlStack.peek().onListItemClick(listItem, clickType, itemLayoutReference);
    }

    /** Back closes the current control; on the first one it is left to the host. */
    @Override
    public void onKey(final int keyCode) {
        if (keyCode != Control.Intents.KEY_BACK) {
            mControlStack.peek().onKey(keyCode);
        } else if (mControlStack.size() > 1) {
            // Paused, then stopped. The control below only resumes: startControl paused it but
            // never stopped it.
            ManagedControlExtension control = mControlStack.pop();
            control.onPause();
            control.onStop();
            mControlStack.peek().onResume();
        } else {
            // Asks the host to end the extension. The stack is kept until onStop empties it.
            stopRequest();
        }
    }
}

package formula.sonymobile.smartextension.advancedlayouts;

import android.app.Activity;
import android.os.Bundle;

/**
 * Phone screen opened with each menu tap on the watch. Its ad slot is a plain placeholder: ad
 * services are not part of this project.
 */
public class PublicidadActivity extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set. Each tap's phone screen therefore shows just the publicidad
        // layout's text.
        setContentView(R.layout.publicidad);
    }
}

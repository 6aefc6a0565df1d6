// Stand-in for im.delight.android:location, which no registry serves: only what the app calls.
package im.delight.android.location;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class SimpleLocation {

    /** Opens the system's location settings. */
    public static void openSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}

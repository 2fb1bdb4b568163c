/*
 * Helpers built on Android intents: sharing text through the system chooser, building or starting
 * an explicit intent that carries a Bundle of extras, and replacing the current activity with
 * another. The static methods that start an activity also return the intent they used.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class IntentUtils {

    public static Intent shareText(Activity activity, String selectedText, String type) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, selectedText);
        intent.setType(type);
        // With a null title the chooser shows the system's default heading.
        Intent shareIntent = Intent.createChooser(intent, null);
        activity.startActivity(shareIntent);
        return shareIntent;
    }



    /**
     * Unlike createIntentWithExtras, this one starts the activity itself.
     */
    public static Intent startActivityWithExtras(Activity activity, Class<?> activityClass, Bundle data) {
        Intent intent = new Intent(activity, activityClass);
        intent.putExtras(data);
        activity.startActivity(intent);
        return intent;
    }

    public static Intent createIntentWithExtras(Context context, Class<?> activityClass, Bundle data) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtras(data);
        return intent;
    }

    /**
     * Only destination's class is used; the passed instance is never shown. The source is finished
     * after the start, so it leaves the back stack. This is an instance method, so it needs an
     * IntentUtils object.
     */
    public boolean switchActivity(Activity source, Activity destination) {

        Intent intent = new Intent(source, destination.getClass());
        source.startActivity(intent);
        source.finish();
        return true;
    }
}

/*
 * Loads a font resource by id for a context through AndroidX ResourcesCompat.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Minified name of androidx.core.content.res.ResourcesCompat: getFont = getFont. */
public final class FontHelper {
    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}

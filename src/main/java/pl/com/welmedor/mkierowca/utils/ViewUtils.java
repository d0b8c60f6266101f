package pl.com.welmedor.mkierowca.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ViewUtils {

    /**
     * Pixels for dp on the current screen, e.g. 46 dp is 92 px at 320 dpi.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    }
}

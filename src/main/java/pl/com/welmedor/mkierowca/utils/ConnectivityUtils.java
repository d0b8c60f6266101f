/*
 * A one-method helper: the caller branches on the returned boolean at once, while the dialog's
 * buttons deliver the user's later choice through the two listeners given.
 */
package pl.com.welmedor.mkierowca.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import pl.com.welmedor.mkierowca.R;

public class ConnectivityUtils {

    /**
     * True when the device has a connection. Otherwise a dialog that cannot be cancelled offers
     * to retry or to close, and this returns false.
     */
    public static boolean isInternetConnectedWithError(Context context,
                                                       DialogInterface.OnClickListener onRetry,
                                                       DialogInterface.OnClickListener onClose) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means no active network; both that case and a network that is not
        // connected lead to the dialog.
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        // Back presses and taps outside are ignored, so the user leaves only through retry or
        // close.
        new AlertDialog.Builder(context)
                .setTitle(R.string.no_connection_title)
                .setPositiveButton(R.string.retry, onRetry)
                .setNegativeButton(R.string.close, onClose)
                .setCancelable(false)
                .create()
                .show();
        return false;
    }
}

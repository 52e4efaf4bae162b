/*
 * Shows a message as a short toast, using the context from Cartoon.getInstance(). Like any Toast,
 * it must be called on a thread with a Looper.
 */
package e.d.a.l;

import android.widget.Toast;

import com.pelvivel.weather.Cartoon;

public class ToastUtils {

    public static void show(String message) {
        Toast.makeText(Cartoon.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
    }
}

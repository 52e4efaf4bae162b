/*
 * A dialog built from dialog_unlock. setBookInfo fills in the title text and loads the cover image
 * through ImageLoader. The unlock button first dismisses the dialog, then calls the listener, if
 * one is set.
 */
package e.d.a.c.e.b;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.provoke.table.laundry.R;

import e.d.a.l.ImageLoader;

/**
 * Shows the book's cover and title with an unlock button, which closes the dialog and calls
 * onUnlock.
 */
public class UnlockDialog extends Dialog {

    /**
     * Stays null until setUnlockListener is called; until then the button only closes the dialog.
     */
    public UnlockDialogListener listener;

    public UnlockDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_unlock);
        findViewById(R.id.unlock_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means that anything the listener opens, such as a toast or a
                // new screen, comes after the dialog has closed.
                dismiss();
                if (listener != null) {
                    listener.onUnlock();
                }
            }
        });
    }

    public void setBookInfo(String id, String title, String cover) {
        ((TextView) findViewById(R.id.unlock_title)).setText(title);
        // A null or empty cover makes ImageLoader return at once, leaving the image view as it is.
        ImageLoader.getInstance().loadImage(findViewById(R.id.unlock_cover), cover);
    }

    public void setUnlockListener(UnlockDialogListener listener) {
        this.listener = listener;
    }

    public interface UnlockDialogListener {
        void onUnlock();
    }
}

/*
 * Called with the clicked view, its adapter position and item id.
 */
package app.weather.core.cartoon.listener;

import android.view.View;

public interface ItemClickListener {

    void onItemClick(View view, int pos, long id);
}

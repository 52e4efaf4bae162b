/*
 * Fetches the followed cartoons from cartoon/follow through BasePresenter.request and hands the
 * parsed list to the attached FollowView's showCartoons.
 */
package app.shared.core.cartoon.presenter;

import com.google.gson.reflect.TypeToken;
import com.pelvivel.weather.cartoon.entity.CartoonItem;

import app.shared.core.cartoon.contract.FollowView;
import app.weather.core.mvp.BasePresenter;

import java.util.List;

public class FollowPresenter extends BasePresenter<FollowView> {

    /**
     * The followed cartoons; code -2 when there are none.
     */
    public void loadFollowCartoons() {
        // The anonymous TypeToken subclass keeps the generic List<CartoonItem> type, which a plain
        // class literal would lose.
        request("cartoon/follow", null, new TypeToken<List<CartoonItem>>() {
        }.getType(), new DataCallback<List<CartoonItem>>() {
            @Override
            public void onData(List<CartoonItem> data) {
                view.showCartoons(data);
            }
        });
    }
}

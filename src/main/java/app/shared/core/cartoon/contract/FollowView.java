/*
 * The view that FollowPresenter fills with the followed cartoons.
 */
package app.shared.core.cartoon.contract;

import com.pelvivel.weather.cartoon.entity.CartoonItem;

import app.weather.core.mvp.BaseView;

import java.util.List;

public interface FollowView extends BaseView {

    void showCartoons(List<CartoonItem> data);
}

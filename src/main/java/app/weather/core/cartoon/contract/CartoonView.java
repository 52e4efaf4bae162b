package app.weather.core.cartoon.contract;

import com.pelvivel.weather.cartoon.entity.CartoonData;
import com.pelvivel.weather.cartoon.entity.CartoonItem;

import app.weather.core.mvp.BaseView;

import java.util.List;

public interface CartoonView extends BaseView {

    void showCartoonData(CartoonData data);

    void showCartoons(List<CartoonItem> data);

    /**
     * The total number of cartoons of a paged list.
     */
    void showAllCount(String count);
}

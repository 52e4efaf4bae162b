package app.weather.core.cartoon.presenter;

import com.google.gson.reflect.TypeToken;
import com.pelvivel.weather.cartoon.entity.CartoonData;
import com.pelvivel.weather.cartoon.entity.CartoonItem;

import app.weather.core.cartoon.contract.CartoonView;
import app.weather.core.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

public class CartoonPresenter extends BasePresenter<CartoonView> {

    /**
     * The home sections.
     */
    public void loadCartoonData() {
        request("cartoon/index", null, CartoonData.class, new DataCallback<CartoonData>() {
            @Override
            public void onData(CartoonData data) {
                view.showCartoonData(data);
            }
        });
    }

    /**
     * All cartoons, 10 a page.
     */
    public void loadCartoons(int page) {
        loadCartoons(null, page);
    }

    /**
     * The cartoons of the home section of type dataType (all cartoons when null), 10 a page.
     */
    public void loadCartoons(String dataType, int page) {
        requestPage("cartoon/list", params("data_type", dataType, "page", String.valueOf(page)));
    }

    /**
     * One category's cartoons, newest first (dataType "1") or most popular first ("2"), 9 a page.
     * The category's total goes to showAllCount.
     */
    public void requestClassCartoons(String dataType, String title, int page) {
        requestPage("cartoon/class", params("data_type", dataType, "title", title, "page", String.valueOf(page)));
    }

    /**
     * The most popular cartoons not followed.
     */
    public void loadRecommend(String type) {
        request("cartoon/recommend", params("type", type), new TypeToken<List<CartoonItem>>() {
        }.getType(), new DataCallback<List<CartoonItem>>() {
            @Override
            public void onData(List<CartoonItem> data) {
                view.showCartoons(data);
            }
        });
    }

    public final void requestPage(String path, Map<String, String> params) {
        request(path, params, Page.class, new DataCallback<Page>() {
            @Override
            public void onData(Page data) {
                view.showAllCount(data.total);
                view.showCartoons(data.list);
            }
        });
    }

    /**
     * One page of a list and the list's total.
     */
    public static class Page {
        public String total;
        public List<CartoonItem> list;
    }
}

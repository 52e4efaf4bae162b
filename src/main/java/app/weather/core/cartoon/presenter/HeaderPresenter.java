/*
 * Loads the home header from cartoon/header, parsed as IndexHeader, and passes it to the attached
 * HeaderView; BasePresenter drops the answer if the view has detached meanwhile.
 */
package app.weather.core.cartoon.presenter;

import com.pelvivel.weather.cartoon.entity.IndexHeader;

import app.weather.core.cartoon.contract.HeaderView;
import app.weather.core.mvp.BasePresenter;

public class HeaderPresenter extends BasePresenter<HeaderView> {

    /**
     * The home header: cover-flow items, tips message and class tabs.
     */
    public void loadHeader() {
        request("cartoon/header", null, IndexHeader.class, new DataCallback<IndexHeader>() {
            @Override
            public void onData(IndexHeader data) {
                view.showHeader(data);
            }
        });
    }
}

/*
 * Receives the home header that HeaderPresenter loads.
 */
package app.weather.core.cartoon.contract;

import com.pelvivel.weather.cartoon.entity.IndexHeader;

import app.weather.core.mvp.BaseView;

public interface HeaderView extends BaseView {

    void showHeader(IndexHeader header);
}

// Stand-in for RecyclerCoverFlow's CoverFlowLayoutManger, which is not served here: items shrink
// (and fade) away from the centre; the centred item is reported when scrolling stops.
package recycler.coverflow;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CoverFlowLayoutManger extends LinearLayoutManager {
    private final boolean isFlat, isAlphaItem;
    private OnSelected onSelected;

    public interface OnSelected {
        void onItemSelected(int position);
    }

    // isGreyItem and cstInterval are accepted but unused: items keep their colour and spacing.
    public CoverFlowLayoutManger(boolean isFlat, boolean isGreyItem, boolean isAlphaItem, float cstInterval) {
        super(null, HORIZONTAL, false);
        this.isFlat = isFlat;
        this.isAlphaItem = isAlphaItem;
    }

    public void setOnSelectedListener(OnSelected l) {
        onSelected = l;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || onSelected == null || getChildCount() == 0) return;
        View closest = getChildAt(0);
        for (int i = 1; i < getChildCount(); i++) {
            if (distance(getChildAt(i)) < distance(closest)) closest = getChildAt(i);
        }
        onSelected.onItemSelected(getPosition(closest));
    }

    private float distance(View child) {
        return Math.abs((getDecoratedLeft(child) + getDecoratedRight(child) - getWidth()) / 2f);
    }

    // 1 at the centre, down to 0.8 scale and 0.5 alpha one child width away.
    private void transformChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float away = Math.min(1f, distance(child) / Math.max(1, child.getWidth()));
            float scale = isFlat ? 1f : 1f - 0.2f * away;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (isAlphaItem) child.setAlpha(1f - 0.5f * away);
        }
    }
}

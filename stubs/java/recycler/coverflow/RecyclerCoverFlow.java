// Stand-in for RecyclerCoverFlow's RecyclerCoverFlow, which is not served here: passes the
// selection listener on to its CoverFlowLayoutManger.
package recycler.coverflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class RecyclerCoverFlow extends RecyclerView {
    private CoverFlowLayoutManger.OnSelected onSelected;

    public RecyclerCoverFlow(Context context) {
        super(context);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        // Accepts any layout manager, where the library's version rejects
        // non-CoverFlowLayoutManger ones with an exception.
        super.setLayoutManager(layout);
        if (onSelected != null) setOnItemSelectedListener(onSelected);
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnSelected l) {
        onSelected = l;
        if (getLayoutManager() instanceof CoverFlowLayoutManger) {
            ((CoverFlowLayoutManger) getLayoutManager()).setOnSelectedListener(l);
        }
    }
}

package unnamed;

import io.welmenia.android.core.model.ActivityItem;
import io.welmenia.android.core.model.ChangelogItem;
import io.welmenia.android.core.model.RequestItem;
import io.welmenia.android.core.model.ShareItem;

/** The key of a community page's row: share, request and changelog ids, and "type-id" for an activity entry. */
public final class PageItemKey implements ItemCallback {
    private final int page;

    public PageItemKey(int page) {
        this.page = page;
    }

    @Override
    public Object invoke(Object item) {
        switch (page) {
            case 0:
                return ((ShareItem) item).getId();
            case 1:
                return ((RequestItem) item).getId();
            case 2:
                return "activity-" + ((ActivityItem) item).getType() + "-" + ((ActivityItem) item).getId();
            default:
                return ((ChangelogItem) item).getId();
        }
    }
}

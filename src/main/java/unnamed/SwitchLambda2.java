/*
 * Fills columns and lazy lists, draws an overlay, or resolves a link click. Each does so by
 * casting captured, extra and the argument to the types its kind expects.
 */
package unnamed;

import io.welmenia.android.core.model.ChangelogDetail;
import io.welmenia.android.core.model.CollectionDetail;
import io.welmenia.android.core.model.MovieListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/**
 * A single callback type whose behavior is chosen by kind. What captured, extra and the argument
 * must be depends on that kind. The app's kinds are here (6 the changelog detail's sections, 9 the
 * collection's grid, 10 the player's loading overlay, 17 a text's link click); the library kinds,
 * the default drawing branch among them, are in SwitchLambda2.lib.java, so any other kind does nothing.
 */
public final class SwitchLambda2 implements ItemCallback {
    public final int kind;
    public final Object captured;
    public final Object extra;

    public SwitchLambda2(Object obj, int i, Object obj2) {
        this.kind = i;
        this.captured = obj;
        this.extra = obj2;
    }

    @Override // unnamed.ItemCallback
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        Object extra = this.extra;
        switch (this.kind) {
            case 6: {
                // Sections are added to the column in a fixed order: header, optional summary,
                // then detail content with the click callback.
                ChangelogDetail changelogDetail = (ChangelogDetail) captured;
                ItemCallback onClick = (ItemCallback) extra;
                ColumnScope columnScope = (ColumnScope) it;
                ComposeSectionRenderer composeLambda = new ComposeSectionRenderer(1, changelogDetail);
                ColumnScope.addContent(columnScope, null, new ComposableLambdaImpl(-132925894, composeLambda, true), 3);
                String summary = changelogDetail.getSummary();
                // A blank summary is treated as absent, so no empty summary section is added.
                if (StringUtils.isBlank(summary)) {
                    summary = null;
                }
                if (summary != null) {
                    SummaryContent summaryContent = new SummaryContent(summary, 0);
                    ColumnScope.addContent(columnScope, null, new ComposableLambdaImpl(-528930982, summaryContent, true), 3);
                }
                ComposeLambdaCase detailContent = new ComposeLambdaCase(changelogDetail, 2, onClick);
                ColumnScope.addContent(columnScope, null, new ComposableLambdaImpl(2001194147, detailContent, true), 3);
                return unit;
            }
            case 9: {
                CollectionDetail collectionDetail = (CollectionDetail) captured;
                ItemCallback onClick = (ItemCallback) extra;
                LazyListScope lazyListScope = (LazyListScope) it;
                // The header goes in as a single keyed item before the movie interval.
                KeyLambda headerKey = new KeyLambda(24);
                ComposeSectionRenderer composeLambda2 = new ComposeSectionRenderer(6, collectionDetail);
                LazyListScope.addItem(lazyListScope, headerKey, new ComposableLambdaImpl(-1182474591, composeLambda2, true));
                List<MovieListItem> movies = collectionDetail.getMovies();
                KeyLambda itemKey = new KeyLambda(25);
                int size = movies.size();
                // The key renderer, slot and item content each receive the same movies list, and
                // one interval of size entries is added for them.
                ItemRenderer itemRenderer = new ItemRenderer(itemKey, 5, movies);
                Slot slot = new Slot(7, movies);
                ItemCallbackWrapper itemCallbackWrapper = new ItemCallbackWrapper(movies, onClick, 2);
                ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-1117249557, itemCallbackWrapper, true);
                IntervalList intervals = lazyListScope.intervals;
                ItemType defaultType = LazyListScope.DEFAULT_TYPE;
                intervals.addInterval(size, new ItemSlot(itemRenderer, defaultType, slot, itemContent));
                // An empty list still adds a zero-length interval, so this keyed placeholder item
                // is what the user sees after the header.
                if (collectionDetail.getMovies().isEmpty()) {
                    LazyListScope.addItem(lazyListScope, new KeyLambda(26), StaticContent.EMPTY_COLLECTION);
                }
                return unit;
            }
            case 10: {
                PlaybackState playbackState = (PlaybackState) captured;
                Brush brush = (Brush) extra;
                DrawScope drawScope3 = (DrawScope) it;
                // reset runs on every call, whether or not the overlay is drawn.
                drawScope3.reset();
                // Either state being true is enough; for example, loading false with buffering
                // true still draws the brush overlay.
                if ((Boolean) playbackState.loading.getValue() || (Boolean) playbackState.buffering.getValue()) {
                    DrawHelpers.drawOverlay$default(drawScope3, brush, 0L, 0L, 0.0f, null, 126);
                }
                return unit;
            }
            case 17: {
                AnnotatedText annotatedText = (AnnotatedText) captured;
                ItemCallback onLink = (ItemCallback) extra;
                int offset = (Integer) it;
                List spans = annotatedText.spans;
                List list;
                // A span is kept only if its item is a LinkSpan, its tag is "ddys-link", and
                // rangeOverlaps accepts the zero-width range at offset against its start and end.
                // Each kept span is copied with the link's url as its item.
                if (spans != null) {
                    // Capacity is the full span count, an upper bound on matches.
                    ArrayList arrayList = new ArrayList(spans.size());
                    list = arrayList;
                    int size2 = spans.size();
                    for (int i = 0; i < size2; i++) {
                        Span span = (Span) spans.get(i);
                        Object item = span.item;
                        int end = span.end;
                        int start = span.start;
                        String tag = span.tag;
                        if (item instanceof LinkSpan && "ddys-link".equals(tag) && Utils.rangeOverlaps(offset, offset, start, end)) {
                            arrayList.add(new Span(start, end, ((LinkSpan) span.item).url, tag));
                        }
                    }
                } else {
                    // Null spans means there are no links, which gives an empty list and no
                    // callback.
                    list = EmptyList.INSTANCE;
                }
                // Only the first matching span fires onLink, with its url; any further overlapping
                // matches are ignored.
                Span span2 = (Span) Iterables.firstOrNull(list);
                if (span2 != null) {
                    onLink.invoke(span2.item);
                }
                return unit;
            }
            default:
                return unit;
        }
    }
}

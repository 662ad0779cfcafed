/*
 * Fills a movie detail lazy list with rows, using mutable states and callbacks captured at
 * construction. invoke takes the list scope and appends rows in a fixed order: detail sections,
 * banner ads, director and cast, online playback, downloads, description, entries and then related
 * titles. Many rows are added only when the state holds data for them. The online and download
 * sections each choose a loading, pending, empty or content form from the same resource states.
 * Which rows appear is decided from the state values read while invoke runs.
 */
package unnamed;

import android.content.Context;

import io.welmenia.android.core.model.AdItem;
import io.welmenia.android.core.model.MovieDetail;
import io.welmenia.android.core.model.MovieListItem;
import io.welmenia.android.core.model.RelatedPayload;
import io.welmenia.android.core.model.ResourceGroups;
import io.welmenia.android.core.model.ResourceItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class MovieDetailBlock implements ItemCallback {
    public final MutableValue detailState;
    public final MutableValue headerState;
    public final HistoryStore historyStore;
    public final MutableValue headerSecondState;
    public final MutableValue headerThirdState;
    public final ScreenScope scope;
    public final Context context;
    public final MediaApi mediaApi;
    public final String itemKey;
    public final MutableValue actionState;
    public final MutableValue adsState;
    public final MutableValue resourcesLoadingState;
    public final MutableValue resourceGroupsState;
    public final MutableValue sourceUrlState;
    public final IntValueHolder selectedOnlineIndex;
    public final ComposeContent playerContent;
    public final MutableValue playerFirstState;
    public final MutableValue playerSecondState;
    public final MutableValue commonState;
    public final ItemCallback onPrimaryAction;
    public final ItemCallback onSecondaryAction;
    public final ItemCallback onMovieClick;
    public final ItemCallback onExtraAction;
    public final MutableValue sectionState;
    public final MutableValue sectionExtraState;
    public final MutableValue entriesState;
    public final ItemCallback onEntryClick;
    public final ItemCallback onEntryAction;
    public final MutableValue entryFirstState;
    public final MutableValue entrySecondState;
    public final MutableValue relatedState;

    /**
     * Only stores its arguments. Many parameters share the MutableValue type, so the argument
     * order must match the field each one is assigned to, or rows will read the wrong state.
     */
    public MovieDetailBlock(MutableValue mutableState, MutableValue mutableState2, HistoryStore historyStore, MutableValue mutableState3, MutableValue mutableState4, ScreenScope screenScope, Context context, MediaApi mediaApi, String str, MutableValue mutableState5, MutableValue mutableState6, MutableValue mutableState7, MutableValue mutableState8, MutableValue mutableState9, IntValueHolder intValueHolder, ComposeContent composeContent, MutableValue mutableState10, MutableValue mutableState11, MutableValue mutableState12, ItemCallback itemCallback, ItemCallback itemCallback2, ItemCallback itemCallback3, ItemCallback itemCallback4, MutableValue mutableState13, MutableValue mutableState14, MutableValue mutableState15, ItemCallback itemCallback5, ItemCallback itemCallback6, MutableValue mutableState16, MutableValue mutableState17, MutableValue mutableState18) {
        this.detailState = mutableState;
        this.headerState = mutableState2;
        this.historyStore = historyStore;
        this.headerSecondState = mutableState3;
        this.headerThirdState = mutableState4;
        this.scope = screenScope;
        this.context = context;
        this.mediaApi = mediaApi;
        this.itemKey = str;
        this.actionState = mutableState5;
        this.adsState = mutableState6;
        this.resourcesLoadingState = mutableState7;
        this.resourceGroupsState = mutableState8;
        this.sourceUrlState = mutableState9;
        this.selectedOnlineIndex = intValueHolder;
        this.playerContent = composeContent;
        this.playerFirstState = mutableState10;
        this.playerSecondState = mutableState11;
        this.commonState = mutableState12;
        this.onPrimaryAction = itemCallback;
        this.onSecondaryAction = itemCallback2;
        this.onMovieClick = itemCallback3;
        this.onExtraAction = itemCallback4;
        this.sectionState = mutableState13;
        this.sectionExtraState = mutableState14;
        this.entriesState = mutableState15;
        this.onEntryClick = itemCallback5;
        this.onEntryAction = itemCallback6;
        this.entryFirstState = mutableState16;
        this.entrySecondState = mutableState17;
        this.relatedState = mutableState18;
    }

    @Override // unnamed.ItemCallback
    public final Object invoke(Object obj) {
        // Every row below is appended to this scope in call order.
        ListContentScope LazyColumn = (ListContentScope) obj;
        ListContentScope.addItem(LazyColumn, null, new ContentLambda(-1848070815, new MovieDetailLambda(this.detailState, 1), true), 3);
        ListContentScope.addItem(LazyColumn, null, new ContentLambda(-866908456, new DetailHeaderLambda(this.headerState, this.historyStore, this.headerSecondState, this.headerThirdState, this.scope, this.context, this.mediaApi, this.itemKey, this.detailState, this.actionState), true), 3);
        // The alias row needs a non-null detail whose aka is not blank according to
        // TextUtil.isBlank. A missing detail or a blank alias adds nothing.
        MovieDetail movieDetail = (MovieDetail) this.detailState.getValue();
        String aka = movieDetail != null ? movieDetail.getAka() : null;
        if (aka != null && !TextUtil.isBlank(aka)) {
            ListContentScope.addItem(LazyColumn, null, new ContentLambda(373848060, new MovieDetailLambda(this.detailState, 19), true), 3);
        }
        ListContentScope.addItem(LazyColumn, null, new ContentLambda(1050466969, new MovieDetailLambda(this.detailState, 20), true), 3);
        // Keeps only ads whose kind matches "banner" under StringSearch.textEquals and then orders
        // them with OrderComparator(11). Each ad becomes its own keyed row, so an ad with id 7
        // gets the key "ad-7".
        Iterable iterable = (List) this.adsState.getValue();
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            if (StringSearch.textEquals(((AdItem) next).getKind(), "banner", true)) {
                arrayList.add(next);
            }
        }
        for (AdItem adItem : (List<AdItem>) CollectionHelpers.sortedWith(arrayList, new OrderComparator(11))) {
            ListContentScope.addItem(LazyColumn, TextFormatter.concat("ad-", adItem.getId()), new ContentLambda(-526330796, new ComposeLambdaCase(adItem, 6, this.context), true), 2);
        }
        // Director and actor rows each need a non-null detail with a non-empty collection. A null
        // detail or a null collection skips the row.
        MovieDetail value = (MovieDetail) this.detailState.getValue();
        if (value != null) {
            Collection director = value.getDirector();
            if (director != null && !director.isEmpty()) {
                ListContentScope.addItem(LazyColumn, null, new ContentLambda(-201615693, new MovieDetailLambda(this.detailState, 13), true), 3);
            }
        }
        MovieDetail value2 = (MovieDetail) this.detailState.getValue();
        if (value2 != null) {
            Collection actors = value2.getActors();
            if (actors != null && !actors.isEmpty()) {
                ListContentScope.addItem(LazyColumn, null, new ContentLambda(1715759732, new MovieDetailLambda(this.detailState, 14), true), 3);
            }
        }
        // The online header is always added. Loading with no groups yet adds a loading row. No
        // groups but a source URL adds a row built from the scope, API, URL and resource states.
        // Loaded groups add the online list. If loading is false and there are no groups and no
        // URL, only the header appears.
        ListContentScope.addItem(LazyColumn, null, CardComposables.onlineHeader, 3);
        List emptyList = EmptyItemList.INSTANCE;
        if (((Boolean) this.resourcesLoadingState.getValue()) && this.resourceGroupsState.getValue() == null) {
            ListContentScope.addItem(LazyColumn, null, CardComposables.onlineLoading, 3);
        } else if (this.resourceGroupsState.getValue() == null && this.sourceUrlState.getValue() != null) {
            ListContentScope.addItem(LazyColumn, null, new ContentLambda(-866338686, new SectionContentLambda(this.scope, this.mediaApi, this.sourceUrlState, this.resourcesLoadingState, this.resourceGroupsState, this.selectedOnlineIndex, this.itemKey), true), 3);
        } else if (this.resourceGroupsState.getValue() != null) {
            ResourceGroups resources = (ResourceGroups) this.resourceGroupsState.getValue();
            List online = resources != null ? resources.getOnline() : null;
            // A null online list is treated as empty, so the empty row appears in both cases.
            if (online == null) {
                online = emptyList;
            }
            if (online.isEmpty()) {
                ListContentScope.addItem(LazyColumn, null, CardComposables.onlineEmpty, 3);
            }
            // The chooser row appears only when there are two or more online items.
            if (online.size() > 1) {
                ListContentScope.addItem(LazyColumn, null, new ContentLambda(1503020851, new ListIndexLambda(online, this.selectedOnlineIndex, 1), true), 3);
            }
            int selected = this.selectedOnlineIndex.intValue();
            int lastIndex = online.size() - 1;
            // The stored index is clamped to the list bounds before the lookup. For example, index
            // 5 with 3 items picks item 2. With an empty list the bound is 0 and getOrNull finds
            // nothing, so no player row is added.
            ResourceItem resourceItem = (ResourceItem) CollectionHelpers.getOrNull(Checks.coerceIn(selected, 0, lastIndex < 0 ? 0 : lastIndex), online);
            if (resourceItem != null) {
                ListContentScope.addItem(LazyColumn, null, new ContentLambda(-1564111631, new ResourcePlayerLambda(resourceItem, this.itemKey, this.historyStore, this.playerContent, this.detailState, this.playerFirstState, this.playerSecondState, this.adsState), true), 3);
            }
        }
        // The download section follows the same three-way choice as the online one. A pending URL
        // gets a fixed row instead of a live one, and loaded groups add one row per download item
        // instead of a single selected item.
        ListContentScope.addItem(LazyColumn, null, CardComposables.downloadHeader, 3);
        if (((Boolean) this.resourcesLoadingState.getValue()) && this.resourceGroupsState.getValue() == null) {
            ListContentScope.addItem(LazyColumn, null, CardComposables.downloadLoading, 3);
        } else if (this.resourceGroupsState.getValue() == null && this.sourceUrlState.getValue() != null) {
            ListContentScope.addItem(LazyColumn, null, CardComposables.downloadPending, 3);
        } else if (this.resourceGroupsState.getValue() != null) {
            ResourceGroups resources = (ResourceGroups) this.resourceGroupsState.getValue();
            List download = resources != null ? resources.getDownload() : null;
            if (download == null) {
                download = emptyList;
            }
            if (download.isEmpty()) {
                ListContentScope.addItem(LazyColumn, null, CardComposables.downloadEmpty, 3);
            }
            // addItems takes the item count and per-index key, content-type and content lambdas,
            // all of them reading from the same download list.
            KeySelector keySelector = new KeySelector(8);
            int size = download.size();
            ItemKeyLambda itemKeyLambda = new ItemKeyLambda(keySelector, 14, download);
            ContentTypeLambda contentTypeLambda = new ContentTypeLambda(14, download);
            ListItemLambda listItemLambda = new ListItemLambda(download, this.context, this.mediaApi, this.detailState, this.commonState, this.actionState, 2);
            LazyColumn.addItems(size, itemKeyLambda, contentTypeLambda, new ContentLambda(802480018, listItemLambda, true));
        }
        // This row is always added and receives the four action callbacks along with the detail
        // state.
        ListContentScope.addItem(LazyColumn, null, new ContentLambda(-1787341348, new SectionContentLambda(this.mediaApi, this.historyStore, this.onPrimaryAction, this.onSecondaryAction, this.onMovieClick, this.onExtraAction, this.detailState), true), 3);
        MovieDetail value3 = (MovieDetail) this.detailState.getValue();
        if (value3 != null) {
            String intro = value3.getIntro();
            if (intro != null) {
                // A blank intro is treated as missing, so only an intro with visible text gets a
                // row.
                String str = TextUtil.isBlank(intro) ? null : intro;
                if (str != null) {
                    ListContentScope.addItem(LazyColumn, null, new ContentLambda(-873616007, new TextBlockLambda(str, 2), true), 3);
                }
            }
        }
        ListContentScope.addItem(LazyColumn, null, new ContentLambda(130034077, new StatesLambda(this.commonState, this.sectionState, this.sectionExtraState, 1), true), 3);
        // Entries are read without a null check, so entriesState must hold a list at this point.
        // An empty list adds no rows.
        List entries = (List) this.entriesState.getValue();
        KeySelector entryKeySelector = new KeySelector(10);
        int entryCount = entries.size();
        ItemKeyLambda entryKeyLambda = new ItemKeyLambda(entryKeySelector, 15, entries);
        ContentTypeLambda entryTypeLambda = new ContentTypeLambda(15, entries);
        ListItemLambda entryLambda = new ListItemLambda(entries, this.onEntryClick, this.onEntryAction, this.commonState, this.entryFirstState, this.entrySecondState, 1);
        LazyColumn.addItems(entryCount, entryKeyLambda, entryTypeLambda, new ContentLambda(802480018, entryLambda, true));
        // Series come before related titles in the combined list. A missing payload or a missing
        // list contributes nothing.
        RelatedPayload relatedPayload = (RelatedPayload) this.relatedState.getValue();
        List series = relatedPayload != null ? relatedPayload.getSeries() : null;
        if (series == null) {
            series = emptyList;
        }
        RelatedPayload relatedPayload2 = (RelatedPayload) this.relatedState.getValue();
        List<MovieListItem> related = relatedPayload2 != null ? relatedPayload2.getRelated() : null;
        ArrayList combined = CollectionHelpers.concat(series, related == null ? emptyList : related);
        // keep only the first entry for each slug
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        int combinedSize = combined.size();
        int i = 0;
        // HashSet.add returns false for a slug already seen, so later duplicates are dropped and
        // earlier items keep their place. For example, slugs a, b, a become a, b.
        while (i < combinedSize) {
            Object next2 = combined.get(i);
            i++;
            if (hashSet.add(((MovieListItem) next2).getSlug())) {
                arrayList2.add(next2);
            }
        }
        // An empty result becomes null so that the related header and its row are skipped
        // together.
        if (arrayList2.isEmpty()) {
            arrayList2 = null;
        }
        if (arrayList2 != null) {
            ListContentScope.addItem(LazyColumn, null, CardComposables.relatedHeader, 3);
            ListContentScope.addItem(LazyColumn, null, new ContentLambda(1367697392, new ComposeLambdaCase(arrayList2, 7, this.onMovieClick), true), 3);
        }
        return UnitResult.INSTANCE;
    }
}

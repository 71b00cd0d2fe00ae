package app.state;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

/**
 * Lookup table from a {@link LoadMoreStatus} ordinal to the case index used when switching over it.
 */
public final class LoadStateMap {
    /**
     * Indexed by LoadMoreStatus ordinal and sized from values(), so every ordinal fits; constants not
     * listed below map to 0.
     */
    public static final int[] $SwitchMap$app$state$LoadState = new int[LoadMoreStatus.values().length];

    static {
        $SwitchMap$app$state$LoadState[LoadMoreStatus.Complete.ordinal()] = 1;
        $SwitchMap$app$state$LoadState[LoadMoreStatus.Loading.ordinal()] = 2;
        $SwitchMap$app$state$LoadState[LoadMoreStatus.Fail.ordinal()] = 3;
        $SwitchMap$app$state$LoadState[LoadMoreStatus.End.ordinal()] = 4;
    }
}

package app.state;

/**
 * Lookup table from a {@link LoadState} ordinal to the case index used when switching over it.
 */
public final class LoadStateMap {
    /**
     * Indexed by LoadState ordinal and sized from values(), so every ordinal fits; constants not
     * listed below map to 0.
     */
    public static final int[] $SwitchMap$app$state$LoadState = new int[LoadState.values().length];

    static {
        $SwitchMap$app$state$LoadState[LoadState.Complete.ordinal()] = 1;
        $SwitchMap$app$state$LoadState[LoadState.Loading.ordinal()] = 2;
        $SwitchMap$app$state$LoadState[LoadState.Fail.ordinal()] = 3;
        $SwitchMap$app$state$LoadState[LoadState.End.ordinal()] = 4;
    }
}

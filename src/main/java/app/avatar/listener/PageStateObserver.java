/*
 * Applies LiveData emissions to screens, chosen by type. Type 0 copies a collected flag into the
 * avatar preview activity. Type 1 replaces the GIF list on success. Types 2 and 4 append each
 * successful page as adapter rows and drive the adapter's load-more footer. Type 3 passes the
 * whole StateData to a header view. Any other type opens a confirmation dialog. The owner is cast
 * again on every emission, so a wrong owner and type pair fails on the first change.
 */
package app.avatar.listener;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.avatar.ui.activity.AvatarPreviewActivity;
import com.jc.avatar.ui.activity.tools.gif.GifCategoryActivity;
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixActivity;
import com.jc.avatar.ui.dialog.CollectCleanHintDialog;
import com.jc.avatar.ui.fragment.HomePageAvatarFragment;
import com.jc.avatar.ui.fragment.HomePageWallpaperFragment;
import com.jc.avatar.ui.fragment.collect.MineCollectWallpaperFragment;
import com.jc.avatar.ui.view.HomePageAvatarHeadView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.entity.TalkBgItem;
import app.entity.WallpaperItem;
import app.model.ZalraRix;
import app.model.WallpaperImage;
import kotlin.jvm.internal.Intrinsics;
import collect.WallpaperCleanConfirmListener;
import state.StateData;

/**
 * 按 type 分发各页面 LiveData 的状态变化
 */
public final class PageStateObserver implements Observer {
    /**
     * Selects the expected owner and value types. 0 is AvatarPreviewActivity with a Boolean. 1 is
     * GifCategoryActivity, 2 ZalraRixActivity, 3 HomePageAvatarFragment and 4
     * HomePageWallpaperFragment, each with StateData. Any other value is
     * MineCollectWallpaperFragment with a Boolean.
     */
    public final int type;
    /**
     * Kept as Object so that one class can serve every owner. It is cast to the class that type
     * selects each time a value arrives.
     */
    public final Object owner;

    public PageStateObserver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }


    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                AvatarPreviewActivity this$0 = (AvatarPreviewActivity) this.owner;
                // A null Boolean fails the not-null check below before isCollected is written.
                Boolean isCollected = (Boolean) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(isCollected, "it");
                // Replaces any toggle that AvatarPreviewCollectClickListener made at click time,
                // then redraws through updateCollectState.
                this$0.isCollected = isCollected;
                this$0.updateCollectState();
                break;
            }
            case 1: {
                GifCategoryActivity this$0 = (GifCategoryActivity) this.owner;
                StateData gifListStateData = (StateData) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The empty text is cleared on every emission. Only SUCCESS hands the data to setList,
                // and other states leave the current list as it is.
                this$0.getEmptyView().showMessage("");
                StateData.Status state = gifListStateData.status;
                switch (state) {
                    case SUCCESS: {
                        this$0.getGifAdapter().setList((Collection) gifListStateData.data);
                        break;
                    }
                    default: {
                    }
                }

                break;
            }
            case 2: {
                ZalraRixActivity this$0 = (ZalraRixActivity) this.owner;
                StateData zalraRixListStateData = (StateData) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The empty view's text is set on every emission, whatever the status.
                this$0.getEmptyView().showMessage("该分类下还没有数据噢~");
                StateData.Status state = zalraRixListStateData.status;
                List zalraRixList;
                switch (state) {
                    case SUCCESS: {
                        zalraRixList = (List) zalraRixListStateData.data;
                        BaseQuickAdapter adapter;
                        Iterator iterator;
                        // A null list skips the append and reaches loadMoreFail below. A non-null
                        // list never reaches that call.
                        if (zalraRixList != null) {
                            // 不足一页时结束加载更多
                            if (zalraRixList.size() < 50) {
                                // Example: 37 items end paging here with loadMoreEnd(false), and
                                // an empty list ends it too. Exactly 50 items take the else
                                // branch.
                                this$0.getZalraRixAdapter().getLoadMoreModule().loadMoreEnd(false);
                            } else {
                                // loadMoreComplete marks this page as done and leaves the footer
                                // able to request the next one.
                                this$0.getZalraRixAdapter().getLoadMoreModule().loadMoreComplete();
                            }

                            adapter = this$0.getZalraRixAdapter();
                            Objects.requireNonNull(this$0.getZalraRixViewModel());
                            Collection items = new ArrayList();
                            iterator = zalraRixList.iterator();

                            while (iterator.hasNext()) {
                                ZalraRix zalraRix = (ZalraRix) iterator.next();
                                Intrinsics.checkNotNullParameter(zalraRix, "zalraRix");
                                // Each ZalraRix becomes a TalkBgItem with both int arguments set
                                // to 1 and a null last argument. The adapter receives only these
                                // wrappers.
                                TalkBgItem item = new TalkBgItem(1, 1, zalraRix, null);
                                items.add(item);
                            }

                            // The batch is appended with addData, not used to replace rows already
                            // shown.
                            adapter.addData(items);
                        }

                        // Checked against the raw data, so a SUCCESS with null data is reported to
                        // the footer as a failure.
                        if (zalraRixListStateData.data == null) {
                            this$0.getZalraRixAdapter().getLoadMoreModule().loadMoreFail();
                        }
                        break;
                    }
                    case ERROR: {
                        // ERROR only marks the footer as failed; rows already added stay in place.
                        this$0.getZalraRixAdapter().getLoadMoreModule().loadMoreFail();
                        break;
                    }
                    // Other statuses change nothing beyond the empty-view text set above.
                    default: {
                    }
                }
                break;
            }
            case 3: {
                HomePageAvatarFragment this$0 = (HomePageAvatarFragment) this.owner;
                StateData bannerStateData = (StateData) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                HomePageAvatarHeadView headView = this$0.getHeadView();

                Intrinsics.checkNotNullExpressionValue(bannerStateData, "it");
                // The header view receives every status, not only SUCCESS, and handles each one
                // itself.
                headView.setDataState(bannerStateData);
                break;
            }
            case 4: {
                HomePageWallpaperFragment this$0 = (HomePageWallpaperFragment) this.owner;
                StateData wallpaperListStateData = (StateData) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Works like type 2. The secondary empty view gets its text, and then only SUCCESS
                // and ERROR touch the details adapter.
                this$0.getSecondaryEmptyView().showMessage("该分类下还没有数据噢~");
                StateData.Status state = wallpaperListStateData.status;
                List wallpaperList;
                switch (state) {
                    case SUCCESS: {
                        wallpaperList = (List) wallpaperListStateData.data;
                        BaseQuickAdapter adapter;
                        Iterator iterator;
                        if (wallpaperList != null) {
                            // 不足一页时结束加载更多
                            if (wallpaperList.size() < 50) {
                                this$0.getDetailsAdapter().getLoadMoreModule().loadMoreEnd(false);
                            } else {
                                this$0.getDetailsAdapter().getLoadMoreModule().loadMoreComplete();
                            }

                            adapter = this$0.getDetailsAdapter();
                            Objects.requireNonNull(this$0.getCategoryViewModel());
                            Collection items = new ArrayList();
                            iterator = wallpaperList.iterator();

                            while (iterator.hasNext()) {
                                WallpaperImage wallpaperImage = (WallpaperImage) iterator.next();
                                Intrinsics.checkNotNullParameter(wallpaperImage, "wallpaperImage");
                                // Wallpapers are wrapped in WallpaperItem with the same arguments,
                                // and the same threshold applies: 50 rows keep paging open and 49
                                // close it.
                                WallpaperItem item = new WallpaperItem(1, 1, wallpaperImage, null);
                                items.add(item);
                            }

                            adapter.addData(items);
                        }

                        if (wallpaperListStateData.data == null) {
                            this$0.getDetailsAdapter().getLoadMoreModule().loadMoreFail();
                        }
                        break;
                    }
                    case ERROR: {
                        this$0.getDetailsAdapter().getLoadMoreModule().loadMoreFail();
                        break;
                    }
                    default: {
                    }
                }
                break;
            }
            default: {
                MineCollectWallpaperFragment this$0 = (MineCollectWallpaperFragment) this.owner;
                // The Boolean is never read. Every emission, true or false, opens a new dialog.
                Boolean cleanRequested = (Boolean) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CollectCleanHintDialog dialog = new CollectCleanHintDialog();
                dialog.show(this$0.getChildFragmentManager(), "CollectCleanHintDialog");
                // ButtonClickListener type 11 reads this field, calls onConfirm and then dismisses
                // the dialog. The listener is set after show, which is still before the dialog can
                // be tapped.
                dialog.listener = new WallpaperCleanConfirmListener(this$0);
            }
        }

    }
}

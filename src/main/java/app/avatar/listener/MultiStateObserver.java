package app.avatar.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.avatar.R;
import com.jc.avatar.databinding.DialogIconAppListBinding;
import com.jc.avatar.ui.activity.AvatarCategoryDetailsActivity;
import com.jc.avatar.ui.activity.AvatarEditActivity;
import com.jc.avatar.ui.activity.tools.fendevan.FendeVanCameraActivity;
import com.jc.avatar.ui.dialog.CollectCleanHintDialog;
import com.jc.avatar.ui.dialog.icon.IconAppListDialog;
import com.jc.avatar.ui.fragment.HomePageAvatarFragment;
import com.jc.avatar.ui.fragment.MineFragment;
import com.jc.avatar.ui.fragment.collect.MineCollectAvatarFragment;
import com.jc.avatar.ui.fragment.collect.MineCollectWallpaperFragment;
import com.jc.avatar.ui.fragment.edit.EditFrameFragment;
import com.jc.avatar.ui.view.HomePageAvatarHeadView;

import collect.AvatarCleanConfirmListener;
import app.fendevan.FendeVanSaveAction;
import app.item.AvatarItem;
import app.model.AvatarImage;
import app.permission.StoragePermissionHelper;
import state.StateData;

import kotlin.NotImplementedError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One observer class serves several screens. The type value picks which owner class this is cast
 * to and how each emitted value is read. The owner must be of the class that branch expects, or
 * the cast throws ClassCastException.
 */
public final class MultiStateObserver implements Observer {
    private final int type;
    private final Object owner;

    public MultiStateObserver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object value) {
        // Types 0 to 7 have their own branches. Any other value, negative included, falls to the
        // EditFrameFragment branch. Every branch expects a StateData except 1, which expects a
        // String, and 6, which ignores the value.
        switch (this.type) {
            case 0:
                final AvatarCategoryDetailsActivity activity0 = (AvatarCategoryDetailsActivity) this.owner;
                final StateData stateData0 = (StateData) value;
                // The hint is set on every change, whatever the state.
                activity0.getEmptyView().showMessage("该分类下还没有数据噢~");
                switch (stateData0.status) {
                    case LOADING:
                        
                        break;
                    case SUCCESS:
                        
                        final List list0 = (List) stateData0.data;
                        // An empty list still enters this branch. Its size 0 is below 50, and an
                        // empty batch is handed to the adapter.
                        if (list0 != null) {
                            // fewer than a full page means there is nothing more to load
                            if (list0.size() < 50) {
                                activity0.getAvatarAdapter().getLoadMoreModule().loadMoreEnd(false);
                            }
                            else {
                                activity0.getAvatarAdapter().getLoadMoreModule().loadMoreComplete();
                            }
                            final BaseQuickAdapter adapter0 = activity0.getAvatarAdapter();
                            final ArrayList items0 = new ArrayList<>();
                            for (AvatarImage avatarImage : (List<AvatarImage>) list0) {
                                items0.add(new AvatarItem(1, 1, avatarImage, null));
                            }
                            adapter0.addData(items0);
                        }
                        // This rereads data instead of reusing list0, so a SUCCESS carrying null
                        // data ends with the same call as ERROR.
                        if (stateData0.data == null) {
                            activity0.getAvatarAdapter().getLoadMoreModule().loadMoreFail();
                        }
                        
                        break;
                    case ERROR:
                        
                        activity0.getAvatarAdapter().getLoadMoreModule().loadMoreFail();
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                final AvatarEditActivity activity1 = (AvatarEditActivity) this.owner;
                final String s0 = (String) value;
                // The emitted String is the load source for the edit image. Each new value starts
                // a new load into a new target.
                Glide.with(activity1).asDrawable().load(s0).into(new AvatarEditImageTarget(activity1));
                break;
            case 2:
                final FendeVanCameraActivity activity2 = (FendeVanCameraActivity) this.owner;
                final StateData stateData1 = (StateData) value;
                switch (stateData1.status) {
                    case LOADING:
                        
                        // 0 is View.VISIBLE. Nothing in this branch hides the loading view again
                        // on SUCCESS.
                        activity2.binding.loadingView.setVisibility(View.VISIBLE);
                        break;
                    case SUCCESS:
                        
                        final String s1 = (String) stateData1.data;
                        // Media access is requested before the save action runs. A null result
                        // does nothing and leaves the loading view visible.
                        if (s1 != null) {
                            StoragePermissionHelper.requestMediaAccess(activity2, new FendeVanSaveAction(activity2, s1));
                        }
                        break;
                    case ERROR:
                        
                        // 8 is View.GONE, so both views stop taking layout space before the
                        // failure toast.
                        activity2.binding.loadingView.setVisibility(View.GONE);
                        activity2.binding.loadingMask.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.activity_comic_head_camera_fail);
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                final IconAppListDialog dialog0 = (IconAppListDialog) this.owner;
                StateData stateData2 = (StateData) value;
                final DialogIconAppListBinding binding3 = dialog0.binding;
                binding3.textView1.setVisibility(View.VISIBLE);
                switch (stateData2.status) {
                    // these states are not implemented and fail on purpose
                    case LOADING:
                        throw new NotImplementedError();
                    case ERROR:
                        throw new NotImplementedError();
                    case SUCCESS:
                        dialog0.getPrimaryAdapter().setList((Collection) stateData2.data);
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                final HomePageAvatarFragment fragment0 = (HomePageAvatarFragment) this.owner;
                final StateData stateData3 = (StateData) value;
                // The header is reset before the state is read, so every state gets it and only
                // SUCCESS touches the list. The visibility below is View.INVISIBLE, which keeps the loading
                // view's space.
                fragment0.getEmptyView().showMessage("");
                final HomePageAvatarHeadView headView = fragment0.getHeadView();
                headView.binding.titleView.setText(2131755135);
                headView.binding.contentView.setVisibility(View.VISIBLE);
                headView.binding.loadingView.setVisibility(View.INVISIBLE);
                switch (stateData3.status) {
                    case SUCCESS:
                        
                        final List list1 = (List) stateData3.data;
                        if (list1 != null) {
                            // fewer than a full page means there is nothing more to load
                            if (list1.size() < 50) {
                                fragment0.getRecommendAdapter().getLoadMoreModule().loadMoreEnd(false);
                            }
                            else {
                                fragment0.getRecommendAdapter().getLoadMoreModule().loadMoreComplete();
                            }
                            final BaseQuickAdapter adapter4 = fragment0.getRecommendAdapter();
                            final ArrayList items4 = new ArrayList<>();
                            for (AvatarImage avatarImage : (List<AvatarImage>) list1) {
                                items4.add(new AvatarItem(1, 1, avatarImage, null));
                            }
                            adapter4.addData(items4);
                        }
                        // A SUCCESS with null data fails the load as ERROR does. LOADING changes
                        // nothing in this branch beyond the header reset.
                        if (stateData3.data == null) {
                            fragment0.getRecommendAdapter().getLoadMoreModule().loadMoreFail();
                        }
                        
                        break;
                    case ERROR:
                        fragment0.getRecommendAdapter().getLoadMoreModule().loadMoreFail();
                        break;
                    default:
                        break;
                }
                break;
            case 5:
                final MineFragment fragment1 = (MineFragment) this.owner;
                final StateData stateData4 = (StateData) value;
                switch (stateData4.status) {
                    case LOADING:
                        
                        break;
                    case SUCCESS:
                        
                        final List list2 = (List) stateData4.data;
                        // A null list leaves the current menu entries unchanged.
                        if (list2 != null) {
                            fragment1.getMenuAdapter().setList(list2);
                        }
                        break;
                    case ERROR:
                        
                        break;
                    default:
                        break;
                }
                break;
            case 6:
                final MineCollectAvatarFragment fragment2 = (MineCollectAvatarFragment) this.owner;
                // The value is ignored, so each emission opens a new confirm dialog. The listener
                // is set after show(), which only schedules the fragment transaction, so it is
                // assigned before the dialog is created.
                final CollectCleanHintDialog listener = new CollectCleanHintDialog();
                listener.show(fragment2.getChildFragmentManager(), "CollectCleanHintDialog");
                listener.listener = new AvatarCleanConfirmListener(fragment2);
                break;
            case 7:
                final MineCollectWallpaperFragment fragment3 = (MineCollectWallpaperFragment) this.owner;
                final StateData stateData5 = (StateData) value;
                fragment3.getEmptyDataView().showMessage("");
                switch (stateData5.status) {
                    case LOADING:
                        
                        break;
                    case SUCCESS:
                        
                        // Unlike types 5 and the default branch, data goes to the adapter without
                        // a null check.
                        fragment3.getAdapter().setList((Collection) stateData5.data);
                        break;
                    case ERROR:
                        
                        break;
                    default:
                        break;
                }
                break;
            default:
                final EditFrameFragment fragment4 = (EditFrameFragment) this.owner;
                final StateData stateData6 = (StateData) value;
                switch (stateData6.status) {
                    case LOADING:
                        
                        break;
                    case SUCCESS:
                        
                        final List list3 = (List) stateData6.data;
                        if (list3 != null) {
                            fragment4.getCategoryAdapter().setList(list3);
                            // The first category is selected only after the adapter holds the new
                            // list. An empty list still reaches this call with index 0.
                            fragment4.selectCategory(0);
                        }
                        break;
                    case ERROR:
                        
                        break;
                    default:
                        break;
                }
                break;
        }
    }
}

/*
 * One Observer class serves several screens, picking its branch from the type code given with its
 * owner. Each branch casts owner to one screen class and value to what that screen's data emits,
 * so a mismatched pair fails with a ClassCastException. Types 0 and 4 append a page of avatars and
 * update load-more state. Type 1 loads an image URL, type 2 drives the camera result flow, and
 * type 6 opens a clean-confirm dialog. Types 3, 5, 7 and any other code fill a list from the
 * emitted data.
 */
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

public final class MultiStateObserver implements Observer {
    /**
     * Chooses the branch in onChanged: codes 0 to 7 have their own cases, and any other value
     * falls to the edit-frame branch.
     */
    private final int type;
    /**
     * Screen whose views the chosen branch updates; its class must match the cast in that branch.
     */
    private final Object owner;

    public MultiStateObserver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.type) {
            case 0:
                final AvatarCategoryDetailsActivity categoryDetailsActivity = (AvatarCategoryDetailsActivity) this.owner;
                final StateData avatarPageState = (StateData) value;
                // The empty-view message is set on every emission, before the status is even read.
                categoryDetailsActivity.getEmptyView().showMessage("该分类下还没有数据噢~");
                switch (avatarPageState.status) {
                    case LOADING:
                        
                        break;
                    case SUCCESS:
                        
                        final List avatars = (List) avatarPageState.data;
                        if (avatars != null) {
                            // fewer than a full page means there is nothing more to load
                            if (avatars.size() < 50) {
                                // A short page ends load-more, so no more pages are asked for; a
                                // page of 50 or more calls loadMoreComplete, so scrolling can
                                // fetch the next. For example, 30 items end it and 50 keep it
                                // going.
                                categoryDetailsActivity.getAvatarAdapter().getLoadMoreModule().loadMoreEnd(false);
                            }
                            else {
                                categoryDetailsActivity.getAvatarAdapter().getLoadMoreModule().loadMoreComplete();
                            }
                            final BaseQuickAdapter avatarAdapter = categoryDetailsActivity.getAvatarAdapter();
                            final ArrayList avatarItems = new ArrayList<>();
                            for (AvatarImage avatarImage : (List<AvatarImage>) avatars) {
                                // Every image is wrapped with the same fixed arguments the
                                // recommend branch uses.
                                avatarItems.add(new AvatarItem(1, 1, avatarImage, null));
                            }
                            // addData appends, so pages pile up in the adapter instead of
                            // replacing earlier ones.
                            avatarAdapter.addData(avatarItems);
                        }
                        // This rereads data instead of reusing avatars, so a SUCCESS carrying null
                        // data ends with the same call as ERROR.
                        if (avatarPageState.data == null) {
                            categoryDetailsActivity.getAvatarAdapter().getLoadMoreModule().loadMoreFail();
                        }
                        
                        break;
                    case ERROR:
                        
                        categoryDetailsActivity.getAvatarAdapter().getLoadMoreModule().loadMoreFail();
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                final AvatarEditActivity avatarEditActivity = (AvatarEditActivity) this.owner;
                // Here the value is the URL string itself, not a StateData.
                final String imageUrl = (String) value;
                // Glide loads the URL as a drawable into a target bound to the edit activity.
                Glide.with(avatarEditActivity).asDrawable().load(imageUrl).into(new AvatarEditImageTarget(avatarEditActivity));
                break;
            case 2:
                final FendeVanCameraActivity cameraActivity = (FendeVanCameraActivity) this.owner;
                final StateData resultState = (StateData) value;
                switch (resultState.status) {
                    case LOADING:
                        
                        // Nothing in this branch hides the loading view again on SUCCESS.
                        cameraActivity.binding.loadingView.setVisibility(View.VISIBLE);
                        break;
                    case SUCCESS:
                        
                        final String resultPath = (String) resultState.data;
                        if (resultPath != null) {
                            // Saving goes through the storage-permission helper, which gets a save
                            // action holding the result path. A null path skips saving entirely.
                            StoragePermissionHelper.requestMediaAccess(cameraActivity, new FendeVanSaveAction(cameraActivity, resultPath));
                        }
                        break;
                    case ERROR:
                        
                        // Both views stop taking layout space before the failure toast.
                        cameraActivity.binding.loadingView.setVisibility(View.GONE);
                        cameraActivity.binding.loadingMask.setVisibility(View.GONE);
                        // The toast uses the camera-failure string resource.
                        ToastUtils.showShort(R.string.activity_comic_head_camera_fail);
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                final IconAppListDialog appListDialog = (IconAppListDialog) this.owner;
                StateData appListState = (StateData) value;
                final DialogIconAppListBinding appListBinding = appListDialog.binding;
                // textView1 is made visible on every emission, before the status is checked.
                appListBinding.textView1.setVisibility(View.VISIBLE);
                switch (appListState.status) {
                    // these states are not implemented and fail on purpose
                    case LOADING:
                        throw new NotImplementedError();
                    case ERROR:
                        throw new NotImplementedError();
                    case SUCCESS:
                        // setList replaces the dialog's primary list with the emitted data.
                        appListDialog.getPrimaryAdapter().setList((Collection) appListState.data);
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                final HomePageAvatarFragment avatarFragment = (HomePageAvatarFragment) this.owner;
                // The value is read as a StateData carrying the recommended avatars.
                final StateData recommendState = (StateData) value;
                // The header is reset before the state is read, so every state gets it and only
                // SUCCESS touches the list. View.INVISIBLE below keeps the loading view's space.
                avatarFragment.getEmptyView().showMessage("");
                final HomePageAvatarHeadView headView = avatarFragment.getHeadView();
                headView.binding.titleView.setText(R.string.home_head_title);
                headView.binding.contentView.setVisibility(View.VISIBLE);
                headView.binding.loadingView.setVisibility(View.INVISIBLE);
                switch (recommendState.status) {
                    case SUCCESS:
                        
                        final List recommendAvatars = (List) recommendState.data;
                        if (recommendAvatars != null) {
                            // fewer than a full page means there is nothing more to load
                            if (recommendAvatars.size() < 50) {
                                // Same rule as type 0: a page under 50 ends load-more, and a full
                                // page keeps it open.
                                avatarFragment.getRecommendAdapter().getLoadMoreModule().loadMoreEnd(false);
                            }
                            else {
                                avatarFragment.getRecommendAdapter().getLoadMoreModule().loadMoreComplete();
                            }
                            final BaseQuickAdapter recommendAdapter = avatarFragment.getRecommendAdapter();
                            final ArrayList recommendItems = new ArrayList<>();
                            for (AvatarImage avatarImage : (List<AvatarImage>) recommendAvatars) {
                                recommendItems.add(new AvatarItem(1, 1, avatarImage, null));
                            }
                            // Appends, so each recommend page extends the list.
                            recommendAdapter.addData(recommendItems);
                        }
                        // A SUCCESS with null data fails the load as ERROR does. LOADING changes
                        // nothing in this branch beyond the header reset.
                        if (recommendState.data == null) {
                            avatarFragment.getRecommendAdapter().getLoadMoreModule().loadMoreFail();
                        }
                        
                        break;
                    case ERROR:
                        avatarFragment.getRecommendAdapter().getLoadMoreModule().loadMoreFail();
                        break;
                    default:
                        break;
                }
                break;
            case 5:
                final MineFragment mineFragment = (MineFragment) this.owner;
                final StateData menuState = (StateData) value;
                switch (menuState.status) {
                    case LOADING:
                        
                        break;
                    case SUCCESS:
                        
                        final List menus = (List) menuState.data;
                        if (menus != null) {
                            // The menu is replaced only when data is present; LOADING, ERROR and
                            // null data keep the current menu.
                            mineFragment.getMenuAdapter().setList(menus);
                        }
                        break;
                    case ERROR:
                        
                        break;
                    default:
                        break;
                }
                break;
            case 6:
                final MineCollectAvatarFragment collectAvatarFragment = (MineCollectAvatarFragment) this.owner;
                // This branch ignores the value, so every emission opens a new dialog.
                final CollectCleanHintDialog cleanHintDialog = new CollectCleanHintDialog();
                cleanHintDialog.show(collectAvatarFragment.getChildFragmentManager(), "CollectCleanHintDialog");
                // The confirm listener carries the collect fragment, so the clean action can act
                // on it.
                cleanHintDialog.listener = new AvatarCleanConfirmListener(collectAvatarFragment);
                break;
            case 7:
                final MineCollectWallpaperFragment collectWallpaperFragment = (MineCollectWallpaperFragment) this.owner;
                final StateData collectState = (StateData) value;
                // The message is cleared on every emission, whatever the status.
                collectWallpaperFragment.getEmptyDataView().showMessage("");
                switch (collectState.status) {
                    case LOADING:
                        
                        break;
                    case SUCCESS:
                        
                        // On SUCCESS the data replaces the whole wallpaper list.
                        collectWallpaperFragment.getAdapter().setList((Collection) collectState.data);
                        break;
                    case ERROR:
                        
                        break;
                    default:
                        break;
                }
                break;
            default:
                // Reached by every type code outside 0 to 7.
                final EditFrameFragment editFrameFragment = (EditFrameFragment) this.owner;
                final StateData frameState = (StateData) value;
                switch (frameState.status) {
                    case LOADING:
                        
                        break;
                    case SUCCESS:
                        
                        final List frames = (List) frameState.data;
                        if (frames != null) {
                            editFrameFragment.getCategoryAdapter().setList(frames);
                            // After a non-null list is set, the first category (index 0) is
                            // selected so the screen opens on it.
                            editFrameFragment.selectCategory(0);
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

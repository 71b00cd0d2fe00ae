/*
 * Grid span and item-click callbacks for another set of screens, with the same kind-and-target
 * pattern as AdapterCallbackDispatcher. getSpanSize reads spanSize from the avatar adapter of
 * AvatarCategoryDetailsActivity for kind 6, and from the ZalraRixActivity adapter for every other
 * kind. onItemClick handles kinds 8 to 13 itself. These branches pick an app in a dialog, reload a
 * wallpaper category, route a mine-menu entry by its href, open the collected-avatar preview, post
 * a frame color, or switch sticker category. Any other kind goes to
 * IconLibraryCategoryDetailView.onItemClick.
 */
package app.callbacks;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.avatar.databinding.FragmentHomePageWallpaperBinding;
import com.jc.avatar.ui.activity.AvatarCategoryDetailsActivity;
import com.jc.avatar.ui.activity.AvatarPreviewActivity;
import com.jc.avatar.ui.activity.MineCollectActivity;
import com.jc.avatar.ui.activity.SettingActivity;
import com.jc.avatar.ui.activity.tools.zalrarix.ZalraRixActivity;
import com.jc.avatar.ui.adapter.WallpaperCategoryAdapter;
import com.jc.avatar.ui.adapter.edit.StickerCategoryAdapter;
import com.jc.avatar.ui.dialog.AppShareDialog;
import com.jc.avatar.ui.dialog.LoginDialog;
import com.jc.avatar.ui.dialog.MineMenuDetailsDialog;
import com.jc.avatar.ui.dialog.icon.IconAppListDialog;
import com.jc.avatar.ui.fragment.HomePageWallpaperFragment;
import com.jc.avatar.ui.fragment.MineFragment;
import com.jc.avatar.ui.fragment.collect.MineCollectAvatarFragment;
import com.jc.avatar.ui.fragment.edit.EditFrameFragment;
import com.jc.avatar.ui.fragment.edit.EditStickerFragment;
import com.jc.avatar.ui.view.CenterLayoutManager;
import com.jc.avatar.ui.view.IconLibraryCategoryDetailView;
import com.jc.avatar.viewmodel.AvatarEditViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import login.MineLoginListener;

import app.model.AvatarImage;
import app.model.MineMenu;

import app.user.UserInfoStore;

public final class ViewCallbackDispatcher implements GridSpanSizeLookup, OnItemClickListener {
    // selects which of the callbacks below this instance performs
    public final int kind;
    /**
     * Each branch casts this to the type it needs. If kind and target do not match, the cast
     * throws ClassCastException when the callback fires.
     */
    public final Object target;

    public ViewCallbackDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The column count comes from the spanSize field of the item at position. viewType and the
     * layout manager are not read.
     */
    @Override
    public int getSpanSize(final GridLayoutManager gridLayoutManager, final int viewType, final int position) {
        // The default label is listed first, but a switch matches cases by value, so kind 6 still
        // reaches its own case.
        switch (this.kind) {
            default: {
                final ZalraRixActivity zalraRixActivity = (ZalraRixActivity) this.target;
                Intrinsics.checkNotNullParameter(zalraRixActivity, "this$0");
                return zalraRixActivity.getZalraRixAdapter().getData().get(position).spanSize;
            }

            case 6: {
                final AvatarCategoryDetailsActivity avatarCategoryDetailsActivity = (AvatarCategoryDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(avatarCategoryDetailsActivity, "this$0");
                return avatarCategoryDetailsActivity.getAvatarAdapter().getData().get(position).spanSize;
            }
        }
    }

    /**
     * Every branch except the default checks that the target is non-null and then reads the tapped
     * item by position from that screen's adapter. The position must be a valid index in that
     * list.
     */
    @Override
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        switch (this.kind) {
            default:
                // Kinds without a case of their own, for example 0 to 7, pass the adapter, view
                // and position unchanged to the view's static handler.
                IconLibraryCategoryDetailView.onItemClick((IconLibraryCategoryDetailView) this.target, baseQuickAdapter, view, position);
                return;
            case 13: {
                final EditStickerFragment editStickerFragment = (EditStickerFragment) this.target;
                Intrinsics.checkNotNullParameter(editStickerFragment, "this$0");
                final StickerCategoryAdapter categoryAdapter = editStickerFragment.getCategoryAdapter();
                // The old and new rows both redraw. With no same-position check, tapping the
                // current category calls selectCategory again with the same position.
                final int previousPosition = categoryAdapter.selectedPosition;
                categoryAdapter.selectedPosition = position;
                categoryAdapter.notifyItemChanged(previousPosition);
                categoryAdapter.notifyItemChanged(categoryAdapter.selectedPosition);
                editStickerFragment.selectCategory(position);
                return;
            }
            case 12: {
                final EditFrameFragment editFrameFragment = (EditFrameFragment) this.target;
                // The tapped frame-adapter item is set on the colorEvent of the edit view model.
                Intrinsics.checkNotNullParameter(editFrameFragment, "this$0");
                ((AvatarEditViewModel) editFrameFragment.avatarEditViewModel.getValue()).colorEvent.setValue(editFrameFragment.getFrameAdapter().getData().get(position));
                return;
            }
            case 11: {
                final MineCollectAvatarFragment mineCollectAvatarFragment = (MineCollectAvatarFragment) this.target;
                Intrinsics.checkNotNullParameter(mineCollectAvatarFragment, "this$0");
                // The whole collected list goes to the preview as JSON, and showPosition holds the
                // tapped item's index in that list. For example, tapping the third of five avatars
                // sends all five and 2.
                final List<AvatarImage> data = mineCollectAvatarFragment.getAdapter().getData();
                final Intent intent = new Intent(mineCollectAvatarFragment.requireContext(), AvatarPreviewActivity.class);
                intent.putExtra("avatarList", GsonUtils.toJson(data));
                intent.putExtra("showPosition", position);
                mineCollectAvatarFragment.startActivity(intent);
                return;
            }
            case 10: {
                final MineFragment mineFragment = (MineFragment) this.target;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                final MineMenu.Menu item = mineFragment.getMenuAdapter().getData().get(position);
                // A String switch compares with equals, so the href must match exactly. A null
                // href throws NullPointerException, and an unmatched href falls through to the
                // details dialog below.
                switch (item.getHref()) {
                    case "#setting": {
                        mineFragment.startActivity(new Intent(mineFragment.requireActivity(), SettingActivity.class));
                        return;
                    }
                    case "#fav": {
                        final UserInfoStore userInfoStore = UserInfoStore.INSTANCE;
                        // Without a stored user, the login dialog is shown with a
                        // MineLoginListener for this fragment attached.
                        if (userInfoStore.getUserInfo() == null) {
                            final LoginDialog loginDialog = new LoginDialog();
                            loginDialog.show(mineFragment.getChildFragmentManager(), "LoginDialog");
                            loginDialog.listener = new MineLoginListener(mineFragment);
                        }
                        // The user info is read again after the login branch. If it is still null
                        // the tap ends here; otherwise the collection screen opens.
                        if (userInfoStore.getUserInfo() == null) {
                            return;
                        }
                        mineFragment.startActivity(new Intent(mineFragment.requireContext(), MineCollectActivity.class));
                        return;
                    }
                    case "#praise": {
                        // Any exception from startActivity, such as when no app handles the market
                        // URI, is swallowed, so the tap then does nothing.
                        try {
                            mineFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.jc.avatar")).addFlags(268435456));
                        } catch (Exception ex) {}
                        return;
                    }
                    case "#share": {
                        new AppShareDialog().show(mineFragment.getChildFragmentManager(), "AppShareDialog");
                        return;
                    }
                    default:
                        break;
                }
                // Hrefs that match no case above open the details dialog, built from the item's
                // href and title.
                new MineMenuDetailsDialog().newInstance(item.getHref(), item.getTitle()).show(mineFragment.getChildFragmentManager(), "MineMenuDetailsDialog");
                return;
            }
            case 9: {
                final HomePageWallpaperFragment homePageWallpaperFragment = (HomePageWallpaperFragment) this.target;
                Intrinsics.checkNotNullParameter(homePageWallpaperFragment, "this$0");
                // These are the same steps as the category click in AdapterCallbackDispatcher, but without the
                // same-position check. Tapping the selected category again clears and reloads it.
                final WallpaperCategoryAdapter categoryAdapter = homePageWallpaperFragment.getCategoryAdapter();
                final int previousPosition = categoryAdapter.selectedPosition;
                categoryAdapter.selectedPosition = position;
                categoryAdapter.notifyItemChanged(previousPosition);
                categoryAdapter.notifyItemChanged(categoryAdapter.selectedPosition);
                // If binding is unset, an uninitialized-property exception stops the branch before
                // the list is cleared or queried.
                final CenterLayoutManager layoutManager = homePageWallpaperFragment.getLayoutManager();
                final FragmentHomePageWallpaperBinding binding = homePageWallpaperFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutManager.smoothScrollToPosition(binding.recyclerView17, null, position);
                // The scale pulse runs only when the tapped row is laid out, because
                // findViewByPosition returns null otherwise.
                final View viewByPosition = homePageWallpaperFragment.getLayoutManager().findViewByPosition(position);
                if (viewByPosition != null) {
                    final ObjectAnimator scaleX = ObjectAnimator.ofFloat(viewByPosition, "scaleX", new float[] { 1.0f, 0.8f, 1.0f });
                    final ObjectAnimator scaleY = ObjectAnimator.ofFloat(viewByPosition, "scaleY", new float[] { 1.0f, 0.8f, 1.0f });
                    final AnimatorSet set = new AnimatorSet();
                    set.playTogether(scaleX, scaleY);
                    set.setDuration(200L);
                    set.start();
                }
                // The previous category's wallpapers are cleared before the query, so they do not
                // remain while the new ones load.
                homePageWallpaperFragment.getDetailsAdapter().setList(null);
                homePageWallpaperFragment.getSecondaryEmptyView().showContent();
                // -1 makes the query start again at the first page, also for the category already shown.
                homePageWallpaperFragment.getCategoryViewModel().setCategoryId(-1);
                // This reads the selection set at the top of this branch, which is the position.
                homePageWallpaperFragment.getCategoryViewModel().queryWallpaperCategoryById(homePageWallpaperFragment.getCategoryAdapter().getSelectedItem().getId());
                // The ad flag and a page size of 20 are reset, the same values the avatar category
                // branch in AdapterCallbackDispatcher sets.
                homePageWallpaperFragment.canShowAd = true;
                homePageWallpaperFragment.pageSize = 20;
                return;
            }
            case 8: {
                final IconAppListDialog iconAppListDialog = (IconAppListDialog) this.target;
                Intrinsics.checkNotNullParameter(iconAppListDialog, "this$0");
                // This is the same as kind 4 in AdapterCallbackDispatcher but reads the primary
                // adapter. The dialog closes even when there is no listener.
                final AppUtils.AppInfo selectedApp = iconAppListDialog.getPrimaryAdapter().getData().get(position);
                final IconAppListDialog.AppSelectListener listener = iconAppListDialog.listener;
                if (listener != null) {
                    listener.onAppSelected(selectedApp);
                }
                iconAppListDialog.dismiss();
                return;
            }
        }
    }


}

/*
 * Reacts to image-path updates for the avatar edit screen in one of two modes fixed by type at
 * construction. Mode 0 has Glide load the path into the leftIcon view. Every other mode decodes
 * the path into a Bitmap on the observer's own thread and posts a PostedTask carrying that bitmap
 * onto the image view's queue. Both modes read the activity's binding, so it must be set before
 * the first value arrives.
 */
package app.avatar.listener;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jc.avatar.databinding.ActivityAvatarEditBinding;
import com.jc.avatar.ui.activity.AvatarEditActivity;

import app.callbacks.PostedTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * 头像编辑页的图片地址观察者：type 0 将图片加载到 leftIcon，其余情况读取为 Bitmap 后交给 image 处理
 */
public final class AvatarEditImageObserver implements Observer {
    /**
     * 0 selects the Glide path; any other value selects the bitmap path.
     */
    public final int type;
    public final AvatarEditActivity activity;

    public AvatarEditImageObserver(AvatarEditActivity owner, int type) {
        this.type = type;
        this.activity = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                AvatarEditActivity this$0 = this.activity;
                String ivUrl = (String) value;
                int initialValue = AvatarEditActivity.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActivityAvatarEditBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Glide.with(view) scopes the request to the lifecycle of the view's host, and
                // into replaces any earlier request on the same view.
                RequestBuilder<?> request = Glide.with(binding.leftIcon).asDrawable().load(ivUrl);
                // The binding is read and checked again before the target view is passed to into. An
                // unset binding fails at whichever read comes first.
                binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                request.into(binding.leftIcon);
                break;
            }
            default: {
                AvatarEditActivity this$0 = this.activity;
                String iconUrl = (String) value;
                int initialValue = AvatarEditActivity.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                try {
                    // Decoding finishes before anything is posted. A missing binding throws
                    // UninitializedPropertyAccessException inside this try, so that case also ends
                    // in the toast below and does not crash. The cast of the value to String sits
                    // outside the try, so a ClassCastException is not caught.
                    Bitmap iconBitmap = ImageUtils.getBitmap(iconUrl);
                    ActivityAvatarEditBinding binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The bitmap reaches the activity only when the posted task runs, which is
                    // after onChanged has returned.
                    binding.image.post(new PostedTask(this$0, iconBitmap, 6));
                } catch (Exception e) {
                    ToastUtils.showShort("添加图片失败，请重试");
                }
            }
        }

    }
}

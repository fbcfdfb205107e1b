/*
 * Shows the given bitmap in a full-width dialog with a transparent background, and sweeps a bar up
 * and down over it in an endless loop. onCreateView loads the bitmap with Glide, reads the
 * starting heights and starts the animator. It also registers a one-shot layout listener that
 * later resizes the container to the bitmap's aspect ratio and stretches the animator's range to
 * that new height. The fields hight, sliderHeight and animator are shared by onCreateView, that
 * listener and startVerticalTranslationAnimation, so the animator has to exist before the listener
 * fires. onStart sizes the window, and onDestroyView stops the animation.
 */
package com.talravex.idphoto.ui.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talravex.idphoto.R;
import com.bumptech.glide.Glide;

public class WaitingForMakingPhotoDialog extends DialogFragment {
    private Bitmap bitmap;
    private ImageView photo;

    int hight;

    View slider;
    int sliderHeight;
    ObjectAnimator animator;

    /**
     * Keeps the bitmap for onCreateView, which closes the dialog when it is null.
     */
    public WaitingForMakingPhotoDialog(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The system rebuilds the dialog with this constructor. bitmap then stays null and no upload
     * will close the dialog, so onCreateView closes it.
     */
    public WaitingForMakingPhotoDialog() {
    }

    /**
     * Runs after the view is created and makes the window fill the screen width, fit its content's
     * height, sit centred and show no background of its own.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // 移除可能的 padding
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;   // 全宽
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;  // 高度按内容自适应
            params.gravity = Gravity.CENTER;

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(params);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (bitmap == null) {
            dismissAllowingStateLoss();
            // With no view returned, nothing below runs, so the animator stays null and
            // onDestroyView skips cancelling it.
            return null;
        }
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        View view = inflater.inflate(R.layout.dialog_making_photo, container);
        // 找到包住图片的容器View
        final View mContainer = view.findViewById(R.id.scanContainer);

        final int imageWidth = bitmap.getWidth();
        final int imageHeight = bitmap.getHeight();
        mContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 去掉监听，防止重复回调
                mContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int containerWidth = mContainer.getWidth();
                // Skips resizing when either side is zero, because the ratio would then be zero or
                // infinite.
                if (imageWidth > 0 && imageHeight > 0) {
                    ViewGroup.LayoutParams params = mContainer.getLayoutParams();
                    // Scales the height to the bitmap's ratio. For example, a container 1000 wide
                    // and a 600 by 800 bitmap give 1000 × 1.333 = 1333 after the int cast drops
                    // the fraction.
                    params.height = (int) (containerWidth * ((float) imageHeight / (float) imageWidth));
                    mContainer.setLayoutParams(params);
                    // The bar now sweeps the laid-out height.
                    hight = params.height;
                    // Changes the range of the animator that is already running. With the 1333
                    // height and a 10-pixel bar, it now runs from -10 to 1343, so the bar starts
                    // and ends fully outside the photo.
                    animator.setFloatValues(-sliderHeight, hight + sliderHeight);
                }
            }
        });
        photo = view.findViewById(R.id.dialog_making_photo);
        Glide.with(this).load(bitmap).into(photo);
        // 获取灰色横条View
        slider = view.findViewById(R.id.rv_item_activity_order_horizon_view);

        // This reads the height from the layout params right now. The global layout listener above
        // runs later and moves the animation range to the aspect-ratio height it sets.
        hight = mContainer.getLayoutParams().height;
        sliderHeight = slider.getLayoutParams().height;
        startVerticalTranslationAnimation();
        return view;
    }


    /**
     * Needs slider, sliderHeight and hight to be set first. Each pass takes two seconds, and
     * REVERSE with INFINITE makes the bar go down and back up without stopping.
     */
    private void startVerticalTranslationAnimation() {
        // 横条上下移动（从 -sliderHeight 到 hight + sliderHeight）
        animator = ObjectAnimator.ofFloat(slider, "translationY", -sliderHeight, hight + sliderHeight);
        animator.setDuration(2000); // 动画持续时间（毫秒）
        animator.setRepeatCount(ObjectAnimator.INFINITE); // 无限循环
        animator.setRepeatMode(ObjectAnimator.REVERSE); // 反向重复
        animator.start(); // 开始动画
    }


    @Override
    public void onDestroyView() {
        // Cancels the animator before the view is torn down, so it no longer changes the slider's
        // translation.
        if (animator != null) {
            animator.cancel(); // 停止动画
        }
        super.onDestroyView();
    }
}

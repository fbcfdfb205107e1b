/*
 * Dialog showing a laid-out photo sheet passed in as a Base64 string. onCreateView decodes the
 * string to bytes, turns them into a Bitmap and shows it, and the back icon dismisses the dialog.
 * A dialog rebuilt by the system has no string and closes at once.
 */
package com.talravex.idphoto.ui.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talravex.idphoto.R;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;

public class LayoutPhotoDialog extends DialogFragment {

    private ImageView photoImageView;

    /**
     * Base64 image data, set only through the one-argument constructor.
     */
    private String layoutBase64;

    public LayoutPhotoDialog(String layoutBase64){
        this.layoutBase64 = layoutBase64;
    }

    /**
     * The system rebuilds the dialog with this constructor. The photo is not kept in the saved
     * state, which may be too small for it, so the rebuilt dialog closes itself.
     */
    public LayoutPhotoDialog() {
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_typesetting);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // dismissAllowingStateLoss is used because the state may already be saved when the
        // fragment is restored; returning null skips inflating the layout.
        if (layoutBase64 == null) {
            dismissAllowingStateLoss();
            return null;
        }
        //取消默认的样式
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        //一般布局样式还是居中最合适
        window.setGravity(Gravity.CENTER);

        View view = inflater.inflate(R.layout.dialog_typesetting, container);

        photoImageView = view.findViewById(R.id.dialog_typesetting_typesetting);

        byte[] photo = EncodeUtils.base64Decode(this.layoutBase64);

        // The offset 0 means decoding starts at the first byte of the array.
        Bitmap bitmap = ImageUtils.getBitmap(photo, 0);

        photoImageView.setImageBitmap(bitmap);

        ImageView imageView = view.findViewById(R.id.dialog_background_color_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

}

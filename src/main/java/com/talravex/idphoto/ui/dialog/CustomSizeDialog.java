/*
 * Dialog collecting a custom photo width, height and dpi. The back icon only dismisses, and cancel
 * calls onCancelButtonClick and then dismisses. Confirm checks the three fields, parses them as
 * ints and passes them to onOkButtonClick before dismissing. When a field is empty a toast is
 * shown and the dialog stays open.
 */
package com.talravex.idphoto.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talravex.idphoto.R;

public class CustomSizeDialog extends DialogFragment {

    // 定义回调接口
    public interface OnDialogClickListener {
        /**
         * Called with the parsed field values in the order width, height, dpi.
         */
        void onOkButtonClick(int width, int height, int dpi);

        void onCancelButtonClick();
    }

    private CustomSizeDialog.OnDialogClickListener mListener;

    public void setOnDialogClickListener(CustomSizeDialog.OnDialogClickListener listener) {
        this.mListener = listener;
    }

    private Button cancel, ok;
    private ImageView back;
    private EditText mWidth, mHeight, mDpi, min, max;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        // DialogFragment swaps this content for the view returned by onCreateView.
        dialog.setContentView(R.layout.dialog_custom_size);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = inflater.inflate(R.layout.dialog_custom_size, container);

        this.mWidth = view.findViewById(R.id.width);
        this.mHeight = view.findViewById(R.id.height);
        this.mDpi = view.findViewById(R.id.dpi);
        this.min = view.findViewById(R.id.min);
        this.max = view.findViewById(R.id.max);

//        返回键
        back = view.findViewById(R.id.dialog_custom_size_back);
        // Closes without calling any callback, unlike cancel.
        back.setOnClickListener(v -> dismiss());

        //按钮
        this.cancel = view.findViewById(R.id.dialog_custom_size_button_cancle);
        this.ok = view.findViewById(R.id.dialog_custom_size_button_confirm);

        cancel.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancelButtonClick();
            }
            dismiss();
        });

        ok.setOnClickListener(v -> {
            // Without a listener no fields are checked and the dialog simply dismisses.
            if (mListener != null) {
                // Only emptiness is checked; Integer.parseInt throws NumberFormatException on text
                // that is not an int, such as "3000000000", which exceeds the int range.
                if(mWidth.getText().toString().isEmpty() || mHeight.getText().toString().isEmpty()|| mDpi.getText().toString().isEmpty()){
                    Toast.makeText(getContext(), "请输入完整信息", Toast.LENGTH_SHORT).show();
                    // 信息不完整时保持对话框打开
                    return;
                }else{
                    int width = Integer.parseInt(mWidth.getText().toString());
                    int height = Integer.parseInt(mHeight.getText().toString());
                    int dpi = Integer.parseInt(mDpi.getText().toString());

                    mListener.onOkButtonClick(width, height, dpi);
                }
            }
            // Reached after a successful callback or when no listener is set.
            dismiss();
        });

        return view;
    }
}

/*
 * Shows a centred dialog with a confirm control and a cancel control, and forwards each tap to a
 * listener that the host sets. The window background is made transparent, so only the layout's own
 * background shows. The dialog never closes itself; the host must dismiss it from its callbacks.
 */
package com.talravex.idphoto.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talravex.idphoto.databinding.ConfirmPayDialogBinding;

/**
 * Asks, after the pay app has been opened, whether the payment is done, and reports the answer.
 */
public class ConfirmPayDialog extends DialogFragment {

    /**
     * onConfirmPay is called for tv_confirm and onCancelPay for tv_cancel.
     */
    public interface OnConfirmPayListener {
        void onConfirmPay();

        void onCancelPay();
    }

    /**
     * The listener is held only in this field and is not saved in any Bundle. A fragment the
     * system recreates starts with null here, and taps then do nothing until setListener is called
     * again.
     */
    private OnConfirmPayListener listener;

    public void setListener(OnConfirmPayListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This relies on the dialog already existing, which DialogFragment arranges before
        // onCreateView when the fragment is shown as a dialog.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        ConfirmPayDialogBinding binding = ConfirmPayDialogBinding.inflate(inflater, container, false);
        // Neither button dismisses the dialog; the listener decides what happens next.
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirmPay();
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelPay();
            }
        });
        return binding.getRoot();
    }
}

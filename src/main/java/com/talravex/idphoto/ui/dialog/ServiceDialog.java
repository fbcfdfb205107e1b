/*
 * Shows the dialog_service layout as a centred dialog on a transparent window background.
 */
package com.talravex.idphoto.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talravex.idphoto.R;

public class ServiceDialog extends DialogFragment
{
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_service);
        return dialog;
    }

    /**
     * By this point DialogFragment has already built the dialog from onCreateDialog, so
     * getDialog() is set. The view inflated here then replaces the layout that onCreateDialog set
     * as content.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        View view = inflater.inflate(R.layout.dialog_service, container, false);
        return view;
    }
}

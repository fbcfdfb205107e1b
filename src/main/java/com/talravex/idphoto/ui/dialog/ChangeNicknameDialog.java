/*
 * Dialog for entering a new nickname. onCreateView inflates the layout, gives the window a
 * transparent background and wires three buttons. Confirm passes the typed text to okcallback,
 * cancel calls cancelcallback, and delete clears the field. Neither callback dismisses the dialog,
 * so the listener decides when it closes.
 */
package com.talravex.idphoto.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talravex.idphoto.R;

public class ChangeNicknameDialog extends DialogFragment {

    private TextView cancel, ok;
    private ImageView delete;
    private EditText newNickname;

    public interface OnDialogClickListener{
        void okcallback(String newNickname);
        void cancelcallback();
    }

    /**
     * May be null; both buttons then do nothing, since each click checks it first.
     */
    private OnDialogClickListener mListener;

    public void setOnDialogClickListener(ChangeNicknameDialog.OnDialogClickListener listener){
        this.mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // DialogFragment replaces this content with the view returned by onCreateView, which is
        // the view whose buttons are wired.
        Dialog dialog = new Dialog(requireContext());

        dialog.setContentView(R.layout.dialog_change_nickname);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clearing the window background lets the layout's own shape show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = inflater.inflate(R.layout.dialog_change_nickname, container);

        this.newNickname = view.findViewById(R.id.dialog_change_nickname_edit_text);

        this.delete = view.findViewById(R.id.dialog_change_nickname_delete);

        this.cancel = view.findViewById(R.id.dialog_change_nickname_cancel);

        this.ok = view.findViewById(R.id.dialog_change_nickname_confirm);

        this.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.cancelcallback();
                }
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    // The text is passed as typed, with no trimming or empty check, so an empty
                    // string reaches the listener too.
                    mListener.okcallback(newNickname.getText().toString());
                }
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newNickname.setText("");
            }
        });

        return view;
    }
}

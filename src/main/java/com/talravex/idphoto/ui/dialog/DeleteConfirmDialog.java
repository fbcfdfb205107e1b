/*
 * Confirmation dialog that shows a title and message passed to its constructor. Its cancel and
 * confirm buttons report 0 or 1 to the onDeleteConfirmListener. It centres a transparent window
 * without a title and leaves dismissal to the listener.
 */
package com.talravex.idphoto.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talravex.idphoto.R;

public class DeleteConfirmDialog extends DialogFragment {

    public interface onDeleteConfirmListener{
        void onDeleteConfirm(int choice);  //  0 - 取消   1 - 确认
    }

    /**
     * Null until setListener is called; clicks are ignored while it is null.
     */
    onDeleteConfirmListener listener;

    public void setListener(onDeleteConfirmListener listener) {
        this.listener = listener;
    }

    String content, title; //内容和标题

    /**
     * Used when the system recreates the fragment. Title and content then stay null, and because
     * they are not stored in arguments, a recreated dialog shows both text views empty.
     */
    public DeleteConfirmDialog(){

    }

    public DeleteConfirmDialog(String title, String content){
        this.content = content;
        this.title = title;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //取消默认的样式
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        //一般布局样式还是居中最合适
        window.setGravity(Gravity.CENTER);

        Dialog dialog = getDialog();
        if (dialog != null) {
            //不显示标题
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

         // attachToRoot is false, so the DialogFragment adds the returned view rather than the
         // inflater.
         View v = inflater.inflate(R.layout.dialog_delete_confirm, container, false);

         //设置标题和内容
        TextView tvContent = v.findViewById(R.id.dialog_delete_confirm_content);
        tvContent.setText(content);

        TextView tvTitle = v.findViewById(R.id.dialog_delete_confirm_title);
        tvTitle.setText(title);

        //监听
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        TextView tvConfirm = v.findViewById(R.id.tv_confirm);

        // Neither button dismisses; the listener must call dismiss after handling the choice.
        tvCancel.setOnClickListener(v1 -> {
            if (listener!=null){
                listener.onDeleteConfirm(0);
            }
        });
        tvConfirm.setOnClickListener(v1 -> {
            if(listener!=null){
                listener.onDeleteConfirm(1);
            }
        });

        return v;
    }
}

/*
 * Shows a small centred progress dialog; the hosting code can switch its message, spinner and
 * status icon between payment and login states. onCreateView caches the three views, and each
 * state method checks those references first. A call made before the view exists therefore changes
 * nothing.
 */
package com.talravex.idphoto.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talravex.idphoto.R;

public class WaitingDialog extends DialogFragment
{
    private TextView tv;
    private ImageView img;
    private ProgressBar progressBar;
    private String txtMessage;

    /**
     * The window wraps its content, sits in the centre and has a transparent background, so only
     * the layout's own shape shows.
     */
    @Override
    public void onStart()
    {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog == null || dialog.getWindow() == null)
        {
            return;
        }

        final Window window = dialog.getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);

        final WindowManager.LayoutParams layoutParams = window.getAttributes();

        //设置宽度和高度
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        layoutParams.gravity = Gravity.CENTER;

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.waiting_dialog, container, false);

        tv = view.findViewById(R.id.txtMessage);
        img = view.findViewById(R.id.imgWaiting);
        progressBar = view.findViewById(R.id.progressBar);
        return view;
    }

    /**
     * Sets any message and leaves the spinner and icon as they are; pullPay and login do the same
     * with fixed texts.
     */
    public void setTv(String tv)
    {
        if (this.tv != null)
        {
            this.tv.setText(tv);
        }
    }

    public void pullPay()
    {
        if (this.tv != null)
        {
            this.tv.setText("正在拉取支付");
        }
    }

    /**
     * Result states hide the spinner and swap in a result icon; INVISIBLE rather than GONE keeps
     * the spinner's space, so the dialog keeps its size.
     */
    public void paySuccess()
    {
        if (this.tv != null && img != null)
        {
            progressBar.setVisibility(View.INVISIBLE);
            this.tv.setText("支付成功");
            img.setBackgroundResource(R.mipmap.ic_logoff_ok);
        }

    }

    public void payFail()
    {
        if (this.tv != null && img != null)
        {
            tv.setText("支付失败");
            progressBar.setVisibility(View.INVISIBLE);
            img.setBackgroundResource(R.mipmap.ic_warnings);
        }
    }

    public void login()
    {
        if (this.tv != null)
        {
            this.tv.setText("正在登录");
        }
    }

    /**
     * No method in this class makes the spinner visible again, so after a result state a new
     * instance is needed to show waiting.
     */
    public void loginFail()
    {
        if (this.tv != null && img != null)
        {
            this.tv.setText("登录失败");
            progressBar.setVisibility(View.INVISIBLE);
            img.setBackgroundResource(R.mipmap.ic_login_fail);
        }
    }
}

/*
 * Hosts a payment page in a full-screen WebView dialog anchored to the bottom, and hands the
 * page's Alipay or WeChat links to the installed app. The constructor stores the URL and order
 * number in the arguments, and onViewCreated reads them back from there before loading the page.
 * When a payment-scheme link is launched, the dialog reports success for the order to its listener
 * and closes itself. Any other link stays inside the WebView.
 */
package com.talravex.idphoto.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talravex.idphoto.R;
import com.blankj.utilcode.util.LogUtils;

public class PullPayDialog extends DialogFragment
{
    public interface PullPayDialogInterface
    {
        void onPullPaySuccess(String outTradeNo);

        void onPullPayFail();
    }

    private WebView webView;
    private String url;
    private PullPayDialogInterface pullPayDialogInterface;

    public void setPullPayDialogInterface(PullPayDialogInterface pullPayDialogInterface)
    {
        this.pullPayDialogInterface = pullPayDialogInterface;
    }

    String outTradeNo;

    /**
     * The values go into the arguments bundle as well as the fields, because only the bundle
     * survives re-creation through the empty constructor.
     */
    public PullPayDialog(String url, String outTradeNo)
    {
        this.url = url;
        this.outTradeNo = outTradeNo;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        arguments.putString("outTradeNo", outTradeNo);
        setArguments(arguments);
    }

    /**
     * The system rebuilds the dialog with this constructor and the arguments of the other one.
     */
    public PullPayDialog()
    {
    }

    @Override
    public void onStart()
    {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null)
        {
            Window window = dialog.getWindow();
            // Clearing the decor padding lets the layout reach the screen edges; the window then
            // fills the screen, sits at the bottom and uses the rounded-top background.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setBackgroundDrawableResource(R.drawable.corner_top);
            window.setAttributes(layoutParams);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // A window feature has to be requested before content is attached, so the title is dropped
        // here rather than in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_pull_pay, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.webview);
        // Read from the arguments rather than from the fields, which are empty when the fragment
        // was re-created.
        url = requireArguments().getString("url");
        this.outTradeNo = requireArguments().getString("outTradeNo");
        // This local copy is captured by the link handler below, which reports this order number
        // on success.
        String outTradeNo = this.outTradeNo;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With multiple windows enabled, a page that opens a new window reaches onCreateWindow,
        // which only logs the tapped link's extra and returns true without creating a window.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.loadUrl(url);

        webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg)
            {
                LogUtils.d("webView data:", view.getHitTestResult().getExtra());
                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                LogUtils.d("webView url:", url);
                // Success is reported as soon as the external app is started, not when the payment
                // is confirmed. With no activity attached, the link is consumed and nothing is
                // reported.
                if (url.startsWith("alipays://") || url.startsWith("weixin://"))
                {
                    // 处理支付宝或微信支付链接
                    Activity activity = getActivity();
                    if (activity != null)
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        activity.startActivity(intent);
                        setPullPaySuccess(outTradeNo);
                        dismiss();
                    }
                    return true;
                } else
                {
                    // Any other link loads in this same WebView, so the whole flow stays inside
                    // the dialog.
                    view.loadUrl(url);
                    return true;
                }

            }
        });
    }

    @Override
    public void onDestroyView()
    {
        // Destroying the WebView with the view stops its page once the dialog is gone.
        webView.destroy();
        super.onDestroyView();
    }

    /**
     * Forwards a failure to the listener when one is set; otherwise it does nothing.
     */
    public void setPullPayFail()
    {
        if (pullPayDialogInterface != null)
        {
            pullPayDialogInterface.onPullPayFail();
        }
    }

    public void setPullPaySuccess(String outTradeNo)
    {
        if (pullPayDialogInterface != null)
        {
            pullPayDialogInterface.onPullPaySuccess(outTradeNo);
        }
    }
}

/*
 * Shows the app's consent notice in a dialog where plain prose sits beside two tappable titles,
 * and each title opens a bundled HTML page. When the view is built, test() splits a string marked
 * with <u>…</u> into plain and clickable pieces and writes the result into the content TextView.
 * The agree button reports onAgree to the listener. The disagree button first swaps the text for
 * the refusal notice built by test1() and then reports onDisagree. Both buttons do nothing unless
 * a listener was set through setListener.
 */
package com.talravex.idphoto.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrivateDialog extends DialogFragment
{
    /**
     * Receives the outcome of the two buttons; neither method is called unless a listener was
     * passed to setListener.
     */
    public interface PrivateDialogListener
    {
        void onAgree();
        void onDisagree();
    }

    private Button agreeButton;
    private Button disagreeButton;
    private TextView content;

    private PrivateDialogListener listener;

    /**
     * Runs once the dialog is showing, so its window exists; the dialog spans the screen width
     * while its height follows the content.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            Window window = dialog.getWindow();
            if (window != null)
            {
                // 设置对话框的宽度和高度
                int width = ViewGroup.LayoutParams.MATCH_PARENT; // 或者你可以指定一个具体的值
                int height = ViewGroup.LayoutParams.WRAP_CONTENT; // 或者你可以指定一个具体的值
                window.setLayout(width, height);
            }
        }
    }

    /**
     * Before onCreateView has run, the TextView is null and this call is silently ignored; a later
     * onCreateView would overwrite the text with test()'s content anyway.
     */
    public void setPrivateDialogContent(CharSequence charSequence)
    {
        if (content == null)
            return;
        content.setText(charSequence);
    }

    public void setListener(PrivateDialogListener listener)
    {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.dialog_private, container, true);
        agreeButton = rootView.findViewById(R.id.button_agree);
        disagreeButton = rootView.findViewById(R.id.button_disagree);
        content = rootView.findViewById(R.id.textView_content);
        // test() writes straight into content, so it must run after that view is looked up.
        test();
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // titles would open nothing.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            if (listener != null)
                listener.onAgree();
            }
        });
        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            if (listener != null)
            {
                // test1() rewrites the same TextView before the listener hears about the refusal,
                // so a listener that keeps the dialog open leaves the refusal notice on screen.
                test1();
                listener.onDisagree();
            }
            }
        });
        return rootView;
    }

    /**
     * The lazy group collects each marked title in order, and splitting on the same pattern yields
     * the text around the titles. For this string the titles are 《隐私政策》 and 《用户协议》, and the split
     * gives three pieces: the long lead-in, the connector 和, and the closing sentence. They are
     * joined as piece 0, title 0, piece 1, title 1, piece 2.
     */
    private void test()
    {
        //1.输入均为带有 “标记” 的特殊字符串
        String s = "感谢您使用最美电子证件照，请充分阅读并理解后，点击下面的按钮以接受我们的服务:\n 1.为了帮您统计设备维度数据分析、保障软件与服务的正常运行，我们需要申请获取设备信息。\n 2.为了软件中的保存相册功能使用，我们会申请调用您的存储权限。\n 3.为了拍摄图片、方便反馈及客服，我们会申请摄像头、语音权限，均不会默认或强制开启收集信息，您可以拒绝向我们提供上述权限，但如果您拒绝，则相关功能可能会受影响，但不影响您使用软件的其他功能。\n 4.您可阅读 <u>《隐私政策》</u> 和 <u>《用户协议》</u>了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。";
        //2.使用Matcher对象来查找“标记”中间的文本
        Matcher matcher = Pattern.compile("<u>(.*?)</u>").matcher(s);
        //3.存储所有被“标记”括起来的文本
        ArrayList<String> spanText = new ArrayList<>();
        //4.分离出被标记和未被标记的文本
        while (matcher.find())
        {
            spanText.add(matcher.group(1));
        }

        //5.未被“标记”括起来的文本与spanText交叉排放
        ArrayList<String> noSpanText = new ArrayList<>(Arrays.asList(s.split("<u>.*?</u>")));

        //6.删除空字符串
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            noSpanText.removeIf(temp -> temp.isEmpty());

        //7.处理textview中的文本
        ArrayList<SpannableStringBuilder> spanStringBuilders = new ArrayList<>();//已处理SpannableString的字符串
        ArrayList<SpannableStringBuilder> noSpanStringBuilders = new ArrayList<>();
        SpannableStringBuilder textView = new SpannableStringBuilder();

        //8.处理被"标记"的文本，记录被"标记"的文本对应点击时跳转的链接
        for (int i = 0; i < spanText.size(); i++)
        {
            SpannableString temp = new SpannableString(spanText.get(i));
            // Copied into an effectively final local so the anonymous span can read it; this index
            // ties the first marked title to the privacy page and the second to the user
            // agreement, so reordering the markers swaps the pages.
            int linkIndex = i;
            ClickableSpan clickableSpan = new ClickableSpan()
            {
                @Override
                public void updateDrawState(@NonNull TextPaint ds)
                {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLUE);
                }

                @Override
                public void onClick(@NonNull View widget)
                {
                    // Any marked title after the second has no page, and tapping it does nothing.
                    if (linkIndex == 0)
                    {
                        String path = "file:///android_asset/隐私协议.html";
                        WebViewActivity.startToWeb(path, "隐私政策", getContext());
                    } else if (linkIndex == 1)
                    {
                        String path = "file:///android_asset/用户协议.html";
                        WebViewActivity.startToWeb(path, "用户协议", getContext());
                    }
                }
            };
            temp.setSpan(clickableSpan, 0, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStringBuilders.add(new SpannableStringBuilder(temp));
        }

        for (String temp : noSpanText)
        {
            SpannableString plainText = new SpannableString(temp);
            noSpanStringBuilders.add(new SpannableStringBuilder(plainText));
        }

        //9.拼接textView要显示的内容
        int count = 0;
        // While plain pieces remain, each title is preceded by the plain piece at the same
        // position; count records how many plain pieces have been used.
        for (SpannableStringBuilder spanStringBuilder : spanStringBuilders)
        {
            if (count < noSpanText.size())
            {
                textView.append(noSpanText.get(count));
                count++;
            }
            textView.append(spanStringBuilder);
        }
        // Appends the one plain piece left after the last title, if any; with three pieces and two
        // titles this is the closing sentence.
        if (count < noSpanText.size())
        {
            textView.append(noSpanStringBuilders.get(count));
        }

        content.setText(textView);
    }
    /**
     * Builds the refusal notice with the same parsing as test(). This string ends with a marker,
     * so String.split drops the trailing empty piece and leaves two plain pieces for two titles.
     * The text runs piece 0, title 0, the newline piece, title 1, and the final check appends
     * nothing.
     */
    private void test1()
    {
        //1.输入均为带有 “标记” 的特殊字符串
        String s = " 您需要同意用户协议与隐私政策后才能使用最美电子证件照。\n 如您不同意，很遗憾我们将无法为您提供服务。\n  您可通过阅读以下内容来了解详细信息。\n<u>《隐私政策》</u>\n<u>《用户协议》</u>";
        //2.使用Matcher对象来查找“标记”中间的文本
        Matcher matcher = Pattern.compile("<u>(.*?)</u>").matcher(s);
        //3.存储所有被“标记”括起来的文本
        ArrayList<String> spanText = new ArrayList<>();
        //4.分离出被标记和未被标记的文本
        while (matcher.find())
        {
            spanText.add(matcher.group(1));
        }

        //5.未被“标记”括起来的文本与spanText交叉排放
        ArrayList<String> noSpanText = new ArrayList<>(Arrays.asList(s.split("<u>.*?</u>")));

        //6.删除空字符串
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            noSpanText.removeIf(temp -> temp.isEmpty());

        //7.处理textview中的文本
        ArrayList<SpannableStringBuilder> spanStringBuilders = new ArrayList<>();//已处理SpannableString的字符串
        ArrayList<SpannableStringBuilder> noSpanStringBuilders = new ArrayList<>();
        SpannableStringBuilder textView = new SpannableStringBuilder();

        //8.处理被"标记"的文本，记录被"标记"的文本对应点击时跳转的链接
        for (int i = 0; i < spanText.size(); i++)
        {
            SpannableString temp = new SpannableString(spanText.get(i));
            temp.setSpan(new ForegroundColorSpan(Color.MAGENTA), 0, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int linkIndex = i;
            ClickableSpan clickableSpan = new ClickableSpan()
            {
                @Override
                public void updateDrawState(@NonNull TextPaint ds)
                {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.BLUE);
                }

                @Override
                public void onClick(@NonNull View widget)
                {
                    if (linkIndex == 0)
                    {
                        String path = "file:///android_asset/隐私协议.html";
                        WebViewActivity.startToWeb(path, "隐私政策", getContext());
                    } else if (linkIndex == 1)
                    {
                        String path = "file:///android_asset/用户协议.html";
                        WebViewActivity.startToWeb(path, "用户协议", getContext());
                    }
                }
            };
            temp.setSpan(clickableSpan, 0, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStringBuilders.add(new SpannableStringBuilder(temp));
        }

        for (String temp : noSpanText)
        {
            SpannableString plainText = new SpannableString(temp);
            noSpanStringBuilders.add(new SpannableStringBuilder(plainText));
        }

        //9.拼接textView要显示的内容
        int count = 0;
        for (SpannableStringBuilder spanStringBuilder: spanStringBuilders)
        {
            if (count < noSpanText.size())
            {
                textView.append(noSpanText.get(count));
                count++;
            }
            textView.append(spanStringBuilder);
        }
        if (count < noSpanText.size())
        {
            textView.append(noSpanStringBuilders.get(count));
        }

        content.setText(textView);
    }
}

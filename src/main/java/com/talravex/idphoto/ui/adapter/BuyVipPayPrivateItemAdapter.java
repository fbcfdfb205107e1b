/*
 * Draws a check icon with agreement text. The icon follows isChecked, and the underlined part of a
 * fixed string becomes a clickable span. updateUI flips isChecked and redraws. Each bind re-runs
 * test, which uses a regex to split the string into underlined matches and the plain text around
 * them, then rejoins them as plain, link, plain. Setting LinkMovementMethod on the TextView lets
 * the spans receive taps.
 */
package com.talravex.idphoto.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talravex.idphoto.R;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BuyVipPayPrivateItemAdapter extends BaseSingleItemAdapter<Object,QuickViewHolder> {
    /**
     * Public and read on each bind; updateUI flips it and triggers a redraw.
     */
    public boolean isChecked = false;
    /**
     * Holds the TextView from the latest bind; test writes into it, so it must be assigned before
     * test runs.
     */
    TextView textView;
    @Override
    protected void onBindViewHolder(QuickViewHolder holder, Object item) {
        textView  = holder.findView(R.id.tv);
        if(isChecked==false){
            holder.setImageResource(R.id.iv,R.drawable.ring);
        }else{
            holder.setImageResource(R.id.iv,R.mipmap.ic_selected);
        }
        test();
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.iv_tv,parent);
    }
    public void updateUI(){
        isChecked = !isChecked;
        notifyDataSetChanged();
    }
    private void test(){
        // The <u> tags only mark which part becomes a link; they are dropped from the displayed
        // text.
        String originalText="支付即同意 <u>《会员服务协议》</u>";
// 正则表达式匹配<u>...</u>之间的内容
        //其中Pattern是java.util.regex下的类，作用是用来构建正则表达式，Matcher是匹配器类，作用是根据正则表达式去匹配带匹配的字符串
        Pattern pattern = Pattern.compile("<u>(.*?)</u>");
// 检查原始文本中是否存在<u>...</u>。find方法判断是否包含要检查的字符串，也就是把<u>...</u>找出来，然后加入到数组
        Matcher matcher = pattern.matcher(originalText);
// 存储匹配到的内容，
        ArrayList<String> matchedStrings = new ArrayList<>();
// 遍历所有匹配项
        while (matcher.find()) {
// 获取匹配到的内容
            String match = matcher.group(1);
            // group(1) is the text between the tags without the markup; for this string it is the
            // single piece 《会员服务协议》.
            matchedStrings.add(match);
        }
// 剩余的内容存储到列表，剩下的字符串加入数组
        ArrayList<String> remainingStrings = new ArrayList<>(Arrays.asList(originalText.split("<u>.*?</u>")));
// 移除空字符串
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // For this string split gives only the prefix before the tag, since split already
            // drops trailing empty pieces; a leading empty piece would appear only if the text
            // began with a tag.
            remainingStrings.removeIf(String::isEmpty);
        }
// 获取需要加点击事件的文本
        ArrayList<SpannableStringBuilder> spans = new ArrayList<>();
// 不需要加点击事件的文本
        ArrayList<SpannableStringBuilder> remains = new ArrayList<>();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

// 创建一个 SpannableString
        SpannableString spannableString;
        int count = 0;

        for (int i=0;i<matchedStrings.size();i++){
            String data = matchedStrings.get(i);
            spannableString = new SpannableString(data);
            // Copied into an effectively final local so the click handler knows which link was
            // tapped; index 0 is the first underlined piece.
            int finalI = i;
            // The span covers the whole link piece, from 0 to its length.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (finalI==0){
                        LogUtils.d("点击了支付协议");
                    }
                    // 处理点击事件
                }
            },0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder link = new SpannableStringBuilder(spannableString);
            spans.add(link);
        }
        for (String s:remainingStrings){
            spannableString = new SpannableString(s);
            SpannableStringBuilder remain = new SpannableStringBuilder(spannableString);
            remains.add(remain);
        }
        // Interleaves the pieces: before each link, the next unused plain piece is appended, and
        // count tracks how many have been used, so this text comes out as prefix then link.
        for (SpannableStringBuilder s:spans){
            //开头不为空，插入另一个元素
            if (count<remains.size()){
                //设置不需要点击的文本
                spannableStringBuilder.append(remainingStrings.get(count));
                count++;
            }
            spannableStringBuilder.append(s);
        }
        // Any plain piece left after the last link is the text that followed it.
        if (count<remains.size()){
            //设置不需要点击的文本
            spannableStringBuilder.append(remains.get(count));
        }


        textView.setText(spannableStringBuilder);
        // ClickableSpan taps are only delivered to a TextView that uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance()); // 设置链接可点击
    }

}

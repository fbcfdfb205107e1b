/*
 * Lets the user pay for a manual retouching order for an ID photo, then saves the unwatermarked
 * result to the gallery. onCreate reads the specification, preview bytes and photo request from
 * the intent, fills in the request's size fields, loads the price, and blocks both payment buttons
 * until the agreement toggle is on. getPayUrl asks the server for a payment URL and opens
 * PullPayDialog; its callback onPullPaySuccess shows a confirm dialog whose two buttons both start
 * pollPaymentStatus. Polling reschedules itself on the main-thread handler until the order reports
 * paid or retryCount reaches the limit. Once paid, the clean photo is fetched and written to
 * MediaStore by saveImageToStorage.
 */
package com.talravex.idphoto.ui.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.talravex.idphoto.R;
import com.talravex.idphoto.newnet.ServerApi;
import com.talravex.idphoto.newnet.ServerClient;
import com.talravex.idphoto.newnet.ServerTokenClient;
import com.talravex.idphoto.newnet.request.Base64FileRequest;
import com.talravex.idphoto.newnet.request.CheckPayStatusRequest;
import com.talravex.idphoto.newnet.request.GetCustomGoodPayUrlRequest;
import com.talravex.idphoto.newnet.request.GetPriceRequest;
import com.talravex.idphoto.newnet.response.CheckPayStatusData;
import com.talravex.idphoto.newnet.response.CheckPayStatusResponse;
import com.talravex.idphoto.newnet.response.GetPayUrlResponse;
import com.talravex.idphoto.newnet.response.GetPriceResponse;
import com.talravex.idphoto.newnet.response.VipPayData;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;
import com.talravex.idphoto.ui.PayConstant;
import com.talravex.idphoto.ui.base.BaseActivity;
import com.talravex.idphoto.ui.dialog.ConfirmPayDialog;
import com.talravex.idphoto.ui.dialog.PullPayDialog;
import com.talravex.idphoto.ui.dialog.WaitingDialog;
import com.talravex.idphoto.ui.utils.StatusBar;
import com.talravex.idphoto.ui.utils.TokenManager;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Implements PullPayDialogInterface so the payment dialog opened in getPayUrl can hand its trade
 * number back through onPullPaySuccess.
 */
public class RetouchingPayActivity extends BaseActivity implements PullPayDialog.PullPayDialogInterface {
    private TextView termAndPolice;
    /**
     * Agreement toggle state; it starts false, so neither payment button proceeds until the user
     * taps the ring image, and each tap flips it.
     */
    private boolean isSelected = false;
    private static final String Tag = "精修";
    private SpecificationEntity specificationEntity;
    /**
     * Holds the preview image bytes from the intent for display and for the pay request;
     * saveImageToStorage later replaces them with the decoded full image.
     */
    private byte[] decodeResultBase64;
    private PullPayDialog pullPayDialog;
    private WaitingDialog waitingDialog;
    private Uri imageUri = null;
    /**
     * These four sizes are parsed from the specification strings; they stay 0 when no
     * specification was passed, and are copied into base64FileRequest only when its id is null.
     */
    private int pxWidth;
    private int pxHeight;
    private int mmWidth;
    private int mmHeight;
    Base64FileRequest base64FileRequest;
    String photoId;
    /**
     * Counts status checks for the current trade number; onPullPaySuccess resets it to 0 and
     * pollPaymentStatus stops rescheduling once it reaches PayConstant.MAX_RETRIES.
     */
    private int retryCount = 0; // 重试次数
    /**
     * Bound to the main looper, so every delayed poll and dialog call posted through it runs on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenManager tokenManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenManager = TokenManager.getInstance(getApplication());
        setContentView(R.layout.activity_retouching_pay);


        StatusBar.hideStatus(this, R.id.status_bar);
        TextView title = findViewById(R.id.navigation_bar_top_title);
        title.setText("人工精修");
        findViewById(R.id.navigation_bar_top_back).setOnClickListener(v -> finish());
        ImageView backgroundimageview = findViewById(R.id.activity_retouching_imageview);
        Glide.with(this)
                .load(R.mipmap.ic_retouching_background)
                .into(backgroundimageview);
        waitingDialog = new WaitingDialog();
        specificationEntity = (SpecificationEntity) getIntent().getSerializableExtra("specification");
        decodeResultBase64 = (byte[]) getIntent().getSerializableExtra("decodeResultBase64");
        base64FileRequest = (Base64FileRequest) getIntent().getSerializableExtra("base64FileRequest");
        photoId = getIntent().getStringExtra("photoId");
        // An empty string replaces a missing photoId so setId below never receives null from this
        // extra.
        if (photoId == null) photoId = "";
        // Without a specification a placeholder entity with "any size" labels is used, and the
        // pixel and millimetre fields keep their default 0.
        if (specificationEntity == null) {
            specificationEntity = new SpecificationEntity();
            specificationEntity.setSpecificationName("任意规格");
            specificationEntity.setSpecificationPx("任意尺寸");
            specificationEntity.setSpecificationSize("任意尺寸");
        } else {
            // extractNumbers expects width and height separated by a lowercase x, such as
            // "295x413"; a string without it throws and stops onCreate.
            int[] px = extractNumbers(specificationEntity.getSpecificationPx());
            pxWidth = px[0];
            pxHeight = px[1];
            int[] size = extractNumbers(specificationEntity.getSpecificationSize());
            mmWidth = size[0];
            mmHeight = size[1];
        }
        if (base64FileRequest != null) {

            // A null id means the caller sent an unprepared request, so every id, spec and size
            // field is filled here; a prepared request only has its preview flag set.
            if (base64FileRequest.getId() == null) {
                base64FileRequest.setId(photoId);
                base64FileRequest.setSpecID(specificationEntity.getSpecificationId());
                base64FileRequest.setSpecVersion(1);
                base64FileRequest.setMmHeight(mmHeight);
                base64FileRequest.setMmWidth(mmWidth);
                base64FileRequest.setPxHeight(pxHeight);
                base64FileRequest.setPxWidth(pxWidth);
                base64FileRequest.setLayout(1);
                base64FileRequest.setLayoutVertical(1);
                base64FileRequest.setSpecVersion(1);
                base64FileRequest.setPreview(1);
            } else {
                base64FileRequest.setPreview(1);
            }

            LogUtils.d("base64FileRequest", base64FileRequest.toString());
        }
        termAndPolice = findViewById(R.id.login_terms_policy);
        // Must run after termAndPolice is looked up, because test writes the built agreement text
        // into that view.
        test();
        ImageView imageView = findViewById(R.id.dialog_retouching_imageview);
        TextView guige = findViewById(R.id.dialog_retouching_textview_guige);
        TextView chiCun = findViewById(R.id.dialog_retouching_textview_chicun);
        // specificationEntity cannot be null here since it was replaced above, so the branch
        // really depends on whether preview bytes arrived.
        if (decodeResultBase64 != null && specificationEntity != null) {
            Bitmap resultBitmap = ImageUtils.getBitmap(decodeResultBase64, 0);
            imageView.setImageBitmap(resultBitmap);
            chiCun.setText("尺寸：" + specificationEntity.getSpecificationPx() + "PX");
            guige.setText("规格：" + specificationEntity.getSpecificationName());
        } else {
            imageView.setImageResource(R.mipmap.ic_retouching_photo);
            chiCun.setText("尺寸：" + "任意尺寸");
            guige.setText("规格：" + "任意规格");
        }
        TextView moneyTextView = findViewById(R.id.dialog_retouching_textview_money);
        // The price request is built on a single background thread, then enqueued from onSuccess;
        // a null body or null data leaves the amount label unchanged, and a network failure is
        // ignored.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<GetPriceRequest>() {
            @Override
            public GetPriceRequest doInBackground() throws Throwable {
                GetPriceRequest getPriceRequest = new GetPriceRequest();
                ArrayList<String> photo_edit_id = new ArrayList<>();
                photo_edit_id.add("5");
                photo_edit_id.add("2");
                getPriceRequest.setPhoto_edit_id(photo_edit_id);
                return getPriceRequest;
            }

            @Override
            public void onSuccess(GetPriceRequest result) {
                ServerApi api = ServerClient.getClient().create(ServerApi.class);
                api.getEditPrice(result).enqueue(new Callback<GetPriceResponse>() {
                    @Override
                    public void onResponse(Call<GetPriceResponse> call, Response<GetPriceResponse> response) {
                        GetPriceResponse getPriceResponse = response.body();
                        if (getPriceResponse == null) return;
                        String data = getPriceResponse.getData();
                        if (data != null)
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    moneyTextView.setText("金额：" + data + "元");
                                }
                            });
                    }

                    @Override
                    public void onFailure(Call<GetPriceResponse> call, Throwable t) {

                    }
                });
            }
        });
        ImageView aliPay = findViewById(R.id.alipay);
        aliPay.setOnClickListener(
                v -> {

                    // Payment only starts once the agreement toggle is on; otherwise a toast asks
                    // the user to tick it.
                    if (isSelected) {
                        getPayUrl("AlipayH5");
                    } else {
                        Toast.makeText(this, "请先勾选同意协议", Toast.LENGTH_SHORT).show();
                    }
                }
        );
        ImageView wechatPay = findViewById(R.id.wechatpay);
        wechatPay.setOnClickListener(
                v -> {
                    if (isSelected) {
                        getPayUrl("weixinH5");
                    }else {
                        Toast.makeText(this, "请先勾选同意协议", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        ImageView selected = findViewById(R.id.login_imageview_Selected);
        selected.setOnClickListener(
                v -> {
                    // The drawable is chosen from the old state before the flag flips: when it was
                    // selected the ring shows, which marks it as unticked.
                    if (isSelected) {
                        selected.setBackgroundResource(R.drawable.ring);
                    } else {
                        selected.setBackgroundResource(R.mipmap.ic_selected);
                    }
                    isSelected = !isSelected;
                }
        );
    }

    /**
     * Splits on "x" and parses both halves, so "295x413" gives {295, 413}; a missing "x" throws
     * ArrayIndexOutOfBoundsException and a non-digit part throws NumberFormatException.
     */
    private int[] extractNumbers(String px) {
        int[] pxWidthHeight = new int[2];
        String[] strings = px.split("x");
        pxWidthHeight[0] = Integer.parseInt(strings[0]);
        pxWidthHeight[1] = Integer.parseInt(strings[1]);
        return pxWidthHeight;
    }

    /**
     * Checks once whether the order is paid and, if not, schedules itself again after
     * PayConstant.POLLING_INTERVAL until the retry limit is hit.
     */
    private void pollPaymentStatus(String outTradeNo) {

        // The pay dialog is closed on every attempt; after the first, dismiss is called on a
        // dialog that is already gone.
        if (pullPayDialog != null) pullPayDialog.dismiss();
        if (retryCount < PayConstant.MAX_RETRIES) {
            ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<CheckPayStatusRequest>() {
                @Override
                public CheckPayStatusRequest doInBackground() throws Throwable {
                    CheckPayStatusRequest checkPayStatusRequest = new CheckPayStatusRequest();
                    checkPayStatusRequest.setOut_trade_no(outTradeNo);
                    LogUtils.d(Tag, checkPayStatusRequest.toString());
                    return checkPayStatusRequest;
                }

                @Override
                public void onSuccess(CheckPayStatusRequest result) {
                    // Each attempt builds a client with the login token current at that moment.
                    ServerApi checkPayStatus = ServerTokenClient.getTokenClient(tokenManager.getLoginToken()).create(ServerApi.class);
                    checkPayStatus.getPayStatus(result).enqueue(new Callback<CheckPayStatusResponse>() {
                        @Override
                        public void onResponse(Call<CheckPayStatusResponse> call, Response<CheckPayStatusResponse> response) {
                            CheckPayStatusResponse checkPayStatusResponse = response.body();
                            // Every outcome except a confirmed payment (no body, success false, no
                            // data, unpaid status, or network failure) increments retryCount and
                            // reschedules the same trade number.
                            if (checkPayStatusResponse == null) {
                                retryCount++;
                                handler.postDelayed(() -> pollPaymentStatus(outTradeNo), PayConstant.POLLING_INTERVAL);
                            } else {
                                if (!checkPayStatusResponse.getSuccess()) {
                                    retryCount++;
                                    handler.postDelayed(() -> pollPaymentStatus(outTradeNo), PayConstant.POLLING_INTERVAL);
                                    return;
                                }
                                CheckPayStatusData data = checkPayStatusResponse.getData();
                                if (data != null) {
                                    String responseOutTradeNo = data.getOutTradeNo();
                                    Boolean payStatus = data.getPayStatus();
                                    LogUtils.d(Tag, responseOutTradeNo);
                                    LogUtils.d(Tag, payStatus.toString());
                                    // On payment the success state is shown, the unwatermarked
                                    // photo is requested, and the user is sent to the contact
                                    // screen while this activity finishes.
                                    if (payStatus) {
                                        Toast.makeText(getBaseContext(), "支付成功", Toast.LENGTH_SHORT).show();
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> waitingDialog.paySuccess(), 100);
                                        LogUtils.d(Tag, "保存照片");
                                        if (base64FileRequest != null) {
                                            // The callback's message is treated as the Base64
                                            // image and handed to saveImageToStorage; without a
                                            // request object no photo is saved.
                                            EditPhotoActivity.getNoWatermarkPhoto(base64FileRequest, (code, message) -> saveImageToStorage(message));
                                        }
                                        waitingDialog.dismiss();
                                        startActivity(new Intent(RetouchingPayActivity.this, RetouchingContactUsActivity.class));
                                        finish();
                                    } else {
                                        retryCount++;
                                        handler.postDelayed(() -> pollPaymentStatus(outTradeNo), PayConstant.POLLING_INTERVAL);
                                        LogUtils.d(Tag, "支付失败");
                                    }
                                } else {
                                    retryCount++;
                                    handler.postDelayed(() -> pollPaymentStatus(outTradeNo), PayConstant.POLLING_INTERVAL);
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<CheckPayStatusResponse> call, Throwable t) {
                            retryCount++;
                            handler.postDelayed(() -> pollPaymentStatus(outTradeNo), PayConstant.POLLING_INTERVAL);
                        }
                    });
                }
            });
        } else {
            // Once retries are used up, the failure state is shown after 100 ms and the waiting
            // dialog closes after 3 seconds.
            new Handler(Looper.getMainLooper()).postDelayed(() -> waitingDialog.payFail(), 100);
            new Handler(Looper.getMainLooper()).postDelayed(() -> waitingDialog.dismiss(), 3000);
            LogUtils.d(Tag, "支付失败");
            Toast.makeText(getBaseContext(), "支付失败 请重新支付", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Decodes the Base64 into decodeResultBase64, replacing the preview bytes from the intent. It
     * writes a JPEG at quality 100 into Pictures through MediaStore and returns the new Uri, or
     * null when there is no image or MediaStore gives no entry.
     */
    private Uri saveImageToStorage(String resultBase64) throws FileNotFoundException {
        if (resultBase64 != null && !resultBase64.isEmpty()) {
            decodeResultBase64 = EncodeUtils.base64Decode(resultBase64);
        } else {
            ToastUtils.showLong("获取图片失败");
            return null;
        }
        Bitmap bitmap = ImageUtils.getBitmap(decodeResultBase64, 0);
        // The display name combines a fixed prefix with the current time in milliseconds and has
        // no extension; the MIME type below tells MediaStore it is a JPEG.
        String photoName = "test" + System.currentTimeMillis() + "storage";

        ContentResolver contentResolver = getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, photoName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android Q (API 29), so older versions skip it and let
        // MediaStore choose the folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }

        // insert returns null when no row was created, which leads to the failure toast and a null
        // result.
        imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (imageUri != null) {
            // try-with-resources closes the stream after writing, and closing also happens when
            // compress or flush throws.
            try (OutputStream outputStream = contentResolver.openOutputStream(imageUri)) {
                if (outputStream != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    Toast.makeText(this, "图片保存成功", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
        }
        LogUtils.d("imageUri", String.valueOf(imageUri));
        return imageUri;
    }

    /**
     * Shows the waiting dialog, builds the pay request off the main thread, then asks the server
     * for a payment URL for the chosen channel.
     */
    private void getPayUrl(String payWay) {
        waitingDialog.show(getSupportFragmentManager(), "WaitingDialog");
        // pullPay is posted 100 ms later instead of being called right after show.
        handler.postDelayed(() -> waitingDialog.pullPay(), 100);
        // The request is built on an IO thread because it Base64-encodes the whole image.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<GetCustomGoodPayUrlRequest>() {
            @Override
            public GetCustomGoodPayUrlRequest doInBackground() throws Throwable {
                GetCustomGoodPayUrlRequest getCustomGoodPayUrlRequest = new GetCustomGoodPayUrlRequest();
                ArrayList<String> photo_edit_id = new ArrayList<>();
                photo_edit_id.add("5");
                photo_edit_id.add("2");
                // An empty discount list is sent, so no discount is requested.
                ArrayList<String> discount_id = new ArrayList<>();
                getCustomGoodPayUrlRequest.setDiscount_id(discount_id);
                getCustomGoodPayUrlRequest.setPhoto_edit_id(photo_edit_id);
                getCustomGoodPayUrlRequest.setPay_channel(payWay);
                // The image sent is whatever decodeResultBase64 holds, which before payment is the
                // preview from the intent; the other image fields are empty strings.
                getCustomGoodPayUrlRequest.setResult_base64(EncodeUtils.base64Encode2String(decodeResultBase64));
                getCustomGoodPayUrlRequest.setLayout_base64("");
                getCustomGoodPayUrlRequest.setHigh_resolution_result_base64("");
                getCustomGoodPayUrlRequest.setHigh_resolution_layout_base64("");
                getCustomGoodPayUrlRequest.setClient_ip("203.0.113.10");
                return getCustomGoodPayUrlRequest;
            }
            @Override
            public void onSuccess(GetCustomGoodPayUrlRequest result) {
                ServerApi getCustomGoodPayUrl = ServerTokenClient.getTokenClient(TokenManager.getInstance(getApplication()).getLoginToken()).create(ServerApi.class);
                getCustomGoodPayUrl.getCustomGoodPayUrl(result).enqueue(new Callback<GetPayUrlResponse>() {
                    @Override
                    public void onResponse(Call<GetPayUrlResponse> call, Response<GetPayUrlResponse> response) {
                        GetPayUrlResponse getPayUrlResponse = response.body();
                        // With no body, and on failure, no pay dialog opens and the waiting dialog
                        // closes; with no data it stays as it is.
                        if (getPayUrlResponse == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        VipPayData data = getPayUrlResponse.getData();
                        if (data != null) {
                            String url = data.getUrl();
                            String outTradeNo = data.getOut_trade_no();
                            Log.d("GetPayUrlResponse", url);
                            // The dialog carries both the URL and the trade number; the trade
                            // number comes back through onPullPaySuccess and is used for polling.
                            pullPayDialog = new PullPayDialog(url, outTradeNo);
                            pullPayDialog.setPullPayDialogInterface(RetouchingPayActivity.this);
                            pullPayDialog.show(getSupportFragmentManager(), "PullPayDialog");
                        }
                    }

                    @Override
                    public void onFailure(Call<GetPayUrlResponse> call, Throwable t) {
                        waitingDialog.dismiss();
                    }
                });
            }
        });
    }
    /**
     * Builds the agreement line: text inside u tags becomes blue clickable links without
     * underline, and the text between them stays plain.
     */
    private void test() {
        // 原始文本
        String input = "支付即同意 <u>《慧拍会员服务协议》</u> 和 <u>《《慧拍会员用户服务协议》</u>";

        // 提取需要添加链接的部分（例如“协议”部分）
        ArrayList<String> linkedTexts = new ArrayList<>();
        // 使用带有捕获组的正则表达式来提取 <u> 标签内的文本
        String regex = "<u>(.*?)</u>";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);


        // 匹配所有 <u> 包裹的内容
        while (matcher.find()) {
            // Group 1 is the text between the tags; the lazy .*? stops each match at the nearest
            // closing tag, so the two links stay separate.
            linkedTexts.add(matcher.group(1));  // group(1) 获取捕获组中的内容
        }

        // 将输入字符串用链接部分分割，生成模板部分
        ArrayList<String> templates = new ArrayList<>(Arrays.asList(input.split("<u>.*?</u>")));

        // 删除空字符串模板
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // removeIf needs API 24, so below Android N any empty parts stay in the list.
            templates.removeIf(String::isEmpty);
        }

        // 创建用于存储链接部分 SpannableString 的 ArrayList
        ArrayList<SpannableStringBuilder> ssbLinks = new ArrayList<>();
        ArrayList<SpannableStringBuilder> ssbTemplates = new ArrayList<>();

        for (String templateText : templates) {
            SpannableString spannableString = new SpannableString(templateText);
            ssbTemplates.add(new SpannableStringBuilder(spannableString));
        }
        // 创建可点击的链接部分
        for (int i = 0; i < linkedTexts.size(); i++) {
            String linkedText = linkedTexts.get(i);

            SpannableString ss = new SpannableString(linkedText);
            // The anonymous span needs an effectively final copy of the loop index to tell which
            // link was clicked.
            int finalI = i;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);  // 设置不显示下划线
                    ds.setColor(Color.BLUE);  // 设置链接颜色为蓝色
                }

                @Override
                public void onClick(View widget) {
                    // Both links open the same local asset page, and an index above 1 does
                    // nothing.
                    if (finalI == 0) {
                        WebViewActivity.startToWeb("file:///android_asset/用户协议.html", "用户协议", RetouchingPayActivity.this);
                    } else if (finalI == 1) {
                        WebViewActivity.startToWeb("file:///android_asset/用户协议.html", "用户协议", RetouchingPayActivity.this);
                    }
                }
            };
            ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssbLinks.add(new SpannableStringBuilder(ss));
        }

        // Interleaves parts as text, link, text, link: with templates ["pay means agreeing ", "
        // and "] and links [A, B] the result is the phrase, A, " and ", B, and any template left
        // over is appended last.
        SpannableStringBuilder finalSpannableString = new SpannableStringBuilder();
        int index = 0;
        for (SpannableStringBuilder link : ssbLinks) {
            if (index < ssbTemplates.size()) {
                // The plain String from templates is appended here, not ssbTemplates; both hold
                // the same text.
                finalSpannableString.append(templates.get(index));
                index++;
            }
            finalSpannableString.append(link);
        }
        if (index < ssbTemplates.size()) {
            finalSpannableString.append(ssbTemplates.get(index));
        }

        // 设置最终的文本效果
        termAndPolice.setText(finalSpannableString);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        termAndPolice.setMovementMethod(LinkMovementMethod.getInstance());  // 使链接可点击
    }

    /**
     * Closes the pay and waiting dialogs and asks the user to confirm; confirming and cancelling
     * both start polling, so the order status is checked in either case.
     */
    @Override
    public void onPullPaySuccess(String outTradeNo) {
        pullPayDialog.dismiss();
        waitingDialog.dismiss();
        // The listener is set right after show, before the user can tap either button.
        ConfirmPayDialog confirmPayDialog = new ConfirmPayDialog();
        confirmPayDialog.show(getSupportFragmentManager(), "ConfirmPayDialog");
        confirmPayDialog.setListener(new ConfirmPayDialog.OnConfirmPayListener() {
            @Override
            public void onConfirmPay() {
                confirmPayDialog.dismiss();
                // The counter is reset so each confirmed order gets the full number of polling
                // attempts.
                retryCount = 0;
                if (outTradeNo != null) pollPaymentStatus(outTradeNo);
            }

            @Override
            public void onCancelPay() {
                confirmPayDialog.dismiss();
                retryCount = 0;
                if (outTradeNo != null) pollPaymentStatus(outTradeNo);
            }
        });
    }

    @Override
    public void onPullPayFail() {

    }
}

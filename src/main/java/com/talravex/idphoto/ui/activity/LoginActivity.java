/*
 * Runs the phone-number-and-SMS-code login screen: it requests a verification code, sends the
 * login request, and on success stores the login token, saves or updates the local user row and
 * cache, sets the global login and VIP flags, and opens MainActivity. onCreate must bind views in
 * initView before test() builds the clickable agreement text and initClick wires the listeners,
 * since both read those view fields. Request objects are built on an IO thread through ThreadUtils
 * and sent with Retrofit using the launch token from TokenManager. A main-looper Handler times the
 * WaitingDialog state changes, and a CountDownTimer stops the code button from being pressed again
 * for 60 seconds.
 */
package com.talravex.idphoto.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talravex.idphoto.R;
import com.talravex.idphoto.newnet.ServerApi;
import com.talravex.idphoto.newnet.ServerTokenClient;
import com.talravex.idphoto.newnet.UserInfo;
import com.talravex.idphoto.newnet.request.LoginRequest;
import com.talravex.idphoto.newnet.request.SmsRequest;
import com.talravex.idphoto.newnet.response.LoginResponse;
import com.talravex.idphoto.newnet.response.LoginResponseData;
import com.talravex.idphoto.newnet.response.SmsResponse;
import com.talravex.idphoto.ui.Entity.UserInfoEntity;
import com.talravex.idphoto.ui.base.BaseActivity;
import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.talravex.idphoto.ui.dialog.WaitingDialog;
import com.talravex.idphoto.ui.utils.CacheUtils;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;
import com.talravex.idphoto.ui.utils.TokenManager;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    private EditText userPhoneEditText;
    private EditText captchaEditText;
    private TextView captcha;
    /**
     * Copied from the phone field when login is pressed and read again later inside the database
     * callbacks, so those callbacks see whatever the field holds at the time they run.
     */
    private String userPhoneNumber;
    private String captchaText;
    /**
     * Whether the agreement box is ticked; login is refused until it is true, and each tap on
     * selectedImageView flips it.
     */
    private boolean isSelected = false;
    private View loginButton;
    private ImageView selectedImageView;

    /**
     * Created once in onCreate and reused for every login attempt; it is shown on submit and
     * dismissed on success or about two seconds after a failure.
     */
    private WaitingDialog waitingDialog;
    /**
     * token manager
     */
    private TokenManager tokenManager;

    /**
     * term and police
     */
    private TextView termAndPolice;

    /**
     * Bound to the main looper so the delayed dialog updates posted from the login callbacks run
     * on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDownTimer;

    /**
     * init view
     */
    private void initView() {
        userPhoneEditText = findViewById(R.id.login_edittext_phone);
        captchaEditText = findViewById(R.id.login_edittext_password);
        captcha = findViewById(R.id.login_textview_captcha);
        loginButton = findViewById(R.id.login_include_login);
        selectedImageView = findViewById(R.id.login_imageview_Selected);
        termAndPolice = findViewById(R.id.login_terms_policy);
    }

    /**
     * Disables the code button for 60 seconds, updating its label once per second, and re-enables
     * it in onFinish.
     */
    private void startCountdown() {
        captcha.setClickable(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            // Integer division truncates to whole seconds: 59400 ms remaining shows 59 s.
            public void onTick(long millisUntilFinished) {
                // 更新UI显示倒计时
                captcha.setText("重新发送(" + (millisUntilFinished / 1000) + "s)");
            }

            public void onFinish() {
                captcha.setClickable(true);
                captcha.setText("获取验证码");
            }
        }.start();
    }

    /**
     * init click
     */
    private void initClick() {
        // Validates input in order (both fields filled, then agreement ticked) and only then shows
        // the waiting dialog and starts the request; each failed check shows a toast and returns
        // without any network call.
        loginButton.setOnClickListener(v -> {
            userPhoneNumber = userPhoneEditText.getText().toString();
            captchaText = captchaEditText.getText().toString();

            if (userPhoneNumber.isEmpty() || captchaText.isEmpty()) {
                Toast.makeText(this, "用户名或验证码不能为空", Toast.LENGTH_SHORT).show();
            } else {
                if (!isSelected) {
                    Toast.makeText(this, "请先勾选同意协议", Toast.LENGTH_SHORT).show();
                } else {
                    waitingDialog.show(getSupportFragmentManager(), "WaitingDialog");
                    // show() commits a fragment transaction that runs later, so the 100 ms delay
                    // gives the dialog time to attach before login() changes its state.
                    handler.postDelayed(()->{
                        waitingDialog.login();
                    }, 100);
                    // doInBackground only builds the request on an IO thread; ThreadUtils delivers
                    // the result to onSuccess on the main thread, where the Retrofit call is
                    // enqueued.
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<LoginRequest>() {
                        @Nullable
                        @Override
                        public LoginRequest doInBackground() throws Throwable {
                            LoginRequest loginRequest = new LoginRequest();
                            loginRequest.setPhone_number(userPhoneNumber);
                            loginRequest.setCode(captchaText);
                            LogUtils.d("login",GsonUtils.toJson(loginRequest));
                            return loginRequest;
                        }

                        @Override
                        public void onSuccess(LoginRequest result) {
                            // The login call authenticates with the launch token; the login token
                            // returned by the server replaces nothing here until setLoginToken
                            // below.
                            String launchToken = tokenManager.getLaunchToken();
                            ServerTokenClient.getTokenClient(launchToken)
                                    .create(ServerApi.class)
                                    .login(result)
                                    .enqueue(new Callback<LoginResponse>() {
                                @Override
                                public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                                    LoginResponse loginResponse = response.body();
                                    if (loginResponse != null) {
                                        Boolean success = loginResponse.getSuccess();
                                        // When success is true but data is null, the dialog is
                                        // dismissed and nothing else happens, so the user stays on
                                        // this screen.
                                        if (success) {
                                            waitingDialog.dismiss();
                                            LoginResponseData data = loginResponse.getData();
                                            if (data != null) {
                                                tokenManager.setLoginToken(data.getToken());
                                                UserInfo userInfo = data.getUserInfo();
                                                String vipExpiryTime = userInfo.getVipExpiryTime();
                                                // Stays 0 if the expiry string cannot be parsed on
                                                // the pre-O branch, which later counts as an expired
                                                // membership in the existing-user branch.
                                                long vipExpiryTimeMillis = 0;
                                                LocalDateTime vipExpiryDateTime = null;
                                                // java.time needs API 26; older devices fall back to
                                                // SimpleDateFormat with the same pattern.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                    // ISO_LOCAL_DATE_TIME expects a date and time joined
                                                    // by T with no zone or offset.
                                                    vipExpiryDateTime = LocalDateTime.parse(vipExpiryTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
                                                    // The string has no offset, so it is read as
                                                    // device-local time: the system zone's offset valid
                                                    // at that moment turns it into an Instant and then
                                                    // epoch milliseconds.
                                                    vipExpiryTimeMillis = vipExpiryDateTime.toInstant(ZoneOffset.systemDefault().getRules().getOffset(vipExpiryDateTime)).toEpochMilli();
                                                }else {

                                                    // The literal 'T' matches the ISO separator; the
                                                    // parsed Date uses the device's default time zone,
                                                    // matching the branch above.
                                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                                                    Date date = null;

                                                    try {
                                                        date = sdf.parse(vipExpiryTime);
                                                        vipExpiryTimeMillis = date.getTime();
                                                    } catch (ParseException e) {
                                                        LogUtils.e("login","Error parsing vipExpiryTime",e);
                                                    }
                                                }

                                                LogUtils.d("login","userInfo",GsonUtils.toJson(userInfo));
                                                // On the pre-O branch vipExpiryDateTime is never
                                                // assigned, so this logs null there.
                                                LogUtils.d("login","vipExpiryTime",vipExpiryDateTime);
                                                LogUtils.d("login","vipExpiryTimeMillis",vipExpiryTimeMillis);
                                                // 是否首次登陆， 首次登陆则插入数据库，不是首次则更新
                                                long finalVipExpiryTimeMillis = vipExpiryTimeMillis;
                                                // The callback receives the rows stored for this
                                                // phone number; an empty list means this device has
                                                // never stored the user, so a new row is inserted,
                                                // otherwise the first row is updated.
                                                DataBaseHelper.getInstance(getBaseContext()).selectUserInfoByPhoneNumber(userPhoneNumber, (users)->{
                                                    ArrayList<UserInfoEntity> entities = (ArrayList<UserInfoEntity>)users;
                                                    // 首次登陆
                                                    if (entities.isEmpty()) {
                                                        LogUtils.d("用户不存在");
                                                        // A first-time user starts with the VIP flag false
                                                        // here; the flag is set again from the server's
                                                        // isVip value after this query is issued.
                                                        LoginVipStatusManager.getInstance(getBaseContext()).SetVipStatus(false);
                                                        UserInfoEntity userInfoEntity = new UserInfoEntity();
                                                        userInfoEntity.setUid(userInfo.getUserid());
                                                        userInfoEntity.setNickname(userInfo.getNickname());
                                                        userInfoEntity.setPhoneNumber(userPhoneNumber);
                                                        userInfoEntity.setVip(userInfo.isVip());
                                                        userInfoEntity.setVipExpiryTime(finalVipExpiryTimeMillis);
                                                        // The insert callback's result is compared as text,
                                                        // and the code treats "-1" as a failed insert.
                                                        DataBaseHelper.getInstance(getBaseContext()).insertUserInfo(userInfoEntity, (inserted)->{
                                                            if (!inserted.toString().equals("-1")) {
                                                                LogUtils.d("插入成功");
                                                                // Reads the row back after inserting so the cached
                                                                // entity is the stored one rather than the object
                                                                // built above.
                                                                DataBaseHelper.getInstance(getBaseContext()).selectUserInfoByPhoneNumber(userPhoneNumber, (select)->{
                                                                    // 将获取的 userInfo 数据保存到本地缓存
                                                                    ArrayList<UserInfoEntity> insertedUsers = (ArrayList<UserInfoEntity>) select;
                                                                    UserInfoEntity insertedUser = insertedUsers.get(0);
                                                                    CacheUtils cacheUtils = new CacheUtils(getApplicationContext());
                                                                    cacheUtils.putUserInfoToCache(insertedUser);
                                                                });
                                                            }else {
                                                                LogUtils.d("插入失败");
                                                            }
                                                        });
                                                    }else {  // 用户数据已存在
                                                        LogUtils.d("用户存在");

                                                        // 将获取的 userInfo 数据保存到本地缓存， 更新已存在的而并非用登录返回的数据
                                                        UserInfoEntity userInfoEntity = entities.get(0);
                                                        userInfoEntity.setVip(userInfo.isVip());
                                                        userInfoEntity.setVipExpiryTime(finalVipExpiryTimeMillis);
                                                        // The row is located by its columnId, so the update
                                                        // needs the entity read from the database rather
                                                        // than one built from the response.
                                                        String columnId = userInfoEntity.getColumnId();
                                                        DataBaseHelper.getInstance(getBaseContext()).updateVipTimeAndStatus(columnId, finalVipExpiryTimeMillis, userInfo.isVip());
                                                        // 判断会员开始结束时间，并设置会员状态
                                                        if (finalVipExpiryTimeMillis > System.currentTimeMillis()) {
                                                            LoginVipStatusManager.getInstance(getBaseContext()).SetVipStatus(true);
                                                        }else {
                                                            LoginVipStatusManager.getInstance(getBaseContext()).SetVipStatus(false);
                                                        }
                                                        CacheUtils cacheUtils = new CacheUtils(getApplicationContext());
                                                        // Clearing before writing replaces any previously
                                                        // cached user with the refreshed entity.
                                                        cacheUtils.clearUserInfoCache();
                                                        cacheUtils.putUserInfoToCache(userInfoEntity);
                                                    }
                                                });
                                                LogUtils.d("is vip ",data.getUserInfo().isVip());

                                                // 设置全局登陆状态和会员状态
                                                LoginVipStatusManager.getInstance(getBaseContext()).SetVipStatus(data.getUserInfo().isVip());
                                                LoginVipStatusManager.getInstance(getBaseContext()).SetLoginStatus(true);

                                                //跳转主页面
                                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                                startActivity(intent);
                                                // finish() removes the login screen so Back from
                                                // MainActivity does not return here.
                                                finish();
                                            }
                                        } else {
                                            // The fail state appears after 100 ms and the dialog
                                            // closes at 2000 ms, so the failure is visible for
                                            // about 1.9 seconds.
                                            handler.postDelayed(()->{
                                                waitingDialog.loginFail();
                                            },100);
                                            handler.postDelayed(()->{
                                                waitingDialog.dismiss();
                                            }, 2000);
                                            String msg = loginResponse.getMsg();
                                            // Shows the server-supplied message for a rejected
                                            // login.
                                            Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        // 请求未成功时 body 为空，按失败处理
                                        onFailure(call, new HttpException(response));
                                    }
                                }

                                // Also reached from onResponse when the body is null, so network
                                // errors and HTTP errors both end with the same fail-then-dismiss
                                // sequence.
                                @Override
                                public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                                    LogUtils.d("login","fail",t.toString());
                                    handler.postDelayed(()->{
                                        waitingDialog.loginFail();
                                    },100);
                                    handler.postDelayed(()->{
                                        waitingDialog.dismiss();
                                    }, 2000);
                                }
                            });
                        }
                    });
                }
            }
        });

        /**
         * selected imageview
         */
        selectedImageView.setOnClickListener((v)->{
            // Swaps the checkbox drawable to match the new state before flipping the flag:
            // selected shows ic_selected, unselected shows ring.
            if (isSelected) {
                selectedImageView.setBackgroundResource(R.drawable.ring);
            } else {
                selectedImageView.setBackgroundResource(R.mipmap.ic_selected);
            }
            isSelected = !isSelected;
        });

        /**
         * captcha get sms
         */
        captcha.setOnClickListener((View v)->{
            // Only emptiness is checked; the phone number format is left to the server.
            if (userPhoneEditText.getText().toString().isEmpty()){
                Toast.makeText(this, "手机号为空，请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            // The countdown starts before the request is sent, so the button stays locked for 60
            // seconds even if sending fails.
            startCountdown();
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<SmsRequest>() {
                @Nullable
                @Override
                public SmsRequest doInBackground() throws Throwable {

                    SmsRequest smsRequest = new SmsRequest();
                    // Reads the field again on the IO thread rather than reusing the value checked
                    // above.
                    smsRequest.setPhone(userPhoneEditText.getText().toString());
                    LogUtils.d("SmsRequest",smsRequest.toString());
                    return smsRequest;
                }

                @Override
                public void onSuccess(SmsRequest result) {
                    // 获取LaunchToken
                    String launchToken = tokenManager.getLaunchToken();
                    ServerTokenClient.getTokenClient(launchToken)
                            .create(ServerApi.class)
                            .sms(result)
                            .enqueue(new Callback<SmsResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<SmsResponse> call, @NonNull Response<SmsResponse> response) {
                            SmsResponse smsResponse = response.body();
                            // A null body shows no message; only an explicit success of false or a
                            // transport failure produces the failure toast.
                            if (smsResponse != null) {
                                Boolean success = smsResponse.getSuccess();
                                LogUtils.d("SmsResponse",smsResponse.toString());
                                if (!success){
                                    Toast.makeText(LoginActivity.this, "验证码发送失败 请稍后再试", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<SmsResponse> call, @NonNull Throwable t) {
                            Toast.makeText(LoginActivity.this, "验证码发送失败 请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        });
    }

    /**
     * Turns the agreement sentence into text where each segment wrapped in u tags becomes a blue,
     * non-underlined link, interleaved with the plain segments in their original order.
     */
    private void test() {
        // Parts wrapped in u tags become links, and the rest stays plain text.
        String originalStr = "我已阅读并同意 <u>《隐私政策》</u> 和 <u>《用户协议》</u>并授权登录";

        // 正则表达式匹配 <u> 标签中的内容
        Pattern pattern = Pattern.compile("<u>(.*?)</u>");
        Matcher matcher = pattern.matcher(originalStr);
        ArrayList<String> linkToText = new ArrayList<>();
        while (matcher.find()) {
            linkToText.add(matcher.group(1));  // 获取匹配到的内容
        }

        // Splitting on the same pattern yields the plain text around the links: for this sentence
        // three pieces, the text before the first link, the text between the links, and the text
        // after the second.
        String[] split = originalStr.split("<u>.*?</u>");
        ArrayList<String> noLinkText = new ArrayList<>(Arrays.asList(split));
        // removeIf needs API 24; below that empty pieces stay, which only happens when a link sits
        // at the very start of the string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 使用removeIf方法移除列表中所有空字符串
            noLinkText.removeIf(String::isEmpty);
        }

        // 创建一个 SpannableStringBuilder，用于拼接最终显示的文本
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        ArrayList<SpannableStringBuilder> linkToText1 = new ArrayList<>();
        ArrayList<SpannableStringBuilder> noLinkText1 = new ArrayList<>();
        for (int i = 0; i < linkToText.size(); i++) {
            String str = linkToText.get(i);
            SpannableString spannableString = new SpannableString(str);
            // 添加点击事件
            int index = i;
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    // Overrides the default link color after super sets it; the underline is
                    // removed here.
                    ds.setColor(Color.parseColor("#0000FF"));
                }

                @Override
                public void onClick(@NonNull View widget) {

                    // Link order follows the order in the string: the first match opens the
                    // privacy page and the second the user agreement page, both from bundled
                    // assets.
                    if (index == 0) {
                        WebViewActivity.startToWeb("file:///android_asset/隐私协议.html", "隐私政策", LoginActivity.this);
                    } else if (index == 1) {
                        WebViewActivity.startToWeb("file:///android_asset/用户协议.html", "用户协议", LoginActivity.this);
                    }

                }
            }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            linkToText1.add(new SpannableStringBuilder(spannableString));
        }

        for (String str : noLinkText){
            SpannableString spannableString = new SpannableString(str);
            noLinkText1.add(new SpannableStringBuilder(spannableString));
        }
        // Alternates plain and link pieces: for three plain pieces and two links this appends
        // plain 0, link 0, plain 1, link 1, and the check below appends plain 2.
        int noLinkIndex = 0;  // 用于追踪noLinkText
        for (SpannableStringBuilder spannable : linkToText1){
            // Guards the case where there are fewer plain pieces than links, for example when
            // empty pieces were removed.
            if (noLinkIndex < noLinkText.size()){  // 确保索引不会超出范围
                spannableStringBuilder.append(noLinkText.get(noLinkIndex));
                noLinkIndex++;
            }
            spannableStringBuilder.append(spannable);
        }
        // Picks up the trailing plain piece left over after the last link.
        if (noLinkIndex < noLinkText.size()) {  // 检查是否还有noLinkText中的文本未处理
            spannableStringBuilder.append(noLinkText1.get(noLinkIndex));
        }

        termAndPolice.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpans.
        termAndPolice.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call, including the insets root and
        // initView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EdgeToEdge.enable(this);
        // Pads the root view by the system bar insets so content sits clear of the status and
        // navigation bars after edge-to-edge is enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The dialog and tokenManager are created before initClick so the click handlers never see
        // them null.
        waitingDialog = new WaitingDialog();
        getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        tokenManager = TokenManager.getInstance(getApplication());

        initView();
        test();
        initClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its onTick and onFinish do not keep updating the button after
        // the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


}

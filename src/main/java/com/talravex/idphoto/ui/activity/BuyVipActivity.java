/*
 * Shows the membership purchase screen: a scrolling list of plan choices, pay ways, rights and
 * tips, plus an agreement checkbox and a pay button. On pay, a request built on an IO thread asks
 * the server for a payment URL and order number, and a PullPayDialog opens that URL. When that
 * dialog calls back through PullPayDialogInterface, a confirm dialog appears. Either of its
 * buttons starts polling the order status until it is paid or retries run out. A paid order
 * refreshes the cached, stored and in-memory membership state and returns to MainActivity. The
 * selected plan and pay way, the retry counter and the dialogs are fields shared by these
 * callbacks.
 */
package com.talravex.idphoto.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.newnet.ServerApi;
import com.talravex.idphoto.newnet.ServerTokenClient;
import com.talravex.idphoto.newnet.request.CheckPayStatusRequest;
import com.talravex.idphoto.newnet.request.GetVipPayUrlRequest;
import com.talravex.idphoto.newnet.response.CheckPayStatusData;
import com.talravex.idphoto.newnet.response.CheckPayStatusResponse;
import com.talravex.idphoto.newnet.response.GetPayUrlResponse;
import com.talravex.idphoto.newnet.response.IsVipExpiredData;
import com.talravex.idphoto.newnet.response.IsVipExpiredResponse;
import com.talravex.idphoto.newnet.response.VipPayData;
import com.talravex.idphoto.ui.Entity.PayEntity;
import com.talravex.idphoto.ui.Entity.UserInfoEntity;
import com.talravex.idphoto.ui.Entity.VipEntity;
import com.talravex.idphoto.ui.PayConstant;
import com.talravex.idphoto.ui.adapter.BuyVipPayAdapter;
import com.talravex.idphoto.ui.adapter.PayLegalRightAdapter;
import com.talravex.idphoto.ui.adapter.PayTipsAdapter;
import com.talravex.idphoto.ui.adapter.SelectVipAdapter;
import com.talravex.idphoto.ui.base.BaseActivity;
import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.talravex.idphoto.ui.dialog.ConfirmPayDialog;
import com.talravex.idphoto.ui.dialog.PullPayDialog;
import com.talravex.idphoto.ui.dialog.WaitingDialog;
import com.talravex.idphoto.ui.utils.CacheUtils;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;
import com.talravex.idphoto.ui.utils.TokenManager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter4.QuickAdapterHelper;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the PullPayDialog callback target, so the dialog created after a pay URL arrives
 * reports back through onPullPaySuccess or onPullPayFail.
 */
public class BuyVipActivity extends BaseActivity implements PullPayDialog.PullPayDialogInterface {

    private ImageView iv;
    private View pay, include;
    private RecyclerView recyclerView;
    private TextView tv;
    /**
     * Toggled by the checkbox image; the pay button refuses to start a payment while this is
     * false.
     */
    private boolean isAgreed = false;
    private PullPayDialog pullPayDialog;
    private ConstraintLayout constraintLayout;
    ArrayList<PayEntity> payEntityList;
    /**
     * Reused for every layout switch; changeConstraint clones the live layout into it first, so
     * only the list's top constraint differs from what is on screen.
     */
    private ConstraintSet constraintSet = new ConstraintSet();
    private WaitingDialog waitingDialog;
    private PayEntity selectedPayEntity;
    private VipEntity selectedVipEntity;
    String loginToken;
    /**
     * Remembers which layout state is applied, so the scroll listener calls changeConstraint only
     * when the threshold is crossed and not on every scroll event.
     */
    private boolean isTopToBar = false;

    // 定义转换的阈值（可以根据需要调整）
    private int scrollThreshold = 150; // 以像素为单位
    /**
     * Read again on each status poll, so polling sends whatever login token is current then rather
     * than the one captured in loginToken.
     */
    private TokenManager tokenManager;

    /**
     * Main-thread handler that schedules the delayed retries of pollPaymentStatus.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts failed status checks for one order; onPullPaySuccess resets it to 0 before polling
     * starts, and pollPaymentStatus gives up once it reaches PayConstant.MAX_RETRIES.
     */
    private int retryCount = 0;


    /**
     * Builds the screen, starts a background membership-status check, and wires the list and
     * buttons. initData must run before getBuyVipPayAdapter because that adapter is built from
     * payEntityList. The same call also makes the two selection fields non-null before the pay
     * button can be pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_buy_vip);
        EdgeToEdge.enable(this);

        // With edge-to-edge enabled the root draws under the system bars, so it is padded by the
        // bar insets to keep content clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            }
        });
        waitingDialog = new WaitingDialog();

        TextView vipName = findViewById(R.id.activity_buy_vip_name);

        CacheUtils cacheUtils = new CacheUtils(getApplicationContext());
        UserInfoEntity userInfo = cacheUtils.getUserInfoFromCache();
        if (userInfo != null) {
            // The cached user's uid is shown in the name field; with no cached user the field
            // keeps its layout text.
            vipName.setText(userInfo.getUid());
        }
        TextView vipStatus = findViewById(R.id.activity_buy_vip_phone);
        TokenManager manager = TokenManager.getInstance(getApplication());
        loginToken = manager.getLoginToken();

        // The background step does no work. onSuccess, which this utility runs after the
        // background step, then enqueues the membership-status request.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onSuccess(Object o) {

                Call<IsVipExpiredResponse> vipExpired = ServerTokenClient.getTokenClient(loginToken).create(ServerApi.class).getVipExpired();

                vipExpired.enqueue(new Callback<IsVipExpiredResponse>() {
                    @Override
                    public void onResponse(Call<IsVipExpiredResponse> call, Response<IsVipExpiredResponse> response) {

                        IsVipExpiredResponse body = response.body();
                        // An empty body leaves the status text as laid out; a failed call is
                        // ignored too.
                        if (body == null) {
                            return;
                        }
                        IsVipExpiredData data = body.getData();
                        if(data != null){
                            data.getVipExpiryTime();
                            boolean isVip = data.isVip();
                            // Posted to the UI thread because the text view may only be changed
                            // there.
                            runOnUiThread(()->{
                                if(isVip){
                                    vipStatus.setText("已开通");
                                }else {
                                    vipStatus.setText("未开通");
                                }
                            }
                            );

                        }

                    }

                    @Override
                    public void onFailure(Call<IsVipExpiredResponse> call, Throwable t) {

                    }
                });

            }
        });


        tokenManager = TokenManager.getInstance(getApplication());
        initData();

        pay = findViewById(R.id.activity_buy_vip_bottom_bar);
        include = findViewById(R.id.activity_buy_vip_top_bar);
        iv = findViewById(R.id.iv);
        tv = findViewById(R.id.tv);
        iv.setImageResource(R.drawable.ring);

        include.setBackgroundResource(R.color.gray);
        TextView includeBottomBarText = pay.findViewById(R.id.include_login_text);
        includeBottomBarText.setText("立即支付");

        TextView includeTopBarText = include.findViewById(R.id.navigation_bar_top_title);
        includeTopBarText.setText("会员中心");

        recyclerView = findViewById(R.id.rv);

        SelectVipAdapter selectVipAdapter = getSelectVipAdapter();

        BuyVipPayAdapter buyVipPayAdapter = getBuyVipPayAdapter();

        PayLegalRightAdapter payLegalRightAdapter = new PayLegalRightAdapter();

        PayTipsAdapter payTipsAdapter = new PayTipsAdapter();
        //监听滚动条
        constraintLayout = findViewById(R.id.main);
        // Captures the initial layout so constraint changes start from the real on-screen state.
        constraintSet.clone(constraintLayout);

        // 添加滚动监听器
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int totalScroll = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is the per-event change, so the running sum tracks total scroll offset. For
                // example, scrolling down 100 then 60 px gives 160, which passes the 150 threshold
                // and moves the list up. Scrolling back 20 gives 140 and restores the original
                // layout.
                totalScroll += dy;

                if (totalScroll > scrollThreshold && !isTopToBar) {
                    changeConstraint(true);
                    isTopToBar = true;
                } else if (totalScroll <= scrollThreshold && isTopToBar) {
                    changeConstraint(false);
                    isTopToBar = false;
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));
        // Chains the four adapters into one so they show as consecutive sections in a single list:
        // plans, then pay ways, rights and tips.
        QuickAdapterHelper helper = new QuickAdapterHelper.Builder(selectVipAdapter).build();
        helper.addAfterAdapter(buyVipPayAdapter);
        helper.addAfterAdapter(payLegalRightAdapter);
        helper.addAfterAdapter(payTipsAdapter);
        recyclerView.setAdapter(helper.getAdapter());

        //点击事件
        click();

    }

    /**
     * Switches the list's top anchor. true attaches it to the parent's top (0 is
     * ConstraintSet.PARENT_ID); false attaches it below the header view. Cloning first keeps every
     * other constraint as currently laid out.
     */
    private void changeConstraint(boolean b) {
        constraintSet.clone(constraintLayout);

        // 滚动超过阈值时，将列表顶部连接到父布局顶部
        if (b) {
            constraintSet.connect(R.id.rv, ConstraintSet.TOP, 0, ConstraintSet.TOP);
            // 否则将列表顶部连接到头部视图底部
        } else {
            constraintSet.connect(R.id.rv, ConstraintSet.TOP, R.id.activity_buy_vip_shotHead, ConstraintSet.BOTTOM);
        }

        // 使用 TransitionManager 来平滑约束变化的过渡
        TransitionManager.beginDelayedTransition(constraintLayout); // 创建一个平滑过渡
        constraintSet.applyTo(constraintLayout); // 应用新的约束

    }

    /**
     * Multiplies by screen density and truncates; for example 10 dp at density 2.75 gives 27.5,
     * returned as 27 px.
     */
    private int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }


    /**
     * Only the pay-way label is copied into a fresh entity. The pay button tests that label for
     * null to decide whether to fall back to the first list entry.
     */
    private BuyVipPayAdapter getBuyVipPayAdapter() {
        BuyVipPayAdapter buyVipPayAdapter = new BuyVipPayAdapter(payEntityList);
        buyVipPayAdapter.setOnClickListener(payEntity -> {
            LogUtils.d("点击了第" + payEntity.getPayWay() + "个");
            selectedPayEntity = new PayEntity();
            selectedPayEntity.setPayWay(payEntity.getPayWay());
        });
        return buyVipPayAdapter;
    }

    /**
     * Copies id and name of the tapped plan. The pay button treats a null name as "nothing chosen"
     * and falls back to plan id 1.
     */
    private SelectVipAdapter getSelectVipAdapter() {
        SelectVipAdapter selectVipAdapter = new SelectVipAdapter();
        selectVipAdapter.setSelectedVipCallBack(vipEntity -> {
            Toast.makeText(getBaseContext(), "选中了" + vipEntity.getVipName(), Toast.LENGTH_SHORT).show();
            selectedVipEntity = new VipEntity();
            selectedVipEntity.setId(vipEntity.getId());
            selectedVipEntity.setVipName(vipEntity.getVipName());
        });
        return selectVipAdapter;
    }

    /**
     * Turns links[i] into a blue, non-underlined clickable span covering the whole string. Only
     * index 0 opens the agreement page from the app's assets; taps on any other index do nothing.
     */
    private SpannableString getSpannableString(ArrayList<String> links, int i) {
        String s = links.get(i);
        SpannableString ss = new SpannableString(s);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.blue));
            }

            @Override
            public void onClick(View widget) {
                //跳转页面
                if (i == 0) {
                    WebViewActivity.startToWeb("file:///android_asset/会员服务协议.html", "会员服务协议", BuyVipActivity.this);

                }
            }
        }, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Registers the checkbox, agreement-text, back and pay handlers; it must run after the views
     * are looked up in onCreate.
     */
    public void click() {
        //设置勾选时和不勾选时的样式
        iv.setOnClickListener(v -> {
            // The icon is set from the old value before the flag flips, so the selected icon
            // appears when turning agreement on.
            if (!isAgreed) {
                iv.setImageResource(R.mipmap.ic_selected);
            } else {
                iv.setImageResource(R.drawable.ring);
            }
            isAgreed = !isAgreed;
        });
        //协议文字的点击事件
        payItemTvClick();
        //返回按钮的点击事件
        include.findViewById(R.id.navigation_bar_top_back).setOnClickListener(v -> {
            finish();
        });
        pay.setOnClickListener(v -> {

            if (!isAgreed) {
                Toast.makeText(getBaseContext(), "请先阅读并同意用户协议", Toast.LENGTH_SHORT).show();
            } else {
                //1.如果勾选了，点击支付按钮，需要弹出一个dialog，提示用户支付
                waitingDialog.show(getSupportFragmentManager(), "WaitingDialog");
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    waitingDialog.pullPay();
                }, 100);
                //拉起支付，返回
                if(selectedVipEntity.getVipName() == null){
                    selectedVipEntity.setId(1);
                }
                if(selectedPayEntity.getPayWay()==null){
                    selectedPayEntity = payEntityList.get(0);
                }

                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<GetVipPayUrlRequest>() {

                    @Override
                    public GetVipPayUrlRequest doInBackground() throws Throwable {
                        GetVipPayUrlRequest getVipPayUrlRequest = new GetVipPayUrlRequest();
                        if (selectedPayEntity.getPayWay().equals("微信")) {
                            getVipPayUrlRequest.setPay_channel("weixinH5");
                        } else if (selectedPayEntity.getPayWay().equals("支付宝")) {
                            getVipPayUrlRequest.setPay_channel("AlipayH5");
                        }

                        getVipPayUrlRequest.setClient_ip("203.0.113.10");
                        getVipPayUrlRequest.setVip_id(selectedVipEntity.getId());
                        LogUtils.d("GetVipPayUrlRequest",getVipPayUrlRequest.toString());

                        return getVipPayUrlRequest;
                    }

                    @Override
                    public void onSuccess(GetVipPayUrlRequest getVipPayUrlRequest) {

                        // Uses the token read in onCreate; the request object was built off the
                        // main thread and is sent from onSuccess.
                        Call<GetPayUrlResponse> vipPayUrl = ServerTokenClient.getTokenClient(loginToken).create(ServerApi.class).getVipPayUrl(getVipPayUrlRequest);

                        vipPayUrl.enqueue(new Callback<GetPayUrlResponse>() {
                            @Override
                            public void onResponse(Call<GetPayUrlResponse> call, Response<GetPayUrlResponse> response) {
                                GetPayUrlResponse body = response.body();
                                // With no body or no data, no pay dialog opens and the waiting
                                // dialog stays as it is.
                                if (body == null) {
                                    return;
                                }
                                VipPayData data = body.getData();
                                if (data != null) {
                                    String url = data.getUrl();
                                    String out_trade_no = data.getOut_trade_no();
                                    LogUtils.d("GetPayUrlResponse", url);
                                    LogUtils.d("GetPayUrlResponse", out_trade_no);

                                    // The order number travels with the dialog and comes back in
                                    // onPullPaySuccess, which is how polling learns which order to
                                    // check.
                                    pullPayDialog = new PullPayDialog(url, out_trade_no);
                                    pullPayDialog.setPullPayDialogInterface(BuyVipActivity.this);

                                    pullPayDialog.show(getSupportFragmentManager(), "PullPayDialog");

                                }
                            }

                            @Override
                            public void onFailure(Call<GetPayUrlResponse> call, Throwable t) {

                                // A network failure is only logged; no dialog opens.
                                LogUtils.d("GetPayUrlResponse", t.getMessage());


                            }
                        });

                    }
                });

            }
        });

    }


    /**
     * Creates both selection holders with empty fields, which later code reads as "nothing
     * chosen". It also builds the fixed two-entry pay list whose first entry is the default pay
     * way.
     */
    public void initData() {
        selectedVipEntity = new VipEntity();
        selectedPayEntity = new PayEntity();
        payEntityList = new ArrayList<>();

        payEntityList.add(new PayEntity("微信", R.mipmap.ic_wx, R.drawable.ring));
        payEntityList.add(new PayEntity("支付宝", R.mipmap.ic_zfb, R.drawable.ring));

    }

    /**
     * Checks one order's payment state and re-schedules itself through handler every
     * PayConstant.POLLING_INTERVAL until the order is paid or retryCount reaches
     * PayConstant.MAX_RETRIES. A missing body, a false success flag, an unpaid status and a
     * network failure each raise retryCount before the next delayed call.
     */
    private void pollPaymentStatus(String outTradeNo) {

        // Runs on every poll, so the pay dialog is closed however polling was reached.
        if (pullPayDialog != null) {
            pullPayDialog.dismiss();
        }

        if (retryCount < PayConstant.MAX_RETRIES) {
            //轮询服务器，查询是否支付成功
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<CheckPayStatusRequest>() {

                @Override
                public CheckPayStatusRequest doInBackground() throws Throwable {
                    CheckPayStatusRequest checkPayStatusRequest = new CheckPayStatusRequest();
                    checkPayStatusRequest.setOut_trade_no(outTradeNo);
                    LogUtils.d("Buyvip", checkPayStatusRequest.toString());
                    return checkPayStatusRequest;
                }

                @Override
                public void onSuccess(CheckPayStatusRequest checkPayStatusRequest) {
                    // Reads the token fresh for each poll instead of using loginToken from
                    // onCreate.
                    String loginToken = tokenManager.getLoginToken();

                    Call<CheckPayStatusResponse> payStatus = ServerTokenClient.getTokenClient(loginToken).create(ServerApi.class).getPayStatus(checkPayStatusRequest);

                    payStatus.enqueue(new Callback<CheckPayStatusResponse>() {
                        @Override
                        public void onResponse(Call<CheckPayStatusResponse> call, Response<CheckPayStatusResponse> response) {
                            CheckPayStatusResponse body = response.body();
                            if (body == null) {
                                retryCount++;
                                handler.postDelayed(() -> pollPaymentStatus(outTradeNo), PayConstant.POLLING_INTERVAL);
                            } else {
                                Boolean success = body.getSuccess();
                                if (!success) {
                                    retryCount++;
                                    handler.postDelayed(() -> pollPaymentStatus(outTradeNo), PayConstant.POLLING_INTERVAL);
                                }
                                CheckPayStatusData data = body.getData();
                                if (data != null) {
                                    String responseOutTradeNo = data.getOutTradeNo();
                                    Boolean payStatus = data.getPayStatus();
                                    LogUtils.d("Buyvip", responseOutTradeNo);
                                    LogUtils.d("Buyvip", payStatus.toString());

                                    // A paid order shows a success dialog, reloads membership data
                                    // from the server to update local state, and two seconds later
                                    // opens MainActivity.
                                    if (payStatus) {
                                        WaitingDialog successDialog = new WaitingDialog();
                                        successDialog.show(getSupportFragmentManager(), "WaitingDialog");
                                        successDialog.paySuccess();

                                        String newLoginToken = tokenManager.getLoginToken();

                                        Call<IsVipExpiredResponse> vipExpired = ServerTokenClient.getTokenClient(newLoginToken).create(ServerApi.class).getVipExpired();

                                        vipExpired.enqueue(new Callback<IsVipExpiredResponse>() {
                                            @Override
                                            public void onResponse(Call<IsVipExpiredResponse> call, Response<IsVipExpiredResponse> response) {

                                                IsVipExpiredResponse body = response.body();
                                                if (body == null) {
                                                    return;
                                                }
                                                IsVipExpiredData data = body.getData();
                                                if (data != null) {
                                                    String vipExpiryTime = data.getVipExpiryTime();

                                                    LogUtils.d("Buyvip", vipExpiryTime);
                                                    LogUtils.d("Buyvip", data.isVip());

                                                    Long timestamp = null;
                                                    // The expiry string is parsed with the yyyy-MM-dd
                                                    // HH:mm:ss pattern in the device's default zone and
                                                    // converted to epoch milliseconds. Below API 26, or
                                                    // when parsing throws, timestamp stays null and null
                                                    // is what gets stored.
                                                    if (vipExpiryTime != null && !vipExpiryTime.isEmpty()) {
                                                        try {
                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                                                                LocalDateTime dateTime = null;
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                    dateTime = LocalDateTime.parse(vipExpiryTime, formatter);
                                                                }
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                    timestamp = dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                                                                    LogUtils.d("Buyvip", timestamp);
                                                                }
                                                            }
                                                        } catch (Exception e) {
                                                            LogUtils.e("Buyvip", "vipExpiryTime 转换为 Long 失败: " + e.getMessage());
                                                        }
                                                    }


                                                    // The new state is written to three places: the
                                                    // cached user info, LoginVipStatusManager, and the
                                                    // database row found by the cached phone number.
                                                    boolean vip = data.isVip();
                                                    CacheUtils cacheUtils = new CacheUtils(getApplication());
                                                    UserInfoEntity userInfoEntity = cacheUtils.getUserInfoFromCache();
                                                    userInfoEntity.setVip(vip);
                                                    userInfoEntity.setVipExpiryTime(timestamp);
                                                    cacheUtils.putUserInfoToCache(userInfoEntity);


                                                    LoginVipStatusManager instance = LoginVipStatusManager.getInstance(getBaseContext());
                                                    instance.SetVipStatus(vip);

                                                    String phone = userInfoEntity.getPhoneNumber();
                                                    boolean b = DataBaseHelper.getInstance(getBaseContext())
                                                            .updateVipExpiryTimeByPhone(phone, timestamp, vip);
                                                    LogUtils.d("Buyvip DataBaseHelper", b);
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<IsVipExpiredResponse> call, Throwable t) {

                                            }
                                        });

                                        successDialog.dismiss();

                                        // The two-second delay leaves time for the success dialog
                                        // before leaving. The extra "2" tells MainActivity which
                                        // fragment to open.
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            Intent intent = new Intent(getBaseContext(), MainActivity.class);
                                            intent.putExtra("currentFragment", "2");

                                            startActivity(intent);
                                            finish();
                                        }, 2000);

                                    } else {
                                        retryCount++;
                                        // 延迟后重试
                                        handler.postDelayed(() -> pollPaymentStatus(outTradeNo), PayConstant.POLLING_INTERVAL);
                                        LogUtils.d("Buyvip", "支付失败");
                                        // 支付失败，不直接结束，而是延迟后再查。
                                    }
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
            // Retries are used up: after 100 ms the waiting dialog shows failure, and at 3 s it is
            // closed.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                waitingDialog.payFail();
            }, 100);

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                waitingDialog.dismiss();
            }, 3000);
            LogUtils.d("Buyvip", "支付失败");
            Toast.makeText(getBaseContext(), "支付失败", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Builds the agreement line by splitting the marked-up text into underlined link parts and
     * plain parts, then interleaving them plain-first. With the text here, links holds the one
     * bracketed title and nonLinks holds the leading phrase. The loop appends that phrase, then
     * the link span, which leaves nonLinkIndex at 1. Because nonLinks also has size 1, no trailing
     * plain part is appended.
     */
    private void payItemTvClick() {
        String text = "支付即同意 <u>《会员服务协议》</u>";
        //匹配html标签的正则表达式
        String regex = "<u>(.*?)</u>";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);

        ArrayList<String> links = new ArrayList<>();
        while (matcher.find()) {
            links.add(matcher.group(1));
        }
        ArrayList<String> nonLinks = new ArrayList<>(Arrays.asList(text.split("<u>.*?</u>")));
        // Empty pieces are removed only on API 24 and above, where removeIf exists. String.split
        // already drops trailing empty strings, but a leading empty piece would remain on older
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            nonLinks.removeIf(String::isEmpty);
        }
        ArrayList<SpannableStringBuilder> linkSpans = new ArrayList<>();
        ArrayList<SpannableStringBuilder> linkNonSpans = new ArrayList<>();

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int nonLinkIndex = 0;

        for (int i = 0; i < links.size(); i++) {
            SpannableString ss = getSpannableString(links, i);
            linkSpans.add(new SpannableStringBuilder(ss));
        }

        for (String nonLink : nonLinks) {
            SpannableString ss = new SpannableString(nonLink);
            linkNonSpans.add(new SpannableStringBuilder(ss));
        }
        for (SpannableStringBuilder linkSpan : linkSpans) {
            if (nonLinkIndex < nonLinks.size()) {
                ssb.append(nonLinks.get(nonLinkIndex));
                nonLinkIndex++;
            }
            ssb.append(linkSpan);
        }

        if (nonLinkIndex < nonLinks.size()) {
            ssb.append(linkNonSpans.get(nonLinkIndex));
        }
        tv.setText(ssb);
        // Without LinkMovementMethod the ClickableSpan would draw but ignore taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Called by PullPayDialog after the payment page was opened. Both earlier dialogs close and a
     * confirm dialog asks the user about the payment. Confirm and cancel both reset retryCount and
     * start polling, so the outcome is decided by the server's status, not by the button. A null
     * order number starts no polling.
     */
    @Override
    public void onPullPaySuccess(String outTradeNo) {
        pullPayDialog.dismiss();
        waitingDialog.dismiss();
        ConfirmPayDialog confirmPayDialog = new ConfirmPayDialog();
        confirmPayDialog.show(getSupportFragmentManager(), "ConfirmPayDialog");
        confirmPayDialog.setListener(new ConfirmPayDialog.OnConfirmPayListener() {
            @Override
            public void onConfirmPay() {
                confirmPayDialog.dismiss();
                retryCount = 0; // 重置重试次数
                if (outTradeNo != null) {
                    pollPaymentStatus(outTradeNo);
                }
            }

            @Override
            public void onCancelPay() {
                confirmPayDialog.dismiss();
                retryCount = 0; // 重置重试次数
                if (outTradeNo != null) {
                    pollPaymentStatus(outTradeNo);
                }
            }
        });
    }


    /**
     * Only the pay dialog is closed; the waiting dialog and selections stay as they are.
     */
    @Override
    public void onPullPayFail() {
        pullPayDialog.dismiss();
        LogUtils.d("Buyvip", "onPullPayFail");

    }
}

/*
 * Acts as the app's entry screen: it hides the system bars, then either shows the privacy dialog
 * or goes straight to MainActivity. The dialog appears on the first run and keeps appearing until
 * the user agrees. Before leaving, the screen may report the device to the server. The OAID comes
 * back through UMConfigure, the rest of the LaunchRequest is filled on the IO pool, and Retrofit
 * sends it; a returned token is saved through TokenManager. On later starts the report goes out
 * only while the stored launch token is empty, but agreeing in the dialog always sends it.
 * Navigation never waits for this chain, so the report and token save can finish after the
 * activity has called finish().
 */
package com.talravex.idphoto.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talravex.idphoto.BuildConfig;
import com.talravex.idphoto.R;
import com.talravex.idphoto.newnet.ServerApi;
import com.talravex.idphoto.newnet.ServerClient;
import com.talravex.idphoto.newnet.request.LaunchRequest;
import com.talravex.idphoto.newnet.response.NewLaunchResponse;
import com.talravex.idphoto.newnet.response.TokenData;
import com.talravex.idphoto.ui.base.BaseActivity;
import com.talravex.idphoto.ui.dialog.PrivateDialog;
import com.talravex.idphoto.ui.utils.PhoneUtils;
import com.talravex.idphoto.ui.utils.TokenManager;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PrivateDialog.PrivateDialogListener so the dialog shown in onCreate can call onAgree
 * or onDisagree on this activity.
 */
public class LoadingActivity extends BaseActivity implements PrivateDialog.PrivateDialogListener {

    /**
     * Counts disagree taps for this activity instance only; it is not saved anywhere, so a
     * recreated activity starts again from 0.
     */
    private int clickDisagreeCount = 0;

    /**
     * Assigned in onCreate before either report path starts; the Retrofit callbacks in both paths
     * read it later to store the token.
     */
    private TokenManager tokenManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById(R.id.main) below, otherwise there is no view
        // to attach the insets listener to.
        setContentView(R.layout.activity_loading_page);

        // 启用边到边显示
        EdgeToEdge.enable(this);
        // Pads the root "main" view by the system bar insets so content is not drawn under the
        // bars; returning the same insets leaves them unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        tokenManager = TokenManager.getInstance(getApplication());

        // 隐藏状态栏和导航栏
        if (Build.VERSION.SDK_INT >= 30) {
            // API 30 及以上版本使用新的 API
            getWindow().setDecorFitsSystemWindows(false);
            // On API 30 and above both bars are hidden, and a swipe shows them only for a moment;
            // the setSystemUiVisibility call after this block runs on every API level, including
            // 30 and above.
            getWindow()
                    .getInsetsController()
                    .hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            getWindow()
                    .getInsetsController()
                    .setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }

        // 隐藏系统UI（兼容旧版本）
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        // The "AppPrefs" file and "isFirstRun" key are also written in onAgree; both names must
        // match there or the dialog will show on every start.
        SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);

        // A missing key reads as true, so a fresh install or cleared app data shows the dialog.
        boolean isFirstRun = prefs.getBoolean("isFirstRun", true);
        if (isFirstRun) {
            // 显示用户协议弹窗; isFirstRun is cleared only in onAgree, so until the user agrees
            // every start asks again.
            PrivateDialog dialog = new PrivateDialog();
            // Registers this activity so the dialog can call back into onAgree and onDisagree
            // below.
            dialog.setListener(this);
            // MainActivity is not started on this branch; leaving the screen depends on onAgree or
            // on the second onDisagree.
            dialog.show(getSupportFragmentManager(), "privateDialog");
        } else {
            // The stored token decides whether a report is needed: empty means no earlier launch
            // response has stored one.
            String launchToken = tokenManager.getLaunchToken();
            // One request object is filled in two steps, the OAID in the listener and the rest on
            // the IO thread; the same instance is then handed to onSuccess.
            LaunchRequest commonApiParam = new LaunchRequest();
            if (launchToken.isEmpty()) {
                // Everything after this, including the network call, starts from onGetOaid, so no
                // report is sent unless the listener is called.
                UMConfigure.getOaid(
                        getApplicationContext(),
                        new OnGetOaidListener() {
                            @Override
                            public void onGetOaid(String oaid) {
                                // The OAID is stored exactly as received, with no null or empty
                                // check.
                                commonApiParam.setOaid(oaid);
                                // 在IO线程收集设备参数
                                ThreadUtils.executeByIo(
                                        new ThreadUtils.SimpleTask<LaunchRequest>() {
                                            @Override
                                            public LaunchRequest doInBackground() throws Throwable {
                                                // Channel, package and version are the build's
                                                // here. The onAgree branch sends fixed literals
                                                // that differ, so check both when changing either.
                                                commonApiParam.setChannelName(BuildConfig.FLAVOR);
                                                commonApiParam.setPackageName(BuildConfig.APPLICATION_ID);
                                                commonApiParam.setVersionName(BuildConfig.VERSION_NAME);
                                                commonApiParam.setVersionCode((long) BuildConfig.VERSION_CODE);
                                                commonApiParam.setManufacturer(Build.MANUFACTURER);
                                                commonApiParam.setBrand(Build.BRAND);
                                                commonApiParam.setModel(Build.MODEL);
                                                commonApiParam.setCodename(Build.DEVICE);
                                                // A null IMEI is replaced below by a single space so
                                                // the field is never null; an empty string is kept
                                                // as it is.
                                                commonApiParam.setImei(
                                                        PhoneUtils.getIMEI(
                                                                getApplicationContext()));
                                                if (commonApiParam.getImei() == null) {
                                                    commonApiParam.setImei(" ");
                                                }
                                                // IDFA is always a single space on this path.
                                                commonApiParam.setIdfa(" ");
                                                // Same rule as the IMEI: only a null MAC becomes a
                                                // single space.
                                                commonApiParam.setMac(PhoneUtils.getMAC());
                                                if (commonApiParam.getMac() == null) {
                                                    commonApiParam.setMac(" ");
                                                }
                                                commonApiParam.setDeviceIdentifier(
                                                        DeviceUtils.getAndroidID());
                                                // The SDK level is sent as decimal text, so API 33
                                                // sends "33".
                                                commonApiParam.setSdkVersion(
                                                        String.valueOf(Build.VERSION.SDK_INT));
                                                commonApiParam.setReleaseVersion(
                                                        Build.VERSION.RELEASE);
                                                // Height comes first: a 1080 wide, 2400 high screen
                                                // sends "2400x1080".
                                                commonApiParam.setScreenSize(
                                                        ScreenUtils.getScreenHeight()
                                                                + "x"
                                                                + ScreenUtils.getScreenWidth());

                                                // Logs the filled request under the tag
                                                // "LaunchRequest" before it is returned.
                                                LogUtils.d(
                                                        "LaunchRequest",
                                                        "commonApiParam",
                                                        commonApiParam.toString());
                                                // The returned object is the same one created in
                                                // onCreate, passed on to onSuccess.
                                                return commonApiParam;
                                            }

                                            // Sends the filled request; a new ServerApi is created
                                            // from ServerClient's client on every call.
                                            @Override
                                            public void onSuccess(LaunchRequest result) {
                                                // 上报启动信息并保存返回的 token
                                                ServerApi serverApi =
                                                        ServerClient.getClient()
                                                                .create(ServerApi.class);
                                                // enqueue returns at once, so toMainActivity has
                                                // usually already run when the answer arrives.
                                                serverApi
                                                        .launch(result)
                                                        .enqueue(
                                                                new Callback<NewLaunchResponse>() {
                                                                    @Override
                                                                    public void onResponse(
                                                                            @NonNull
                                                                                    Call<
                                                                                                    NewLaunchResponse>
                                                                                            call,
                                                                            @NonNull
                                                                                    Response<
                                                                                                    NewLaunchResponse>
                                                                                            response) {
                                                                        // Retrofit's body() is null for a non-2xx response
                                                                        // or an empty body; in that case nothing is stored
                                                                        // or logged.
                                                                        NewLaunchResponse
                                                                                newLaunchResponse =
                                                                                        response
                                                                                                .body();
                                                                        if (newLaunchResponse
                                                                                != null) {
                                                                            LogUtils.d(
                                                                                    "LaunchRequest",
                                                                                    "onResponse",
                                                                                    newLaunchResponse
                                                                                            .toString());
                                                                            TokenData tokenData =
                                                                                    newLaunchResponse
                                                                                            .getData();
                                                                            // Once a non-empty token is stored, later launches
                                                                            // skip the whole report branch. A failure answer
                                                                            // carries no data and stores nothing.
                                                                            if (tokenData != null) {
                                                                                tokenManager
                                                                                        .setLaunchToken(
                                                                                                tokenData
                                                                                                        .getToken());
                                                                            }
                                                                            // success and msg are only logged: a response whose
                                                                            // success is false but which still carries data
                                                                            // stores its token anyway, because the store above
                                                                            // checks only tokenData.
                                                                            Boolean success =
                                                                                    newLaunchResponse
                                                                                            .getSuccess();
                                                                            String msg =
                                                                                    newLaunchResponse
                                                                                            .getMsg();
                                                                            LogUtils.d(
                                                                                    "LaunchRequest",
                                                                                    "onResponse",
                                                                                    success
                                                                                            + " "
                                                                                            + msg);
                                                                        }
                                                                    }

                                                                    // A network or parse failure is only logged; the
                                                                    // token stays empty, so the next non-first start
                                                                    // runs this report branch again.
                                                                    @Override
                                                                    public void onFailure(
                                                                            @NonNull
                                                                                    Call<
                                                                                                    NewLaunchResponse>
                                                                                            call,
                                                                            @NonNull
                                                                                    Throwable t) {
                                                                        LogUtils.d(
                                                                                "LaunchRequest",
                                                                                "onFailure",
                                                                                t.toString());
                                                                    }
                                                                });
                                            }
                                        });
                            }
                        });
            }
            // Reached right after getOaid is called, without waiting for the OAID or the server;
            // finish() then ends this screen while the report chain goes on.
            toMainActivity();
        }
    }

    /**
     * Starts MainActivity and finishes this activity so Back from MainActivity does not return to
     * the loading screen; both the onCreate branch and onAgree end here.
     */
    public void toMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onAgree() {
        // apply() writes to disk in the background but updates the in-memory preferences at once;
        // the flag is set first, so the dialog stays gone even if the report below fails.
        getSharedPreferences("AppPrefs", MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();
        // Unlike onCreate, no launch token check is made here: every agree sends a report and
        // stores any returned token through setLaunchToken.
        LaunchRequest commonApiParam = new LaunchRequest();
        UMConfigure.getOaid(
                getApplicationContext(),
                new OnGetOaidListener() {
                    @Override
                    public void onGetOaid(String oaid) {
                        commonApiParam.setOaid(oaid);
                        // 在IO线程收集设备参数
                        ThreadUtils.executeByIo(
                                new ThreadUtils.SimpleTask<LaunchRequest>() {
                                    @Override
                                    public LaunchRequest doInBackground() throws Throwable {
                                        // Channel, package and version fields below are fixed
                                        // values; the device fields from here on are collected the
                                        // same way as in onCreate.
                                        commonApiParam.setChannelName("test");
                                        commonApiParam.setPackageName("com.example.twinkleidphoto");
                                        commonApiParam.setVersionName("1.0.0");
                                        commonApiParam.setVersionCode(1L);
                                        commonApiParam.setManufacturer(Build.MANUFACTURER);
                                        commonApiParam.setBrand(Build.BRAND);
                                        commonApiParam.setModel(Build.MODEL);
                                        commonApiParam.setCodename(Build.DEVICE);
                                        // Same null rule as in onCreate: a null IMEI becomes a
                                        // single space.
                                        commonApiParam.setImei(
                                                PhoneUtils.getIMEI(getApplicationContext()));
                                        if (commonApiParam.getImei() == null) {
                                            commonApiParam.setImei(" ");
                                        }
                                        commonApiParam.setIdfa(" ");
                                        // A null MAC likewise becomes a single space.
                                        commonApiParam.setMac(PhoneUtils.getMAC());
                                        if (commonApiParam.getMac() == null) {
                                            commonApiParam.setMac(" ");
                                        }
                                        commonApiParam.setDeviceIdentifier(
                                                DeviceUtils.getAndroidID());
                                        commonApiParam.setSdkVersion(
                                                String.valueOf(Build.VERSION.SDK_INT));
                                        commonApiParam.setReleaseVersion(Build.VERSION.RELEASE);
                                        // Same "heightxwidth" order as in onCreate, so both paths
                                        // send screen sizes in one format.
                                        commonApiParam.setScreenSize(
                                                ScreenUtils.getScreenHeight()
                                                        + "x"
                                                        + ScreenUtils.getScreenWidth());

                                        LogUtils.d(
                                                "LaunchRequest",
                                                "commonApiParam",
                                                commonApiParam.toString());
                                        return commonApiParam;
                                    }

                                    // Same Retrofit path as in onCreate: enqueue does not block,
                                    // and the answer is handled in the callback below.
                                    @Override
                                    public void onSuccess(LaunchRequest result) {
                                        // 上报启动信息并保存返回的 token
                                        ServerApi serverApi =
                                                ServerClient.getClient().create(ServerApi.class);
                                        serverApi
                                                .launch(result)
                                                .enqueue(
                                                        new Callback<NewLaunchResponse>() {
                                                            @Override
                                                            public void onResponse(
                                                                    @NonNull
                                                                            Call<NewLaunchResponse>
                                                                                    call,
                                                                    @NonNull
                                                                            Response<
                                                                                            NewLaunchResponse>
                                                                                    response) {
                                                                // A null body, as for a non-2xx response, skips both
                                                                // storing and logging.
                                                                NewLaunchResponse newLaunchResponse =
                                                                        response.body();
                                                                if (newLaunchResponse != null) {
                                                                    LogUtils.d(
                                                                            "LaunchRequest",
                                                                            "onResponse",
                                                                            newLaunchResponse
                                                                                    .toString());
                                                                    TokenData tokenData =
                                                                            newLaunchResponse
                                                                                    .getData();
                                                                    // The token is stored whenever data is present,
                                                                    // whatever the success flag says.
                                                                    if (tokenData != null) {
                                                                        tokenManager.setLaunchToken(
                                                                                tokenData.getToken());
                                                                    }
                                                                    Boolean success =
                                                                            newLaunchResponse
                                                                                    .getSuccess();
                                                                    String msg =
                                                                            newLaunchResponse
                                                                                    .getMsg();
                                                                    LogUtils.d(
                                                                            "LaunchRequest",
                                                                            "onResponse",
                                                                            success
                                                                                    + " "
                                                                                    + msg);
                                                                }
                                                            }

                                                            // Only logged; since isFirstRun is already false and
                                                            // no token was stored, the next start reports again
                                                            // through the onCreate branch.
                                                            @Override
                                                            public void onFailure(
                                                                    @NonNull
                                                                            Call<NewLaunchResponse>
                                                                                    call,
                                                                    @NonNull Throwable t) {
                                                                LogUtils.d(
                                                                        "LaunchRequest",
                                                                        "onFailure",
                                                                        t.toString());
                                                            }
                                                        });
                                    }
                                });
                    }
                });
        // Navigates at once, as in onCreate, without waiting for the OAID or the network call.
        toMainActivity();
    }

    /**
     * Closes the screen only on the tap that brings the count to exactly 2. On the first tap the
     * count becomes 1 and nothing happens here. On the second it becomes 2 and finish() runs
     * without clearing isFirstRun, so the next start shows the dialog again.
     */
    @Override
    public void onDisagree() {
        clickDisagreeCount++;
        if (clickDisagreeCount == 2) {
            finish();
        }
    }
}

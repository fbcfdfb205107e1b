/*
 * Shows a finished ID photo with its price, saves it directly for a VIP user or after a single
 * payment otherwise, and records each purchase as an order on the server and in the local
 * database. onCreate sets up the token manager and waiting dialog, then initData reads cached
 * images and intent extras, initView and initRv request the price and build the screen, and
 * initClick wires the buttons. The save button, and savePhoto after a confirmed payment, fetch
 * watermark-free images, write them to MediaStore, fetch high-resolution copies through
 * saveHighDefinition and then submit the order. Payment runs through a pay URL, PullPayDialog,
 * ConfirmPayDialog and pollPaymentStatus.
 */
package com.talravex.idphoto.ui.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.newnet.ServerApi;
import com.talravex.idphoto.newnet.ServerClient;
import com.talravex.idphoto.newnet.ServerTokenClient;
import com.talravex.idphoto.newnet.request.Base64FileRequest;
import com.talravex.idphoto.newnet.request.CheckPayStatusRequest;
import com.talravex.idphoto.newnet.request.GetCustomGoodPayUrlRequest;
import com.talravex.idphoto.newnet.request.GetPriceRequest;
import com.talravex.idphoto.newnet.request.ServerSavePhotoOrderRequest;
import com.talravex.idphoto.newnet.request.TakeResolutionRequest;
import com.talravex.idphoto.newnet.response.CheckPayStatusData;
import com.talravex.idphoto.newnet.response.CheckPayStatusResponse;
import com.talravex.idphoto.newnet.response.GetPayUrlResponse;
import com.talravex.idphoto.newnet.response.GetPriceResponse;
import com.talravex.idphoto.newnet.response.ServerPhotoOrderInfo;
import com.talravex.idphoto.newnet.response.ServerPhotoOrderInfoData;
import com.talravex.idphoto.newnet.response.ServerSavePhotoOrderResponse;
import com.talravex.idphoto.newnet.response.TakeResolutionPhotoResponse;
import com.talravex.idphoto.newnet.response.VipPayData;
import com.talravex.idphoto.ui.Entity.DiscountEntity;
import com.talravex.idphoto.ui.Entity.OrderEntity;
import com.talravex.idphoto.ui.Entity.PayEntity;
import com.talravex.idphoto.ui.Entity.SavePhotoEntity;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;
import com.talravex.idphoto.ui.PayConstant;
import com.talravex.idphoto.ui.adapter.NewDiscountAdapter;
import com.talravex.idphoto.ui.adapter.NewPayAdapter;
import com.talravex.idphoto.ui.adapter.SavePhotoPartOneAdapter;
import com.talravex.idphoto.ui.adapter.TipsAdapter;
import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.talravex.idphoto.ui.dialog.ConfirmPayDialog;
import com.talravex.idphoto.ui.dialog.LayoutPhotoDialog;
import com.talravex.idphoto.ui.dialog.PullPayDialog;
import com.talravex.idphoto.ui.dialog.WaitingDialog;
import com.talravex.idphoto.ui.utils.CacheUtils;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;
import com.talravex.idphoto.ui.utils.TokenManager;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.QuickAdapterHelper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PullPayDialog.PullPayDialogInterface so the pay dialog created in the buy-once
 * handler can report back; onPullPaySuccess receives the trade number that pollPaymentStatus later
 * checks.
 */
public class SavePhotoActivity
        extends
            AppCompatActivity
        implements
            PullPayDialog.PullPayDialogInterface {
    /**
     * Read from the "specification" extra; its pixel and size strings are parsed into the four
     * dimension fields below, its id goes into the photo requests, and its name, pixel, size and
     * dpi values fill the entity shown in the list.
     */
    private SpecificationEntity specification;
    /**
     * Backs the first list adapter; initData fills name, pixel string, size, dpi and image bytes,
     * while the price arrives later from the server as a string that the discount listener parses
     * as a float.
     */
    private SavePhotoEntity savePhotoEntity;
    /**
     * Edit parameters passed in by the caller. getPrice derives the billing ID list from it, the
     * save flows complete it in place before asking for watermark-free images, and its background
     * color decides which two extra colors getDiscountProjectPicture requests.
     */
    private Base64FileRequest base64FileRequest;
    private TextView save;
    private TextView buyOnce;
    private TextView buyVip;
    private ImageView navigationBarTopBack;
    /**
     * Width and height in pixels, parsed from a "WxH" string; for example "295x413" gives pxWidth
     * 295 and pxHeight 413. They are copied into the edit request by the save flows and into every
     * request built by getBase64FileRequest.
     */
    private int pxWidth;// 信息中携带
    private int pxHeight;// 信息中携带
    /**
     * Width and height parsed the same way from the specification's size string, e.g. "35x45"
     * gives 35 and 45; only whole numbers parse, so a value such as "35.5x45" makes
     * Integer.parseInt throw.
     */
    private int mmWidth;// 信息中携带
    private int mmHeight;// 信息中携带
    private RecyclerView rv;
    /**
     * Cached layout image as base64; sent in the pay URL request and shown by LayoutPhotoDialog
     * when the layout area of the list item is tapped.
     */
    private String layoutBase64;
    /**
     * Decoded bytes of the cached result image, handed to savePhotoEntity in initData;
     * saveImageToStorage reuses this field as its decode buffer.
     */
    private byte[] decodeResultBase64;
    /**
     * Watermark-free layout image, set by the getNoWatermarkPhoto callback in either save flow and
     * then read by saveHighDefinition and by the order request as its plain layout image.
     */
    private String mNoWaterMarkLayoutBase64;
    /**
     * Watermark-free result image, set together with the layout string in the same callback and
     * read the same way for the high-resolution request and the order.
     */
    private String mNoWaterMarkResultBase64;
    /**
     * Cached result image as base64; decoded in initData when non-empty and sent unchanged as the
     * result image of the pay URL request.
     */
    private String resultBase64;
    /**
     * Order request shared by the high-resolution callbacks; a new instance is created at the
     * start of each high-resolution run, the result and layout callbacks each set one
     * high-resolution field, and the order task sets the plain images before sending it.
     */
    private ServerSavePhotoOrderRequest serverSavePhotoOrderRequest;
    /**
     * Created once in onCreate. The buy-once handler shows it, pollPaymentStatus switches it to
     * the success or failure state, and onPullPaySuccess and the pay URL failure paths dismiss it.
     */
    private WaitingDialog waitingDialog;
    /**
     * Rebuilt with a single entry for each successful order response; only element 0 is inserted
     * into the database.
     */
    private ArrayList<OrderEntity> newOrders;
    /**
     * Obtained while the activity object is being constructed, before onCreate, with the activity
     * as argument; initView reads the VIP status from it once.
     */
    private LoginVipStatusManager loginVipStatusManager
            = LoginVipStatusManager.getInstance(
                    this
            );
    /**
     * Created in initData before the two cached images are read through it.
     */
    CacheUtils cacheUtils;
    /**
     * Last MediaStore row written by saveImageToStorage; each call overwrites it, so with several
     * saves in flight it holds whichever insert ran last. The save lambdas' imageUri parameters
     * shadow this field.
     */
    private Uri imageUri = null;
    /**
     * Static, so one order entity is shared by every instance of this activity. Each save run
     * replaces it, and callbacks from network and storage steps write URIs and order data into
     * whichever entity the field holds when they run.
     */
    private static OrderEntity orderEntity;
    /**
     * High-resolution result URI kept as text; String.valueOf turns a null Uri into the text
     * "null", which is then what the order entity stores. The layout field below follows the same
     * rule.
     */
    private String noWaterMarkHighDefinitionResultUri = null;
    private String noWaterMarkHighDefinitionLayoutUri = null;
    /**
     * IDs of the currently selected discounts. The discount listener replaces the list rather than
     * clearing it, buy-once keeps the reference it saw at tap time, and getDiscountProjectPicture
     * only runs its color requests when the list is non-empty.
     */
    private ArrayList<String> discountID = new ArrayList<>();
    /**
     * Set from the status manager in initView. There a null value leaves button visibility as in
     * the layout; in initRv null counts as not VIP, so the discount, payment and tips sections are
     * added.
     */
    Boolean vipStatus;
    /**
     * Pay channel sent in the pay URL request; the payment-method adapter switches it between the
     * two channel strings, and it keeps its last value for later taps.
     */
    private String payWay = "weixinH5";// 微信H5
    /**
     * Assigned in onCreate before initData, and supplies the login token of every
     * token-authenticated call except the pay URL request, which asks TokenManager for its
     * instance again.
     */
    private TokenManager tokenManager;

    /**
     * Photo id from the "photoId" extra; becomes the request id when the edit request has no id
     * yet, and is the id of every color request.
     */
    private String photoId;
    /**
     * Replaced on each getBase64FileRequest call; request objects already handed to
     * getNoWatermarkPhoto keep their own values when the field is reassigned.
     */
    Base64FileRequest colorBase64FileRequest;

    /**
     * Created anew for each pay URL response; onPullPaySuccess and every pollPaymentStatus call
     * dismiss it, the latter after a null check.
     */
    private PullPayDialog pullPayDialog;// 支付二维码弹窗

    /**
     * Count of failed status checks in the current polling round; both ConfirmPayDialog buttons
     * reset it to 0, and each failed check increments it before the next poll is scheduled.
     */
    private int retryCount = 0;

    /**
     * The two colors chosen by getDiscountProjectPicture, taken from the first two entries left
     * after the original background color is removed.
     */
    String color1;
    String color2;

    /**
     * Main-looper handler for the delayed payment polls and for the database insert result in
     * savePhoto; the status callbacks post through it, so each poll restarts from the main thread.
     */
    private Handler handler = new Handler(
            Looper.getMainLooper()
    );

    // 解析 "宽x高" 格式的字符串
    private int[] extractNumbers(String inputString) {
        // Splits on the literal "x": "295x413" becomes ["295", "413"] and then {295, 413}. Parts
        // after the second are ignored, a string without "x" has one part so parts[1] throws, and
        // text that is not an integer makes parseInt throw.
        int[] numbers = new int[2];

        // String.split treats its argument as a regular expression; "x" matches only a lowercase
        // x, so "295X413" stays a single part.
        String[] parts = inputString.split(
                "x"
        );

        // 解析字符串并填充数组
        numbers[0] = Integer.parseInt(
                parts[0]
        );
        numbers[1] = Integer.parseInt(
                parts[1]
        );

        // Index 0 holds the first number and index 1 the second; both callers take them as width
        // and height in that order.
        return numbers;
    }

    public void initSpecification() {
        // 获取从上一个Activity传递过来的Intent
        Intent intent = getIntent();

        // 从Intent中提取名为”specification“的序列化对象
        specification = (SpecificationEntity) intent.getSerializableExtra(
                "specification"
        );

        // Pixel string first, e.g. "295x413" sets pxWidth to 295 and pxHeight to 413; when the
        // extra is absent getSerializableExtra returns null and this method call fails.
        int[] pixels = extractNumbers(
                specification.getSpecificationPx()
        );
        pxWidth = pixels[0];
        pxHeight = pixels[1];

        // Then the size string fills mmWidth and mmHeight the same way; this is the only place
        // either pair is assigned.
        int[] sizes = extractNumbers(
                specification.getSpecificationSize()
        );

        mmWidth = sizes[0];
        mmHeight = sizes[1];
    }

    /**
     * Loads everything the screen needs before any view work: the photo id, both cached base64
     * images, the specification and its dimensions, the edit request, and a savePhotoEntity
     * without a price. The price tasks in initView and initRv depend on base64FileRequest and
     * savePhotoEntity being set here.
     */
    public void initData() {
        cacheUtils = new CacheUtils(this);
        photoId = getIntent().getStringExtra(
                "photoId"
        );
        // Both images come from CacheUtils by key; the result image is decoded for display, while
        // the layout string stays base64 for the pay request and the layout dialog.
        this.resultBase64 = cacheUtils.getBase64FromCache(
                "resultBase64"
        );
        layoutBase64 = cacheUtils.getBase64FromCache(
                "layoutBase64"
        );
        // If the result string is null or empty only the toast appears; decodeResultBase64 keeps
        // its current value, null on a fresh start, and the entity receives those bytes.
        if (resultBase64 != null && !resultBase64.isEmpty()) {
            decodeResultBase64 = EncodeUtils.base64Decode(
                    this.resultBase64
            );
        } else {
            ToastUtils.showLong(
                    "获取图片失败"
            );
        }
        // initSpecification reads the extra and parses both dimension pairs; the following
        // statement reads the same extra into the field again, which leaves the parsed numbers
        // untouched.
        initSpecification();
        specification = (SpecificationEntity) getIntent().getSerializableExtra(
                "specification"
        );
        // The log call right after dereferences the request, so this extra must be present or
        // initData throws.
        base64FileRequest = (Base64FileRequest) getIntent().getSerializableExtra(
                "base64FileRequest"
        );
        LogUtils.d(
                "base64FileRequest",
                base64FileRequest.toString()
        );
        // Price is left unset here; both price requests fill it when the server answers with data.
        savePhotoEntity = new SavePhotoEntity();
        savePhotoEntity.setDecodeResultBase64(
                decodeResultBase64
        );
        savePhotoEntity.setName(
                specification.getSpecificationName()
        );
        savePhotoEntity.setPx(
                specification.getSpecificationPx()
        );
        savePhotoEntity.setSpecificationSize(
                specification.getSpecificationSize()
        );
        // Whatever getDpi returns is turned into text by String.valueOf before it is stored.
        savePhotoEntity.setDpi(
                String.valueOf(
                        specification.getDpi()
                )
        );
    }

    // 根据编辑项生成计费项ID列表
    public ArrayList<String> getPrice(
            Base64FileRequest base64FileRequest
    ) {
        // Builds the billing ID list: "2" comes first for any non-null request, then "3", "1" and
        // "4" follow in that order when their conditions hold. A request with only a changed
        // sharpness and a background color gives ["2", "3", "1"].
        ArrayList<String> priceList = new ArrayList<>();
        priceList.add(
                "2"
        );
        // A null request returns null rather than the one-entry list, so the price tasks, which
        // call toString on the result, would throw.
        if (base64FileRequest == null) {
            return null;
        } else {
            // Any non-zero value from getBrightFactor, getSharpFactor, getSmoothFactor or
            // getThinFaceFactor adds a single "3"; two or more non-zero factors still add it once.
            if (base64FileRequest.getBrightFactor() != 0.0
                    || base64FileRequest.getSharpFactor() != 0.0
                    ||
                    base64FileRequest.getSmoothFactor()
                            != 0.0
                    || base64FileRequest.getThinFaceFactor()
                            != 0.0) {
                priceList.add(
                        "3"
                );
            }
            // A set background color adds "1"; a null color leaves it out.
            if (base64FileRequest.getBgColor() != null) {
                priceList.add(
                        "1"
                );
            }
            // A non-null clothes ID adds "4", so the longest possible list is ["2", "3", "1",
            // "4"].
            if (base64FileRequest.getClothesID() != null) {
                priceList.add(
                        "4"
                );
            }
            return priceList;
        }
    }

    /**
     * Starts the first price request, looks up the buttons and top bar, and shows either the save
     * button or the two purchase buttons depending on VIP status.
     */
    private void initView() {
        // 获取价格
        ThreadUtils.executeBySingle(
                new ThreadUtils.SimpleTask<GetPriceRequest>() {
                    @Override
                    public GetPriceRequest doInBackground() throws Throwable {
                        // The price request carries only the billing ID list from getPrice.
                        GetPriceRequest getPriceRequest = new GetPriceRequest();
                        getPriceRequest.setPhoto_edit_id(
                                getPrice(
                                        base64FileRequest
                                )
                        );
                        // getPrice runs again just for the log and builds a fresh list; its
                        // content matches the list just set on the request.
                        LogUtils.d(
                                "getPriceRequest",
                                getPrice(
                                        base64FileRequest
                                ).toString()
                        );
                        LogUtils.d(
                                "getPriceRequest",
                                getPriceRequest.toString()
                        );
                        return getPriceRequest;
                    }

                    @Override
                    public void onSuccess(GetPriceRequest result) {
                        // The price call uses the plain client without the login token, unlike the
                        // save, high-resolution, pay and status calls.
                        ServerApi serverApi
                                = ServerClient.getClient()
                                        .create(
                                                ServerApi.class
                                        );
                        Call<GetPriceResponse> call
                                = serverApi.getEditPrice(
                                        result
                                );
                        // enqueue returns at once; the response handler stores the price and
                        // updates the buy-once label, and initRv sends an equal request that does
                        // the same and also hands the entity to its adapter.
                        call.enqueue(
                                new Callback<GetPriceResponse>() {
                                    @Override
                                    public void onResponse(
                                            Call<GetPriceResponse> call,
                                            Response<GetPriceResponse> response
                                    ) {
                                        // Retrofit gives a null body for unsuccessful HTTP
                                        // responses, so an error status and a missing data field
                                        // both leave price null and change nothing.
                                        GetPriceResponse getPriceResponse
                                                = response.body();
                                        // 获取返回的原始字符串值
                                        String price = getPriceResponse != null ? getPriceResponse.getData() : null;
                                        if (price != null) {
                                            LogUtils.d(
                                                    "getPriceResponse",
                                                    price
                                            );
                                            // The raw price string is kept on the entity, where
                                            // the discount listener later parses it with
                                            // Float.parseFloat.
                                            savePhotoEntity.setPrice(
                                                    price
                                            );
                                            runOnUiThread(
                                                    new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The label shows the server text as received,
                                                            // without the two-decimal formatting the discount
                                                            // listener applies.
                                                            buyOnce.setText(
                                                                    "单次购买¥"
                                                                            + savePhotoEntity
                                                                                    .getPrice()
                                                            );
                                                        }
                                                    }
                                            );
                                        }
                                    }

                                    // On failure nothing is shown and the entity price stays null;
                                    // the discount listener then leaves the label as it is because
                                    // of its null check.
                                    @Override
                                    public void onFailure(
                                            Call<GetPriceResponse> call,
                                            Throwable t
                                    ) {
                                    }
                                }
                        );
                    }
                }
        );
        // 控件初始化
        buyOnce
                = findViewById(
                        R.id.buy_once_textView
                );
        // The buttons are looked up after the price task is queued but within the same call, and
        // before initClick attaches their listeners.
        buyVip
                = findViewById(
                        R.id.buy_vip_textView
                );
        save
                = findViewById(
                        R.id.save_textView
                );
        // Title and back button are searched inside the included top bar view rather than the
        // whole layout.
        View topBar
                = findViewById(
                        R.id.activity_save_photo_top_bar
                );
        TextView navigationBarTopTitle
                = topBar.findViewById(
                        R.id.navigation_bar_top_title
                );
        navigationBarTopTitle.setText(
                "电子照保存"
        );
        navigationBarTopBack
                = topBar.findViewById(
                        R.id.navigation_bar_top_back
                );
        // vipStatus is read once here and kept in a field; initRv reads the same field, so
        // initView has to run before initRv.
        vipStatus = loginVipStatusManager.GetVipStatus();
        // With a null status none of the three buttons changes visibility, so the layout's own
        // settings apply.
        if (vipStatus != null) {
            // VIP users see only the save button; everyone else sees the two purchase buttons and
            // no save button.
            if (vipStatus) {
                buyOnce.setVisibility(
                        View.GONE
                );
                buyVip.setVisibility(
                        View.GONE
                );
                save.setVisibility(
                        View.VISIBLE
                );
            } else {
                buyOnce.setVisibility(
                        View.VISIBLE
                );
                buyVip.setVisibility(
                        View.VISIBLE
                );
                save.setVisibility(
                        View.GONE
                );
            }
        }
    }

    // 分别获取结果图和排版图的高清图，保存后通过回调返回
    private void saveHighDefinition(
            String resultBase64,
            String layoutBase64,
            SaveHighDefinitionCallback resultCallback,
            SaveHighDefinitionCallback layoutCallback
    ) {
        // Runs two independent IO tasks, one per image, each sending the image to
        // takeResolutionPhoto with the login token. Their responses arrive separately and in no
        // fixed order; each saves its returned image to MediaStore and passes the Uri and base64
        // to its own callback.
        ThreadUtils.executeByIo(
                new ThreadUtils.SimpleTask<TakeResolutionRequest>() {
                    @Override
                    public TakeResolutionRequest doInBackground() throws Throwable {
                        // The request holds only the base64 image; a null or empty string is sent
                        // as is.
                        TakeResolutionRequest handleResultImageRequest
                                = new TakeResolutionRequest();
                        handleResultImageRequest.setImage_base64(
                                resultBase64
                        );
                        return handleResultImageRequest;
                    }

                    @Override
                    public void onSuccess(TakeResolutionRequest result) {
                        // A token client is created per call with the token current at that
                        // moment.
                        ServerApi serverApi
                                = ServerTokenClient.getTokenClient(
                                        tokenManager
                                                .getLoginToken()
                                )
                                        .create(
                                                ServerApi.class
                                        );
                        Call<TakeResolutionPhotoResponse> call
                                = serverApi.takeResolutionPhoto(
                                        result
                                );
                        call.enqueue(
                                new Callback<TakeResolutionPhotoResponse>() {
                                    @Override
                                    public void onResponse(
                                            Call<TakeResolutionPhotoResponse> call,
                                            Response<TakeResolutionPhotoResponse> response
                                    ) {
                                        TakeResolutionPhotoResponse takeResolutionPhotoResponse
                                                = response.body();
                                        // 获取返回的原始字符串值
                                        String base64 = takeResolutionPhotoResponse != null ? takeResolutionPhotoResponse.getData() : null;
                                        // Without data, the image is not saved and resultCallback
                                        // is not called; nothing signals the caller.
                                        if (base64 != null) {
                                            LogUtils.d(
                                                    "TakeResolutionPhotoResponse",
                                                    base64
                                            );
                                            try {
                                                // saveImageToStorage runs first, so the callback
                                                // gets the MediaStore Uri, or null when saving
                                                // failed, together with the high-resolution base64.
                                                if (resultCallback != null) {
                                                    // 将 Uri 返回给回调
                                                    resultCallback.onCallback(
                                                            saveImageToStorage(
                                                                    base64
                                                            ),
                                                            base64
                                                    );
                                                    LogUtils.d(
                                                            "TakeResolutionPhotoResponse",
                                                            base64
                                                    );
                                                }
                                            } catch (
                                                    FileNotFoundException e
                                            ) {
                                                // A FileNotFoundException from saving is rethrown
                                                // unchecked, so it leaves onResponse instead of
                                                // reaching the callback.
                                                throw new RuntimeException(
                                                        e
                                                );
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(
                                            Call<TakeResolutionPhotoResponse> call,
                                            Throwable t
                                    ) {
                                        // A failed result call is only logged; resultCallback
                                        // never runs and the order request keeps no
                                        // high-resolution result.
                                        LogUtils.d(
                                                "TakeResolutionPhotoResponse",
                                                t.toString()
                                        );
                                    }
                                }
                        );
                    }
                }
        );
        // Second task: the same steps for the layout image, with layoutCallback receiving its Uri
        // and base64.
        ThreadUtils.executeByIo(
                new ThreadUtils.SimpleTask<TakeResolutionRequest>() {
                    @Override
                    public TakeResolutionRequest doInBackground() throws Throwable {
                        TakeResolutionRequest handleResultImageRequest
                                = new TakeResolutionRequest();
                        handleResultImageRequest.setImage_base64(
                                layoutBase64
                        );
                        return handleResultImageRequest;
                    }

                    @Override
                    public void onSuccess(TakeResolutionRequest result) {
                        ServerApi serverApi
                                = ServerTokenClient.getTokenClient(
                                        tokenManager
                                                .getLoginToken()
                                )
                                        .create(
                                                ServerApi.class
                                        );
                        Call<TakeResolutionPhotoResponse> call
                                = serverApi.takeResolutionPhoto(
                                        result
                                );
                        call.enqueue(
                                new Callback<TakeResolutionPhotoResponse>() {
                                    @Override
                                    public void onResponse(
                                            Call<TakeResolutionPhotoResponse> call,
                                            Response<TakeResolutionPhotoResponse> response
                                    ) {
                                        TakeResolutionPhotoResponse takeResolutionPhotoResponse
                                                = response.body();
                                        // Body and data are checked separately here; either being
                                        // null means no save and no callback.
                                        if (takeResolutionPhotoResponse != null) {
                                            String base64 = takeResolutionPhotoResponse.getData();
                                            if (base64 != null) {
                                                try {
                                                    // If the layout call fails, has no body, or has null
                                                    // data, layoutCallback never runs. Any work chained
                                                    // inside it, such as the order submission in both
                                                    // save flows, then never starts; a failed call shows
                                                    // a message.
                                                    if (layoutCallback != null) {
                                                        // 将 Uri 返回给回调
                                                        layoutCallback.onCallback(
                                                                saveImageToStorage(
                                                                        base64
                                                                ),
                                                                base64
                                                        );
                                                        LogUtils.d(
                                                                "TakeResolutionPhotoResponse",
                                                                base64
                                                        );
                                                    }
                                                } catch (
                                                        FileNotFoundException e
                                                ) {
                                                    throw new RuntimeException(
                                                            e
                                                    );
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(
                                            Call<TakeResolutionPhotoResponse> call,
                                            Throwable t
                                    ) {
                                        // Only the layout failure shows a toast; the result
                                        // failure above is only logged.
                                        ToastUtils.showLong(
                                                "获取图片失败"
                                        );
                                    }
                                }
                        );
                    }
                }
        );
    }

    /**
     * Receives the MediaStore Uri of a saved high-resolution image, possibly null, and that
     * image's base64 text; both save flows implement it with lambdas that fill the order entity
     * and the order request.
     */
    public interface SaveHighDefinitionCallback {
        void onCallback(
                Uri imageUri,
                String string
        );
    }

    /**
     * Decodes base64 to a bitmap, inserts a new JPEG row into the external images collection
     * through MediaStore and writes the bitmap at quality 100, showing a toast for success or
     * failure. It returns the inserted Uri, also stored in imageUri, or null when the input is
     * empty or no row could be created.
     */
    private Uri saveImageToStorage(
            String base64
    ) throws FileNotFoundException {
        if (base64 != null && !base64.isEmpty()) {
            // The decoded bytes go into the shared decodeResultBase64 field. They replace the
            // result image decoded in initData and the bytes from any earlier call. On null or
            // empty input, only the toast appears and nothing is saved.
            decodeResultBase64 = EncodeUtils.base64Decode(
                    base64
            );
        } else {
            ToastUtils.showLong(
                    "获取图片失败"
            );
            return null;
        }
        // Offset 0 decodes the byte array from its first byte.
        Bitmap bitmap
                = ImageUtils.getBitmap(
                        decodeResultBase64,
                        0
                );
        // Display name is "test", then the current millisecond count, then "storage"; it has no
        // file extension, and the JPEG type comes from the MIME_TYPE column.
        String fileName
                = "test"
                        + System.currentTimeMillis()
                        + "storage";
        ContentResolver contentResolver
                = getContentResolver();
        ContentValues contentValues
                = new ContentValues();
        contentValues.put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                fileName
        );
        contentValues.put(
                MediaStore.MediaColumns.MIME_TYPE,
                "image/jpeg"
        );
        // RELATIVE_PATH is only set from API level Q on, where the row goes under the Pictures
        // directory; older versions use the collection's default location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment
                            .DIRECTORY_PICTURES
            );
        }
        // insert returns null when the row cannot be created; that case skips the write and shows
        // the failure toast, but the null is still returned.
        imageUri
                = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                );
        if (imageUri != null) {
            // try-with-resources closes the stream after the write, also when compress or flush
            // throws.
            try (
                    OutputStream outputStream
                            = contentResolver.openOutputStream(
                                    imageUri
                            )
            ) {
                // A null stream skips writing and shows no toast, yet the Uri of the empty row is
                // still returned.
                if (outputStream != null) {
                    bitmap.compress(
                            Bitmap.CompressFormat
                                    .JPEG,
                            100,
                            outputStream
                    );
                    // Flushing before the stream closes pushes all compressed bytes to the content
                    // provider.
                    outputStream.flush();
                    Toast.makeText(
                            this,
                            "图片保存成功",
                            Toast
                                    .LENGTH_SHORT
                    ).show();
                }
            } catch (IOException e) {
                // On IOException the row already exists, so the returned Uri can point at an
                // incomplete image even though the failure toast appears.
                e.printStackTrace();
                Toast.makeText(
                        this,
                        "图片保存失败",
                        Toast
                                .LENGTH_SHORT
                ).show();
            }
        } else {
            Toast.makeText(
                    this,
                    "图片保存失败",
                    Toast
                            .LENGTH_SHORT
            ).show();
        }
        LogUtils.d(
                "imageUri",
                String.valueOf(imageUri)
        );
        // Returns the field rather than a local, so the value reflects this call's insert only
        // until the next call runs.
        return imageUri;
    }

    /**
     * Attaches listeners to the back, save, buy-once and buy-VIP views found in initView, so it
     * must run after initView.
     */
    private void initClick() {
        // Main-looper handler used only to report the database insert result in the save-button
        // flow.
        Handler mainHandler
                = new Handler(
                        Looper.getMainLooper()
                );
        // Back just finishes the activity; work already queued by a save or payment keeps running.
        navigationBarTopBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        finish();
                    }
                }
        );
        // Save button for VIP users, with no payment step. Steps run in order: complete the edit
        // request, fetch watermark-free images and save them, then fetch high-resolution copies
        // and submit the order, after which the app returns to MainActivity.
        save.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        // 获取高清图后提交订单
                        Runnable takeHighDefinitionBase64 = () -> {
                            // A fresh order request for each run, assigned before
                            // saveHighDefinition starts so both callbacks write into the same
                            // object.
                            serverSavePhotoOrderRequest
                                    = new ServerSavePhotoOrderRequest();
                            // Uses the watermark-free strings stored by the getNoWatermarkPhoto
                            // callback, which queues this runnable only after setting them.
                            saveHighDefinition(
                                    mNoWaterMarkResultBase64,
                                    mNoWaterMarkLayoutBase64,
                                    (imageUri, base64) -> {
                                        // A null Uri from a failed save is stored as the text
                                        // "null".
                                        noWaterMarkHighDefinitionResultUri = String.valueOf(imageUri);
                                        orderEntity
                                                .setNoWaterMarkHighDefinitionResultUri(
                                                        noWaterMarkHighDefinitionResultUri
                                                );
                                        serverSavePhotoOrderRequest
                                                .setHigh_resolution_result_base64(
                                                        base64
                                                );
                                    },
                                    (imageUri, base64) -> {
                                        noWaterMarkHighDefinitionLayoutUri = String.valueOf(imageUri);
                                        orderEntity
                                                .setNoWaterMarkHighDefinitionLayoutUri(
                                                        noWaterMarkHighDefinitionLayoutUri
                                                );
                                        serverSavePhotoOrderRequest
                                                .setHigh_resolution_layout_base64(
                                                        base64
                                                );
                                        // The order is sent only from the layout callback; the
                                        // result callback just fills its fields and sends nothing.
                                        ThreadUtils.executeByIo(
                                                new ThreadUtils.SimpleTask<ServerSavePhotoOrderRequest>() {
                                                    @Override
                                                    public ServerSavePhotoOrderRequest doInBackground()
                                                            throws
                                                            Throwable {
                                                        // The plain result and layout images set here are
                                                        // the watermark-free strings, not the cached strings
                                                        // sent in the pay request.
                                                        serverSavePhotoOrderRequest
                                                                .setResult_base64(
                                                                        mNoWaterMarkResultBase64
                                                                );
                                                        serverSavePhotoOrderRequest
                                                                .setLayout_base64(
                                                                        mNoWaterMarkLayoutBase64
                                                                );
                                                        LogUtils.d(
                                                                "serverSavePhotoOrderRequest",
                                                                serverSavePhotoOrderRequest
                                                                        .toString()
                                                        );
                                                        return serverSavePhotoOrderRequest;
                                                    }

                                                    @Override
                                                    public void onSuccess(
                                                            ServerSavePhotoOrderRequest result
                                                    ) {
                                                        // Token read from tokenManager when the order is
                                                        // sent.
                                                        ServerApi serverApi
                                                                = ServerTokenClient.getTokenClient(
                                                                        tokenManager
                                                                                .getLoginToken()
                                                                )
                                                                        .create(
                                                                                ServerApi.class
                                                                        );
                                                        Call<ServerSavePhotoOrderResponse> call
                                                                = serverApi.savePhotoOrder(
                                                                        result
                                                                );
                                                        call.enqueue(
                                                                new Callback<ServerSavePhotoOrderResponse>() {
                                                                    @Override
                                                                    public void onResponse(
                                                                            Call<ServerSavePhotoOrderResponse> call,
                                                                            Response<ServerSavePhotoOrderResponse> response
                                                                    ) {
                                                                        // A null body or null data ends the flow silently:
                                                                        // no order is stored locally and the activity stays
                                                                        // open.
                                                                        ServerPhotoOrderInfoData serverPhotoOrderInfoData
                                                                                = response.body() != null
                                                                                        ? response.body().getData()
                                                                                        : null;
                                                                        if (serverPhotoOrderInfoData != null) {
                                                                            LogUtils.d(
                                                                                    "serverSavePhotoOrderResponse",
                                                                                    serverPhotoOrderInfoData
                                                                                            .toString()
                                                                            );
                                                                            ServerPhotoOrderInfo serverPhotoOrderInfo
                                                                                    = serverPhotoOrderInfoData
                                                                                            .getServerPhotoOrderInfo();
                                                                            if (serverPhotoOrderInfo != null) {
                                                                                String orderId
                                                                                        = serverPhotoOrderInfo.getOrder_id();
                                                                                String createTime
                                                                                        = serverPhotoOrderInfo.getCreate_time();
                                                                                String phoneNumber
                                                                                        = serverPhotoOrderInfo.getPhone_number();
                                                                                LogUtils.d(
                                                                                        "order",
                                                                                        "orderId",
                                                                                        orderId
                                                                                );
                                                                                LogUtils.d(
                                                                                        "order",
                                                                                        "createTime",
                                                                                        createTime
                                                                                );
                                                                                LogUtils.d(
                                                                                        "order",
                                                                                        "phoneNumber",
                                                                                        phoneNumber
                                                                                );
                                                                                // 获取当前登录用户id
                                                                                String userId
                                                                                        = DataBaseHelper
                                                                                                .getInstance(
                                                                                                        getBaseContext()
                                                                                                )
                                                                                                .selectUserInfoByPhoneNumber(
                                                                                                        phoneNumber
                                                                                                )
                                                                                                .getColumnId();
                                                                                orderEntity
                                                                                        .setUserId(
                                                                                                userId
                                                                                        );
                                                                                orderEntity
                                                                                        .setOrderId(
                                                                                                orderId
                                                                                        );
                                                                                orderEntity
                                                                                        .setOrderCreateTime(
                                                                                                createTime
                                                                                        );
                                                                                // A one-element list built from the shared entity;
                                                                                // only its first element is inserted.
                                                                                newOrders
                                                                                        = new ArrayList<>();
                                                                                newOrders
                                                                                        .add(
                                                                                                orderEntity
                                                                                        );
                                                                                LogUtils.d(
                                                                                        "save",
                                                                                        newOrders.toString()
                                                                                );
                                                                                LogUtils.d(
                                                                                        "orderEntity",
                                                                                        orderEntity.toString()
                                                                                );
                                                                                // 插入到本地数据库
                                                                                DataBaseHelper
                                                                                        .getInstance(
                                                                                                getBaseContext()
                                                                                        )
                                                                                        .insertOrderInfo(
                                                                                                newOrders
                                                                                                        .get(
                                                                                                                0
                                                                                                        ),
                                                                                                insertResult -> {
                                                                                                    mainHandler.post(
                                                                                                            () -> {
                                                                                                                if (!insertResult
                                                                                                                        .toString()
                                                                                                                        .equals(
                                                                                                                                "-1"
                                                                                                                        )) {
                                                                                                                    LogUtils.d(
                                                                                                                            "insertOrderInfo",
                                                                                                                            "插入成功"
                                                                                                                    );
                                                                                                                } else {
                                                                                                                    LogUtils.d(
                                                                                                                            "insertOrderInfo",
                                                                                                                            "插入失败"
                                                                                                                    );
                                                                                                                }
                                                                                                            }
                                                                                                    );
                                                                                                }
                                                                                        );
                                                                                // Navigation does not wait for the insert callback:
                                                                                // MainActivity starts with the "currentFragment"
                                                                                // extra set to "1" and this activity finishes right
                                                                                // away.
                                                                                Intent intent
                                                                                        = new Intent(
                                                                                                SavePhotoActivity.this,
                                                                                                MainActivity.class
                                                                                        );
                                                                                intent.putExtra(
                                                                                        "currentFragment",
                                                                                        "1"
                                                                                );
                                                                                startActivity(
                                                                                        intent
                                                                                );
                                                                                finish();
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onFailure(
                                                                            Call<ServerSavePhotoOrderResponse> call,
                                                                            Throwable t
                                                                    ) {
                                                                        // A failed order call is only logged; the saved
                                                                        // images stay in MediaStore and no order is
                                                                        // recorded.
                                                                        LogUtils.d(
                                                                                "serverSavePhotoOrderResponse",
                                                                                t.toString()
                                                                        );
                                                                    }
                                                                }
                                                        );
                                                    }
                                                }
                                        );
                                    }
                            );
                            // Logged right after saveHighDefinition queues its tasks, so the
                            // entity shown does not yet include high-resolution URIs.
                            LogUtils.d(
                                    "orderEntity",
                                    orderEntity.toString()
                            );
                        };
                        // 获取无水印图并保存，之后获取高清图
                        Runnable runnable = () -> ThreadUtils.getIoPool()
                                .execute(
                                        () -> {
                                            // The edit request is completed in place. If it has no
                                            // id, the photo id, specification id and both
                                            // dimension pairs are copied in and the layout,
                                            // layout-vertical, spec version and preview values set
                                            // to 1; a later tap finds the id set and only sets
                                            // preview again.
                                            if (base64FileRequest
                                                    .getId()
                                                    == null) {
                                                base64FileRequest
                                                        .setId(
                                                                photoId
                                                        );
                                                base64FileRequest
                                                        .setSpecID(
                                                                specification
                                                                        .getSpecificationId()
                                                        );
                                                base64FileRequest
                                                        .setSpecVersion(
                                                                1
                                                        );
                                                base64FileRequest
                                                        .setMmHeight(
                                                                mmHeight
                                                        );
                                                base64FileRequest
                                                        .setMmWidth(
                                                                mmWidth
                                                        );
                                                base64FileRequest
                                                        .setPxHeight(
                                                                pxHeight
                                                        );
                                                base64FileRequest
                                                        .setPxWidth(
                                                                pxWidth
                                                        );
                                                base64FileRequest
                                                        .setLayout(
                                                                1
                                                        );
                                                base64FileRequest
                                                        .setLayoutVertical(
                                                                1
                                                        );
                                                base64FileRequest
                                                        .setSpecVersion(
                                                                1
                                                        );
                                                base64FileRequest
                                                        .setPreview(
                                                                1
                                                        );
                                            } else {
                                                // With an id already present the other fields stay
                                                // as the caller or an earlier tap left them.
                                                base64FileRequest
                                                        .setPreview(
                                                                1
                                                        );
                                            }
                                            // In the callback, the layout image and the result
                                            // image are stored and saved before the
                                            // high-resolution task is queued, so that task sees
                                            // both strings already set.
                                            EditPhotoActivity
                                                    .getNoWatermarkPhoto(
                                                            base64FileRequest,
                                                            (String noWaterMarkLayoutBase64, String noWaterMarkResultBase64) -> {
                                                                mNoWaterMarkLayoutBase64 = noWaterMarkLayoutBase64;
                                                                mNoWaterMarkResultBase64 = noWaterMarkResultBase64;
                                                                // Each saveImageToStorage call also overwrites
                                                                // decodeResultBase64 and imageUri; the entity keeps
                                                                // String.valueOf of the returned Uri, "null" if the
                                                                // save failed.
                                                                orderEntity
                                                                        .setNoWaterMarkLayoutUri(
                                                                                String.valueOf(saveImageToStorage(
                                                                                        mNoWaterMarkLayoutBase64
                                                                                ))
                                                                        );
                                                                orderEntity
                                                                        .setNoWaterMarkResultUri(
                                                                                String.valueOf(saveImageToStorage(
                                                                                        mNoWaterMarkResultBase64
                                                                                ))
                                                                        );
                                                                // takeHighDefinitionBase64 runs on the IO pool as
                                                                // its own task, separate from this callback.
                                                                ThreadUtils.getIoPool()
                                                                        .execute(
                                                                                takeHighDefinitionBase64
                                                                        );
                                                            }
                                                    );
                                        }
                                );

                        // 在线程池中执行
                        ThreadUtils.getIoPool()
                                .execute(
                                        runnable
                                );
                        // The shared order entity is replaced after the work has been queued, and
                        // its specification and order status are set here; every later step writes
                        // URIs and order data into whichever entity the static field holds.
                        orderEntity
                                = new OrderEntity();
                        orderEntity
                                .setSpecificationEntity(
                                        specification
                                );
                        orderEntity
                                .setOrderStatus(
                                        true
                                );
                    }
                }
        );
        // Single purchase for non-VIP users: shows the waiting dialog, builds a pay URL request
        // from the selected discounts, billing IDs, pay channel and cached images, and opens
        // PullPayDialog with the returned URL and trade number.
        buyOnce.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        // A second tap while the dialog is up starts nothing.
                        if (waitingDialog.isAdded()) {
                            return;
                        }
                        // The dialog is shown, then pullPay is called from a main-looper post 100
                        // ms later instead of immediately.
                        waitingDialog.show(
                                getSupportFragmentManager(),
                                "waitingDialog"
                        );
                        // 延迟执行
                        new Handler(
                                Looper.getMainLooper()
                        ).postDelayed(
                                () -> waitingDialog.pullPay(),
                                100
                        );
                        // 点击时选中的优惠项
                        ArrayList<String> selectedDiscountID
                                = discountID;

                        // selectedDiscountID above is the list object held at tap time; since the
                        // discount listener assigns new lists instead of changing the old one,
                        // later discount taps do not alter this request.
                        ThreadUtils.executeBySingle(
                                new ThreadUtils.SimpleTask<GetCustomGoodPayUrlRequest>() {
                                    @Override
                                    public GetCustomGoodPayUrlRequest doInBackground()
                                            throws
                                            Throwable {
                                        // Built in a background task and sent from onSuccess; the
                                        // billing IDs are the same list getPrice builds for the
                                        // price request.
                                        GetCustomGoodPayUrlRequest getCustomGoodPayUrlRequest
                                                = new GetCustomGoodPayUrlRequest();
                                        getCustomGoodPayUrlRequest
                                                .setDiscount_id(
                                                        selectedDiscountID
                                                );
                                        getCustomGoodPayUrlRequest
                                                .setPhoto_edit_id(
                                                        getPrice(
                                                                base64FileRequest
                                                        )
                                                );
                                        getCustomGoodPayUrlRequest
                                                .setPay_channel(
                                                        payWay
                                                );
                                        // The pay request carries the cached result and layout
                                        // strings read in initData.
                                        getCustomGoodPayUrlRequest
                                                .setResult_base64(
                                                        resultBase64
                                                );
                                        getCustomGoodPayUrlRequest
                                                .setLayout_base64(
                                                        layoutBase64
                                                );
                                        getCustomGoodPayUrlRequest
                                                .setHigh_resolution_result_base64(
                                                        ""
                                                );
                                        getCustomGoodPayUrlRequest
                                                .setHigh_resolution_layout_base64(
                                                        ""
                                                );
                                        LogUtils.json(
                                                "json",
                                                getCustomGoodPayUrlRequest
                                        );
                                        return getCustomGoodPayUrlRequest;
                                    }

                                    @Override
                                    public void onSuccess(
                                            GetCustomGoodPayUrlRequest result
                                    ) {
                                        // The token comes from
                                        // TokenManager.getInstance(getApplication()) directly, the
                                        // same call onCreate uses to set tokenManager.
                                        ServerApi serverApi
                                                = ServerTokenClient.getTokenClient(
                                                        TokenManager.getInstance(
                                                                getApplication()
                                                        )
                                                                .getLoginToken()
                                                )
                                                        .create(
                                                                ServerApi.class
                                                        );
                                        Call<GetPayUrlResponse> call
                                                = serverApi.getCustomGoodPayUrl(
                                                        result
                                                );
                                        call.enqueue(
                                                new Callback<GetPayUrlResponse>() {
                                                    @Override
                                                    public void onResponse(
                                                            Call<GetPayUrlResponse> call,
                                                            Response<GetPayUrlResponse> response
                                                    ) {
                                                        // 处理服务器响应
                                                        GetPayUrlResponse getPayUrlResponse
                                                                = response.body();
                                                        // A null body closes the waiting dialog, as the
                                                        // failure callback below does. Null data returns
                                                        // without closing it.
                                                        if (getPayUrlResponse
                                                                == null) {
                                                            waitingDialog.dismiss();
                                                            return;
                                                        }
                                                        VipPayData vipPayData
                                                                = getPayUrlResponse
                                                                        .getData();
                                                        if (vipPayData
                                                                != null) {
                                                            // 获取返回的支付URL
                                                            String payUrl
                                                                    = vipPayData
                                                                            .getUrl();
                                                            // The URL goes to PullPayDialog and the trade number
                                                            // is carried through to onPullPaySuccess and then
                                                            // pollPaymentStatus.
                                                            String out_trade_No
                                                                    = vipPayData
                                                                            .getOut_trade_no();
                                                            Log.d(
                                                                    "GetPayUrlResponse",
                                                                    payUrl
                                                            );
                                                            // 生成二维码并显示
                                                            pullPayDialog
                                                                    = new PullPayDialog(
                                                                            payUrl,
                                                                            out_trade_No
                                                                    );
                                                            // Registering this activity as the listener routes
                                                            // the dialog's result to onPullPaySuccess.
                                                            pullPayDialog
                                                                    .setPullPayDialogInterface(
                                                                            SavePhotoActivity.this
                                                                    );
                                                            pullPayDialog
                                                                    .show(
                                                                            getSupportFragmentManager(),
                                                                            "PullPayDialog"
                                                                    );
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(
                                                            Call<GetPayUrlResponse> call,
                                                            Throwable t
                                                    ) {
                                                        // A network failure closes the waiting dialog
                                                        // without any message.
                                                        waitingDialog.dismiss();
                                                    }
                                                }
                                        );
                                    }
                                }
                        );
                    }
                }
        );
        buyVip.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        // Opens BuyVipActivity without finishing this screen, so going back
                        // returns here; vipStatus and button visibility are only read and set when
                        // initView runs.
                        Intent buyVipIntent
                                = new Intent(
                                        SavePhotoActivity.this,
                                        BuyVipActivity.class
                                );
                        startActivity(
                                buyVipIntent
                        );
                    }
                }
        );
    }

    /**
     * Builds a fresh request for one background color, copying the photo id, specification id and
     * both dimension pairs, with layout, layout-vertical, spec version and preview set to 1.
     * getDiscountProjectPicture calls it once per replacement color.
     */
    private Base64FileRequest getBase64FileRequest(
            String color
    ) {
        // Every call creates a new object and stores it in colorBase64FileRequest, replacing the
        // previous one.
        colorBase64FileRequest
                = new Base64FileRequest();
        if (colorBase64FileRequest
                .getId()
                == null) {
            colorBase64FileRequest
                    .setId(
                            photoId
                    );
            colorBase64FileRequest
                    .setSpecID(
                            specification
                                    .getSpecificationId()
                    );
            colorBase64FileRequest
                    .setSpecVersion(
                            1
                    );
            colorBase64FileRequest
                    .setMmHeight(
                            mmHeight
                    );
            colorBase64FileRequest
                    .setMmWidth(
                            mmWidth
                    );
            colorBase64FileRequest
                    .setPxHeight(
                            pxHeight
                    );
            colorBase64FileRequest
                    .setPxWidth(
                            pxWidth
                    );
            // The color passed in becomes the background of this request, one of the two codes
            // left by getDiscountProjectPicture.
            colorBase64FileRequest
                    .setBgColor(
                            color
                    );
            colorBase64FileRequest
                    .setLayout(
                            1
                    );
            colorBase64FileRequest
                    .setLayoutVertical(
                            1
                    );
            colorBase64FileRequest
                    .setSpecVersion(
                            1
                    );
            colorBase64FileRequest
                    .setPreview(
                            1
                    );
        } else {
            colorBase64FileRequest
                    .setBgColor(
                            color
                    );// 重新设置
            colorBase64FileRequest
                    .setPreview(
                            1
                    );
        }
        // The caller gets this call's object; a later call reassigns the field but does not change
        // objects already returned.
        return colorBase64FileRequest;
    }

    @Override
    protected void onCreate(
            Bundle savedInstanceState
    ) {
        super.onCreate(
                savedInstanceState
        );
        setContentView(
                R.layout.activity_new_save_photo
        );
        // Edge-to-edge drawing is enabled after the content view is set; the insets listener below
        // keeps content clear of the system bars.
        EdgeToEdge
                .enable(
                        this
                );
        // The root view with id main is padded on each side by the system bar insets, so the top
        // bar and buttons do not sit under the status or navigation bar.
        ViewCompat
                .setOnApplyWindowInsetsListener(
                        findViewById(
                                R.id.main
                        ),
                        (
                                v,
                                insets
                        ) -> {
                            Insets systemBars
                                    = insets
                                            .getInsets(
                                                    WindowInsetsCompat.Type
                                                            .systemBars()
                                            );
                            v
                                    .setPadding(
                                            systemBars.left,
                                            systemBars.top,
                                            systemBars.right,
                                            systemBars.bottom
                                    );
                            // The insets are returned as received rather than consumed.
                            return insets;
                        }
                );
        // tokenManager and waitingDialog have to exist before initData, initView and initClick,
        // because the click and network handlers use them.
        tokenManager
                = TokenManager
                        .getInstance(
                                getApplication()
                        );
        waitingDialog
                = new WaitingDialog();
        // Order matters: initData sets the edit request and entity the price tasks use, initView
        // sets vipStatus and the buttons, initClick attaches listeners to those buttons, and
        // initRv reads vipStatus to choose the list sections.
        initData();
        initView();
        initClick();
        initRv();
    }

    /**
     * Builds the vertical list: the photo section always, plus discount, payment-method and tips
     * sections for non-VIP users, all joined by QuickAdapterHelper.
     */
    private void initRv() {
        rv
                = findViewById(
                        R.id.rv
                );
        LinearLayoutManager basicLayoutManager
                = new LinearLayoutManager(
                        this,
                        RecyclerView.VERTICAL,
                        false
                );
        rv
                .setLayoutManager(
                        basicLayoutManager
                );
        SavePhotoPartOneAdapter savePhotoPartOneAdapter
                = new SavePhotoPartOneAdapter();
        // Second price request, equal to the one in initView; only this one hands the priced
        // entity to the first adapter, so the photo section gets its item only after a price
        // arrives.
        ThreadUtils.executeBySingle(
                new ThreadUtils.SimpleTask<GetPriceRequest>() {
                    @Override
                    public GetPriceRequest doInBackground() throws Throwable {
                        GetPriceRequest getPriceRequest = new GetPriceRequest();
                        getPriceRequest.setPhoto_edit_id(
                                getPrice(
                                        base64FileRequest
                                )
                        );
                        LogUtils.d(
                                "getPriceRequest",
                                getPrice(
                                        base64FileRequest
                                ).toString()
                        );
                        LogUtils.d(
                                "getPriceRequest",
                                getPriceRequest.toString()
                        );
                        return getPriceRequest;
                    }

                    @Override
                    public void onSuccess(GetPriceRequest result) {
                        ServerApi serverApi
                                = ServerClient.getClient()
                                        .create(
                                                ServerApi.class
                                        );
                        Call<GetPriceResponse> call
                                = serverApi.getEditPrice(
                                        result
                                );
                        call.enqueue(
                                new Callback<GetPriceResponse>() {
                                    @Override
                                    public void onResponse(
                                            Call<GetPriceResponse> call,
                                            Response<GetPriceResponse> response
                                    ) {
                                        GetPriceResponse getPriceResponse
                                                = response.body();
                                        // 获取返回的原始字符串值
                                        String price = getPriceResponse != null ? getPriceResponse.getData() : null;
                                        if (price != null) {
                                            LogUtils.d(
                                                    "getPriceResponse",
                                                    price
                                            );
                                            savePhotoEntity.setPrice(
                                                    price
                                            );
                                            // setItem is called only when a price is present; a
                                            // failed or empty response means the photo adapter
                                            // never receives this entity.
                                            savePhotoPartOneAdapter
                                                    .setItem(
                                                            savePhotoEntity
                                                    );
                                            runOnUiThread(
                                                    new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            buyOnce.setText(
                                                                    "单次购买¥"
                                                                            + savePhotoEntity
                                                                                    .getPrice()
                                                            );
                                                        }
                                                    }
                                            );
                                        }
                                    }

                                    @Override
                                    public void onFailure(
                                            Call<GetPriceResponse> call,
                                            Throwable t
                                    ) {
                                    }
                                }
                        );
                    }
                }
        );
        // Tapping the layout area of the photo item opens LayoutPhotoDialog with the cached layout
        // image.
        savePhotoPartOneAdapter.addOnItemChildClickListener(
                R.id.constraintLayout_gaoqing_layout,
                (
                        adapter,
                        view,
                        position
                ) -> {
                    LayoutPhotoDialog newDialog
                            = new LayoutPhotoDialog(
                                    layoutBase64
                            );
                    newDialog
                            .show(
                                    getSupportFragmentManager(),
                                    "LayoutPhotoDialog"
                            );
                }
        );
        NewPayAdapter newPayAdapter
                = new NewPayAdapter();
        newPayAdapter
                .setOnClickListener(
                        new NewPayAdapter
                                .clickListener() {
                            @Override
                            public void onItemClick(
                                    PayEntity payEntityNew
                            ) {
                                LogUtils.d(
                                        "newPayAdapter",
                                        payEntityNew.toString()
                                );
                                // The two method labels map to the two channel strings; any other
                                // label leaves payWay at its previous value, which starts at the
                                // default.
                                if (payEntityNew
                                        .getPayWay()
                                        .equals(
                                                "微信"
                                        )) {
                                    payWay
                                            = "weixinH5";
                                } else if (payEntityNew
                                        .getPayWay()
                                        .equals(
                                                "支付宝"
                                        )) {
                                    payWay
                                            = "AlipayH5";
                                }
                            }
                        }
                );
        // The discount adapter passes the whole current selection on each change, so the ID list
        // and the label are recomputed from scratch rather than adjusted.
        NewDiscountAdapter discountAdapterNew
                = new NewDiscountAdapter();
        discountAdapterNew
                .setOnClickListener(
                        new NewDiscountAdapter
                                .clickListener() {
                            @Override
                            public void onItemClick(
                                    ArrayList<DiscountEntity> selectedPrices
                            ) {
                                // Sum of the selected discounts' price values, added to the base
                                // price further down.
                                float price = 0;
                                if (selectedPrices
                                        .isEmpty()) {
                                    // 若选中为空，则清空优惠ID
                                    discountID
                                            = new ArrayList<>();
                                    // An empty selection leaves a new empty list, so
                                    // getDiscountProjectPicture skips its color requests and the
                                    // label shows the base price with two decimals.
                                    LogUtils.d(
                                            "discountID",
                                            "discountID" + " is null"
                                    );
                                } else {
                                    // 若选中不为空，则记录优惠ID并累加优惠价格
                                    discountID
                                            = new ArrayList<>();
                                    // IDs are collected as strings in a temporary list and copied
                                    // into the new discountID list after the loop.
                                    ArrayList<String> discountIDTest
                                            = new ArrayList<>();
                                    for (DiscountEntity selectedPrice: selectedPrices) {
                                        discountIDTest
                                                .add(
                                                        String
                                                                .valueOf(
                                                                        selectedPrice
                                                                                .getId()
                                                                )
                                                );
                                        // Each discount's price text is parsed and added; a
                                        // non-numeric value makes parseFloat throw and stops the
                                        // handler before discountID is filled or the label
                                        // changes.
                                        float currentprice
                                                = Float
                                                        .parseFloat(
                                                                selectedPrice
                                                                        .getDiscountPrice()
                                                        );
                                        // 将 currentprice 加到 price 中
                                        price
                                                += currentprice;// 累加价格
                                    }
                                    discountID
                                            .addAll(
                                                    discountIDTest
                                            );
                                    LogUtils.d(
                                            "discountID",
                                            discountID.toString()
                                    );
                                }
                                // Float.parseFloat throws on null or non-numeric text, so until
                                // the price response has set the price the text stays as it is.
                                String priceStringDouble
                                        = savePhotoEntity.getPrice();
                                if (priceStringDouble == null) {
                                    return;
                                }
                                // For a base price "10" and selected discount values "2.5" and
                                // "1", price is 3.5 and total 13.5, shown as "单次购买¥13.50".
                                float total
                                        = price
                                                + Float
                                                        .parseFloat(
                                                                priceStringDouble
                                                        );
                                // 原始浮点数
                                float originalNumber
                                        = total;
                                // 将浮点数转换为字符串，并保留两位小数
                                String formatted
                                        = String
                                                .format(
                                                        "%.2f",
                                                        originalNumber
                                                );
                                // String.format without a Locale uses the device default, so in
                                // some locales the decimal separator is a comma.
                                buyOnce
                                        .setText(
                                                "单次购买¥"
                                                        + formatted
                                        );
                            }
                        }
                );
        // Fixed tip text shown at the bottom of the list for non-VIP users.
        TipsAdapter tipsAdapter
                = new TipsAdapter();
        tipsAdapter
                .setItem(
                        "   *电子照片一旦支付成功后，将不允许退订行为"
                );
        // QuickAdapterHelper wraps the photo adapter; adapters added after it appear below it in
        // the order they are added.
        QuickAdapterHelper helper
                = new QuickAdapterHelper.Builder(
                        savePhotoPartOneAdapter
                )
                        .build();
        // 非会员显示优惠、支付方式和提示
        if (!Boolean.TRUE.equals(vipStatus)) {
            // Added in order: discounts, payment method, tips.
            helper
                    .addAfterAdapter(
                            discountAdapterNew
                    );
            helper
                    .addAfterAdapter(
                            newPayAdapter
                    );
            helper
                    .addAfterAdapter(
                            tipsAdapter
                    );
        }
        // The helper's combined adapter is set on the list once, after all sections are added.
        rv
                .setAdapter(
                        helper.getAdapter()
                );
    }

    /**
     * Checks one payment by trade number, closing the pay dialog first. Each failed check
     * increments retryCount and schedules another call after PayConstant.POLLING_INTERVAL on the
     * main handler; a paid status shows the success state and starts savePhoto, and reaching
     * PayConstant.MAX_RETRIES shows the failure state.
     */
    private void pollPaymentStatus(
            String outTradeNo
    ) {
        // The pay dialog is dismissed on every call, retries included; it is null only before any
        // pay URL response has arrived.
        if (pullPayDialog
                != null) {
            pullPayDialog
                    .dismiss();
        }
        // With MAX_RETRIES equal to N, calls with retryCount 0 to N-1 send a request, so one round
        // sends at most N requests; the call after the N-th failure takes the failure branch.
        if (retryCount < PayConstant.MAX_RETRIES) {
            // The status request is built in the background task and sent from onSuccess.
            ThreadUtils.executeBySingle(
                    new ThreadUtils.SimpleTask<CheckPayStatusRequest>() {
                        @Override
                        public CheckPayStatusRequest doInBackground()
                                throws
                                Throwable {
                            CheckPayStatusRequest checkPayStatusRequest
                                    = new CheckPayStatusRequest();
                            checkPayStatusRequest
                                    .setOut_trade_no(
                                            outTradeNo
                                    );
                            LogUtils.d(
                                    "Buyvip",
                                    checkPayStatusRequest
                                            .toString()
                            );
                            return checkPayStatusRequest;
                        }

                        @Override
                        public void onSuccess(
                                CheckPayStatusRequest result
                        ) {
                            // Each status request uses the login token current at that moment.
                            ServerApi serverApi
                                    = ServerTokenClient.getTokenClient(
                                            tokenManager
                                                    .getLoginToken()
                                    )
                                            .create(
                                                    ServerApi.class
                                            );
                            Call<CheckPayStatusResponse> call
                                    = serverApi.getPayStatus(
                                            result
                                    );
                            call
                                    .enqueue(
                                            new Callback<CheckPayStatusResponse>() {

                                                @Override
                                                public void onResponse(
                                                        Call<CheckPayStatusResponse> call,
                                                        Response<CheckPayStatusResponse> response
                                                ) {
                                                    CheckPayStatusResponse checkPayStatusResponse
                                                            = response
                                                                    .body();
                                                    // A null body, such as from an unsuccessful HTTP
                                                    // status, counts as a failed check and schedules a
                                                    // retry.
                                                    if (checkPayStatusResponse
                                                            == null) {
                                                        retryCount++;
                                                        handler
                                                                .postDelayed(
                                                                        () -> {
                                                                            pollPaymentStatus(
                                                                                    outTradeNo
                                                                            );
                                                                        },
                                                                        PayConstant.POLLING_INTERVAL
                                                                );
                                                    } else {
                                                        // A false success flag schedules one retry and reads
                                                        // no data, so one response starts at most one poll.
                                                        if (!checkPayStatusResponse
                                                                .getSuccess()) {
                                                            retryCount++;
                                                            handler
                                                                    .postDelayed(
                                                                            () -> {
                                                                                pollPaymentStatus(
                                                                                        outTradeNo
                                                                                );
                                                                            },
                                                                            PayConstant.POLLING_INTERVAL
                                                                    );// 进行重试
                                                            return;
                                                        }
                                                        // With success true but null data nothing further
                                                        // happens: no retry, no save, and the waiting dialog
                                                        // stays in its current state.
                                                        CheckPayStatusData checkPayStatusData
                                                                = checkPayStatusResponse
                                                                        .getData();
                                                        if (checkPayStatusData
                                                                != null) {
                                                            String out_trade_no
                                                                    = checkPayStatusData
                                                                            .getOutTradeNo();
                                                            // payStatus is a Boolean object; the log call and
                                                            // the if test both work on its unboxed value.
                                                            Boolean payStatus
                                                                    = checkPayStatusData
                                                                            .getPayStatus();
                                                            LogUtils.d(
                                                                    "savephoto",
                                                                    out_trade_no
                                                            );
                                                            LogUtils.d(
                                                                    "savephoto",
                                                                    payStatus
                                                                            .toString()
                                                            );
                                                            // On a paid status the dialog switches to the
                                                            // success state after 100 ms while savePhoto starts
                                                            // at once; retryCount is left as it is.
                                                            if (payStatus) {
                                                                // 弹出提醒并进行支付成功处理
                                                                new Handler(
                                                                        Looper
                                                                                .getMainLooper()
                                                                )
                                                                        .postDelayed(
                                                                                () -> waitingDialog
                                                                                        .paySuccess(),
                                                                                100
                                                                        );
                                                                LogUtils.d(
                                                                        "savephoto",
                                                                        "支付成功"
                                                                );
                                                                    // 保存照片
                                                                    savePhoto();
                                                                    LogUtils.d(
                                                                            "savephoto",
                                                                            "保存照片"
                                                                    );
                                                                } else {// 如果支付失败则进行重试
                                                                    // An unpaid status counts as a failed check and is
                                                                    // retried like an error.
                                                                    retryCount++;
                                                                    handler
                                                                            .postDelayed(
                                                                                    () -> pollPaymentStatus(
                                                                                            outTradeNo
                                                                                    ),
                                                                                    PayConstant.POLLING_INTERVAL
                                                                            );

                                                                LogUtils.d(
                                                                        "Buyvip",
                                                                        "支付失败"
                                                                );
                                                            }
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(
                                                        Call<CheckPayStatusResponse> call,
                                                        Throwable t
                                                ) {
                                                    // A network failure also counts as a failed check.
                                                    retryCount++;
                                                    handler
                                                            .postDelayed(
                                                                    () -> pollPaymentStatus(
                                                                            outTradeNo
                                                                    ),
                                                                    PayConstant.POLLING_INTERVAL
                                                            );
                                                }
                                            }
                                    );
                        }
                    }
            );
        } else {
            // 支付失败，进行提示
            new Handler(
                    Looper.getMainLooper()
            )
                    .postDelayed(
                            () -> waitingDialog
                                    .payFail(),
                            100
                    );
            // Both posts are measured from this call: the failure state after 100 ms and the
            // dismissal after 3000 ms, while the toast appears immediately.
            new Handler(
                    Looper.getMainLooper()
            )
                    .postDelayed(
                            () -> waitingDialog
                                    .dismiss(),
                            3000
                    );
            LogUtils.d(
                    "Buyvip",
                    "支付失败"
            );
            Toast.makeText(
                    getBaseContext(),
                    "支付失败",
                    Toast.LENGTH_SHORT
            )
                    .show();
        }
    }

    /**
     * Paid save flow, started by pollPaymentStatus once payment is confirmed. Three chained steps
     * run on the IO pool: runnable2 fetches and saves watermark-free images, runnable1 runs
     * getDiscountProjectPicture, and runnable fetches high-resolution copies and submits the order
     * as the save button does.
     */
    public void savePhoto() {
        // 获取高清图后提交订单
        Runnable runnable = () -> {
            // New order request per run, assigned before saveHighDefinition so both callbacks
            // share it.
            serverSavePhotoOrderRequest
                    = new ServerSavePhotoOrderRequest();
            saveHighDefinition(
                    mNoWaterMarkResultBase64,
                    mNoWaterMarkLayoutBase64,
                    (imageUri, base64) -> {
                        noWaterMarkHighDefinitionResultUri = String.valueOf(imageUri);
                        orderEntity
                                .setNoWaterMarkHighDefinitionResultUri(
                                        noWaterMarkHighDefinitionResultUri
                                );
                        serverSavePhotoOrderRequest
                                .setHigh_resolution_result_base64(
                                        base64
                                );
                    },
                    (imageUri, base64) -> {
                        noWaterMarkHighDefinitionLayoutUri = String.valueOf(imageUri);
                        orderEntity
                                .setNoWaterMarkHighDefinitionLayoutUri(
                                        noWaterMarkHighDefinitionLayoutUri
                                );
                        serverSavePhotoOrderRequest
                                .setHigh_resolution_layout_base64(
                                        base64
                                );
                        // As in the save button, the order is sent from the layout callback after
                        // it sets the high-resolution layout field.
                        ThreadUtils.executeByIo(
                                new ThreadUtils.SimpleTask<ServerSavePhotoOrderRequest>() {
                                    @Override
                                    public ServerSavePhotoOrderRequest doInBackground() throws Throwable {
                                        serverSavePhotoOrderRequest
                                                .setResult_base64(
                                                        mNoWaterMarkResultBase64
                                                );
                                        serverSavePhotoOrderRequest
                                                .setLayout_base64(
                                                        mNoWaterMarkLayoutBase64
                                                );
                                        LogUtils.d(
                                                "serverSavePhotoOrderRequest",
                                                serverSavePhotoOrderRequest
                                                        .toString()
                                        );
                                        return serverSavePhotoOrderRequest;
                                    }

                                    @Override
                                    public void onSuccess(ServerSavePhotoOrderRequest result) {
                                        // The token is read again here, at the moment the order is
                                        // sent.
                                        String LoginToken
                                                = tokenManager
                                                        .getLoginToken();
                                        ServerApi serverApi
                                                = ServerTokenClient.getTokenClient(
                                                        LoginToken
                                                )
                                                        .create(
                                                                ServerApi.class
                                                        );
                                        Call<ServerSavePhotoOrderResponse> call
                                                = serverApi.savePhotoOrder(
                                                        result
                                                );
                                        call
                                                .enqueue(
                                                        new Callback<ServerSavePhotoOrderResponse>() {
                                                            @Override
                                                            public void onResponse(
                                                                    Call<ServerSavePhotoOrderResponse> call,
                                                                    Response<ServerSavePhotoOrderResponse> response
                                                            ) {
                                                                ServerPhotoOrderInfoData serverPhotoOrderInfoData
                                                                        = response.body() != null
                                                                                ? response.body().getData()
                                                                                : null;
                                                                if (serverPhotoOrderInfoData
                                                                        != null) {
                                                                    LogUtils
                                                                            .d(
                                                                                    "serverSavePhotoOrderResponse",
                                                                                    serverPhotoOrderInfoData
                                                                                            .toString()
                                                                            );
                                                                    ServerPhotoOrderInfo serverPhotoOrderInfo
                                                                            = serverPhotoOrderInfoData
                                                                                    .getServerPhotoOrderInfo();
                                                                    if (serverPhotoOrderInfo
                                                                            != null) {
                                                                        String orderId
                                                                                = serverPhotoOrderInfo
                                                                                        .getOrder_id();
                                                                        String createTime
                                                                                = serverPhotoOrderInfo
                                                                                        .getCreate_time();
                                                                        String phoneNumber
                                                                                = serverPhotoOrderInfo
                                                                                        .getPhone_number();
                                                                        LogUtils
                                                                                .d(
                                                                                        "order",
                                                                                        "orderId",
                                                                                        orderId
                                                                                );
                                                                        LogUtils
                                                                                .d(
                                                                                        "order",
                                                                                        "createTime",
                                                                                        createTime
                                                                                );
                                                                        LogUtils
                                                                                .d(
                                                                                        "order",
                                                                                        "phoneNumber",
                                                                                        phoneNumber
                                                                                );
                                                                        // 获取当前登录用户id
                                                                        String userId
                                                                                = DataBaseHelper
                                                                                        .getInstance(
                                                                                                getBaseContext()
                                                                                        )
                                                                                        .selectUserInfoByPhoneNumber(
                                                                                                phoneNumber
                                                                                        )
                                                                                        .getColumnId();
                                                                        orderEntity
                                                                                .setUserId(
                                                                                        userId
                                                                                );
                                                                        orderEntity
                                                                                .setOrderId(
                                                                                        orderId
                                                                                );
                                                                        orderEntity
                                                                                .setOrderCreateTime(
                                                                                        createTime
                                                                                );
                                                                        newOrders
                                                                                = new ArrayList<>();
                                                                        newOrders
                                                                                .add(
                                                                                        orderEntity
                                                                                );
                                                                        LogUtils
                                                                                .d(
                                                                                        "save",
                                                                                        newOrders
                                                                                                .toString()
                                                                                );
                                                                        LogUtils
                                                                                .d(
                                                                                        "orderEntity",
                                                                                        orderEntity
                                                                                                .toString()
                                                                                );
                                                                        // 插入到本地数据库
                                                                        DataBaseHelper
                                                                                .getInstance(
                                                                                        getBaseContext()
                                                                                )
                                                                                .insertOrderInfo(
                                                                                        newOrders
                                                                                                .get(
                                                                                                        0
                                                                                                ),
                                                                                        result1 -> {
                                                                                            // Posts the insert result through the field handler,
                                                                                            // which also runs on the main looper.
                                                                                            handler
                                                                                                    .post(
                                                                                                            () -> {
                                                                                                                if (!result1
                                                                                                                        .toString()
                                                                                                                        .equals(
                                                                                                                                "-1"
                                                                                                                        )) {
                                                                                                                    LogUtils
                                                                                                                            .d(
                                                                                                                                    "insertOrderInfo",
                                                                                                                                    "插入成功"
                                                                                                                            );
                                                                                                                } else {
                                                                                                                    LogUtils
                                                                                                                            .d(
                                                                                                                                    "insertOrderInfo",
                                                                                                                                    "插入失败"
                                                                                                                            );
                                                                                                                }
                                                                                                            }
                                                                                                    );
                                                                                        }
                                                                                );
                                                                        Intent intent
                                                                                = new Intent(
                                                                                        SavePhotoActivity.this,
                                                                                        MainActivity.class
                                                                                );
                                                                        intent
                                                                                .putExtra(
                                                                                        "currentFragment",
                                                                                        "1"
                                                                                );
                                                                        startActivity(
                                                                                intent
                                                                        );
                                                                        finish();
                                                                    }
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailure(
                                                                    Call<ServerSavePhotoOrderResponse> call,
                                                                    Throwable t
                                                            ) {
                                                                LogUtils
                                                                        .d(
                                                                                "serverSavePhotoOrderResponse",
                                                                                t.toString()
                                                                        );
                                                            }
                                                        }
                                                );
                                    }
                                }
                        );
                    }
            );
            // Logged right after the high-resolution requests are queued, before their callbacks
            // have filled the entity.
            LogUtils.d(
                    "orderEntity",
                    orderEntity.toString()
            );
        };
        // 获取折扣图后获取高清图
        Runnable runnable1 = () -> {
            // runnable is queued after getDiscountProjectPicture returns, on the same IO pool.
            getDiscountProjectPicture();// 获取折扣图
            ThreadUtils
                    .getIoPool()
                    .execute(
                            runnable
                    );
        };
        // 获取无水印图并保存
        Runnable runnable2 = () -> ThreadUtils
                .getIoPool()
                .execute(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Completes the edit request exactly as the save button does; an
                                // id set by an earlier run means only the preview value is set.
                                if (base64FileRequest.getId()
                                        == null) {
                                    base64FileRequest.setId(
                                            photoId
                                    );
                                    base64FileRequest
                                            .setSpecID(
                                                    specification
                                                            .getSpecificationId()
                                            );
                                    base64FileRequest
                                            .setSpecVersion(
                                                    1
                                            );
                                    base64FileRequest
                                            .setMmHeight(
                                                    mmHeight
                                            );
                                    base64FileRequest
                                            .setMmWidth(
                                                    mmWidth
                                            );
                                    base64FileRequest
                                            .setPxHeight(
                                                    pxHeight
                                            );
                                    base64FileRequest
                                            .setPxWidth(
                                                    pxWidth
                                            );
                                    base64FileRequest
                                            .setLayout(
                                                    1
                                            );
                                    base64FileRequest
                                            .setLayoutVertical(
                                                    1
                                            );
                                    base64FileRequest
                                            .setSpecVersion(
                                                    1
                                            );
                                    base64FileRequest
                                            .setPreview(
                                                    1
                                            );
                                } else {
                                    base64FileRequest
                                            .setPreview(
                                                    1
                                            );
                                }
                                LogUtils
                                        .d(
                                                "base64FileRequest",
                                                base64FileRequest
                                        );
                                // The callback stores both watermark-free strings, saves each to
                                // MediaStore, records their URIs on the entity and then queues
                                // runnable1.
                                EditPhotoActivity.getNoWatermarkPhoto(
                                        base64FileRequest,
                                        (String noWaterMarkLayoutBase64, String noWaterMarkResultBase64) -> {
                                            mNoWaterMarkLayoutBase64 = noWaterMarkLayoutBase64;
                                            mNoWaterMarkResultBase64 = noWaterMarkResultBase64;
                                            orderEntity
                                                    .setNoWaterMarkLayoutUri(
                                                            String.valueOf(saveImageToStorage(
                                                                    mNoWaterMarkLayoutBase64
                                                            ))
                                                    );
                                            orderEntity
                                                    .setNoWaterMarkResultUri(
                                                            String.valueOf(saveImageToStorage(
                                                                    mNoWaterMarkResultBase64
                                                            ))
                                                    );
                                            // runnable1 is queued only from this callback, so the
                                            // discount images and high-resolution copies follow
                                            // the watermark-free fetch.
                                            ThreadUtils
                                                    .getIoPool()
                                                    .execute(
                                                            runnable1
                                                    );
                                        }
                                );
                            }
                        }
                );
        // 在线程池中执行
        ThreadUtils
                .getIoPool()
                .execute(
                        runnable2
                );
        // The entity is replaced after runnable2 is queued; later steps write into whichever
        // entity the static field then holds.
        orderEntity
                = new OrderEntity();
        orderEntity
                .setSpecificationEntity(
                        specification
                );
        orderEntity
                .setOrderStatus(
                        true
                );
    }

    /**
     * Produces extra watermark-free images in two other background colors, but only when at least
     * one discount is selected. Each resulting pair is written to MediaStore; their URIs are not
     * recorded on the order entity.
     */
    public void getDiscountProjectPicture() {
        if (discountID
                != null && !discountID.isEmpty()) {
            ArrayList<String> colorListNew
                    = new ArrayList<>();
            // Three candidate color codes; the original background is removed below and the first
            // two remaining are used.
            colorListNew
                    .add(
                            "FFFFFF"
                    );
            colorListNew
                    .add(
                            "FF0000"
                    );
            colorListNew
                    .add(
                            "438EDB"
                    );
            // 移除原背景色，剩下两种替换颜色
            String originColor
                    = base64FileRequest.getBgColor();
            // A request without a background color is handled as if it used "FFFFFF", leaving
            // "FF0000" and "438EDB".
            if (originColor
                    == null) {
                colorListNew
                        .remove(
                                "FFFFFF"
                        );
            } else {
                // A known code is removed, e.g. "438EDB" leaves ["FFFFFF", "FF0000"]. An unknown
                // code falls to the default case and removes nothing, so color1 and color2 become
                // "FFFFFF" and "FF0000".
                switch (originColor) {
                    case "FFFFFF" -> {
                        colorListNew
                                .remove(
                                        "FFFFFF"
                                );
                    }
                    case "FF0000" -> {
                        colorListNew
                                .remove(
                                        "FF0000"
                                );
                    }
                    case "438EDB" -> {
                        colorListNew
                                .remove(
                                        "438EDB"
                                );
                    }
                    default -> {
                    }
                }
            }
            // 创建颜色请求
            color1
                    = colorListNew.get(
                            0
                    );
            // get(1) always finds an entry, since at most one of the three codes is removed.
            color2
                    = colorListNew.get(
                            1
                    );
            // Each color gets its own request from getBase64FileRequest; both returned images go
            // to saveImageToStorage, whose Uris are discarded.
            EditPhotoActivity.getNoWatermarkPhoto(
                    getBase64FileRequest(
                            color1
                    ),
                    (String noWaterMarkLayoutBase64, String noWaterMarkResultBase64) -> {
                        saveImageToStorage(
                                noWaterMarkLayoutBase64
                        );
                        saveImageToStorage(
                                noWaterMarkResultBase64
                        );
                    }
            );
            EditPhotoActivity.getNoWatermarkPhoto(
                    getBase64FileRequest(
                            color2
                    ),
                    (String noWaterMarkLayoutBase64, String noWaterMarkResultBase64) -> {
                        saveImageToStorage(
                                noWaterMarkLayoutBase64
                        );
                        saveImageToStorage(
                                noWaterMarkResultBase64
                        );
                    }
            );
        }
    }

    /**
     * Called by PullPayDialog when it reports success with the trade number. Closes the pay and
     * waiting dialogs and opens ConfirmPayDialog; confirm and cancel both reset retryCount and
     * start polling, so either button leads to a status check.
     */
    @Override
    public void onPullPaySuccess(
            String outTradeNo
    ) {
        // The dialog that reported success is closed together with the waiting dialog before the
        // confirmation appears.
        pullPayDialog
                .dismiss();
        // 关闭等待弹窗
        waitingDialog
                .dismiss();
        // 弹出支付确认弹窗
        ConfirmPayDialog newDialog
                = new ConfirmPayDialog();
        newDialog
                .show(
                        getSupportFragmentManager(),
                        "ConfirmPayDialog"
                );
        newDialog
                .setListener(
                        new ConfirmPayDialog
                                .OnConfirmPayListener() {
                            @Override
                            public void onConfirmPay() {
                                newDialog
                                        .dismiss();
                                // A null trade number starts no polling; the confirm dialog closes
                                // and nothing else happens, since the waiting dialog was already
                                // dismissed.
                                retryCount
                                        = 0;
                                if (outTradeNo
                                        != null) {
                                    pollPaymentStatus(
                                            outTradeNo
                                    );
                                }
                            }

                            @Override
                            public void onCancelPay() {
                                newDialog
                                        .dismiss();
                                retryCount
                                        = 0;
                                if (outTradeNo
                                        != null) {
                                    pollPaymentStatus(
                                            outTradeNo
                                    );
                                }
                            }
                        }
                );
    }

    @Override
    public void onPullPayFail() {
    }
}

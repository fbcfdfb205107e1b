/*
 * Hosts the ID-photo editor: it shows the current result image and sends each beauty, clothing or
 * background change to the server, then shows the image that comes back. Startup loads the photo
 * spec from the intent and the result and layout Base64 images from CacheUtils, then wires three
 * tab-switched fragments that call back into the listener methods here. All edit callbacks share
 * one Base64FileRequest. Each callback fills the request on an IO thread, posts it through
 * ServerApi.takePhoto, and replaces resultBase64, layoutBase64 and decodeResultBase64 from the
 * response. Saving writes the latest Base64 pair back to the cache before opening
 * SavePhotoActivity, and the static getNoWatermarkPhoto sends a caller-supplied request and hands
 * back the raw Base64 pair.
 */
package com.talravex.idphoto.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talravex.idphoto.R;
import com.talravex.idphoto.newnet.ServerApi;
import com.talravex.idphoto.newnet.ServerTokenClient;
import com.talravex.idphoto.newnet.request.Base64FileRequest;
import com.talravex.idphoto.newnet.response.PhotoData;
import com.talravex.idphoto.newnet.response.TakePhotoResponse;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;
import com.talravex.idphoto.ui.base.BaseActivity;
import com.talravex.idphoto.ui.fragment.ChangeClothesFragment;
import com.talravex.idphoto.ui.fragment.ChangeColorFragment;
import com.talravex.idphoto.ui.fragment.ChangeMakeUpFragment;
import com.talravex.idphoto.ui.utils.CacheUtils;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;
import com.talravex.idphoto.ui.utils.TokenManager;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;

/**
 * Implements the listener interfaces of the colour, clothes and make-up fragments, so those
 * fragments drive every server request made by an instance.
 */
public class EditPhotoActivity extends BaseActivity implements ChangeColorFragment.OnDataPassListener, ChangeClothesFragment.OnChangeClothesListener, ChangeMakeUpFragment.OnMakeUpListener{

    private OnNoWatermarkPhotoCallBack onNoWatermarkPhotoCallBack;

    private TabLayout tabLayout;
    private ChangeMakeUpFragment changeMakeUpFragment;
    private ChangeClothesFragment changeClothesFragment;
    private ChangeColorFragment changeColorFragment;
    private View navigationBarTop;
    private ImageView photoImageView;
    private ImageView back;
    private TextView title, retouch;
    /**
     * Raw bytes of the image now on screen; it stays null when the cache held no result at
     * startup, and it is also passed as-is to the retouching screen.
     */
    private byte[] decodeResultBase64;
    /**
     * These start from the cache, are overwritten by every successful edit response, and are
     * written back to the cache only when the save button is pressed.
     */
    private String resultBase64, layoutBase64;
    private SpecificationEntity specification;
    /**
     * Static so that getNoWatermarkPhoto can read it without an instance; it is only assigned in
     * onCreate, so an activity must have been created before that static method runs.
     */
    private static TokenManager tokenManager;
    /**
     * A single request object reused by every edit; each handler changes only its own fields, so
     * earlier choices (colour, clothes, make-up flags) are sent again with each later request.
     */
    private Base64FileRequest base64FileRequest = new Base64FileRequest();
    /**
     * Spec id and pixel and millimetre sizes are filled by initSpecification and copied into every
     * request.
     */
    private int specificationId;
    private int pxWidth;
    private int pxHeight;
    private int mmWidth;
    private int mmHeight;
    /**
     * Allowed background colours from the spec, handed to ChangeColorFragment at construction.
     */
    private ArrayList<String> colors;
    private Button saveButton;
    /**
     * Instance initializer, so the singleton is fetched with the application context before
     * onCreate runs.
     */
    LoginVipStatusManager loginVipStatusManager;  {
        loginVipStatusManager = LoginVipStatusManager.getInstance(Utils.getApp());
    }


    CacheUtils cacheUtils;

    /**
     * Splits a "WxH" string on a lowercase x, for example "295x413" gives {295, 413}; a string
     * without x throws ArrayIndexOutOfBoundsException and non-digit parts throw
     * NumberFormatException.
     */
    private int[] extractNumbers( String s) {
        int[]  numbers=new int[2];
        String[]  result = s.split("x");
        numbers[0]=Integer.parseInt(result[0]);
        numbers[1]=Integer.parseInt(result[1]);
        return numbers;
    }

    /**
     * Requires a SpecificationEntity under the "specification" extra and parses its pixel and
     * millimetre sizes; it must run before the fragments are built because it sets colors.
     */
    public void initSpecification(){

        specification=(SpecificationEntity) getIntent().getSerializableExtra("specification");
        specificationId=specification.getSpecificationId();
        int []pxNumbers=extractNumbers(specification.getSpecificationPx());
        pxWidth=pxNumbers[0];
        pxHeight=pxNumbers[1];
        int []mmNumbers=extractNumbers(specification.getSpecificationSize());
        mmWidth=mmNumbers[0];
        mmHeight=mmNumbers[1];
        colors=specification.getSpecificationColors();
    }


    /**
     * After the activity's own teardown, calls onDestroy directly on each of the three fragment
     * instances.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        changeMakeUpFragment.onDestroy();
        changeClothesFragment.onDestroy();
        changeColorFragment.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);
        EdgeToEdge.enable(this);
        // Pads the root view by the system bar insets so content is not drawn under bars once
        // edge-to-edge is enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Assigned before any request is built, since every takePhoto call reads the login token
        // from it.
        tokenManager=TokenManager.getInstance(getApplication());
        // Called ahead of the fragment creation below, which reads colors.
        initSpecification();
        navigationBarTop = findViewById(R.id.activity_edit_photo_navigation_bar_top);
        photoImageView = findViewById(R.id.activity_edit_photo_image);
        back = navigationBarTop.findViewById(R.id.navigation_bar_top_back);
        title = navigationBarTop.findViewById(R.id.navigation_bar_top_title);
        retouch = navigationBarTop.findViewById(R.id.navigation_bar_top_subtitle);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("编辑");
        retouch.setText("照片精修");
        retouch.setTextColor(Color.parseColor("#2B75FD"));

        // 初始化 CacheUtils 并从缓存中获取 base64 数据
        cacheUtils = new CacheUtils(this);
        // Both images come from the cache under fixed keys; the save handler writes to the same
        // keys.
        resultBase64 = cacheUtils.getBase64FromCache("resultBase64");
        layoutBase64 = cacheUtils.getBase64FromCache("layoutBase64");

        // 检查 resultBase64 是否为空，避免 IllegalArgumentException
        if (resultBase64 != null && !resultBase64.isEmpty()) {
            // 解码 Base64
            decodeResultBase64 = EncodeUtils.base64Decode(resultBase64);
        } else {
            ToastUtils.showLong("获取图片失败");
        }
        // Loads decodeResultBase64 whether or not decoding happened above, so after the
        // empty-cache toast the model given to Glide is null.
        Glide.with(this)
                .load(decodeResultBase64)
                .into(photoImageView);
        // Captured by the save and retouch listeners; each edit handler reads it from the intent
        // again.
        String photoId= getIntent().getStringExtra("photoId");
        saveButton = findViewById(R.id.activity_edit_photo_save_button);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not logged in are sent to LoginActivity and nothing is cached or
                // saved.
                if( !loginVipStatusManager.GetLoginStatus()) {
                    Intent intent = new Intent(EditPhotoActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else  {
                Intent intent = new Intent(EditPhotoActivity.this, SavePhotoActivity.class);
                intent.putExtra("specification", specification);
                // 保存到缓存
                cacheUtils.putBase64ToCache("resultBase64", resultBase64);
                cacheUtils.putBase64ToCache("layoutBase64", layoutBase64);
                intent.putExtra("photoId", photoId);
                // Passes the accumulated request so the next screen has every edit choice made
                // here.
                intent.putExtra("base64FileRequest", base64FileRequest);
                startActivity(intent);
                }
            }
        });


        // Retouch passes the decoded image bytes in the intent instead of going through the cache,
        // with no login check.
        retouch.setOnClickListener(v -> {
            Intent intent = new Intent(EditPhotoActivity.this, RetouchingPayActivity.class);
            intent.putExtra("specification", specification);
            intent.putExtra("decodeResultBase64",decodeResultBase64);
            intent.putExtra("base64FileRequest",base64FileRequest);
            intent.putExtra("photoId", photoId);

            startActivity(intent);
        });


        // Each fragment is created once and the same instance is swapped back in on every tab
        // change.
        changeMakeUpFragment = new ChangeMakeUpFragment();


        changeClothesFragment = new ChangeClothesFragment();


        changeColorFragment = new ChangeColorFragment(colors);

        // Shows the make-up fragment first, matching the first tab added below, which TabLayout
        // selects by default.
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_edit_photo_fragment_container, changeMakeUpFragment).commit();

        tabLayout = findViewById(R.id.activity_edit_photo_tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("美颜"));
        tabLayout.addTab(tabLayout.newTab().setText("换装"));
        tabLayout.addTab(tabLayout.newTab().setText("背景"));

        // Picks the fragment by comparing the tab label text, so a label changed in addTab must be
        // changed here too; any label other than the first two shows the colour fragment.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (Objects.equals(tab.getText(), "美颜")) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.activity_edit_photo_fragment_container, changeMakeUpFragment).commit();
                } else if (Objects.equals(tab.getText(), "换装")){
                    getSupportFragmentManager().beginTransaction().replace(R.id.activity_edit_photo_fragment_container, changeClothesFragment).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().replace(R.id.activity_edit_photo_fragment_container, changeColorFragment).commit();
                }
            }

            // Unselect and reselect need no action because selecting a tab already replaces the
            // container.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Called by ChangeColorFragment; sets the background colour and resends the whole accumulated
     * request.
     */
    @Override
    public void onChangeColor(String color) {
        String photoId= getIntent().getStringExtra("photoId");
        // doInBackground only fills request fields on an IO thread; onSuccess then runs on the
        // main thread, where the network call is queued.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Base64FileRequest>() {
            @Override
            public Base64FileRequest doInBackground() throws Throwable {
                base64FileRequest.setId(photoId);
                base64FileRequest.setBgColor(color);
                base64FileRequest.setSpecID(specificationId);
                // Spec version, layout, vertical layout and preview use the same fixed values in
                // every edit handler.
                base64FileRequest.setSpecVersion(1);
                base64FileRequest.setMmHeight(mmHeight);
                base64FileRequest.setMmWidth(mmWidth);
                base64FileRequest.setPxHeight(pxHeight);
                base64FileRequest.setPxWidth(pxWidth);
                base64FileRequest.setLayout(1);
                base64FileRequest.setLayoutVertical(1);
                base64FileRequest.setPreview(1);
                return base64FileRequest;
            }

            @Override
            public void onSuccess(Base64FileRequest result) {

                // A client is built per request with the current login token, so a token change is
                // picked up on the next edit.
                ServerApi apiService = ServerTokenClient.getTokenClient(tokenManager.getLoginToken()).create(ServerApi.class);
                Call<TakePhotoResponse> call = apiService.takePhoto(result);
                call.enqueue(new retrofit2.Callback<TakePhotoResponse>() {
                    @Override
                    public void onResponse(Call<TakePhotoResponse> call, retrofit2.Response<TakePhotoResponse> response) {
                        TakePhotoResponse body = response.body();
                        // An unsuccessful HTTP status gives a null body in Retrofit, so such
                        // responses end here silently without the failure toast.
                        if (body == null) {
                            return;
                        }
                        PhotoData data = body.getData();
                        if (data != null) {
                            data.getId();
                            // Retrofit delivers this callback on the main thread, so fields and
                            // the ImageView can be updated directly; whichever response arrives
                            // last sets the image shown.
                            resultBase64 = data.getResult_base64();
                            layoutBase64 = data.getLayout_base64();
                            decodeResultBase64 = EncodeUtils.base64Decode(resultBase64);
                            Glide.with(EditPhotoActivity.this)
                                    .load(decodeResultBase64)
                                    .into(photoImageView);
                        }
                    }

                    @Override
                    public void onFailure(Call<TakePhotoResponse> call, Throwable t) {
                        ToastUtils.showLong("获取图片失败");
                    }
                });
            }
        });
    }

    @Override
    public void onChangeClothes(String cloth) {
        String photoId= getIntent().getStringExtra("photoId");
        LogUtils.d("cloth", cloth);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Base64FileRequest>() {
            @Override
            public Base64FileRequest doInBackground() throws Throwable {
                base64FileRequest.setId(photoId);
                base64FileRequest.setClothesId(cloth);
                base64FileRequest.setSpecVersion(1);
                base64FileRequest.setSpecID(specificationId);
                base64FileRequest.setMmHeight(mmHeight);
                base64FileRequest.setMmWidth(mmWidth);
                base64FileRequest.setPxHeight(pxHeight);
                base64FileRequest.setPxWidth(pxWidth);
                base64FileRequest.setLayout(1);
                base64FileRequest.setLayoutVertical(1);
                base64FileRequest.setPreview(1);
                return base64FileRequest;
            }

            @Override
            public void onSuccess(Base64FileRequest result) {

                ServerApi apiService = ServerTokenClient.getTokenClient(tokenManager.getLoginToken()).create(ServerApi.class);
                Call<TakePhotoResponse> call = apiService.takePhoto(result);
                call.enqueue(new retrofit2.Callback<TakePhotoResponse>() {
                    @Override
                    public void onResponse(Call<TakePhotoResponse> call, retrofit2.Response<TakePhotoResponse> response) {
                        TakePhotoResponse body = response.body();
                        if (body == null) {
                            return;
                        }
                        PhotoData data = body.getData();
                        if (data != null) {
                            data.getId();
                            resultBase64 = data.getResult_base64();
                            layoutBase64 = data.getLayout_base64();
                            decodeResultBase64 = EncodeUtils.base64Decode(resultBase64);
                            Glide.with(EditPhotoActivity.this)
                                    .load(decodeResultBase64)
                                    .into(photoImageView);
                        }
                    }

                    @Override
                    public void onFailure(Call<TakePhotoResponse> call, Throwable t) {
                        ToastUtils.showLong("获取图片失败");
                    }
                });
            }
        });
    }

    /**
     * Clears the clothes id to null so the next request carries no clothing, while keeping every
     * other accumulated setting.
     */
    @Override
    public void onNoClothes() {
        String photoId= getIntent().getStringExtra("photoId");
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Base64FileRequest>() {
            @Override
            public Base64FileRequest doInBackground() throws Throwable {
                base64FileRequest.setClothesId(null);
                base64FileRequest.setId(photoId);
                base64FileRequest.setSpecVersion(1);
                base64FileRequest.setSpecID(specificationId);
                base64FileRequest.setMmHeight(mmHeight);
                base64FileRequest.setMmWidth(mmWidth);
                base64FileRequest.setPxHeight(pxHeight);
                base64FileRequest.setPxWidth(pxWidth);
                base64FileRequest.setLayout(1);
                base64FileRequest.setLayoutVertical(1);
                base64FileRequest.setPreview(1);
                return base64FileRequest;
            }

            @Override
            public void onSuccess(Base64FileRequest result) {

                ServerApi apiService = ServerTokenClient.getTokenClient(tokenManager.getLoginToken()).create(ServerApi.class);
                Call<TakePhotoResponse> call = apiService.takePhoto(result);
                call.enqueue(new retrofit2.Callback<TakePhotoResponse>() {
                    @Override
                    public void onResponse(Call<TakePhotoResponse> call, retrofit2.Response<TakePhotoResponse> response) {
                        TakePhotoResponse body = response.body();
                        if (body == null) {
                            return;
                        }
                        PhotoData data = body.getData();
                        if (data != null) {
                            data.getId();
                            resultBase64 = data.getResult_base64();
                            layoutBase64 = data.getLayout_base64();
                            decodeResultBase64 = EncodeUtils.base64Decode(resultBase64);
                            Glide.with(EditPhotoActivity.this)
                                    .load(decodeResultBase64)
                                    .into(photoImageView);
                        }
                    }

                    @Override
                    public void onFailure(Call<TakePhotoResponse> call, Throwable t) {
                        ToastUtils.showLong("获取图片失败");
                    }
                });
            }
        });
    }

    @Override
    public void onMakeUp(int makeUp,float degree) {
        String photoId= getIntent().getStringExtra("photoId");
        LogUtils.d("makeUp", makeUp);
        LogUtils.d("degree", degree);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Base64FileRequest>() {
            @Override
            public Base64FileRequest doInBackground() throws Throwable {
                // For example makeUp 1 with degree 0.5 sets AutoSmooth to 1 and SmoothFactor to
                // 0.5; any other index sets nothing, but the request is still sent. Adjustments
                // enabled earlier stay on, so several can apply together.
                switch (makeUp){
                    case 0:
                        base64FileRequest.setAutoBright(1);
                        base64FileRequest.setBrightFactor(degree);
                        break;
                    case 1:
                        base64FileRequest.setAutoSmooth(1);
                        base64FileRequest.setSmoothFactor(degree);
                        break;
                    case 2:
                        base64FileRequest.setAutoThinFace(1);
                        base64FileRequest.setThinFaceFactor(degree);
                        break;
                    case 3:
                        base64FileRequest.setAutoSharp(1);
                        base64FileRequest.setSharpFactor(degree);
                        break;
                }
                base64FileRequest.setSpecVersion(1);
                base64FileRequest.setId(photoId);
                base64FileRequest.setSpecID(specificationId);
                base64FileRequest.setMmHeight(mmHeight);
                base64FileRequest.setMmWidth(mmWidth);
                base64FileRequest.setPxHeight(pxHeight);
                base64FileRequest.setPxWidth(pxWidth);
                base64FileRequest.setLayout(1);
                base64FileRequest.setLayoutVertical(1);
                base64FileRequest.setPreview(1);
                return base64FileRequest;
            }

            @Override
            public void onSuccess(Base64FileRequest result) {

                ServerApi apiService = ServerTokenClient.getTokenClient(tokenManager.getLoginToken()).create(ServerApi.class);
                Call<TakePhotoResponse> call = apiService.takePhoto(result);
                call.enqueue(new retrofit2.Callback<TakePhotoResponse>() {
                    @Override
                    public void onResponse(Call<TakePhotoResponse> call, retrofit2.Response<TakePhotoResponse> response) {
                        TakePhotoResponse body = response.body();
                        if (body == null) {
                            return;
                        }
                        PhotoData data = body.getData();
                        if (data != null) {
                            data.getId();
                            resultBase64 = data.getResult_base64();
                            layoutBase64 = data.getLayout_base64();
                            decodeResultBase64 = EncodeUtils.base64Decode(resultBase64);
                            Glide.with(EditPhotoActivity.this)
                                    .load(decodeResultBase64)
                                    .into(photoImageView);
                        }
                    }

                    @Override
                    public void onFailure(Call<TakePhotoResponse> call, Throwable t) {
                        ToastUtils.showLong("获取图片失败");
                    }
                });
            }
        });
    }

    /**
     * Turns off all four automatic adjustments at once; the factor values stay in the request and
     * are replaced when an adjustment is next enabled.
     */
    @Override
    public void onNoMakeUp(){
        String photoId= getIntent().getStringExtra("photoId");
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Base64FileRequest>() {
            @Override
            public Base64FileRequest doInBackground() throws Throwable {
                base64FileRequest.setAutoBright(0);
                base64FileRequest.setAutoSmooth(0);
                base64FileRequest.setAutoThinFace(0);
                base64FileRequest.setAutoSharp(0);
                base64FileRequest.setSpecVersion(1);
                base64FileRequest.setId(photoId);
                base64FileRequest.setSpecID(specificationId);
                base64FileRequest.setMmHeight(mmHeight);
                base64FileRequest.setMmWidth(mmWidth);
                base64FileRequest.setPxHeight(pxHeight);
                base64FileRequest.setPxWidth(pxWidth);
                base64FileRequest.setLayout(1);
                base64FileRequest.setLayoutVertical(1);
                base64FileRequest.setPreview(1);
                return base64FileRequest;
            }

            @Override
            public void onSuccess(Base64FileRequest result) {

                ServerApi apiService = ServerTokenClient.getTokenClient(tokenManager.getLoginToken()).create(ServerApi.class);
                Call<TakePhotoResponse> call = apiService.takePhoto(result);
                call.enqueue(new retrofit2.Callback<TakePhotoResponse>() {
                    @Override
                    public void onResponse(Call<TakePhotoResponse> call, retrofit2.Response<TakePhotoResponse> response) {
                        TakePhotoResponse body = response.body();
                        if (body == null) {
                            return;
                        }
                        PhotoData data = body.getData();
                        if (data != null) {
                            data.getId();
                            resultBase64 = data.getResult_base64();
                            layoutBase64 = data.getLayout_base64();
                            decodeResultBase64 = EncodeUtils.base64Decode(resultBase64);
                            Glide.with(EditPhotoActivity.this)
                                    .load(decodeResultBase64)
                                    .into(photoImageView);
                        }
                    }

                    @Override
                    public void onFailure(Call<TakePhotoResponse> call, Throwable t) {
                        ToastUtils.showLong("获取图片失败");
                    }
                });
            }
        });
    }
    /**
     * Receives the layout image first and the result image second, both still Base64-encoded;
     * implementations may throw FileNotFoundException.
     */
    public interface OnNoWatermarkPhotoCallBack{
        void onNoWatermarkPhoto(String layoutBase64,String resultBase64) throws FileNotFoundException;
    }



    /**
     * Stores a callback on this instance; the static getNoWatermarkPhoto does not read this field
     * and takes its callback as a parameter.
     */
    public void setOnNoWatermarkPhotoCallBack(OnNoWatermarkPhotoCallBack onNoWatermarkPhotoCallBack){
        this.onNoWatermarkPhotoCallBack=onNoWatermarkPhotoCallBack;
    }


    /**
     * Sends the caller's request exactly as given, with no fields changed, and passes the returned
     * Base64 pair to the callback; it needs tokenManager to have been set by an earlier onCreate.
     */
    public static void getNoWatermarkPhoto(Base64FileRequest base64FileRequest,OnNoWatermarkPhotoCallBack onNoWatermarkPhotoCallBack){
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Base64FileRequest>() {
            @Override
            public Base64FileRequest doInBackground() throws Throwable {
                // Returns the request unchanged, so this task only moves the network call to after
                // an IO-thread hop and onto the main-thread onSuccess.
                return base64FileRequest;
            }

            @Override
            public void onSuccess(Base64FileRequest result) {

                ServerApi apiService = ServerTokenClient.getTokenClient(tokenManager.getLoginToken()).create(ServerApi.class);
                Call<TakePhotoResponse> call = apiService.takePhoto(result);
                call.enqueue(new retrofit2.Callback<TakePhotoResponse>() {
                    @Override
                    public void onResponse(Call<TakePhotoResponse> call, retrofit2.Response<TakePhotoResponse> response) {
                        TakePhotoResponse body = response.body();
                        // As in the edit handlers, a null body ends here with no callback and no
                        // toast, so the caller hears nothing back.
                        if (body == null) {
                            return;
                        }
                        PhotoData data = body.getData();
                        if (data != null) {
                            data.getId();
                            String resultBase64 = data.getResult_base64();
                            String layoutBase64 = data.getLayout_base64();
                            try {
                                // Argument order is layout first, then result, matching the
                                // interface signature.
                                onNoWatermarkPhotoCallBack.onNoWatermarkPhoto(layoutBase64,resultBase64);
                            } catch (FileNotFoundException e) {
                                // FileNotFoundException from the callback is rethrown unchecked,
                                // which raises it on the main thread inside the Retrofit callback.
                                throw new RuntimeException(e);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TakePhotoResponse> call, Throwable t) {
                        // On transport failure only a toast is shown; the callback is not called.
                        ToastUtils.showLong("获取图片失败");
                    }
                });
            }
        });
    }
}

/*
 * Shows the requirements of one photo specification passed in the launching Intent and turns an
 * image into a finished ID photo through the server. The gallery button asks for image-read
 * permission and, for a logged-in user, opens the system picker. onActivityResult copies the pick
 * to a file, compresses it with Luban and hands the bitmap to takePhoto; it also handles a capture
 * that dispatchTakePictureIntent asks a camera app to write into photoFile. takePhoto reads the
 * size and pixel values with initSpecification, encodes the image into a Base64FileRequest on an
 * IO thread and posts it with the login token. When data comes back, it caches the returned images
 * and opens EditPhotoActivity.
 */
package com.talravex.idphoto.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.newnet.ServerApi;
import com.talravex.idphoto.newnet.ServerTokenClient;
import com.talravex.idphoto.newnet.request.Base64FileRequest;
import com.talravex.idphoto.newnet.response.PhotoData;
import com.talravex.idphoto.newnet.response.TakePhotoResponse;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;
import com.talravex.idphoto.ui.adapter.AdvicePagerAdapter;
import com.talravex.idphoto.ui.adapter.ColorAdapter;
import com.talravex.idphoto.ui.base.BaseActivity;
import com.talravex.idphoto.ui.dialog.WaitingForMakingPhotoDialog;
import com.talravex.idphoto.ui.itemdecoration.LinearSpacingEndItemDecoration;
import com.talravex.idphoto.ui.navigator.ScaleCircleNavigator;
import com.talravex.idphoto.ui.utils.CacheUtils;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;
import com.talravex.idphoto.ui.utils.TokenManager;
import com.talravex.idphoto.ui.view.AutoScrollViewPager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.apache.commons.io.FileUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TakePictureActivity extends BaseActivity {

    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell a camera
     * capture from a gallery pick.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Target pixel and millimetre dimensions, plus the spec id below; initSpecification sets them
     * and takePhoto copies them into every upload request.
     */
    private int pxWidth, pxHeight;
    private int mmWidth, mmHeight;
    private int specificationId;
    private TokenManager tokenManager;
    /**
     * Holds the most recent decoded image; onActivityResult first stores the full-size decode
     * here, then overwrites it with the compressed one.
     */
    private Bitmap bitmap = null;
    /**
     * photoFile and photoURI are set by dispatchTakePictureIntent and read back in
     * onActivityResult after the camera returns, so they carry state between the two calls.
     */
    private File photoFile;
    private Base64FileRequest base64FileRequest;
    private Uri photoURI;
    private TextView size;
    private TextView px;
    private TextView dpi;
    private static final int ACTION_PICK_IMAGES = 2;

    /**
     * Splits a "WxH" string on a lowercase x and parses both sides, e.g. "295x413" gives {295,
     * 413}. A string without an x throws ArrayIndexOutOfBoundsException, non-digits throw
     * NumberFormatException, and parts after a second x are ignored.
     */
    private int[] extractNumbers(String filename) {
        int[] num = new int[2];
        String[] parts = filename.split("x");
        num[0] = Integer.parseInt(parts[0]);
        num[1] = Integer.parseInt(parts[1]);
        return num;
    }

    /**
     * 初始化证件参数
     */
    public void initSpecification() {
        // Requires the launching Intent to carry a SpecificationEntity under "specification";
        // without it the next line throws NullPointerException. It must run before a request is
        // built, since takePhoto copies these fields into it.
        SpecificationEntity specification = (SpecificationEntity) getIntent().getSerializableExtra("specification");
        //初始化拍摄参数
        specificationId = specification.getSpecificationId();
        int[] list = extractNumbers(specification.getSpecificationPx());
        pxWidth = list[0];
        pxHeight = list[1];
        // The size string uses the same WxH form, e.g. "25x35" gives mmWidth 25 and mmHeight 35.
        int[] list2 = extractNumbers(specification.getSpecificationSize());
        mmWidth = list2[0];
        mmHeight = list2[1];
    }


    /**
     * 初始化不正确示范的图片
     */
    public void initViewPager() {
        //viewpager
        AutoScrollViewPager viewpager = (AutoScrollViewPager) findViewById(R.id.activity_photo_specification_viewpager);
        //创建数据集合
        ArrayList<Integer> data = new ArrayList<>();
        // Two advice images; their count also sets the number of indicator dots below.
        data.add(R.mipmap.ic_advice_one);
        data.add(R.mipmap.ic_advice_two);
        //创建布局加载器
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.activity_photo_specification, null);
        //设置viewpager adapter
        viewpager.setAdapter(new AdvicePagerAdapter(this, data));
        //绑定magicindicator
        MagicIndicator indicator = (MagicIndicator) findViewById(R.id.activity_photo_specification_magicIndicator);
        //设置indicator的navigator
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(this);
        //设置圆点数量
        circleNavigator.setCircleCount(data.size());
        //设置圆点默认颜色
        circleNavigator.setNormalCircleColor(-3355444);
        //设置圆点选中颜色
        circleNavigator.setSelectedCircleColor(-12303292);
        //设置圆点点击监听
        circleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                // Tapping a dot jumps the pager to that page, and the bind call at the end moves
                // the dots as pages scroll, so the two stay in step.
                viewpager.setCurrentItem(index);
            }
        });
        //给indicator设置navigator
        indicator.setNavigator(circleNavigator);
        // 绑定viewpager和magicindicator
        ViewPagerHelper.bind(indicator, viewpager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_specification);
        //启用全屏模式
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            //拿到包含状态栏和导航栏区域的Insets
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            //按系统栏区域设置内边距
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;

        });
        // 获取 TokenManager 实例
        tokenManager = TokenManager.getInstance(getApplication());

        //绑定标题栏

        findViewById(R.id.activity_photo_specification_toolbar).setOnClickListener(v -> finish());
        //绑定控件

        size = (TextView) findViewById(R.id.activity_photo_specification_size);
        px = (TextView) findViewById(R.id.activity_photo_specification_pixel);
        TextView title = (TextView) findViewById(R.id.activity_photo_specification_toolbar).findViewById(R.id.navigation_bar_top_title);

        // The same extra is read again here to fill the labels, e.g. a dpi of 300 becomes "300dpi"
        // and a size of "25x35" becomes "25x35mm"; a missing extra throws NullPointerException at
        // the dpi line.
        SpecificationEntity specification = (SpecificationEntity) getIntent().getSerializableExtra("specification");
        //设置dpi
        dpi = (TextView) findViewById(R.id.activity_photo_specification_textview_dpi);
        dpi.setText(String.valueOf(specification.getDpi()) + "dpi");
        //设置标题
        title.setText(specification.getSpecificationName());
        //设置尺寸
        size.setText(specification.getSpecificationSize() + "mm");
        //设置像素
        px.setText(specification.getSpecificationPx() + "px");
        LogUtils.d("specification", specification.toString());
        ArrayList<String> colors = specification.getSpecificationColors();


        // The specification's colour list, shown as a horizontal row with end spacing from
        // LinearSpacingEndItemDecoration.
        ColorAdapter colorAdapter = new ColorAdapter(colors);
        RecyclerView colorRecyclerView = findViewById(R.id.activity_photo_specification_RecyclerView_color);
        // 添加 ItemDecoration
        colorRecyclerView.addItemDecoration(new LinearSpacingEndItemDecoration(this, 10));
        // 设置水平布局
        colorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorRecyclerView.setAdapter(colorAdapter);
        //初始化viewpager
        initViewPager();
        // The gallery opens only after a read permission is granted and the user is logged in.
        // Otherwise a toast asks for login and LoginActivity starts, and the user must tap again
        // afterwards.
        findViewById(R.id.activity_photo_specification_button1).setOnClickListener(v -> {
            LogUtils.d("openGallery");

            //动态请求2个权限
            // Before Android 13 the gallery is read through READ_EXTERNAL_STORAGE.
            PermissionUtils.permission(Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE"})
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {//成功通过后执行

                            // Login state is read each time the callback runs, so logging in
                            // elsewhere takes effect on the next tap.
                            LoginVipStatusManager loginVipStatusManager = LoginVipStatusManager.getInstance(getBaseContext());
                            boolean loginStatus = loginVipStatusManager.GetLoginStatus();
                            if (loginStatus) {
                                try {
                                    openGallery();
                                } catch (IOException e) {
                                    // openGallery declares IOException, which is rethrown here
                                    // unchecked.
                                    throw new RuntimeException(e);
                                }
                            } else {
                                ToastUtils.showShort("请先登录");
                                Intent loginIntent = new Intent(TakePictureActivity.this, LoginActivity.class);
                                startActivity(loginIntent);
                            }
                        }

                        // Android 13 knows no READ_MEDIA_VISUAL_USER_SELECTED, and a user who grants
                        // only selected photos denies READ_MEDIA_IMAGES: either one is enough. A
                        // full denial is silent: nothing is shown and the gallery is not opened.
                        @Override
                        public void onDenied() {
                            if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES") || PermissionUtils.isGranted("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                                onGranted();
                            }
                        }
                    }).request();
        });
        // The camera path does no permission or login check here; it only hands the specification
        // to CameraActivity.
        findViewById(R.id.activity_photo_specification_button2).setOnClickListener(v -> {
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("specification", specification);
            startActivity(intent);
        });
    }


    private void openGallery() throws IOException {
        // ACTION_PICK over the shared image collection; the chosen content URI comes back in
        // onActivityResult under ACTION_PICK_IMAGES.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, ACTION_PICK_IMAGES);
    }

    /**
     * Acts only when some camera app resolves the capture intent. It hands that app a FileProvider
     * URI for a new cache file, so the full-size image is written there rather than returned as a
     * thumbnail. A failure to create the file is only logged.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 确保相机应用存在
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

            try {
                // 创建用于存储图片的文件
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            //如果成功创建了该文件，则发出带有地址的采图请求
            if (photoFile != null) {
                // 获取文件的 URI
                photoURI = FileProvider.getUriForFile(this,
                        AppUtils.getAppPackageName() + ".fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    // 辅助方法：从 URI 创建图片文件
    private File createImageFileFromUri(Uri uri) throws IOException {
        ContentResolver contentResolver = getContentResolver();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = File.createTempFile(imageFileName, ".jpg", storageDir);

        // 将图片从 URI 复制到文件
        try (InputStream is = contentResolver.openInputStream(uri)) {
            if (is != null) {
                FileUtils.copyInputStreamToFile(is, file);
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file;
    }

    /**
     * Same naming scheme as createImageFileFromUri, but the file goes in the external cache
     * directory.
     */
    private File createImageFile() throws IOException {
        // 创建用于存储图片的文件
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalCacheDir();
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Capture branch: the camera wrote into photoFile, so that file, not the Intent data, is
        // what gets compressed.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            try {
                // This full-size decode is replaced by the compressed bitmap in onSuccess before
                // anything is uploaded.
                bitmap = getBitmapFromUri(photoURI);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // Luban compresses asynchronously and reports through the listener. Only onSuccess
            // continues to takePhoto; an error just shows the retry toast.
            Luban.with(this)
                    .load(photoFile)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            bitmap = ImageUtils.getBitmap(file);
                            takePhoto(bitmap);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("压缩失败", e.getMessage());
                            ToastUtils.showLong("获取图片失败 重新拍摄");
                        }
                    })
                    .launch();
        } else if (requestCode == ACTION_PICK_IMAGES && resultCode == RESULT_OK) {
            // Gallery branch: the picked content URI comes from the result Intent.
            Uri selectedImage = data.getData();
            try {
                bitmap = getBitmapFromUri(selectedImage);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            File imageFile;
            try {
                // The copy, not the URI, is compressed, so the upload uses the compressed file
                // decoded again in onSuccess.
                imageFile = createImageFileFromUri(selectedImage);//转换为文件
                LogUtils.d("压缩前 ", imageFile.getPath(), imageFile.length());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            Luban.with(this)
                    .load(imageFile)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            bitmap = ImageUtils.getBitmap(file);//上传的是压缩之后的
                            takePhoto(bitmap);
                            LogUtils.d("压缩后", file.getPath(), file.length(), bitmap != null ? bitmap.getByteCount() : 0);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("压缩失败", e.getMessage());
                            ToastUtils.showLong("获取图片失败 重新拍摄");
                        }
                    })
                    .launch();

        }

    }

    /**
     * A null bitmap only shows the retry toast. Otherwise a non-cancelable progress dialog covers
     * the screen, the request is built off the main thread and then posted. The dialog is
     * dismissed only through onFailure; on success the activity finishes instead.
     */
    private void takePhoto(Bitmap bitmap) {
        if (bitmap != null) {
            // Fills the pixel, millimetre and id fields that doInBackground copies into the
            // request.
            this.initSpecification();
            //加入动画 显示旋转容器
            WaitingForMakingPhotoDialog dialog = new WaitingForMakingPhotoDialog(bitmap);
            dialog.show(getSupportFragmentManager(), "progress_dialog");
            dialog.setCancelable(false);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Base64FileRequest>() {
                @Override
                public Base64FileRequest doInBackground() throws Throwable {


                    // Bitmap to bytes to a Base64 string; running under ThreadUtils.executeByIo
                    // keeps this encoding off the main thread.
                    String imageBase64 = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(bitmap));
                    base64FileRequest = new Base64FileRequest();
                    base64FileRequest.setBase64(imageBase64);
                    base64FileRequest.setSpecID(specificationId);
                    base64FileRequest.setMmHeight(mmHeight);
                    base64FileRequest.setMmWidth(mmWidth);
                    base64FileRequest.setPxHeight(pxHeight);
                    base64FileRequest.setPxWidth(pxWidth);
                    // These four flags are sent as 1 on every request.
                    base64FileRequest.setLayout(1);
                    base64FileRequest.setLayoutVertical(1);
                    base64FileRequest.setSpecVersion(1);
                    base64FileRequest.setPreview(1);
                    LogUtils.json("请求", GsonUtils.toJson(base64FileRequest));
                    return base64FileRequest;
                }

                @Override
                public void onSuccess(Base64FileRequest base64FileRequest) {
                    // Builds a client carrying the current login token and sends the request;
                    // Retrofit's enqueue runs it in the background and reports through the
                    // callback.
                    ServerApi api = ServerTokenClient
                            .getTokenClient(tokenManager.getLoginToken())
                            .create(ServerApi.class);
                    Call<TakePhotoResponse> call = api.takePhoto(base64FileRequest);
                    call.enqueue(new Callback<TakePhotoResponse>() {
                        @Override
                        public void onResponse(Call<TakePhotoResponse> call, Response<TakePhotoResponse> response) {
                            // The body is null when the request did not succeed. In that case, and
                            // when data is missing, the dialog closes with a failure message.
                            TakePhotoResponse photoResponse = response.body();
                            // 请求未成功时 body 为空
                            PhotoData photoData = photoResponse != null ? photoResponse.getData() : null;

                            // Success needs a non-null body with non-null data; every other case
                            // is routed to onFailure below.
                            if (photoData != null) {
                                String photoId = photoData.getId();
                                //显示结果
                                String result_base64 = photoData.getResult_base64();
                                //展示排版
                                String layout_base64 = photoData.getLayout_base64();

                                Intent intent = new Intent(TakePictureActivity.this, EditPhotoActivity.class);
                                SpecificationEntity specification = (SpecificationEntity) getIntent().getSerializableExtra("specification");
                                intent.putExtra("specification", specification);
                                // The two base64 images go into the cache under "resultBase64" and
                                // "layoutBase64"; only the photo id and the specification travel
                                // in the Intent.
                                CacheUtils cacheUtils = new CacheUtils(TakePictureActivity.this);
                                cacheUtils.putBase64ToCache("resultBase64", result_base64);
                                cacheUtils.putBase64ToCache("layoutBase64", layout_base64);
                                intent.putExtra("photoId", photoId);
                                startActivity(intent);
                                // Finishing removes this screen, so Back from EditPhotoActivity
                                // does not return here.
                                finish();
                            } else {
                                // Wrapping the response in HttpException sends a missing body or
                                // missing data through the same dismiss-and-toast path as a
                                // network error.
                                onFailure(call, new HttpException(response));
                            }

                        }

                        @Override
                        public void onFailure(Call<TakePhotoResponse> call, Throwable t) {
                            LogUtils.d("请求失败", t.getMessage());
                            // dismissAllowingStateLoss avoids the exception a plain dismiss throws
                            // when the activity's state was already saved before the response
                            // arrived.
                            dialog.dismissAllowingStateLoss();
                            ToastUtils.showLong("获取图片失败 重新拍摄");
                        }
                    });
                }
            });
        } else {
            ToastUtils.showLong("获取图片失败 重新拍摄");
        }
    }


    /**
     * Decodes the whole image at full size. It returns null when the stream cannot be opened or
     * the data is not a decodable image, and it closes the stream in every case. Errors are
     * logged, not thrown.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ContentResolver contentResolver = getContentResolver();
        InputStream inputStream = null;
        Bitmap bitmap = null;

        try {
            inputStream = contentResolver.openInputStream(uri);
            if (inputStream != null) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bitmap;


    }

}

/*
 * Shows a captured photo, corrected for EXIF orientation and mirrored for the front camera, and on
 * confirmation sends it to the server to produce an ID photo. onCreate decodes the image from the
 * "photoFile" path extra and wires the buttons. When the user is logged in, the use button writes
 * the bitmap to a temporary JPEG, compresses it with Luban, and hands the decoded result to
 * takePhoto. takePhoto loads the specification extra into the size fields, builds a
 * Base64FileRequest on an IO thread, then posts it with the login token. A response with photo
 * data has its two Base64 images cached and opens EditPhotoActivity with the photo id; failures
 * show a retry toast.
 */
package com.talravex.idphoto.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.newnet.ServerApi;
import com.talravex.idphoto.newnet.ServerTokenClient;
import com.talravex.idphoto.newnet.request.Base64FileRequest;
import com.talravex.idphoto.newnet.response.PhotoData;
import com.talravex.idphoto.newnet.response.TakePhotoResponse;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;
import com.talravex.idphoto.ui.base.BaseActivity;
import com.talravex.idphoto.ui.dialog.WaitingForMakingPhotoDialog;
import com.talravex.idphoto.ui.utils.CacheUtils;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;
import com.talravex.idphoto.ui.utils.TokenManager;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PhotoPreviewActivity extends BaseActivity {
    private View closeImageView;
    private ImageView photoImageView;
    private TokenManager tokenManager;
    /**
     * Rebuilt on every takePhoto call inside the background task; the onSuccess parameter of the
     * same name shadows it and receives the same object.
     */
    private Base64FileRequest base64FileRequest;
    private Button cancelBtn;
    private Button useBtn;
    // 规格
    private int mmWidth;// 毫米宽
    /**
     * All four size fields stay 0 until initSpecification parses the specification extra;
     * takePhoto must call it before the background task reads them.
     */
    private int mmHeight;// 毫米高
    private int pxWidth;// 像素宽
    private int pxHeight;// 像素高
    private int specificationId;// 规格id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_photo_preview);

        // 初始化视图
        closeImageView = findViewById(R.id.close);
        photoImageView = findViewById(R.id.photo);
        cancelBtn = findViewById(R.id.cancelButton);
        useBtn = findViewById(R.id.useButton);

        tokenManager = TokenManager.getInstance(getApplication());
        // 获取传递过来的图片URI
        Intent intent = getIntent();
        // Defaults to true, so a missing extra counts as the back camera and the image is not
        // mirrored.
        boolean isBack = intent.getBooleanExtra("isBackCamera", true);
        String photoUriString = intent.getStringExtra("photoURI");
        // Only the URI extra is checked, but the bitmap is decoded from the separate "photoFile"
        // path; when the URI is absent the method returns before any button gets a listener.
        if (photoUriString == null) {
            LogUtils.e("PhotoPreviewActivity", "photoURI is null");
            return;
        }
        // Null when the EXIF data or the file cannot be read; the view then shows nothing and
        // finalBitmap stays null.
        Bitmap bitmap = rotateBitmapByExif(intent.getStringExtra("photoFile"));
        // Front-camera shots are mirrored horizontally; the null check skips the flip when
        // decoding failed.
        if(!isBack && bitmap != null){
            bitmap = flipBitmapHorizontally(bitmap);
        }
        photoImageView.setImageBitmap(bitmap);

        // The click lambda needs an effectively final copy because bitmap may be reassigned by the
        // flip above.
        Bitmap finalBitmap = bitmap;
        useBtn.setOnClickListener(v -> {
            // Login is checked on each click, so a user who logs in and comes back can continue
            // without reopening the screen.
            if (LoginVipStatusManager.getInstance(getBaseContext()).GetLoginStatus()) {
                // createImageFile writes a full-quality JPEG, and Luban compresses it
                // asynchronously; the callbacks below decide what happens next.
                Luban.with(PhotoPreviewActivity.this).load(createImageFile(finalBitmap)).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File file) {
                        // getBitmap can yield null for an unreadable file; takePhoto handles that
                        // case with the retry toast.
                        Bitmap compressedBitmap = ImageUtils.getBitmap(file);
                        takePhoto(compressedBitmap);//调用拍照接口
                        LogUtils.d("压缩后",compressedBitmap != null ? compressedBitmap.getByteCount() : 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("压缩失败",e.getMessage());
                        ToastUtils.showLong("获取图片失败 重新拍摄");
                    }
                }).launch();

            } else {
                ToastUtils.showShort("请先登录");
                startActivity(new Intent(PhotoPreviewActivity.this, LoginActivity.class));
            }
        });

        cancelBtn.setOnClickListener(v -> finish());

        closeImageView.setOnClickListener(v -> finish());


    }

    /**
     * Decodes through the content resolver; returns null when no stream opens or an IOException is
     * caught.
     */
    private Bitmap getBitmapFromUri(Uri photoUri) throws IOException {
        Bitmap bitmap = null;
        try {
            InputStream inputStream = getContentResolver().openInputStream(photoUri);
            if (inputStream != null) {
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    //照片处理部分
    private int[] extractNumbers(String str) {
        // Splits on a lowercase "x", so "35x45" gives [35, 45]; a missing part or non-numeric text
        // throws.
        int[] numbers = new int[2];
        String[] parts = str.split("x");
        numbers[0] = Integer.parseInt(parts[0]);
        numbers[1] = Integer.parseInt(parts[1]);
        return numbers;
    }

    /**
     * preScale(-1, 1) mirrors across the vertical axis, and createBitmap returns a new bitmap of
     * the same size with filtering on.
     */
    public static Bitmap flipBitmapHorizontally(Bitmap bitmap) {
        // 创建一个新的位图，宽度和高度与原始位图相同
        Matrix matrix = new Matrix();
        // 设置水平翻转
        matrix.preScale(-1, 1);

        // 应用变换到位图上
        return Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                matrix,
                true);
    }

    /**
     * Requires the "specification" extra, deserialised as a SpecificationEntity, with its px and
     * size strings in "WxH" form.
     */
    public void initSpecification(){
        Intent intent = getIntent();
        SpecificationEntity specification = (SpecificationEntity) intent.getSerializableExtra("specification");
        specificationId =specification.getSpecificationId();
        int[] array = extractNumbers(specification.getSpecificationPx());
        pxWidth = array[0];
        pxHeight = array[1];
        int[] arrayMmWH = extractNumbers(specification.getSpecificationSize());
        mmWidth = arrayMmWH[0];
        mmHeight = arrayMmWH[1];
    }

    private void takePhoto(Bitmap bitmap) {
        if (bitmap != null) {
            // Runs before the IO task so the fields it fills are set when doInBackground reads
            // them.
            initSpecification();
            WaitingForMakingPhotoDialog waitingForMakingPhotoDialog = new WaitingForMakingPhotoDialog(bitmap);
            waitingForMakingPhotoDialog.show(getSupportFragmentManager(), "progress_dialog");
            // 显式设置 setCancelable(false)，这将禁止用户通过返回键或点击外部关闭对话框
            waitingForMakingPhotoDialog.setCancelable(false);
            // Base64 encoding runs off the main thread; onSuccess then starts the Retrofit call,
            // whose callbacks are delivered on the main thread.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Base64FileRequest>() {
                @Override
                public Base64FileRequest doInBackground() throws Throwable {
                    base64FileRequest = new Base64FileRequest();
                    base64FileRequest.setBase64(EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(bitmap)));
                    base64FileRequest.setSpecID(specificationId);
                    base64FileRequest.setMmHeight(mmHeight);
                    base64FileRequest.setMmWidth(mmWidth);
                    base64FileRequest.setPxHeight(pxHeight);
                    base64FileRequest.setPxWidth(pxWidth);
                    // These four flags are always sent as 1 alongside the parsed size values.
                    base64FileRequest.setLayout(1);
                    base64FileRequest.setLayoutVertical(1);
                    base64FileRequest.setSpecVersion(1);
                    base64FileRequest.setPreview(1);
                    LogUtils.json("请求", GsonUtils.toJson(base64FileRequest));
                    return base64FileRequest;
                }
                @Override
                public void onSuccess(Base64FileRequest base64FileRequest) {
                    // A token client is built per call from the current login token.
                    ServerTokenClient.getTokenClient(tokenManager.getLoginToken()).create(ServerApi.class).takePhoto(base64FileRequest).enqueue(new Callback<TakePhotoResponse>() {
                        @Override
                        public void onResponse(Call<TakePhotoResponse> call, Response<TakePhotoResponse> response) {
                            // 处理响应
                            waitingForMakingPhotoDialog.dismissAllowingStateLoss();
                            TakePhotoResponse takePhotoResponse = response.body();
                            // A null body (such as from a non-success response) or null data falls
                            // through to the failure toast.
                            if (takePhotoResponse != null) {
                                PhotoData photoData = takePhotoResponse.getData();
                                if (photoData != null) {
                                    String photoId = photoData.getId();
                                    String resultBase64 = photoData.getResult_base64();
                                    String layoutBase64 = photoData.getLayout_base64();
                                    Intent intent = new Intent(PhotoPreviewActivity.this, EditPhotoActivity.class);
                                    // The specification extra is forwarded unchanged so the next
                                    // screen receives the same entity.
                                    intent.putExtra("specification", getIntent().getSerializableExtra("specification"));
                                    // 将Base64字符串存入缓存
                                    CacheUtils cacheUtils = new CacheUtils(getBaseContext());
                                    cacheUtils.putBase64ToCache("resultBase64", resultBase64);
                                    cacheUtils.putBase64ToCache("layoutBase64", layoutBase64);

                                    intent.putExtra("photoId", photoId);
                                    startActivity(intent);
                                    finish();
                                    // Returning here skips the failure toast that follows.
                                    return;
                                }
                            }
                            ToastUtils.showLong("获取图片失败 重新拍摄");
                        }

                        @Override
                        public void onFailure(Call<TakePhotoResponse> call, Throwable t) {
                            // 处理失败
                            waitingForMakingPhotoDialog.dismissAllowingStateLoss();
                            LogUtils.d("请求失败",t.getMessage());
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
     * Only rotations of 90, 180 and 270 and a horizontal flip are applied; any other orientation
     * value keeps an identity matrix. Returns null if the EXIF data cannot be read or the file
     * cannot be decoded.
     */
    public static Bitmap rotateBitmapByExif(String photoPath) {
        try {
            ExifInterface exifInterface = new ExifInterface(photoPath);
            // A file without an orientation tag is read as normal and keeps the identity matrix.
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );

            Matrix matrix = new Matrix();

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    matrix.postScale(-1, 1);  // 水平镜像
                    break;
            }
            // The file is decoded at full size only after the tag is read; a null decode returns
            // null rather than failing in createBitmap.
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
            if (bitmap == null) {
                return null;
            }
            // createBitmap shifts the rotated result back to the origin, so a 4000x3000 image with
            // a 90-degree tag comes out as 3000x4000.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private File createImageFile(Bitmap bm) {
        // The timestamp prefix is combined with the random suffix that createTempFile adds, so two
        // taps within one second still get different files.
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_";
        // May be null when external storage is unavailable; createTempFile then falls back to the
        // system temp directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File imageFile = null;
        try {
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);

            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                // Quality 100 keeps the full detail here and leaves size reduction to Luban.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }

        } catch (IOException e) {
            Log.e("ImageUtils", "Error creating or writing image file", e);
            // On failure the partially created file is not used, and null is returned to the
            // caller.
            imageFile = null;
        }
        return imageFile;
    }
}

/*
 * Shows the signed-in user's cached nickname and user id in a header and a one-entity list, lets
 * the user rename themselves, and offers logout and account logoff. onCreate looks up the views
 * first, then sets the click handlers, then builds the list, because the later steps use the views
 * found in initView. A rename writes the new nickname to the local cache, the local database and
 * the server, and updates the header and list at once without waiting for the server's reply.
 * Logout and logoff both reset the login and VIP flags and clear the cached user info before
 * starting the next screen.
 */
package com.talravex.idphoto.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.newnet.ServerApi;
import com.talravex.idphoto.newnet.ServerTokenClient;
import com.talravex.idphoto.newnet.request.ChangeNickNameRequest;
import com.talravex.idphoto.newnet.response.ChangeNickNameResponse;
import com.talravex.idphoto.ui.Entity.UserInfoEntity;
import com.talravex.idphoto.ui.adapter.UserInfoAdapter;
import com.talravex.idphoto.ui.base.BaseActivity;
import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.talravex.idphoto.ui.dialog.ChangeNicknameDialog;
import com.talravex.idphoto.ui.utils.CacheUtils;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;
import com.talravex.idphoto.ui.utils.TokenManager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyInfoDetailActivity extends BaseActivity {

    private ImageView back;
    private ImageView photo;
    private RecyclerView recyclerView;
    private View logoff;
    private View logout;
    private TextView nickname;
    /**
     * Nickname and user id as read from the cache when the list is built; a rename does not
     * refresh these two strings.
     */
    private String nicknameStr;
    private String useridStr;
    /**
     * The single entity shown by the list adapter; a rename updates it in place and hands it back
     * to the adapter.
     */
    private UserInfoEntity userInfoEntity;
    private UserInfoAdapter userInfoAdapter;
    private TokenManager tokenManager;
    /**
     * Holds the dialog opened by the latest nickname tap so its callbacks can dismiss it; each tap
     * replaces it with a new instance.
     */
    private ChangeNicknameDialog changeNicknameDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_info_detail);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The token manager is stored here and later supplies the login token attached to the
        // rename request.
        tokenManager = TokenManager.getInstance(getApplication());
        initView();
        initListener();
        initRvAdapter();
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.fragment_myinfo_back);
        photo = (ImageView) findViewById(R.id.fragment_myinfo_photo);
        recyclerView = (RecyclerView) findViewById(R.id.fragment_myinfo_detail_recyclerview);
        logoff = findViewById(R.id.fragment_myinfo_logoff);
        logout = findViewById(R.id.fragment_myinfo_logout);
        nickname = (TextView) findViewById(R.id.fragment_myinfo_nickname);
    }

    private void initRvAdapter() {
        CacheUtils cacheUtils = new CacheUtils(getApplicationContext());
        // The list shows a new entity that holds only the nickname and user id copied from the
        // cache, not the cached object itself.
        UserInfoEntity userInfoFromCache = cacheUtils.getUserInfoFromCache();
        nicknameStr = userInfoFromCache.getNickname();
        useridStr = userInfoFromCache.getUserid();
        nickname.setText(nicknameStr);
        userInfoEntity = new UserInfoEntity();
        userInfoEntity.setNickname(nicknameStr);
        userInfoEntity.setUid(useridStr);
        userInfoAdapter = new UserInfoAdapter(userInfoEntity);
        userInfoAdapter.setOnItemClickListener(new UserInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only row 0 responds to taps; taps on any other row do nothing.
                if (position == 0){
                    Toast.makeText(getApplicationContext(), "点击了昵称", Toast.LENGTH_SHORT).show();
                    changeNicknameDialog = new ChangeNicknameDialog();
                    changeNicknameDialog.setOnDialogClickListener(new ChangeNicknameDialog.OnDialogClickListener() {
                        @Override
                        public void okcallback(String newNickname) {
                            // An empty nickname only shows a toast and leaves the dialog open for
                            // another try.
                            if (newNickname.isEmpty()){
                                Toast.makeText(getApplicationContext(), "昵称不能为空", Toast.LENGTH_SHORT).show();
                            }else {
                                CacheUtils cacheUtils = new CacheUtils(getApplicationContext());
                                UserInfoEntity userInfoFromCache = cacheUtils.getUserInfoFromCache();
                                String columnId = userInfoFromCache.getColumnId();
                                // The local updates come first: the cache, then the database row
                                // selected by the column id read just above, whose row-count
                                // callback is ignored. After that the login token is read on this
                                // thread and captured for the request that is sent later.
                                cacheUtils.updateNickNameToCache(newNickname);
                                //更新本地数据库昵称
                                DataBaseHelper.getInstance(getBaseContext()).updateNickName(columnId, newNickname, rows -> {});
                                //云端更新昵称
                                String loginToken = tokenManager.getLoginToken();
                                //提交前异步
                                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ChangeNickNameRequest>() {

                                    @Override
                                    public ChangeNickNameRequest doInBackground() throws Throwable {
                                        ChangeNickNameRequest changeNickNameRequest = new ChangeNickNameRequest();
                                        changeNickNameRequest.setNick_name(newNickname);
                                        return changeNickNameRequest;
                                    }

                                    @Override
                                    public void onSuccess(ChangeNickNameRequest result) {
                                        //更新昵称
                                        ServerApi serverApi = ServerTokenClient.getTokenClient(loginToken).create(ServerApi.class);
                                        serverApi.changeNickName(result).enqueue(new Callback<ChangeNickNameResponse>() {
                                            @Override
                                            public void onResponse(Call<ChangeNickNameResponse> call, Response<ChangeNickNameResponse> response) {
                                                // A null body, as for a non-2xx response, fails as
                                                // onFailure does.
                                                ChangeNickNameResponse changeNickNameResponse = response.body();
                                                if (changeNickNameResponse!=null){
                                                    // A body with success set to false shows the failure
                                                    // toast and logs the server's message. No outcome of
                                                    // the request rolls back the cache, the database or
                                                    // the screen.
                                                    if (changeNickNameResponse.getSuccess()) {
                                                            Toast.makeText(getBaseContext(), "修改昵称成功", Toast.LENGTH_SHORT).show();
                                                    }else {
                                                            Toast.makeText(getBaseContext(), "修改昵称失败", Toast.LENGTH_SHORT).show();
                                                            LogUtils.d("changeNickNameRequest",changeNickNameResponse.getMsg());
                                                    }
                                                }else {
                                                    Toast.makeText(getBaseContext(), "修改昵称失败", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<ChangeNickNameResponse> call, Throwable t) {
                                                // A network or parsing failure only shows a toast,
                                                // and the local rename stays in place.
                                                Toast.makeText(getBaseContext(), "修改昵称失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                });
                                // These screen updates run right after the task is queued and
                                // before the server answers, so the new nickname appears at once.
                                nickname.setText(newNickname);
                                userInfoEntity.setNickname(newNickname);
                                userInfoAdapter.setUserInfoEntity(userInfoEntity);
                                // A full refresh redraws the list rows with the new nickname.
                                userInfoAdapter.notifyDataSetChanged();
                                changeNicknameDialog.dismiss();
                            }
                        }

                        @Override
                        public void cancelcallback() {
                            // Cancel only closes the dialog, and nothing is saved.
                            changeNicknameDialog.dismiss();
                        }
                    });
                    changeNicknameDialog.show(getSupportFragmentManager(),"changeNicknameDialog");
                }
            }
        });
        recyclerView.setAdapter(userInfoAdapter);
        // A vertical list that is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes this screen; the login state is left as it is.
                finish();
            }
        });
        // Logoff and logout both clear the login and VIP flags and the cached user info. Logout
        // then opens MainActivity; logoff opens LogOffConfirmActivity, where "确认注销" deletes the
        // account's records and opens LogOffSuccessActivity.
        logoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("logoff","onClick: ");
                LoginVipStatusManager loginVipStatusManager = LoginVipStatusManager.getInstance(getBaseContext());
                // The flags are cleared first, so other screens that read them see the user as
                // signed out and without VIP.
                loginVipStatusManager.SetLoginStatus(false);
                loginVipStatusManager.SetVipStatus(false);
                CacheUtils cacheUtils = new CacheUtils(getApplicationContext());
                // The column id has to be read before clearUserInfoCache runs, since the cleared
                // cache would no longer provide it. It is passed on as the columnId extra.
                String columnId = cacheUtils.getUserInfoFromCache().getColumnId();
                cacheUtils.clearUserInfoCache();
                Intent intent = new Intent(getBaseContext(), LogOffConfirmActivity.class);
                intent.putExtra("columnId", columnId);
                // The intent is started from the base context with NEW_TASK set. This activity is
                // not finished here, so it stays open behind the next screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);


            }
        });
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginVipStatusManager loginVipStatusManager = LoginVipStatusManager.getInstance(getBaseContext());
                loginVipStatusManager.SetLoginStatus(false);
                loginVipStatusManager.SetVipStatus(false);
                CacheUtils cacheUtils = new CacheUtils(getApplicationContext());
                cacheUtils.clearUserInfoCache();
                // Logout opens MainActivity without a currentFragment extra, and, as with logoff,
                // this activity is not finished.
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }
}

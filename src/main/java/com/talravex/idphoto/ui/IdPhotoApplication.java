/*
 * Seeds the local SQLite tables on first start and refreshes the signed-in user's VIP state each
 * time the app process starts. onCreate opens the database and asks for the row counts of the
 * specification table and the user manager table, filling each one only when its count is zero.
 * Specification seeding builds the color lists, then the six category lists, then hands each list
 * to the database helper. It then checks the stored login token: with a token it asks the server
 * for the VIP state and writes the answer to the user cache, the status manager and the database;
 * without one it marks the user logged out and not VIP.
 */
package com.talravex.idphoto.ui;

import android.app.Application;
import android.os.Build;

import com.talravex.idphoto.newnet.ServerApi;
import com.talravex.idphoto.newnet.ServerTokenClient;
import com.talravex.idphoto.newnet.response.IsVipExpiredData;
import com.talravex.idphoto.newnet.response.IsVipExpiredResponse;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;
import com.talravex.idphoto.ui.Entity.UserInfoEntity;
import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.talravex.idphoto.ui.utils.CacheUtils;
import com.talravex.idphoto.ui.utils.LoginVipStatusManager;
import com.talravex.idphoto.ui.utils.TokenManager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declared as the process-wide Application, so onCreate runs once per process before any activity
 * starts.
 */
public class IdPhotoApplication extends Application {

  /**
   * Obtained in a field initializer, so it is fetched when the application object is constructed,
   * before onCreate runs; every method below uses this one instance.
   */
  DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(this);

  @Override public void onCreate() {
    super.onCreate();
    // Must come before the count queries and inserts below, which all use the database this call
    // prepares.
    dataBaseHelper.initDataBase();
    // 加载到sqlite
    dataBaseHelper.selectAllSpecificationEntities(new DataBaseHelper.DataBaseHelperCallBack() {
      @Override public void callBack(Object count) {
        // The count arrives as an Object and is read through its string form. A value that is not
        // a plain integer string would throw NumberFormatException here. A count of 0 means the
        // specification table is empty, which triggers the full seed; any other count leaves the
        // table as it is, so existing rows are never duplicated.
        if (Integer.parseInt(count.toString()) == 0) {
          insertSpecificationData();
        }
      }
    });

    dataBaseHelper.selectAllUserManagerRecords(new DataBaseHelper.DataBaseHelperCallBack() {
      @Override public void callBack(Object count) {
        // Same empty-table check as above, applied to the user manager records; seeding happens
        // only when the count is exactly 0.
        if (Integer.parseInt(count.toString()) == 0) {
          insertUserManagerData();
        }
      }
    });
    // Runs after both table checks have been requested, so the VIP refresh can later update a user
    // row by phone number.
    setVipStatus();
  }


  /*
  * 设置登录状态
  * */
  public void setLoginStatus(){
    // 检查登录过期
    CacheUtils cacheUtils = new CacheUtils(this);
    // The cache decides expiry; the status manager receives the inverse, so an unexpired login
    // means logged in.
    boolean isExpired = cacheUtils.isLoginExpired();
    LoginVipStatusManager.getInstance(this).SetLoginStatus(!isExpired);
  }

  /*
 * 设置会员的状态
 * */
  public void setVipStatus() {
    // 检查登录状态
    TokenManager tokenManager = TokenManager.getInstance(this);
    String loginToken = tokenManager.getLoginToken();
    // A null or empty token both take the logged-out branch at the end of this method.
    if (loginToken != null && !loginToken.isEmpty()) {
      // 有token
      ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
        @Override
        public Object doInBackground() throws Throwable {
          // The background step does no work; the task exists only so the request below is started
          // from onSuccess, after the IO task finishes.
          return null;
        }


        @Override public void onSuccess(Object result) {
          // The token is read again here rather than reusing loginToken, so the client is built
          // with whatever token is stored when onSuccess runs.
          ServerApi api =
              ServerTokenClient.getTokenClient(tokenManager.getLoginToken()).create(ServerApi.class);
          Call<IsVipExpiredResponse> call = api.getVipExpired();
          // Retrofit's enqueue is asynchronous, so setVipStatus returns before any VIP data is
          // written.
          call.enqueue(new Callback<IsVipExpiredResponse>() {
            @Override public void onResponse(Call<IsVipExpiredResponse> call,
                Response<IsVipExpiredResponse> response) {
              // Retrofit gives a null body for non-successful HTTP responses, so this check also
              // covers server errors; in that case nothing is changed.
              IsVipExpiredResponse body = response.body();
              if (body == null) {
                return;
              }
              IsVipExpiredData data = body.getData();
              if (data == null) {
                return;
              }
              String vipExpiryTime = data.getVipExpiryTime();
              boolean vip = data.isVip();
              CacheUtils cacheUtils = new CacheUtils(IdPhotoApplication.this.getBaseContext());
              UserInfoEntity userInfoFromCache = cacheUtils.getUserInfoFromCache();
              // Without a cached user there is nothing to update, so neither the status manager
              // nor the database is touched.
              if (userInfoFromCache == null) {
                return;
              }
              // Stays 0 when the expiry string is null or empty, when parsing throws, or when the
              // device is below API 26, because every assignment below is gated. A 0 is still
              // written to the cache and the database alongside the vip flag.
              long timeStamp = 0;
              if (vipExpiryTime != null && !vipExpiryTime.isEmpty()) {
                try {
                  // 定义日期时间格式
                  DateTimeFormatter formatter = null;
                  // java.time needs API 26 (O). Each of the three steps is gated separately, so on
                  // older devices formatter and dateTime stay null and the third gate keeps
                  // dateTime from being dereferenced.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The server string must match this pattern exactly, including the seconds and
                    // the single space; any other layout makes parse throw and leaves timeStamp at
                    // 0.
                    formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                  }
                  // 将字符串转换为 LocalDateTime 对象
                  LocalDateTime dateTime = null;
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    dateTime = LocalDateTime.parse(vipExpiryTime, formatter);
                  }
                  // 将 LocalDateTime 转换为时间戳
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The string carries no zone, so it is read in the device's default zone. The
                    // same text gives epoch values 28,800,000 ms apart on a UTC+8 device and a UTC
                    // device, a difference of 8 hours.
                    timeStamp =
                        dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                    LogUtils.d("Buyvip", timeStamp);
                  }
                } catch (Exception e) {
                  // The catch covers parse failures. timeStamp is assigned only after a successful
                  // parse, so it keeps the value 0 here.
                  LogUtils.e("Buyvip", "vipExpiryTime 转换为 Long 失败: " + e.getMessage());
                }
              }
              // The vip flag comes straight from the server and is applied even when the expiry
              // time could not be converted.
              userInfoFromCache.setVip(vip);
              userInfoFromCache.setVipExpiryTime(timeStamp);
              // The cache is updated first, then the in-memory status, then the database, so all
              // three hold the same vip and timeStamp pair from this response.
              cacheUtils.putUserInfoToCache(userInfoFromCache);
              // 更新会员状态
              LoginVipStatusManager.getInstance(IdPhotoApplication.this.getBaseContext()).SetVipStatus(vip);
              // 更新数据库
              String phoneNumber = userInfoFromCache.getPhoneNumber();
              DataBaseHelper instance =
                  DataBaseHelper.getInstance(IdPhotoApplication.this.getBaseContext());
              // The database row is matched by the cached user's phone number, so the update only
              // reaches a row whose phone equals that value.
              instance.updateVipExpiryTimeByPhone( phoneNumber,timeStamp,vip);
            }

            // On a network failure the cached user info, the login and VIP status and the database
            // all keep their previous values.
            @Override public void onFailure(Call<IsVipExpiredResponse> call, Throwable t) {

            }
          });
        }
      });
    } else {
      // 没有token
      LogUtils.d("setVipStatus", "登录token为空");
      // With no token, both flags are forced to false regardless of what the cache holds.
      LoginVipStatusManager.getInstance(this).SetVipStatus(false);
      LoginVipStatusManager.getInstance(this).SetLoginStatus(false);
    }
  }

  void insertUserManagerData() {
    // The insert result is ignored; the callback body is empty.
    dataBaseHelper.insertFalseRecord(new DataBaseHelper.DataBaseHelperCallBack() {
      @Override public void callBack(Object result) {

      }
    });
  }

  void insertSpecificationData() {
    // initColor must run before initData. initData passes the color list fields into each entity,
    // and before initColor they are still null, so the entities would get null colors.
    initColor();
    initData();
    // The six lists are inserted one call each, in the order custom, student, examination, visa,
    // government, job; every callback ignores its result.
    dataBaseHelper.insertSpecificationEntities(customSpecificationList,
        new DataBaseHelper.DataBaseHelperCallBack() {
          @Override public void callBack(Object result) {

          }
        });
    dataBaseHelper.insertSpecificationEntities(studentCardList,
        new DataBaseHelper.DataBaseHelperCallBack() {
          @Override public void callBack(Object result) {

          }
        });
    dataBaseHelper.insertSpecificationEntities(examinationList,
        new DataBaseHelper.DataBaseHelperCallBack() {
          @Override public void callBack(Object result) {

          }
        });
    dataBaseHelper.insertSpecificationEntities(visaList, new DataBaseHelper.DataBaseHelperCallBack() {
      @Override public void callBack(Object result) {

      }
    });
    dataBaseHelper.insertSpecificationEntities(governmentList,
        new DataBaseHelper.DataBaseHelperCallBack() {
          @Override public void callBack(Object result) {

          }
        });
    dataBaseHelper.insertSpecificationEntities(jobList, new DataBaseHelper.DataBaseHelperCallBack() {
      @Override public void callBack(Object result) {

      }
    });
  }

  /**
   * Each list holds six-digit hex RGB strings without a leading '#'. Calling it again replaces the
   * lists with new objects, and entities built earlier keep their references to the old ones.
   */
  public void initColor() {
    this.whiteRedBlueColor = new ArrayList<>();
    // The same list object is passed to every entity that uses this color set; nothing here copies
    // it per entity.
    this.whiteRedBlueColor.add("FFFFFF");
    this.whiteRedBlueColor.add("FF0000");
    this.whiteRedBlueColor.add("438EDB");
    this.whiteColor = new ArrayList<>();
    this.whiteColor.add("FFFFFF");
    this.blueColor = new ArrayList<>();
    this.blueColor.add("438EDB");
    this.whiteBlueColor = new ArrayList<>();
    this.whiteBlueColor.add("FFFFFF");
    this.whiteBlueColor.add("438EDB");
    this.blueRedColor = new ArrayList<>();
    this.blueRedColor.add("438EDB");
    this.blueRedColor.add("FF0000");
  }


  /**
   * These stay null until initColor runs; initData reads them, so insertSpecificationData calls
   * the two methods in that order.
   */
  private ArrayList<String> whiteRedBlueColor;
  private ArrayList<String> blueRedColor;
  private ArrayList<String> whiteColor;
  private ArrayList<String> blueColor;
  private ArrayList<String> whiteBlueColor;

  /**
   * Recreates all six category lists, so a second call discards earlier contents instead of
   * appending. The constructor arguments are: a number, the allowed colors, a four-digit code, a
   * display name, a size in millimetres "WxH" and a size in pixels "WxH". The pixel figures follow
   * millimetres × first argument ÷ 25.4, rounded. For example 25 mm at 300 gives 295.3, so 295,
   * and 35 mm gives 413, so "25x35" becomes "295x413".
   */
  public void initData() {
    this.jobList = new ArrayList<>();
    this.customSpecificationList = new ArrayList<>();
    this.examinationList = new ArrayList<>();
    this.studentCardList = new ArrayList<>();
    this.governmentList = new ArrayList<>();
    this.visaList = new ArrayList<>();

    // 职业
    this.jobList.add(new SpecificationEntity(300, whiteBlueColor, 6101, "二级建造师证（一寸）", "25x35", "295x413"));
    // Codes in this list all start with 6; each category uses its own leading digit (1 custom, 2
    // government, 3 visa, 4 student, 5 examination, 6 job).
    this.jobList.add(new SpecificationEntity(300, whiteBlueColor, 6102, "二级建造师证（二寸）", "35x53", "413x626"));
    this.jobList.add(new SpecificationEntity(300, whiteColor, 6103, "一级建造师", "25x35", "295x413"));
    this.jobList.add(new SpecificationEntity(300, whiteColor, 6201, "导游证（一寸）", "25x35", "295x413"));
    this.jobList.add(new SpecificationEntity(300, whiteColor, 6202, "导游证（二寸）", "35x53", "413x626"));
    this.jobList.add(new SpecificationEntity(300, whiteBlueColor, 6302, "职业兽医资格证", "19x28", "230x334"));
    this.jobList.add(new SpecificationEntity(300, whiteColor, 6303, "职业医师资格证（小二寸）", "35x45", "413x531"));
    this.jobList.add(new SpecificationEntity(300, whiteColor, 6401, "教师资格证（300x400）", "25x34", "300x400"));
    this.jobList.add(new SpecificationEntity(300, whiteColor, 6501, "保险职业证（210x270）", "18x23", "210x270"));
    this.jobList.add(new SpecificationEntity(300, whiteColor, 6502, "会计从业资格证（一寸）", "25x35", "295x413"));
    this.jobList.add(new SpecificationEntity(300, whiteColor, 6601, "执法证", "40x54", "480x640"));
    // 自定义
    this.customSpecificationList.add(new SpecificationEntity(300, whiteRedBlueColor, 1101, "小一寸", "22x32", "260x378"));
    // Every custom size allows all three colors, white, red and blue.
    this.customSpecificationList.add(new SpecificationEntity(300, whiteRedBlueColor, 1102, "一寸", "25x35", "295x413"));
    this.customSpecificationList.add(new SpecificationEntity(300, whiteRedBlueColor, 1103, "大一寸", "33x48", "390x567"));
    this.customSpecificationList.add(new SpecificationEntity(300, whiteRedBlueColor, 1104, "小二寸", "35x45", "413x531"));
    this.customSpecificationList.add(new SpecificationEntity(300, whiteRedBlueColor, 1105, "二寸", "35x49", "413x579"));
    this.customSpecificationList.add(new SpecificationEntity(300, whiteRedBlueColor, 1106, "大二寸", "35x53", "413x626"));
    this.customSpecificationList.add(new SpecificationEntity(300, whiteRedBlueColor, 1107, "三寸", "55x84", "649x991"));
    this.customSpecificationList.add(new SpecificationEntity(300, whiteRedBlueColor, 1108, "四寸", "76x102", "898x1205"));
    this.customSpecificationList.add(new SpecificationEntity(300, whiteRedBlueColor, 1109, "五寸", "89x127", "1051x1500"));
    // 证件
    this.governmentList.add(new SpecificationEntity(350, whiteColor, 2101, "社保卡", "26x32", "358x441"));
    // These government entries use 350 rather than 300 as the first argument, which changes the
    // pixels: 26 mm × 350 ÷ 25.4 rounds to 358 and 32 mm to 441, giving "358x441" instead of the
    // "307x378" that 300 gives for the same millimetres in the student list.
    this.governmentList.add(new SpecificationEntity(350, whiteColor, 2102, "身份证", "26x32", "358x441"));
    this.governmentList.add(new SpecificationEntity(350, whiteColor, 2103, "居住证", "26x32", "358x441"));
    this.governmentList.add(new SpecificationEntity(300, whiteBlueColor, 2201, "健康证（一寸）", "25x35", "295x413"));
    this.governmentList.add(new SpecificationEntity(300, whiteBlueColor, 2202, "健康证（小二寸）", "35x45", "413x531"));
    this.governmentList.add(new SpecificationEntity(300, whiteColor, 2203, "医保证", "26x32", "358x441"));
    // Uses the white-only list, unlike the health certificate entries above, which allow white or
    // blue.
    this.governmentList.add(new SpecificationEntity(300, whiteColor, 2301, "驾驶证、驾照（无回执，小一寸）", "22x32", "260x378"));
    this.governmentList.add(new SpecificationEntity(300, whiteColor, 2401, "退役军人优待证", "30x37", "352x440"));
    // 学生类
    this.studentCardList.add(new SpecificationEntity(300, whiteRedBlueColor, 4101, "入学照（二寸）", "35x49", "413x578"));
    this.studentCardList.add(new SpecificationEntity(300, whiteRedBlueColor, 4102, "入学照（一寸）", "25x35", "295x413"));
    // Codes here run 41xx to 44xx, so the second digit groups related student entries.
    this.studentCardList.add(new SpecificationEntity(300, whiteColor, 4103, "香港学生国内报名", "40x50", "472x590"));
    this.studentCardList.add(new SpecificationEntity(300, whiteColor, 4201, "全国中小学生学籍照片", "26x32", "307x378"));
    this.studentCardList.add(new SpecificationEntity(300, whiteColor, 4301, "大学生图像信息采集", "41x54", "480x640"));
    this.studentCardList.add(new SpecificationEntity(300, whiteColor, 4401, "毕业照", "41x54", "480x640"));
    // 考试类
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5101, "国家公务员考试（一寸）", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5130, "国家公务员考试（小二寸）", "35x45", "413x531"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5131, "国家公务员考试（二寸）", "35x49", "413x579"));
    // One of the entries that uses the blue-only list, so only a blue background is offered.
    this.examinationList.add(new SpecificationEntity(300, blueColor, 5109, "海南公务员考试", "35x45", "413x531"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5102, "安徽公务员考试", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5103, "北京公务员考试", "34x45", "401x531"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5132, "成都公务员考试", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5105, "甘肃公务员考试", "35x49", "413x579"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5106, "广西公务员考试", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5107, "广州公务员考试", "35x49", "413x579"));
    // Same display name as code 5132 above but with a different size and color set; lookups by
    // name would not tell the two apart.
    this.examinationList.add(new SpecificationEntity(300, whiteRedBlueColor, 5104, "成都公务员考试", "9x11", "102x126"));
    this.examinationList.add(new SpecificationEntity(300, whiteRedBlueColor, 5108, "贵州公务员考试", "18x25", "215x300"));
    this.examinationList.add(new SpecificationEntity(300, whiteRedBlueColor, 5110, "河北公务员考试", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteRedBlueColor, 5111, "河南公务员考试", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteRedBlueColor, 5112, "黑龙江公务员考试", "35x45", "413x531"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5113, "湖北公务员考试", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5114, "湖南公务员考试", "35x45", "413x531"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5115, "江苏公务员考试", "35x45", "413x531"));
    this.examinationList.add(new SpecificationEntity(300, whiteRedBlueColor, 5127, "云南公务员考试", "35x49", "413x579"));
    this.examinationList.add(new SpecificationEntity(300, whiteRedBlueColor, 5203, "甘肃省（国考）", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteRedBlueColor, 5119, "山东公务员考试", "35x49", "413x579"));
    this.examinationList.add(new SpecificationEntity(300, whiteRedBlueColor, 5120, "山西公务员考试", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteRedBlueColor, 5123, "深圳公务员考试", "35x53", "413x626"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5116, "江西公务员考试", "35x45", "413x531"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5117, "宁夏公务员考试", "35x45", "413x531"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5118, "青海公务员考试", "35x45", "413x531"));
    // A smaller size than most entries: 13x17 mm at 300 gives 154x201 by the formula, but the
    // stored pixels are 150x200, so the pixel string is taken as given rather than computed.
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5121, "上海公务员考试", "13x17", "150x200"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5122, "陕西公务员考试", "35x45", "413x531"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5124, "四川公务员考试", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5125, "西藏公务员考试", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5126, "新疆公务员考试", "35x45", "413x531"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5129, "重庆公务员考试", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5201, "国考（二寸）", "35x45", "413x531"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5202, "国考（一寸）", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5204, "江西省（国考）", "35x53", "413x626"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5205, "宁夏回族自治区（国考）", "35x45", "413x531"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5206, "青海省（国考）", "35x45", "413x531"));
    this.examinationList.add(new SpecificationEntity(300, blueColor, 5207, "上海市（国考）", "35x53", "413x626"));
    this.examinationList.add(new SpecificationEntity(300, whiteColor, 5128, "山西省省直事业单位考试报名", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5302, "成人自考", "40x54", "480x640"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5505, "英语AB级考试(144X192)", "12x16", "144x192"));
    // Shares its display name with code 5302 but has a different size, so the code is what
    // separates the two.
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5303, "成人自考", "25x34", "300x400"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5401, "高考报名（一寸）", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5402, "高考报名（小二寸）", "35x45", "413x531"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5405, "研究生考试", "33x48", "390x567"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5406, "在职研究生考试", "35x45", "413x531"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5502, "商务英语考试", "35x49", "413x579"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5507, "英语四级考试", "33x43", "390x507"));
    // Same display name as 5507 just above, with a different size.
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5508, "英语四级考试", "12x16", "144x192"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5701, "国家医学考试", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5803, "青少年机器人技术等级考试", "35x53", "413x626"));
    this.examinationList.add(new SpecificationEntity(300, whiteBlueColor, 5509, "英语六级考试", "12x16", "144x192"));
    this.examinationList.add(new SpecificationEntity(300, blueColor, 5301, "成人高考报名", "40x54", "480x640"));
    this.examinationList.add(new SpecificationEntity(300, blueColor, 5504, "英语AB级考试(二寸)", "33x48", "390x567"));
    this.examinationList.add(new SpecificationEntity(300, blueColor, 5906, "裁判资格考试", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, blueColor, 5506, "英语三级考试", "12x16", "144x192"));
    this.examinationList.add(new SpecificationEntity(300, blueColor, 5510, "自考学位外语考试", "40x54", "480x640"));
    this.examinationList.add(new SpecificationEntity(300, whiteRedBlueColor, 5905, "国家司法考试", "35x53", "413x626"));
    this.examinationList.add(new SpecificationEntity(300, whiteRedBlueColor, 5403, "上海中考网报名", "14x20", "168x240"));
    this.examinationList.add(new SpecificationEntity(300, whiteRedBlueColor, 5404, "武汉大学研究生考试", "13x17", "150x200"));
    this.examinationList.add(new SpecificationEntity(300, whiteRedBlueColor, 5501, "普通话水平测试", "33x48", "390x567"));
    this.examinationList.add(new SpecificationEntity(300, whiteRedBlueColor, 5601, "证券考试报名", "18x25", "215x300"));
    this.examinationList.add(new SpecificationEntity(300, whiteColor, 5602, "注册会计师考试（一寸）", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteColor, 5603, "注册会计师考试（178x220）", "15x19", "178x220"));
    this.examinationList.add(new SpecificationEntity(300, whiteColor, 5503, "学位英语", "33x48", "390x567"));
    this.examinationList.add(new SpecificationEntity(300, whiteColor, 5702, "护士职业资格考试", "35x45", "413x531"));
    this.examinationList.add(new SpecificationEntity(300, whiteColor, 5703, "执业药师资格考试（一寸）", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteColor, 5801, "计算机等级考试", "12x16", "144x192"));
    this.examinationList.add(new SpecificationEntity(300, whiteColor, 5901, "BIM技能等级考试", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteColor, 5902, "卫生专业技术资格考试（一寸）", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteColor, 5903, "一级注册消防工程师考试", "25x35", "295x413"));
    this.examinationList.add(new SpecificationEntity(300, whiteColor, 5904, "育婴师考试报名（一寸）", "25x35", "295x413"));
    // The only entry using the blue and red color list.
    this.examinationList.add(new SpecificationEntity(300, blueRedColor, 5802, "青少年电子信息等级考试", "35x53", "413x626"));
    // 签证类
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3101, "巴西签证", "40x50", "472x590"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3102, "冰岛签证", "40x50", "472x590"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3103, "阿根廷签证", "40x40", "472x472"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3105, "韩国签证", "35x45", "413x531"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3106, "肯尼亚签证", "50x50", "590x590"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3107, "马来西亚签证", "35x45", "413x531"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3108, "美国签证", "51x51", "602x602"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3109, "日本签证", "45x45", "531x531"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3110, "世界通用签证", "35x45", "413x531"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3111, "泰国签证", "35x45", "413x531"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3112, "新西兰签证", "35x45", "413x531"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3113, "意大利签证", "35x45", "413x531"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3114, "以色列签证", "51x51", "602x602"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3115, "印度签证", "51x51", "602x602"));
    // The one visa entry offering white, red and blue.
    this.visaList.add(new SpecificationEntity(300, whiteRedBlueColor, 3116, "越南签证", "35x45", "413x531"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3117, "老挝签证", "51x51", "602x602"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3118, "法国签证", "35x45", "413x531"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3119, "缅甸签证", "35x45", "413x531"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3120, "加拿大签证", "35x45", "413x531"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3121, "菲律宾签证", "51x51", "602x602"));
    // The stored pixels differ by one from the 300 formula (33 mm gives 390, 48 mm gives 567), so
    // these values are fixed data rather than computed.
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3202, "海外申请护照在线预约照片", "33x48", "389x566"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3301, "入台证", "35x45", "413x531"));
    this.visaList.add(new SpecificationEntity(300, whiteColor, 3302, "港澳通行证", "33x48", "389x566"));
  }

  /**
   * All six category lists stay null until initData runs, which happens only while seeding an
   * empty specification table.
   */
  private ArrayList<SpecificationEntity> jobList; // 职业类
  private ArrayList<SpecificationEntity> customSpecificationList; // 自定义规格类
  private ArrayList<SpecificationEntity> examinationList;         // 考试类
  private ArrayList<SpecificationEntity> studentCardList;         // 学生证
  private ArrayList<SpecificationEntity> governmentList;          // 证件
  private ArrayList<SpecificationEntity> visaList;                // 签证
}

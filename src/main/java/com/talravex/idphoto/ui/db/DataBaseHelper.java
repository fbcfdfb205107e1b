/*
 * Keeps a local SQLite database with four tables (user profiles, photo orders, photo
 * specifications and a login/VIP flag table) and offers insert, query, update and delete helpers
 * over them. Callers share one helper from getInstance. Opening the database through
 * SQLiteOpenHelper, or calling initDataBase, creates any table that is missing. Each operation
 * opens a connection, runs one statement or cursor loop, maps the rows to entity objects, and most
 * close the connection afterwards. Boolean flags are written as 1 or 0 and read back by comparing
 * to 1. Results come back either as return values or through DataBaseHelperCallBack, whose single
 * Object argument holds a row id, a count or a list, depending on the method.
 */
package com.talravex.idphoto.ui.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.talravex.idphoto.ui.Entity.OrderEntity;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;
import com.talravex.idphoto.ui.Entity.UserInfoEntity;
import com.talravex.idphoto.ui.Entity.UserManagerEntity;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class DataBaseHelper extends SQLiteOpenHelper {
    /**
     * The file name and the version number together identify the schema on disk. Raising the
     * version makes SQLiteOpenHelper call onUpgrade on existing installs.
     */
    private static final String DATABASE_NAME = "idPhoto.db";
    private static final int DATABASE_VERSION = 1;
    public static final String USERINFO_TABLE_NAME = "userInfo";

    public static final String SPECIFICATION_TABLE_NAME = "SpecificationEntity";

    public static final String ORDER_TABLE_NAME = "orderInfo";

    /**
     * This table holds only two integer flags per row, keyed by its own autoincrement id, and has
     * no link to userInfo.
     */
    public static final String USER_MANAGER_TABLE_NAME = "UserManager";
    // 表信息
    // UserManager 表中的字段
    public static final String USER_MANAGER_COLUMN_ID = "id";
    public static final String USER_MANAGER_COLUMN_IS_LOGIN = "isLogin";
    public static final String USER_MANAGER_COLUMN_IS_VIP = "isVip";
    /**
     * COLUMN_ID, SPEC_COLUMN_ID and USER_MANAGER_COLUMN_ID all resolve to "id", and COLUMN_USER_ID
     * and COLUMN_USERID both resolve to "userId". Renaming one of them changes only the statements
     * that use that constant.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_USER_ID = "userId";
    public static final String COLUMN_USERID = "userId";
    public static final String COLUMN_NICKNAME = "nickname";
    public static final String COLUMN_PHONE_NUMBER = "phoneNumber";
    public static final String COLUMN_ISVip = "isVip";
    public static final String COLUMN_VIP_EXPIRY_TIME = "vipExpiryTime";

    public static final String COLUMN_SPECIFICATION_NAME = "specificationName";
    public static final String COLUMN_NO_WATER_MARK_RESULT_URI = "noWaterMarkResultUri";

    public static final String COLUMN_NO_WATER_MARK_LAYOUT_URI = "noWaterMarkLayoutUri";

    public static final String COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_RESULT_URI = "noWaterMarkHighDefinitionResultUri";
    public static final String COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_LAYOUT_URI = "noWaterMarkHighDefinitionLayoutUri";

    public static final String COLUMN_SPECIFICATION_PX = "specificationPx";
    public static final String COLUMN_SPECIFICATION_SIZE = "specificationSize";


    public static final String COLUMN_ORDER_STATUS = "orderStatus";
    //生单时间
    public static final String COLUMN_ORDER_TIME = "orderTime";
    /**
     * insertOrderInfo fills this column from getOrderId, and every order query maps it back
     * through setOrderId. The primary key id is a separate value, exposed as columnId.
     */
    public static final String COLUMN_ORDER_NUMBER = "orderNumber";


    public static final String SPEC_COLUMN_ID = "id";
    public static final String SPEC_COLUMN_DPI = "dpi";
    /**
     * Holds a list flattened with toString, for example "[a, b]". The select methods split it back
     * on ", " after removing the brackets.
     */
    public static final String SPEC_COLUMN_SPECIFICATION_COLORS = "specificationColors";
    public static final String SPEC_COLUMN_SPECIFICATION_ID = "specificationId";
    public static final String SPEC_COLUMN_SPECIFICATION_NAME = "specificationName";
    public static final String SPEC_COLUMN_SPECIFICATION_SIZE = "specificationSize";
    public static final String SPEC_COLUMN_SPECIFICATION_PX = "specificationPx";
    /**
     * The specificationId column is a plain INTEGER with no uniqueness constraint, so repeated
     * inserts of the same specification create separate rows with new ids.
     */
    private static final String SQL_CREATE_TABLE_SPECIFICATION =
            "CREATE TABLE " + SPECIFICATION_TABLE_NAME + " (" +
                    SPEC_COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    SPEC_COLUMN_DPI + " INTEGER, " +
                    SPEC_COLUMN_SPECIFICATION_COLORS + " TEXT, " +
                    SPEC_COLUMN_SPECIFICATION_ID + " INTEGER, " +
                    SPEC_COLUMN_SPECIFICATION_NAME + " TEXT, " +
                    SPEC_COLUMN_SPECIFICATION_SIZE + " TEXT, " +
                    SPEC_COLUMN_SPECIFICATION_PX + " TEXT" +
                    ")";
    /**
     * userId is a TEXT column with no constraint. insertUserInfo fills it with a generated string
     * when the entity has none, and userInfo rows are matched either by the integer id or by
     * phoneNumber.
     */
    private static final String SQL_CREATE_TABLE_USER_INFO =
            "CREATE TABLE " + USERINFO_TABLE_NAME + " (" +
                    COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    COLUMN_NICKNAME + " TEXT, " +
                    COLUMN_PHONE_NUMBER + " TEXT, " +
                    COLUMN_USER_ID + " TEXT, " +
                    COLUMN_ISVip + " INTEGER, " +
                    COLUMN_VIP_EXPIRY_TIME + " DATETIME" +
                    ")";

    /**
     * The foreign key pairs the order's TEXT userId with userInfo's integer id. Nothing in this
     * class checks that pair when inserting or deleting.
     */
    private static final String SQL_CREATE_TABLE_ORDER_INFO =
            "CREATE TABLE " + ORDER_TABLE_NAME + " (" +
                    COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    COLUMN_USER_ID + " TEXT, " +
                    COLUMN_SPECIFICATION_NAME + " TEXT, " +
                    COLUMN_NO_WATER_MARK_RESULT_URI + " TEXT, " +
                    COLUMN_NO_WATER_MARK_LAYOUT_URI + " TEXT, " +
                    COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_RESULT_URI + " TEXT, " +
                    COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_LAYOUT_URI + " TEXT, " +
                    COLUMN_SPECIFICATION_PX + " TEXT, " +
                    COLUMN_SPECIFICATION_SIZE + " TEXT, " +
                    COLUMN_ORDER_NUMBER + " TEXT, " +
                    COLUMN_ORDER_TIME + " DATETIME, " +
                    COLUMN_ORDER_STATUS + " INTEGER, " +
                    "FOREIGN KEY (" + COLUMN_USER_ID + ") REFERENCES " + USERINFO_TABLE_NAME + "(" + COLUMN_ID + ")" +
                    ")";
    /**
     * The shared helper returned by getInstance. It stays null until the first call.
     */
    private static DataBaseHelper instance;
    /**
     * Both flag columns are NOT NULL, so an insert into UserManager must supply both of them, as
     * insertFalseRecord does.
     */
    private static final String SQL_CREATE_TABLE_USER_MANAGER =
            "CREATE TABLE " + USER_MANAGER_TABLE_NAME + " (" +
                    USER_MANAGER_COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    USER_MANAGER_COLUMN_IS_LOGIN + " INTEGER NOT NULL, " +
                    USER_MANAGER_COLUMN_IS_VIP + " INTEGER NOT NULL" +
                    ")";

    /**
     * The helper built from the first call's context is kept and reused. Later calls get the same
     * object whatever context they pass.
     */
    public static DataBaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DataBaseHelper(context);
        }
        return instance;
    }

    /**
     * getWritableDatabase opens the file, which triggers onCreate on a fresh install. The four
     * existence checks then create only the tables still missing. An SQLException is logged rather
     * than thrown, and the connection is closed in every case, so a later call reopens it.
     */
    public void initDataBase() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            createTableIfNotExists(db, USERINFO_TABLE_NAME, SQL_CREATE_TABLE_USER_INFO);
            createTableIfNotExists(db, ORDER_TABLE_NAME, SQL_CREATE_TABLE_ORDER_INFO);
            createTableIfNotExists(db, SPECIFICATION_TABLE_NAME, SQL_CREATE_TABLE_SPECIFICATION);
            createTableIfNotExists(db, USER_MANAGER_TABLE_NAME, SQL_CREATE_TABLE_USER_MANAGER);
            Log.d("DataBaseHelper", "Database initialized successfully.");
        } catch (SQLException e) {
            Log.e("DataBaseHelper", "Error initializing database: " + e.getMessage());
        } finally {
            db.close();
        }
    }

    /**
     * Checks sqlite_master for a table with exactly this name. The CREATE statement runs only when
     * no row matches, so calling this repeatedly on the same database is harmless.
     */
    private void createTableIfNotExists(SQLiteDatabase db, String tableName, String createTableSQL) {
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{tableName});
        if (cursor.getCount() == 0) {
            db.execSQL(createTableSQL);
        }
        cursor.close();
    }

    /**
     * Called by SQLiteOpenHelper only when the database file is first created. The local strings
     * repeat the static statements' text, and each table goes through the same existence check
     * used by initDataBase. Failures are logged and swallowed, so the open still succeeds, with
     * whichever tables were created.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            String SQL_CREATE_TABLE_USER_INFO =
                    "CREATE TABLE " + USERINFO_TABLE_NAME + " (" +
                            COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            COLUMN_NICKNAME + " TEXT, " +
                            COLUMN_PHONE_NUMBER + " TEXT, " +
                            COLUMN_USER_ID + " TEXT, " +
                            COLUMN_ISVip + " INTEGER, " +
                            COLUMN_VIP_EXPIRY_TIME + " DATETIME" +
                            ")";
            String SQL_CREATE_TABLE_ORDER_INFO =
                    "CREATE TABLE " + ORDER_TABLE_NAME + " (" +
                            COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            COLUMN_USER_ID + " TEXT, " +
                            COLUMN_SPECIFICATION_NAME + " TEXT, " +
                            COLUMN_NO_WATER_MARK_RESULT_URI + " TEXT, " +
                            COLUMN_NO_WATER_MARK_LAYOUT_URI + " TEXT, " +
                            COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_RESULT_URI + " TEXT, " +
                            COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_LAYOUT_URI + " TEXT, " +
                            COLUMN_SPECIFICATION_PX + " TEXT, " +
                            COLUMN_SPECIFICATION_SIZE + " TEXT, " +
                            COLUMN_ORDER_NUMBER + " TEXT, " +
                            COLUMN_ORDER_TIME + " DATETIME, " +
                            COLUMN_ORDER_STATUS + " INTEGER, " +
                            "FOREIGN KEY (" + COLUMN_USER_ID + ") REFERENCES " + USERINFO_TABLE_NAME + "(" + COLUMN_ID + ")" +
                            ")";
            createTableIfNotExists(db, USERINFO_TABLE_NAME, SQL_CREATE_TABLE_USER_INFO);
            createTableIfNotExists(db, ORDER_TABLE_NAME, SQL_CREATE_TABLE_ORDER_INFO);
            createTableIfNotExists(db, SPECIFICATION_TABLE_NAME, SQL_CREATE_TABLE_SPECIFICATION);
            createTableIfNotExists(db, USER_MANAGER_TABLE_NAME, SQL_CREATE_TABLE_USER_MANAGER);
            Log.d("DataBaseHelper", "Tables created successfully.");
        } catch (SQLException e) {
            Log.e("DataBaseHelper", "Error creating tables: " + e.getMessage());
        }
    }

    /**
     * onUpgrade is empty, so raising DATABASE_VERSION leaves existing tables as they are. Only
     * tables missing by name get added, through initDataBase.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 在这里处理数据库升级
    }

    /**
     * Private so that instances come only from getInstance. The null factory means the default
     * cursor implementation is used.
     */
    private DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Matches by phone number, so every row with that number gets the same expiry and flag.
     * Returns true when at least one row changed. A null isVip or expiry is stored as SQL NULL.
     */
    public boolean updateVipExpiryTimeByPhone(String phoneNumber, Long vipExpiryTime, Boolean isVip) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_VIP_EXPIRY_TIME, vipExpiryTime);
        values.put(COLUMN_ISVip, isVip);
        // 更新 VIP 到期时间
        int rowsAffected = db.update(USERINFO_TABLE_NAME, values, COLUMN_PHONE_NUMBER + " =?", new String[]{phoneNumber});

        db.close();
        return rowsAffected > 0;
    }

    /**
     * Matches the integer primary key passed as a string. The callback receives the boxed int
     * count of updated rows, 0 when the id does not exist, and only the expiry column changes.
     */
    public void updateVipExpiryTime(String id, long vipExpiryTime, DataBaseHelperCallBack callBack) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_VIP_EXPIRY_TIME, vipExpiryTime);
        int rowsAffected = db.update(USERINFO_TABLE_NAME, values, COLUMN_ID + " =?", new String[]{id});
        callBack.callBack(rowsAffected);
    }


    // 本地数据库相关接口
    // 用户信息相关接口
    public boolean insertUserInfo(UserInfoEntity userInfoEntity) {
        // When the entity has no uid, one is generated in the form "<currentTimeMillis>_<random
        // UUID>" and written back into the same entity object, so the caller can read the stored
        // value afterwards.
        SQLiteDatabase db = this.getWritableDatabase();
        // 确保 uid 唯一
        if (userInfoEntity.getUid() == null) {
            userInfoEntity.setUid(System.currentTimeMillis() + "_" + UUID.randomUUID().toString());
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_NICKNAME, userInfoEntity.getNickname());
        values.put(COLUMN_PHONE_NUMBER, userInfoEntity.getPhoneNumber());
        values.put(COLUMN_ISVip, userInfoEntity.isVip());
        values.put(COLUMN_USER_ID, userInfoEntity.getUid());
        values.put(COLUMN_VIP_EXPIRY_TIME, userInfoEntity.getVipExpiryTime());
        // SQLiteDatabase.insert returns -1 on failure instead of throwing, which this method turns
        // into false.
        long newRowId = db.insert(USERINFO_TABLE_NAME, null, values);
        db.close();
        return newRowId != -1;
    }

    public void insertUserInfo(UserInfoEntity userInfoEntity, DataBaseHelperCallBack callBack) {
        // Same mapping as the boolean overload. The callback receives the new row id as a Long, or
        // -1 when the insert failed.
        SQLiteDatabase db = this.getWritableDatabase();
        // 确保 uid 唯一
        if (userInfoEntity.getUid() == null) {
            userInfoEntity.setUid(System.currentTimeMillis() + "_" + UUID.randomUUID().toString());
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_NICKNAME, userInfoEntity.getNickname());
        values.put(COLUMN_PHONE_NUMBER, userInfoEntity.getPhoneNumber());
        values.put(COLUMN_ISVip, userInfoEntity.isVip());
        values.put(COLUMN_USER_ID, userInfoEntity.getUid());
        values.put(COLUMN_VIP_EXPIRY_TIME, userInfoEntity.getVipExpiryTime());
        long newRowId = db.insert(USERINFO_TABLE_NAME, null, values);
        callBack.callBack(newRowId);
        db.close();
    }

    /**
     * Builds one UserInfoEntity per row with the given phone number and passes the list to the
     * callback. The list may be empty, and it is passed before logging and closing.
     */
    public void selectUserInfoByPhoneNumber(String phoneNumber, DataBaseHelperCallBack callBack) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query(
                USERINFO_TABLE_NAME, new String[]{
                        COLUMN_ID,
                        COLUMN_NICKNAME,
                        COLUMN_PHONE_NUMBER,
                        COLUMN_USER_ID,
                        COLUMN_ISVip,
                        COLUMN_VIP_EXPIRY_TIME},
                COLUMN_PHONE_NUMBER + " = ?",
                new String[]{phoneNumber},
                null,
                null,
                null
        );
        List<UserInfoEntity> userInfoList = new ArrayList<>();
        while (cursor.moveToNext()) {
            UserInfoEntity userInfoEntity = new UserInfoEntity();
            // The integer primary key becomes the entity's string columnId. The update and delete
            // methods take this string form as their id argument.
            userInfoEntity.setColumnId(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID))));
            userInfoEntity.setNickname(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NICKNAME)));
            userInfoEntity.setPhoneNumber(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PHONE_NUMBER)));
            userInfoEntity.setUid(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_USER_ID)));
            userInfoEntity.setVip(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ISVip)) == 1);
            // The expiry is read as text and parsed. A stored 5000 comes back as "5000" and then
            // 5000L. A NULL expiry gives a null string, and parseLong throws
            // NumberFormatException.
            userInfoEntity.setVipExpiryTime(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_VIP_EXPIRY_TIME))));
            userInfoList.add(userInfoEntity);
        }

        cursor.close();
        callBack.callBack(userInfoList);
        LogUtils.d("userInfoList", userInfoList.size());
        LogUtils.d("userInfoList", userInfoList.toString());
        db.close();
    }

    /**
     * Same query as the callback version, but only the first matching row is returned. Callers
     * must be sure a row exists: with no match, get(0) throws IndexOutOfBoundsException after the
     * connection is closed.
     */
    public UserInfoEntity selectUserInfoByPhoneNumber(String phoneNumber) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query(
                USERINFO_TABLE_NAME, new String[]{
                        COLUMN_ID,
                        COLUMN_NICKNAME,
                        COLUMN_PHONE_NUMBER,
                        COLUMN_USER_ID,
                        COLUMN_ISVip,
                        COLUMN_VIP_EXPIRY_TIME},
                COLUMN_PHONE_NUMBER + " = ?",
                new String[]{phoneNumber},
                null,
                null,
                null
        );
        List<UserInfoEntity> userInfoList = new ArrayList<>();
        while (cursor.moveToNext()) {
            UserInfoEntity userInfoEntity = new UserInfoEntity();
            userInfoEntity.setColumnId(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID))));
            userInfoEntity.setNickname(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NICKNAME)));
            userInfoEntity.setPhoneNumber(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PHONE_NUMBER)));
            userInfoEntity.setUid(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_USER_ID)));
            userInfoEntity.setVip(cursor.getInt(cursor.getColumnIndexOrThrow(
                    COLUMN_ISVip)) == 1);
            userInfoEntity.setVipExpiryTime(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_VIP_EXPIRY_TIME))));
            userInfoList.add(userInfoEntity);
        }

        cursor.close();
        db.close();

        return userInfoList.get(0);
    }

    /**
     * 更新VIP到期时间和VIP状态
     *
     * @param id                     用户主键ID
     * @param expirationTimeInMillis 新的VIP到期时间（毫秒）
     * @param isVip                  是否是VIP
     */
    public int updateVipTimeAndStatus(String id, Long expirationTimeInMillis, boolean isVip) {
        // Writes the flag and the expiry together in one update, matched by primary key. Returns
        // the number of rows changed, 0 or 1 since id is unique.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_ISVip, isVip);
        values.put(COLUMN_VIP_EXPIRY_TIME, expirationTimeInMillis);
        int rowsAffected = db.update(USERINFO_TABLE_NAME, values, COLUMN_ID + " =?", new String[]{id});
        db.close();
        return rowsAffected;
    }

    /**
     * Changes only the flag column. The boxed count reaches the callback before the connection is
     * closed.
     */
    public void updateVipStatus(String id, boolean isVip, DataBaseHelperCallBack callBack) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_ISVip, isVip);
        int rowsAffected = db.update(USERINFO_TABLE_NAME, values, COLUMN_ID + " =?", new String[]{id});
        callBack.callBack(rowsAffected);
        db.close();
    }


    /**
     * The nickname is matched by primary key. The count, 0 when the id is unknown, is logged and
     * then handed to the callback.
     */
    public void updateNickName(String id, String nickName, DataBaseHelperCallBack callBack) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_NICKNAME, nickName);
        int rowsAffected = db.update(USERINFO_TABLE_NAME, values, COLUMN_ID + " =?", new String[]{id});
        LogUtils.d("updateNickName", rowsAffected);
        callBack.callBack(rowsAffected);
        db.close();
    }

    // 订单信息相关接口
    public void insertOrderInfo(OrderEntity orderEntity, DataBaseHelperCallBack callBack) {
        // getSpecificationEntity must be non-null, since its name, px and size fill three columns.
        // The callback receives the new row id, or -1 from a failed insert, before the connection
        // closes.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_USER_ID, orderEntity.getUserId());
        values.put(COLUMN_SPECIFICATION_NAME, orderEntity.getSpecificationEntity().getSpecificationName());
        values.put(COLUMN_NO_WATER_MARK_RESULT_URI, orderEntity.getNoWaterMarkResultUri());
        values.put(COLUMN_SPECIFICATION_PX, orderEntity.getSpecificationEntity().getSpecificationPx());
        values.put(COLUMN_SPECIFICATION_SIZE, orderEntity.getSpecificationEntity().getSpecificationSize());
        values.put(COLUMN_NO_WATER_MARK_LAYOUT_URI, orderEntity.getNoWaterMarkLayoutUri());
        values.put(COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_RESULT_URI, orderEntity.getNoWaterMarkHighDefinitionResultUri());
        values.put(COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_LAYOUT_URI, orderEntity.getNoWaterMarkHighDefinitionLayoutUri());
        values.put(COLUMN_ORDER_NUMBER, orderEntity.getOrderId());
        values.put(COLUMN_ORDER_TIME, orderEntity.getOrderCreateTime());
        values.put(COLUMN_ORDER_STATUS, orderEntity.getOrderStatus());
        long newRowId = db.insert(ORDER_TABLE_NAME, null, values);
        callBack.callBack(newRowId);
        db.close();
    }

    /**
     * Returns every order row with no WHERE or ORDER BY clause, so row order is whatever SQLite
     * yields. Returns an empty list on an empty table. Each row gets a new SpecificationEntity
     * holding only name, px and size.
     */
    public ArrayList<OrderEntity> selectAllOrderInfo() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(ORDER_TABLE_NAME,
                new String[]{
                        COLUMN_ID,
                        COLUMN_USER_ID,
                        COLUMN_SPECIFICATION_NAME,
                        COLUMN_NO_WATER_MARK_RESULT_URI,
                        COLUMN_NO_WATER_MARK_LAYOUT_URI,
                        COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_RESULT_URI,
                        COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_LAYOUT_URI,
                        COLUMN_SPECIFICATION_PX,
                        COLUMN_SPECIFICATION_SIZE,
                        COLUMN_ORDER_NUMBER,
                        COLUMN_ORDER_TIME,
                        COLUMN_ORDER_STATUS},
                null,
                null,
                null,
                null,
                null);

        ArrayList<OrderEntity> orderInfoList = new ArrayList<>();

        while (cursor.moveToNext()) {
            // 获取字段值
            OrderEntity orderEntity = new OrderEntity();
            // columnId is the autoincrement key. selectOrderInfoByColumnId and
            // deleteOrderInfoByColumnId expect this value as a string.
            orderEntity.setColumnId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));

            // 创建并设置 SpecificationEntity
            SpecificationEntity specificationEntity = new SpecificationEntity();
            specificationEntity.setSpecificationName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SPECIFICATION_NAME)));
            specificationEntity.setSpecificationPx(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SPECIFICATION_PX)));
            specificationEntity.setSpecificationSize(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SPECIFICATION_SIZE)));
            orderEntity.setSpecificationEntity(specificationEntity);

            // 设置 URI 字段
            orderEntity.setNoWaterMarkResultUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_RESULT_URI)));
            orderEntity.setNoWaterMarkLayoutUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_LAYOUT_URI)));
            orderEntity.setNoWaterMarkHighDefinitionResultUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_RESULT_URI)));
            orderEntity.setNoWaterMarkHighDefinitionLayoutUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_LAYOUT_URI)));

            // 设置订单信息和状态
            orderEntity.setOrderId(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ORDER_NUMBER)));
            orderEntity.setOrderCreateTime(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ORDER_TIME)));
            // The stored status maps to true only when it equals 1. Any other number, or NULL
            // (read as 0), becomes false.
            orderEntity.setOrderStatus(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ORDER_STATUS)) == 1);

            orderInfoList.add(orderEntity);
        }

        cursor.close();
        db.close();
        return orderInfoList;
    }


    /**
     * Returns the orders whose userId text equals the argument exactly, as a List through the
     * callback. The row mapping matches selectAllOrderInfo.
     */
    public void selectOrderInfoByUserId(String userId, DataBaseHelperCallBack callBack) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query(
                ORDER_TABLE_NAME, new String[]{
                        COLUMN_ID,
                        COLUMN_USER_ID,
                        COLUMN_SPECIFICATION_NAME,
                        COLUMN_NO_WATER_MARK_RESULT_URI,
                        COLUMN_NO_WATER_MARK_LAYOUT_URI,
                        COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_RESULT_URI,
                        COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_LAYOUT_URI,
                        COLUMN_SPECIFICATION_PX,
                        COLUMN_SPECIFICATION_SIZE,
                        COLUMN_ORDER_NUMBER,
                        COLUMN_ORDER_TIME,
                        COLUMN_ORDER_STATUS},
                COLUMN_USER_ID + " = ?",
                new String[]{userId},
                null,
                null,
                null
        );
        List<OrderEntity> orderInfoList = new ArrayList<>();
        while (cursor.moveToNext()) {
            OrderEntity orderEntity = new OrderEntity();
            orderEntity.setColumnId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));
            // 创建并设置 SpecificationEntity
            SpecificationEntity specificationEntity = new SpecificationEntity();
            specificationEntity.setSpecificationName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SPECIFICATION_NAME)));
            specificationEntity.setSpecificationPx(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SPECIFICATION_PX)));
            specificationEntity.setSpecificationSize(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SPECIFICATION_SIZE)));
            orderEntity.setSpecificationEntity(specificationEntity);

            // 设置 URI 字段
            orderEntity.setNoWaterMarkResultUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_RESULT_URI)));
            orderEntity.setNoWaterMarkLayoutUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_LAYOUT_URI)));
            orderEntity.setNoWaterMarkHighDefinitionResultUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_RESULT_URI)));
            orderEntity.setNoWaterMarkHighDefinitionLayoutUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_LAYOUT_URI)));

            // 设置订单信息和状态
            orderEntity.setOrderId(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ORDER_NUMBER)));
            orderEntity.setOrderCreateTime(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ORDER_TIME)));
            orderEntity.setOrderStatus(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ORDER_STATUS)) == 1);

            orderInfoList.add(orderEntity);
        }

        cursor.close();
        callBack.callBack(orderInfoList);
    }

    /**
     * Matches the primary key, so the returned list holds at most one order, and is empty when the
     * id is unknown.
     */
    public ArrayList<OrderEntity> selectOrderInfoByColumnId(String columnId) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query(
                ORDER_TABLE_NAME, new String[]{
                        COLUMN_ID,
                        COLUMN_USER_ID,
                        COLUMN_SPECIFICATION_NAME,
                        COLUMN_NO_WATER_MARK_RESULT_URI,
                        COLUMN_NO_WATER_MARK_LAYOUT_URI,
                        COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_RESULT_URI,
                        COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_LAYOUT_URI,
                        COLUMN_SPECIFICATION_PX,
                        COLUMN_SPECIFICATION_SIZE,
                        COLUMN_ORDER_NUMBER,
                        COLUMN_ORDER_TIME,
                        COLUMN_ORDER_STATUS},
                COLUMN_ID + " =?",
                new String[]{columnId},
                null,
                null,
                null
        );
        ArrayList<OrderEntity> orderInfoList = new ArrayList<>();
        while (cursor.moveToNext()) {
            OrderEntity orderEntity = new OrderEntity();
            orderEntity.setColumnId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));
            // 创建并设置 SpecificationEntity
            SpecificationEntity specificationEntity = new SpecificationEntity();
            specificationEntity.setSpecificationName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SPECIFICATION_NAME)));
            specificationEntity.setSpecificationPx(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SPECIFICATION_PX)));
            specificationEntity.setSpecificationSize(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SPECIFICATION_SIZE)));
            orderEntity.setSpecificationEntity(specificationEntity);

            // 设置 URI 字段
            orderEntity.setNoWaterMarkResultUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_RESULT_URI)));
            orderEntity.setNoWaterMarkLayoutUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_LAYOUT_URI)));
            orderEntity.setNoWaterMarkHighDefinitionResultUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_RESULT_URI)));
            orderEntity.setNoWaterMarkHighDefinitionLayoutUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_LAYOUT_URI)));

            // 设置订单信息和状态
            orderEntity.setOrderId(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ORDER_NUMBER)));
            orderEntity.setOrderCreateTime(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ORDER_TIME)));
            orderEntity.setOrderStatus(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ORDER_STATUS)) == 1);

            orderInfoList.add(orderEntity);
        }

        cursor.close();
        db.close();
        return orderInfoList;
    }

    /**
     * 根据订单主键 id 查询订单信息
     */
    public void selectOrderInfoByOrderId(String orderId, DataBaseHelperCallBack callBack) {
        // Despite its parameter name, this matches the primary key column, not orderNumber. Each
        // result carries only the id and the four URI fields. No SpecificationEntity, order
        // number, time or status is set on it.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query(
                ORDER_TABLE_NAME, new String[]{
                        COLUMN_ID,
                        COLUMN_USER_ID,
                        COLUMN_SPECIFICATION_NAME,
                        COLUMN_NO_WATER_MARK_RESULT_URI,
                        COLUMN_NO_WATER_MARK_LAYOUT_URI,
                        COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_RESULT_URI,
                        COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_LAYOUT_URI,
                        COLUMN_SPECIFICATION_PX,
                        COLUMN_SPECIFICATION_SIZE,
                        COLUMN_ORDER_NUMBER,
                        COLUMN_ORDER_TIME,
                        COLUMN_ORDER_STATUS},
                COLUMN_ID + " =?",
                new String[]{orderId},
                null,
                null,
                null
        );
        List<OrderEntity> orderInfoList = new ArrayList<>();
        while (cursor.moveToNext()) {
            OrderEntity orderEntity = new OrderEntity();
            orderEntity.setColumnId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)));
            orderEntity.setNoWaterMarkResultUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_RESULT_URI)));
            orderEntity.setNoWaterMarkLayoutUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_LAYOUT_URI)));
            orderEntity.setNoWaterMarkHighDefinitionResultUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_RESULT_URI)));
            orderEntity.setNoWaterMarkHighDefinitionLayoutUri(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NO_WATER_MARK_RESULT_URI_HIGH_DEFINITION_LAYOUT_URI)));
            orderInfoList.add(orderEntity);
        }

        cursor.close();
        callBack.callBack(orderInfoList);
        db.close();
    }


    /**
     * The argument is the primary key. The callback receives the deleted count.
     */
    public void deleteOrderInfoByColumnId(String columnId, DataBaseHelperCallBack callBack) {
        // An unknown id simply yields a count of 0 passed to the callback.
        SQLiteDatabase db = this.getWritableDatabase();
        int rowsAffected = db.delete(ORDER_TABLE_NAME, COLUMN_ID + " =?", new String[]{columnId});
        callBack.callBack(rowsAffected);
        db.close();
    }


    /**
     * Builds one placeholder per id. For three ids the clause becomes "id IN (?,?,?)", with the
     * strings bound in list order. The literal "id" is the same primary key as COLUMN_ID, so these
     * are row ids, not orderNumber values.
     */
    public void deleteOrderInfosByOrderIds(ArrayList<String> orderIds, DataBaseHelperCallBack callBack) {
        SQLiteDatabase db = this.getWritableDatabase();
        StringBuilder ids = new StringBuilder("id IN (");
        for (int i = 0; i < orderIds.size(); i++) {
            if (i > 0) ids.append(",");
            ids.append("?");
        }
        ids.append(")");
        String[] idArray = orderIds.toArray(new String[0]);
        // The total count of deleted rows is logged and then given to the callback. Ids with no
        // row simply add nothing to it.
        int rowsAffected = db.delete(ORDER_TABLE_NAME, ids.toString(), idArray);
        LogUtils.d("deleteOrderInfosByOrderIds", rowsAffected);
        callBack.callBack(rowsAffected);
        db.close();
    }


    /**
     * Matches the orderNumber column, the value stored from getOrderId, and returns how many rows
     * were removed. Duplicate numbers are all deleted.
     */
    public int deleteOrderInfoByOrderNumber(String orderNumber) {
        SQLiteDatabase db = this.getWritableDatabase();
        int rowsAffected = db.delete(ORDER_TABLE_NAME, COLUMN_ORDER_NUMBER + " =?", new String[]{orderNumber});
        db.close();
        return rowsAffected;
    }


    /**
     * Matches the userInfo primary key. Orders that point at the user are not touched.
     */
    public void deleteUserInfoByColumnId(String columnId, DataBaseHelperCallBack callBack) {
        // The callback receives 0 when no user has that id.
        SQLiteDatabase db = this.getWritableDatabase();
        int rowsAffected = db.delete(USERINFO_TABLE_NAME, COLUMN_ID + " =?", new String[]{columnId});
        LogUtils.d("deleteUserInfoByColumnId", rowsAffected);
        callBack.callBack(rowsAffected);
        db.close();
    }

    /**
     * Removes every order whose userId text equals the argument, and reports the total count to
     * the callback.
     */
    public void deleteOrderInfoByUserId(String userId, DataBaseHelperCallBack callBack) {
        SQLiteDatabase db = this.getWritableDatabase();
        int rowsAffected = db.delete(ORDER_TABLE_NAME, COLUMN_USER_ID + " =?", new String[]{userId});
        LogUtils.d("deleteOrderInfoByUserId", rowsAffected);
        callBack.callBack(rowsAffected);
        db.close();
    }

    /**
     * A DELETE without WHERE removes all order rows but keeps the table. With AUTOINCREMENT, new
     * ids keep counting up from the largest id ever used, not from 1.
     */
    public void clearOrderInfoTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + ORDER_TABLE_NAME);
        db.close();
    }

    // 规格信息相关接口
    public void insertSpecificationEntities(List<SpecificationEntity> entities, DataBaseHelperCallBack callBack) {
        // insertedCount counts only the inserts that returned a row id. An insert that fails
        // inside SQLiteDatabase.insert returns -1 without throwing, so the transaction still
        // commits and the count can be lower than entities.size().
        SQLiteDatabase db = this.getWritableDatabase();
        int insertedCount = 0;

        // 开始事务
        db.beginTransaction();
        try {
            for (SpecificationEntity entity : entities) {
                ContentValues values = new ContentValues();
                values.put(SPEC_COLUMN_DPI, entity.getDpi());
                // Relies on toString producing the "[a, b]" form that the select methods split on
                // ", ". A colour containing ", " or a bracket would not come back as the same
                // elements.
                values.put(SPEC_COLUMN_SPECIFICATION_COLORS, entity.getSpecificationColors().toString()); // 转换为字符串
                values.put(SPEC_COLUMN_SPECIFICATION_ID, entity.getSpecificationId());
                values.put(SPEC_COLUMN_SPECIFICATION_NAME, entity.getSpecificationName());
                values.put(SPEC_COLUMN_SPECIFICATION_SIZE, entity.getSpecificationSize());
                values.put(SPEC_COLUMN_SPECIFICATION_PX, entity.getSpecificationPx());

                // 插入记录
                long newRowId = db.insert(SPECIFICATION_TABLE_NAME, null, values);
                if (newRowId != -1) {
                    insertedCount++; // 成功插入
                }
            }
            // Only reached when the loop finishes without throwing. Otherwise endTransaction rolls
            // back every row of this call, and the callback gets 0.
            db.setTransactionSuccessful(); // 标记事务成功
        } catch (Exception e) {
            Log.e("DataBaseHelper", "批量插入 SpecificationEntity 失败: " + e.getMessage());
            insertedCount = 0; // 事务已回滚，没有行留下
        } finally {
            db.endTransaction(); // 结束事务
            db.close();
        }
        // Runs after the finally block, so the callback sees the final count only after the
        // transaction has ended and the connection is closed.
        callBack.callBack(insertedCount);
    }

    /**
     * Maps every specification row, but the callback receives only entities.size() as an Integer,
     * not the list itself.
     */
    public void selectAllSpecificationEntities(DataBaseHelperCallBack callBack) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(
                SPECIFICATION_TABLE_NAME,
                new String[]{
                        SPEC_COLUMN_ID,
                        SPEC_COLUMN_DPI,
                        SPEC_COLUMN_SPECIFICATION_COLORS,
                        SPEC_COLUMN_SPECIFICATION_ID,
                        SPEC_COLUMN_SPECIFICATION_NAME,
                        SPEC_COLUMN_SPECIFICATION_SIZE,
                        SPEC_COLUMN_SPECIFICATION_PX
                },
                null,
                null,
                null,
                null,
                null
        );

        List<SpecificationEntity> entities = new ArrayList<>();
        while (cursor.moveToNext()) {
            SpecificationEntity entity = new SpecificationEntity();
            entity.setId(cursor.getInt(cursor.getColumnIndexOrThrow(SPEC_COLUMN_ID)));
            entity.setDpi(cursor.getInt(cursor.getColumnIndexOrThrow(SPEC_COLUMN_DPI)));
            // 解析字符串数组
            String colorsString = cursor.getString(cursor.getColumnIndexOrThrow(SPEC_COLUMN_SPECIFICATION_COLORS));
            ArrayList<String> colorsList = new ArrayList<>();
            // A NULL or empty cell yields an empty list. A stored "[]" is not empty, though:
            // stripping the brackets gives "", and splitting that gives one empty-string element.
            if (colorsString != null && !colorsString.isEmpty()) {
                // 使用逗号分割字符串并去掉方括号
                String[] colorsArray = colorsString.replace("[", "").replace("]", "").split(", ");
                colorsList.addAll(Arrays.asList(colorsArray));
            }
            entity.setSpecificationColors(colorsList);
            entity.setSpecificationId(cursor.getInt(cursor.getColumnIndexOrThrow(SPEC_COLUMN_SPECIFICATION_ID)));
            entity.setSpecificationName(cursor.getString(cursor.getColumnIndexOrThrow(SPEC_COLUMN_SPECIFICATION_NAME)));
            entity.setSpecificationSize(cursor.getString(cursor.getColumnIndexOrThrow(SPEC_COLUMN_SPECIFICATION_SIZE)));
            entity.setSpecificationPx(cursor.getString(cursor.getColumnIndexOrThrow(SPEC_COLUMN_SPECIFICATION_PX)));
            entities.add(entity);
        }

        cursor.close();
        db.close();
        callBack.callBack(entities.size());
    }

    /**
     * BETWEEN is inclusive on both ends: startId 1 and endId 3 match specificationId 1, 2 and 3,
     * and startId above endId matches nothing. The string arguments are compared as numbers
     * because the column has INTEGER affinity. The callback receives the full List.
     */
    public void selectSpecificationEntitiesBySpecIdRange(int startId, int endId, DataBaseHelperCallBack callBack) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(
                SPECIFICATION_TABLE_NAME,
                new String[]{
                        SPEC_COLUMN_ID,
                        SPEC_COLUMN_DPI,
                        SPEC_COLUMN_SPECIFICATION_COLORS,
                        SPEC_COLUMN_SPECIFICATION_ID,
                        SPEC_COLUMN_SPECIFICATION_NAME,
                        SPEC_COLUMN_SPECIFICATION_SIZE,
                        SPEC_COLUMN_SPECIFICATION_PX
                },
                SPEC_COLUMN_SPECIFICATION_ID + " BETWEEN ? AND ?",
                new String[]{String.valueOf(startId), String.valueOf(endId)},
                null,
                null,
                null
        );

        List<SpecificationEntity> entities = new ArrayList<>();
        while (cursor.moveToNext()) {
            SpecificationEntity entity = new SpecificationEntity();
            entity.setId(cursor.getInt(cursor.getColumnIndexOrThrow(SPEC_COLUMN_ID)));
            entity.setDpi(cursor.getInt(cursor.getColumnIndexOrThrow(SPEC_COLUMN_DPI)));
            String colorsString = cursor.getString(cursor.getColumnIndexOrThrow(SPEC_COLUMN_SPECIFICATION_COLORS));
            ArrayList<String> colorsList = new ArrayList<>();
            // Same colour decoding as in the other specification queries, written as an explicit
            // loop instead of addAll.
            if (colorsString != null && !colorsString.isEmpty()) {
                String[] colorsArray = colorsString.replace("[", "").replace("]", "").split(", ");
                for (String color : colorsArray) {
                    colorsList.add(color);
                }
            }
            entity.setSpecificationColors(colorsList);
            entity.setSpecificationId(cursor.getInt(cursor.getColumnIndexOrThrow(SPEC_COLUMN_SPECIFICATION_ID)));
            entity.setSpecificationName(cursor.getString(cursor.getColumnIndexOrThrow(SPEC_COLUMN_SPECIFICATION_NAME)));
            entity.setSpecificationSize(cursor.getString(cursor.getColumnIndexOrThrow(SPEC_COLUMN_SPECIFICATION_SIZE)));
            entity.setSpecificationPx(cursor.getString(cursor.getColumnIndexOrThrow(SPEC_COLUMN_SPECIFICATION_PX)));
            entities.add(entity);
        }

        cursor.close();
        db.close();
        callBack.callBack(entities);
    }

    /**
     * Wrapping the argument in % makes this a substring match, which SQLite's LIKE treats
     * case-insensitively for ASCII letters. A % or _ inside specName also acts as a wildcard, and
     * an empty specName matches every non-NULL name.
     */
    public void selectSpecificationEntitiesBySpecName(String specName, DataBaseHelperCallBack callBack) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(
                SPECIFICATION_TABLE_NAME,
                new String[]{
                        SPEC_COLUMN_ID,
                        SPEC_COLUMN_DPI,
                        SPEC_COLUMN_SPECIFICATION_COLORS,
                        SPEC_COLUMN_SPECIFICATION_ID,
                        SPEC_COLUMN_SPECIFICATION_NAME,
                        SPEC_COLUMN_SPECIFICATION_SIZE,
                        SPEC_COLUMN_SPECIFICATION_PX
                },
                SPEC_COLUMN_SPECIFICATION_NAME + " LIKE ?",
                new String[]{"%" + specName + "%"},
                null,
                null,
                null
        );

        List<SpecificationEntity> entities = new ArrayList<>();
        while (cursor.moveToNext()) {
            SpecificationEntity entity = new SpecificationEntity();
            entity.setId(cursor.getInt(cursor.getColumnIndexOrThrow(SPEC_COLUMN_ID)));
            entity.setDpi(cursor.getInt(cursor.getColumnIndexOrThrow(SPEC_COLUMN_DPI)));
            // 解析字符串数组
            String colorsString = cursor.getString(cursor.getColumnIndexOrThrow(SPEC_COLUMN_SPECIFICATION_COLORS));
            ArrayList<String> colorsList = new ArrayList<>();
            if (colorsString != null && !colorsString.isEmpty()) {
                // 使用逗号分割字符串并去掉方括号
                String[] colorsArray = colorsString.replace("[", "").replace("]", "").split(", ");
                colorsList.addAll(Arrays.asList(colorsArray));
            }
            entity.setSpecificationColors(colorsList);
            entity.setSpecificationId(cursor.getInt(cursor.getColumnIndexOrThrow(SPEC_COLUMN_SPECIFICATION_ID)));
            entity.setSpecificationName(cursor.getString(cursor.getColumnIndexOrThrow(SPEC_COLUMN_SPECIFICATION_NAME)));
            entity.setSpecificationSize(cursor.getString(cursor.getColumnIndexOrThrow(SPEC_COLUMN_SPECIFICATION_SIZE)));
            entity.setSpecificationPx(cursor.getString(cursor.getColumnIndexOrThrow(SPEC_COLUMN_SPECIFICATION_PX)));
            entities.add(entity);
        }

        cursor.close();
        db.close();
        callBack.callBack(entities);
    }

    // 用户管理相关接口
    /**
     * 插入一条记录到 UserManager 表中。
     */
    public void insertFalseRecord(DataBaseHelperCallBack callBack
    ) {
        // Adds a row with both flags set to 0. The callback receives the new autoincrement id as a
        // Long, which later calls to updateIsLoginById, updateIsVipById and
        // selectUserManagerRecordById need as their id, or -1 on failure.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(USER_MANAGER_COLUMN_IS_LOGIN, 0); // 默认值为 false
        values.put(USER_MANAGER_COLUMN_IS_VIP, 0);   // 默认值为 false

        long newRowId = db.insert(USER_MANAGER_TABLE_NAME, null, values);
        callBack.callBack(newRowId);
        db.close();
    }

    /**
     * 根据 id 修改 isLogin 字段的值。
     *
     * @param id      要修改的记录的 id
     * @param isLogin 新的 isLogin 值
     */
    public void updateIsLoginById(int id, boolean isLogin) {
        // The number of rows updated is not returned, so callers cannot tell whether the id
        // existed.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(USER_MANAGER_COLUMN_IS_LOGIN, isLogin ? 1 : 0);
        db.update(USER_MANAGER_TABLE_NAME, values, USER_MANAGER_COLUMN_ID + " = ?", new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * 根据 id 修改 isVip 字段的值。
     *
     * @param id    要修改的记录的 id
     * @param isVip 新的 isVip 值
     */
    public void updateIsVipById(int id, boolean isVip) {
        // Same pattern as updateIsLoginById, but for the VIP flag column only.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(USER_MANAGER_COLUMN_IS_VIP, isVip ? 1 : 0);
        db.update(USER_MANAGER_TABLE_NAME, values, USER_MANAGER_COLUMN_ID + " = ?", new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * 根据 id 查询某一条记录的内容。
     *
     * @param id 要查询的记录的 id
     * @return 包含记录内容的 UserManagerEntity，如果未找到则返回 null
     */
    public UserManagerEntity selectUserManagerRecordById(int id) {
        // Only the two flags are copied into the entity; its id is not set from the row.
        // moveToFirst reads at most one row, which is enough because id is the primary key.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(
                USER_MANAGER_TABLE_NAME,
                new String[]{
                        USER_MANAGER_COLUMN_ID,
                        USER_MANAGER_COLUMN_IS_LOGIN,
                        USER_MANAGER_COLUMN_IS_VIP
                },
                USER_MANAGER_COLUMN_ID + " = ?",
                new String[]{String.valueOf(id)},
                null,
                null,
                null
        );

        UserManagerEntity userManagerEntity = null;
        if (cursor.moveToFirst()) {
            userManagerEntity = new UserManagerEntity();
            userManagerEntity.setLogin(cursor.getInt(cursor.getColumnIndexOrThrow(USER_MANAGER_COLUMN_IS_LOGIN)) == 1);
            userManagerEntity.setVip(cursor.getInt(cursor.getColumnIndexOrThrow(USER_MANAGER_COLUMN_IS_VIP)) == 1);
        }

        cursor.close();
        db.close();
        return userManagerEntity;
    }

    /**
     * 查询所有记录，并通过回调返回记录条数。
     */
    public void selectAllUserManagerRecords(DataBaseHelperCallBack callBack) {
        // Each row is mapped to an entity, but the callback receives only the count of rows as an
        // Integer.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(
                USER_MANAGER_TABLE_NAME,
                new String[]{
                        USER_MANAGER_COLUMN_ID,
                        USER_MANAGER_COLUMN_IS_LOGIN,
                        USER_MANAGER_COLUMN_IS_VIP
                },
                null,
                null,
                null,
                null,
                null
        );

        List<UserManagerEntity> userManagerEntities = new ArrayList<>();
        while (cursor.moveToNext()) {
            UserManagerEntity userManagerEntity = new UserManagerEntity();
            userManagerEntity.setLogin(cursor.getInt(cursor.getColumnIndexOrThrow(USER_MANAGER_COLUMN_IS_LOGIN)) == 1);
            userManagerEntity.setVip(cursor.getInt(cursor.getColumnIndexOrThrow(USER_MANAGER_COLUMN_IS_VIP)) == 1);
            userManagerEntities.add(userManagerEntity);
        }

        cursor.close();
        db.close();
        callBack.callBack(userManagerEntities.size());
    }


    /**
     * The single Object argument changes type by method: a Long row id from inserts, an Integer
     * count from updates, deletes and some queries, or a List of entities from list queries.
     * Receivers must cast to match the method they called.
     */
    public interface DataBaseHelperCallBack {
        void callBack(Object object);
    }
}

/*
 * Keeps the logged-in user as a row of Table_user in the xUtils database, with a static in-memory
 * copy in front of it. SaveAndUpdateUser writes rows, and getLoginedUser finds the first row whose
 * userId is neither null nor empty. Logging out blanks the user id and tokens on that row rather
 * than deleting it, so the row keeps its phone and head URL but no longer matches the logged-in
 * query. exitLoginedUser also drops the cache and posts UserExitLoginEvent on the default
 * EventBus, so the next lookup goes back to the database.
 */
package com.prinolio.prinolio.utils;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.prinolio.prinolio.app.Application;
import com.prinolio.prinolio.bean.valueobject.Token;
import com.prinolio.prinolio.db.Table_user;
import com.prinolio.prinolio.event.UserExitLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.xutils.db.sqlite.WhereBuilder;

public class UserUtil {
    private static final String TAG = DBUtil.class.getSimpleName();

    /**
     * Last row returned by getLoginedUser; null means the next call queries the database again.
     */
    private static Table_user table_user_cache=null;

    /**
     * Copies only head URL, phone, user id, both tokens and expiry into a new row and stamps
     * insert_time with the current time; other fields of the argument are not saved. Returns true
     * only if saveOrUpdate did not throw; on failure it logs and shows a toast.
     */
    public static boolean SaveAndUpdateUser(Table_user user) {
        boolean saved = false;
        try {
            Table_user u = new Table_user();
            u.setHeadUrl(user.getHeadUrl());
            u.setPhone(user.getPhone());
            u.setUserId(user.getUserId());
            u.setAccess_token(user.getAccess_token());
            u.setRefresh_token(user.getRefresh_token());
            u.setExpires_in(user.getExpires_in());
            u.setInsert_time(System.currentTimeMillis());
            DBUtil.getDB().saveOrUpdate(u);
            saved = true;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            Toast.makeText(Application.getInstance(), "数据库异常,请删除数据并且重装app.", Toast.LENGTH_SHORT).show();
        }
        return saved;
    }

    /**
     * Parses the user id string as JSON into a Token; returns null when parsing throws.
     */
    public static Token getToken(Table_user user) {
        Token token = null;
        try {
            token = JSON.parseObject(user.getUserId(), Token.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    /**
     * Returns the first row whose phone matches. When there is no row or the query fails, the
     * exception is caught and null is returned.
     */
    public static Table_user getTable_User(String phone) {
        Table_user user = null;
        try {
            user = DBUtil.getDB().selector(Table_user.class).where(WhereBuilder.b("phone", "=", phone)).findFirst();
            user.setUserId(user.getUserId());
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
        }
        return user;
    }

    private static void exitLoginedUser(String phone) {
        Table_user table_user = new Table_user();
        table_user.setUserId("");
        table_user.setPhone(phone);
        UserUtil.SaveAndUpdateUser(table_user);
    }

    /**
     * Clears the user id, tokens and expiry on the current row and saves it, so getLoginedUser's
     * "userId <> ''" filter no longer selects it.
     */
    public static void exitLoginedUser() {
        Table_user table_user = UserUtil.getLoginedUser();
        if (table_user != null) {
            table_user.setUserId("");
            table_user.setAccess_token("");
            table_user.setRefresh_token("");
            table_user.setExpires_in("");
            UserUtil.SaveAndUpdateUser(table_user);
        }
        // Runs even when no user was logged in, and the event is posted in both cases.
        table_user_cache=null;
        EventBus.getDefault().post(new UserExitLoginEvent());
    }

    /**
     * These getters return null whenever getLoginedUser finds no row.
     */
    public static String getLoginedUserId() {
        Table_user loginedUser = getLoginedUser();
        return loginedUser != null ? loginedUser.getUserId() : null;
    }

    public static String getLoginedAccessToken() {
        Table_user loginedUser = getLoginedUser();
        return loginedUser != null ? loginedUser.getAccess_token() : null;
    }

    public static String getRefresh_token() {
        Table_user loginedUser = getLoginedUser();
        return loginedUser != null ? loginedUser.getRefresh_token() : null;
    }

    public static String getLoginedUserHeadUrl() {
        Table_user loginedUser = getLoginedUser();
        return loginedUser != null ? loginedUser.getHeadUrl() : null;
    }

    /**
     * True only when a row exists and its user id is non-empty.
     */
    public static boolean isLogined() {
        Table_user loginedUser = getLoginedUser();
        return loginedUser != null && !TextUtils.isEmpty(loginedUser.getUserId());
    }

    /**
     * Synchronized so that concurrent callers do not race while filling or clearing the shared
     * cache.
     */
    public static synchronized Table_user getLoginedUser() {
        // A cached row whose user id was blanked elsewhere is treated as logged out and discarded
        // before it is returned.
        if (table_user_cache != null && TextUtils.isEmpty(table_user_cache.getUserId())) {
            table_user_cache = null;
        }
        if (table_user_cache == null) {
            try {
                // Both conditions are needed: logged-out rows keep an empty string, while other
                // rows may hold null.
                table_user_cache = DBUtil.getDB().selector(Table_user.class).where(WhereBuilder.b("userId", "<>", null).and("userId", "<>", "")).findFirst();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, e.toString());
            }
        }
        // Rechecks after the query so that an empty user id is never returned.
        if (table_user_cache != null && TextUtils.isEmpty(table_user_cache.getUserId()))
            table_user_cache = null;
        return table_user_cache;
    }
}

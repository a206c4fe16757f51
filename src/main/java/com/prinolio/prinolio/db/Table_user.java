/*
 * Maps one table_user row through xUtils annotations, with each field bound to the column named in
 * its @Column. phone is the key and is not generated, so it must be set before a row is written,
 * and one phone identifies one row. The token fields mirror Token's three strings, and insert_time
 * is the only numeric column.
 */
package com.prinolio.prinolio.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 本地保存的用户，以手机号为主键
 */
@Table(name = "table_user")
public class Table_user {
    /**
     * autoGen = false: the library never assigns this id, so it comes only from setPhone.
     */
    @Column(name = "phone", isId = true, autoGen = false)
    private String phone;
    @Column(name = "userId")
    private String userId;
    @Column(name = "headUrl")
    private String headUrl;
    @Column(name = "access_token")
    private String access_token;
    @Column(name = "refresh_token")
    private String refresh_token;
    @Column(name = "expires_in")
    private String expires_in;
    /**
     * A long, read and written only through getInsert_time and setInsert_time; the class sets it
     * nowhere itself.
     */
    @Column(name = "insert_time")
    private long insert_time;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public long getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(long insert_time) {
        this.insert_time = insert_time;
    }
}

/*
 * Abstract, so callers must subclass it; the constructor gives HttpInterface the path
 * /api/user/avatar and UserHeadImage.class as its class.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.UserHeadImage;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 上传头像，文件字段 uploadfile
 */
public abstract class UserUploadHeadImage extends HttpInterface<UserHeadImage> {
    public UserUploadHeadImage() {
        super("/api/user/avatar", UserHeadImage.class);
    }
}

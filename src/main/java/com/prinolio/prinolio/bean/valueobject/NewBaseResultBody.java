package com.prinolio.prinolio.bean.valueobject;

import com.prinolio.prinolio.bean.base.BaseResultBody;

/**
 * 只有code和msg的返回数据，1表示成功
 */
public class NewBaseResultBody extends BaseResultBody {
}

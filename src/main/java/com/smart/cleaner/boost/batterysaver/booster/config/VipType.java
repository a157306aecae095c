package com.smart.cleaner.boost.batterysaver.booster.config;

public @interface VipType {

    /** 非vip */
    int NONE = 0;
    /**
     * Any value other than NONE counts as VIP in AppSettings.isVip.
     */
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;

}

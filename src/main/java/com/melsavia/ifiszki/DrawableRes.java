package com.melsavia.ifiszki;

public final class DrawableRes {
    public static final int notificationIcon = R.drawable.notification_icon;
}

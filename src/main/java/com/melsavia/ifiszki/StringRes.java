package com.melsavia.ifiszki;

public final class StringRes {
    public static final int deletedMessagesNotification = R.string.deletedMessagesNotification;
}

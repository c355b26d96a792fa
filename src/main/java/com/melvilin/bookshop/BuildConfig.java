package com.melvilin.bookshop;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

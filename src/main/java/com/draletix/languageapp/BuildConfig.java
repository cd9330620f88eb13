package com.draletix.languageapp;

public final class BuildConfig {
	
    public final static boolean DEBUG = true;
}
